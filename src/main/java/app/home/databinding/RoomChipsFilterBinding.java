/*
 * Binds a chip item layout to two variables, a label string and a selected Boolean: the label
 * becomes the text of chipSubtitle and the selection shows or hides chipLayout. The setters record
 * a dirty bit under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and updates only the views whose bit, or the full-rebind bit, is set. No
 * observable fields are watched, so views change only through the setters or invalidateAll.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;

import com.jaldara.cn.home.R;

public class RoomChipsFilterBinding extends app.home.databinding.StoreChipItemLayoutBinding  {

    /**
     * No included layouts are mapped for this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The select_all and chips_filter views are found by their ids and stored at indices 3 and 4
     * of the five-slot bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.select_all, 3);
        sViewsWithIds.put(R.id.chips_filter, 4);
    }

    /**
     * Maps the view tree into a five-slot array, indices 0 to 4, and hands it to the
     * three-argument constructor.
     */
    public RoomChipsFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed to super means this binding registers no observable fields, which is why
     * onFieldChange has nothing to handle.
     */
    public RoomChipsFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // mapBindings finds these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.chipLayout.setTag(null);
        this.chipSubtitle.setTag(null);
        this.chipContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit 0x4, so the
        // first executeBindings sets both the text and the visibility.
        invalidateAll();
    }

    /**
     * Routes BR.label and BR.selected to their setters and returns false for any other id; a value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Sets bit 0x1 under the same lock that executeBindings uses to read and clear the flags, so a
     * bit set during a rebind is kept for the next one.
     */
    @Override
    public void setLabel( @Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2; a null Boolean is accepted and later unboxes to false.
     */
    @Override
    public void setSelected( @Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    /**
     * Nothing is registered for observation, so no field change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies mDirtyFlags and resets it inside one synchronized block, then works only on the copy,
     * so setters called meanwhile start a fresh set of bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.Boolean selected = mSelected;
        boolean selectedUnboxed = false;

        // Mask 0x6 is selected (0x2) or full rebind (0x4). For example, after setSelected(null)
        // the copy is 0x2, so selectedUnboxed becomes false and chipLayout is hidden, while 0x2 &
        // 0x5 is 0, so the subtitle text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            selectedUnboxed = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewExtensionsKt.setViewVisible(this.chipLayout, selectedUnboxed);
        }
        // Mask 0x5 is label (0x1) or full rebind (0x4); a null label is passed on to the text
        // adapter as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipSubtitle, label);
        }
    }

    /**
     * Reports true while any bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs the bit; because 0x4 is in both masks, every view is still
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): selected
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
