/*
 * Binds an unavailable-product row that shows a GwpPopupProduct: its name in a text view, its
 * default image in a product view and its checked state in a checkbox, next to a gift text view
 * that is only looked up by id. setGwpProduct stores the product, marks the flags and requests a
 * rebind. executeBindings then takes and clears the flags and copies the three product values onto
 * the views.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.mop.common.format.ProductViewBindingsKt;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;
import com.jaldara.cn.drarovan.confirm.entry.response.GwpPopupProduct;

public class UnavailableProductBinding extends GwpProductGiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    // Bit 0: product changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public UnavailableProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the gwpProduct id is accepted; any other id returns false and leaves the stored
        // product unchanged.
        if (BR.gwpProduct == variableId) {
            this.setGwpProduct((GwpPopupProduct) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and clearing the flags under one lock lets a setGwpProduct that comes after
            // this mark them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        GwpPopupProduct gwpProduct = this.mGwpProduct;
        java.lang.String nameTextGwpProductName = null;
        boolean gwpProductChecked = false;
        java.lang.String boundProductViewDefaultImage = null;
        // Mask 3 covers bit 0 (product set) and bit 1 (full rebind). For example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so all three views are refreshed.
        long dirtyFlagsAnd = dirtyFlags & 3L;
        if (dirtyFlagsAnd != 0L) {
            // With a null product the defaults reach the views: the box is unchecked, and a null
            // name and a null image are passed on.
            if (gwpProduct != null) {
                nameTextGwpProductName = gwpProduct.getName();
                boundProductViewDefaultImage = gwpProduct.getDefaultImage();
                gwpProductChecked = gwpProduct.getChecked();
            }
        }
        if (dirtyFlagsAnd != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, gwpProductChecked);
            // The image goes through ProductViewBindingsKt.setProductView rather than a standard
            // adapter.
            ProductViewBindingsKt.setProductView(this.productView, boundProductViewDefaultImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, nameTextGwpProductName);
        }
    }

    @Override
    public void setGwpProduct(@Nullable GwpPopupProduct GwpProduct) {
        // The field is assigned before the flag is set, and executeBindings reads mGwpProduct only
        // after clearing the flags.
        this.mGwpProduct = GwpProduct;
        synchronized(this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }

        // Notifies observers of gwpProduct, then asks for a rebind that picks up the new value.
        this.notifyPropertyChanged(BR.gwpProduct);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit (value 2), replacing any earlier flags.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvGift is looked up by id; slots 1 to 3 are found through their binding tags.
        sViewsWithIds.put(R.id.tvGift, 4);
    }

    public UnavailableProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots: root 0, product view 1, name text 2, checkbox 3 and gift text 4; no local
        // fields are observed.
        super(bindingComponent, root, 0, (NoToggleCheckBox) bindings[3], (SbuxProductView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        checkBox.setTag(null);
        productView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Unlike the child views, whose tags are cleared, the root keeps a layout tag string.
        mboundView0.setTag("layout/item_delivery_cart_unavailable_product_0");
        nameText.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so the first pass binds whatever product has been set by then,
        // which may be null.
        invalidateAll();
    }
}
