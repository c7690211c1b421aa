/*
 * Holds the two text views of a search result title row and two values, a selected flag and a
 * title index, for other code to read. Both setters store their value, set the one dirty bit and
 * request a rebind, which then only clears the bit.
 */
package app.mobile.order.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mop.R;

/** Binding of layout/mop_item_menu_search_result_title: its views and includes in the slots of the layout's tags, variables kept for the code that reads them. */
public class MopItemMenuSearchResultTitleBinding extends app.pickup.databinding.SearchResultTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two ids plus the root at slot 0 give the array size of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
    }

    private long mDirtyFlags = -1L;

    public MopItemMenuSearchResultTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MopItemMenuSearchResultTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the superclass in the order of its constructor; the 0 there means no
        // observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            // Only the selected flag can be set by id; a non-Boolean value throws
            // ClassCastException here.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        // A second setter call before the rebind ORs the same bit again, so two changes cost one
        // rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setTitleIndex(@Nullable int titleIndex) {
        // Unlike setSelected, this sends no property-change notice and has no branch in
        // setVariable, so it takes effect only through a direct call.
        this.mTitleIndex = titleIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
