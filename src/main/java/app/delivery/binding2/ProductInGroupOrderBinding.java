/*
 * Binds one product row of a group order from a ProductInGroupOrder: the image, spec name, name,
 * formatted price and quantity label. setProduct sets bit 0x1 and invalidateAll sets bit 0x2.
 * Either bit makes executeBindings read every product field and write every view together. When
 * the spec name is empty, nameText is hidden and priceText may take two lines instead of one. No
 * fields are observed, so the row changes only through setProduct or invalidateAll.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mod.R;

public class ProductInGroupOrderBinding extends ModItemGroupBillProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: each view in the row is bound.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ProductInGroupOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 5. The root layout is slot 0, and slots 1 to 5 are the
        // bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProductInGroupOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.productView.setTag(null);
        // The root ConstraintLayout in slot 0 is kept in mboundView1, because the superclass has
        // no field for it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of the 0x3 mask, so this forces a full row update.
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
        // Any other variable id returns false, and the product is left as it was.
        if (BR.productInGroupOrder == variableId) {
            setProduct((com.jaldara.cn.delivery.common.model.ProductInGroupOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.jaldara.cn.delivery.common.model.ProductInGroupOrder Product) {
        // The reference is stored before bit 0x1 is set, so the rebind reads the new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productInGroupOrder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every call returns false and requests no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setProduct during this pass sets
            // a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.delivery.common.model.ProductInGroupOrder product = this.mProduct;
        int productPriceTotalTextProductProductPriceIntOrZeroInt0 = 0;
        java.lang.String productSpecName = null;
        int qty = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductPriceFormatYuanFloatProductCalculatePrice = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTotalTextGetResourcesGetStringR_stringDrarovan_product_quantityStringvalueOfProductQtyInt1 = null;
        java.lang.String productName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProductIsTextEmpty = false;
        int productPrice = 0;
        int productCalculatePrice = 0;
        java.lang.String productDefaultImage = null;

        // 0x3 is a new product or full invalidation. Either way every value below is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null product the strings stay null and qty and price stay 0. The spec
                    // name then counts as empty, and the quantity label is formatted with 0.
                    if (product != null) {
                        // read product.specName
                        productSpecName = product.getSpecName();
                        // read product.defaultImage
                        productDefaultImage = product.getDefaultImage();
                        // read product.name
                        productName = product.getName();
                        // read product.qty
                        qty = product.getQty();
                        // read product.productPrice
                        productCalculatePrice = product.getProductPrice();
                    }


                    // read TextUtils.isEmpty(product.specName)
                    androidxDatabindingViewDataBindingSafeUnboxProductIsTextEmpty = android.text.TextUtils.isEmpty(productSpecName);
                    // read totalText.getResources().getString(R.string.drarovan_product_quantity, product.qty)
                    androidxDatabindingViewDataBindingSafeUnboxTotalTextGetResourcesGetStringR_stringDrarovan_product_quantityStringvalueOfProductQtyInt1 = (totalText.getResources().getString(R.string.drarovan_product_quantity, java.lang.Integer.valueOf(qty)));
                    // intOrZero is applied to the product price first, and the line above formats
                    // the quantity label with qty boxed as an Integer. Example: qty 3 is passed as
                    // the format argument 3.
                    productPriceTotalTextProductProductPriceIntOrZeroInt0 = app.util2.DisplayExtKt.intOrZero(productCalculatePrice);
                    // Sets bit 0x8 when the spec name is empty and 0x4 otherwise. These bits go
                    // only into the local copy and are not tested again.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxProductIsTextEmpty) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    // read (TextUtils.isEmpty(product.specName)) ? (2) : (1)
                    productPrice = ((androidxDatabindingViewDataBindingSafeUnboxProductIsTextEmpty) ? (2) : (1));
                    // The price text is the formatYuanFloat result for the price from intOrZero.
                    androidxDatabindingViewDataBindingSafeUnboxProductPriceFormatYuanFloatProductCalculatePrice = app.mop.common.format.PriceFormatter.formatYuanFloat(productPriceTotalTextProductProductPriceIntOrZeroInt0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views share mask 0x3, so one product change rewrites the whole row.
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, productDefaultImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productSpecName);
            // nameText shows the spec name and is hidden when that is null or empty.
            app.blur.ViewExtensionsKt.setViewVisible(this.nameText, !androidxDatabindingViewDataBindingSafeUnboxProductIsTextEmpty);
            // priceText may use 2 lines when there is no spec name and 1 line otherwise. Example:
            // a spec name of "" gives setMaxLines(2).
            this.priceText.setMaxLines(productPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productName);
            // quantityText gets the formatted price, and totalText below gets the quantity label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, androidxDatabindingViewDataBindingSafeUnboxProductPriceFormatYuanFloatProductCalculatePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, androidxDatabindingViewDataBindingSafeUnboxTotalTextGetResourcesGetStringR_stringDrarovan_product_quantityStringvalueOfProductQtyInt1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
flag 0 (0x1L): product
flag 1 (0x2L): null
flag 2 (0x4L): TextUtils.isEmpty(product.specName) ? 2 : 1
flag 3 (0x8L): TextUtils.isEmpty(product.specName) ? 2 : 1
    flag mapping end*/
}
