/*
 * Binds one GoTasteProductItemRepresentation to a list row made of a LinearLayout root, a group
 * title TextView and a TasteCoffeeProductView. setItem stores the item, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then reads the title, the show-title flag and the product
 * from the item and pushes them to the two child views. Full invalidation uses bit 0x2, and both
 * bits select the same block, so any change refreshes the whole row.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pay.view.ViewVisibilityUtils;
import app.di.BR;
import app.starbucks.taste.binding.TasteProductBindingKt;

public class TasteProductItemBinding extends app.obletor.databinding.ProductItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, the three slots come only from views the layout marks for binding.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.jaldara.cn.obletor.coffeebean.taste.widget.TasteCoffeeProductView mboundView2;

    public TasteProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TasteProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ProductItemBinding receives no views. The three views are kept in this class's own
        // mboundView fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jaldara.cn.obletor.coffeebean.taste.widget.TasteCoffeeProductView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. Because executeBindings tests 0x3, the next
                // pass rebinds everything.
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
        // Only BR.item is known here, and any other id returns false.
        if (BR.item == variableId) {
            setItem((com.jaldara.cn.obletor.coffeebean.data.model.GoTasteProductItemRepresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jaldara.cn.obletor.coffeebean.data.model.GoTasteProductItemRepresentation Item) {
        this.item = Item;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.obletor.coffeebean.data.model.GoTasteProductItemRepresentation item = this.item;
        java.lang.String groupTitle = null;
        boolean showGroupTitle = false;
        com.jaldara.cn.obletor.coffeebean.data.model.GoTasteModel.Product product = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the defaults: a null title, a false show-title flag and a
                // null product.
                if (item != null) {
                    // read item.groupTitle
                    groupTitle = item.getGroupTitle();
                    // read item.showGroupTitle
                    showGroupTitle = item.getShowGroupTitle();
                    // read item.product
                    product = item.getProduct();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupTitle);
            // Visibility follows showGroupTitle alone, whether or not groupTitle is null.
            ViewVisibilityUtils.setVisible(this.mboundView1, showGroupTitle);
            // Depends only on product being non-null, so a null item or an item without a product
            // passes false.
            ViewVisibilityUtils.setVisible(this.mboundView2, product != null);
            // bindProduct receives the whole item, not the product, and is called even when the
            // item is null.
            TasteProductBindingKt.bindProduct(this.mboundView2, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
