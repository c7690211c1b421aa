/*
 * Binds a product item row, a title text view and a category list, fed by a product, a product
 * detail spec and a customization view model. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings snapshots and clears the bits and reruns the list binder
 * when any bit is set. It resets the title only when the spec bit or the invalidate-all bit is
 * set.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

public class ECommerceProductItemBinding extends ECommerceProductDetailBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // There is no id table: the root, title and list slots are all found by layout tag, and
        // the constructor clears the tag on each of these three views.
        sViewsWithIds = null;
    }
    public ECommerceProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ECommerceProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 product, 0x2 spec, 0x4 view model, 0x8 invalidate-all.
            mDirtyFlags = 8;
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
        // Each id routes to its setter, with BR.viewModel going to setCustomizationViewModel. An
        // unrecognised id returns false so the caller knows the value was not taken.
        if (BR.product == variableId) {
            setProduct((com.jaldara.cn.ecommerce.common.model.ECommerceProduct) variable);
        }
        else if (BR.productDetailSpec == variableId) {
            setProductDetailSpec((com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec) variable);
        }
        else if (BR.viewModel == variableId) {
            setCustomizationViewModel((com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProduct(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProduct Product) {
        // Stores the value in the field that executeBindings reads; the bit tells the next pass
        // that the product changed.
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setProductDetailSpec(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec ProductDetailSpec) {
        this.productDetailSpec = ProductDetailSpec;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productDetailSpec);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.ecommerce.common.model.ECommerceProduct product = this.product;
        java.lang.String productDetailSpecSpecName = null;
        com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec productDetailSpec = this.productDetailSpec;
        com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel viewModel = this.viewModel;

        // Mask 0xa is the spec bit plus invalidate-all; a null spec leaves the title text null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (productDetailSpec != null) {
                    // read productDetailSpec.specName
                    productDetailSpecSpecName = productDetailSpec.getSpecName();
                }
        }
        // Mask 0xf covers every bit, so any setter call reruns bindCategoryList with the current
        // values of all three fields, changed or not.
        if ((dirtyFlags & 0xfL) != 0) {

            app.ecommerce.customization.adapter.CustomizationAdaptersKt.bindCategoryList(this.itemList, productDetailSpec, product, viewModel);
        }
        // Example: after only setProduct the flags are 0x1. 0x1 & 0xf is nonzero, so the list
        // rebinds, but 0x1 & 0xa is 0, so the title keeps its text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productDetailSpecSpecName);
        }
    }
    @Override
    public void setCustomizationViewModel(@Nullable com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 only falls inside the 0xf mask, so a new view model rebinds the list but
            // never the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // Bit flags of pending binding changes
    public long mDirtyFlags = -1L;
}
