/*
 * Binds one filter chip item. setFilterChip, or setVariable with the chip id, stores a FilterChip,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later copies the chip's text and
 * selected state onto the inherited tagText view. Besides the chip field, the only state shared
 * between the setters and that pass is mDirtyFlags, guarded by synchronized(this): bit 0x1 means
 * the chip changed and bit 0x2 means everything must be rebound. The constructor ends with
 * invalidateAll, so a first pass runs and binds default values even if no chip is ever set.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.home.room.store.FilterChip;

import app.pay.view.ViewVisibilityUtils;
import app.di.BR;

public class FilterChipBinding extends StoreTagItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view here is reached by id alone; every bound view is found through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FilterChipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of binding slots: index 0 is the root ConstraintLayout and index 1
        // is the TextView handed to the superclass as tagText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FilterChipBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                );
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.tagText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both fall inside
                // the 0x3 mask that executeBindings tests, so the outcome is the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding untouched and returns false, so the caller can tell
        // that this layout has no such variable.
        if (BR.filterChip == variableId) {
            setFilterChip((FilterChip) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterChip(@Nullable FilterChip filterChip) {
        this.filterChip = filterChip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterChip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and another rebind request instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterChip filterChip = this.filterChip;
        Boolean filterChipSelected = null;
        String filterChipText = null;
        boolean filterChipSelectedBoolean = false;

        // With a null chip both values keep their defaults: the text is cleared to null and the
        // view is deselected.
        if ((dirtyFlags & 0x3L) != 0) {
                if (filterChip != null) {
                    // read filterChip.selected
                    filterChipSelected = filterChip.isSelected();
                    // read filterChip.text
                    filterChipText = filterChip.getText();
                }


            // read filterChip.selected
            filterChipSelectedBoolean = ViewDataBinding.safeUnbox(filterChipSelected);
        }

        // safeUnbox turns a null Boolean into false, so a null chip or a null selected value
        // passes false to setSelected.
        if ((dirtyFlags & 0x3L) != 0) {

                // Filter item title
                TextViewBindingAdapter.setText(this.tagText, filterChipText);
                // The title's selected state follows the chip's selected state.
                this.tagText.setSelected(filterChipSelectedBoolean);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): filterChip
    //   flag 1 (0x2L): null
}
