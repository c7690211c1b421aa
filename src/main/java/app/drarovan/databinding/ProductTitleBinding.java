/*
 * Binds a DiscountData item to a two-text row. setItem stores the item and sets bit 0x1, and
 * invalidateAll, run by the constructor, sets 0x2. When either bit is set, executeBindings writes
 * the item's title into sbuxDiscountMessageLabel and its formatValue() result into
 * sbuxDiscountMessagePrice.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.adapter.DiscountData;
import app.di.BR;

public class ProductTitleBinding extends BaseProductTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so all three slots come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;

    public ProductTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the container at 0, the label at 1 and the price at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.itemContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.sbuxDiscountMessageLabel.setTag(null);
        this.sbuxDiscountMessagePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of the 0x3 mask, so a full invalidate rewrites both texts even
                // with no item set.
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
        // Any id other than item returns false without changing state.
        if (BR.item == variableId) {
            setItem((DiscountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DiscountData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets a concurrent setItem keep its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemLabel = null;
        String itemPrice = null;
        DiscountData item = mItem;

        // A null item leaves both strings null, so both texts are cleared rather than keeping
        // their old values.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemPrice = item.formatValue();
            itemLabel = item.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.sbuxDiscountMessageLabel, itemLabel);
            TextViewBindingAdapter.setText(this.sbuxDiscountMessagePrice, itemPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
