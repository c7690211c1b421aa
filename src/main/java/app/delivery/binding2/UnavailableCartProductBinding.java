/*
 * Binds a GwpPopupProduct to a cart row. Its checked state drives the check box, its default image
 * drives the product view, and its price and discount price are formatted as whole yuan into the
 * row's text views. quantityText holds the formatted price; it is shown only when the price is
 * above the discount price and it is struck through. setProduct marks bit 0x1 and invalidateAll
 * marks bit 0x2. executeBindings takes both bits under the lock, reads the product once and
 * applies the views; the strike-through is applied only on a full invalidate.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.blur.ViewExtensionsKt;

@SuppressWarnings("unchecked")
public class UnavailableCartProductBinding extends GwpPopupProductBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantityText;

    public UnavailableCartProductBinding(@Nullable DataBindingComponent defaultComponent, @NonNull View root) {
        // The six slots are filled as follows: slot 0 is the root constraint layout, and slots 1
        // to 5 are the product view, the texts and the check box, read by index below.
        this(defaultComponent, root, ViewDataBinding.mapBindings(defaultComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UnavailableCartProductBinding(DataBindingComponent defaultComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches the empty switch in
        // onFieldChange.
        super(defaultComponent, root, 0
            , (com.jaldara.cn.drarovan.base.view.NoToggleCheckBox) bindings[5]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // quantityText is assigned before the tags are cleared, because its setTag call below
        // needs the field set.
        this.quantityText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.checkBox.setTag(null);
        this.nameText.setTag(null);
        this.productView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root keeps a layout tag instead of null; data binding uses such tags to match an
        // inflated root to its layout.
        this.constraintRoot.setTag("layout/item_delivery_cart_unavailable_product_0");
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, which also drives the strike-through step in
                // executeBindings.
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
        // Only product is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (BR.product == variableId) {
            setProduct((com.jaldara.cn.drarovan.confirm.entry.response.GwpPopupProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setProduct(@Nullable com.jaldara.cn.drarovan.confirm.entry.response.GwpPopupProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Sets bit 0x1 under the lock shared with executeBindings, then asks for a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so product changes arrive only through setProduct.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, so a setProduct during the pass
            // dirties the binding again.
            mDirtyFlags = 0;
        }
        java.lang.Integer productPrice = null;
        java.lang.String productName = null;
        com.jaldara.cn.drarovan.confirm.entry.response.GwpPopupProduct product = this.mProduct;
        boolean productChecked = false;
        java.lang.Integer productDiscountPrice = null;
        java.lang.String productDefaultImage = null;
        java.lang.String formatYuanIntegerProductPrice = null;
        java.lang.String formatYuanIntegerProductDiscountPrice = null;
        boolean productPriceGreaterThanDiscountPrice = false;
        int intDataBindingViewDataBindingUtilSafeUnboxProductPrice = 0;
        int intDataBindingViewDataBindingUtilSafeUnboxProductDiscountPrice = 0;

        // Mask 0x3 re-reads the product both when it is replaced (0x1) and on a full invalidate
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product every value keeps its default: unchecked, null name and
                // image, and both prices unboxed to 0.
                if(product != null) {
                        // read product.getChecked()
                    productChecked = product.getChecked();
                        // read product.getPrice()
                    productPrice = product.getPrice();
                        // read product.getName()
                    productName = product.getName();
                        // read product.getDiscountPrice()
                    productDiscountPrice = product.getDiscountPrice();
                        // read product.getDefaultImage()
                    productDefaultImage = product.getDefaultImage();
                }


                // read PriceFormatter.formatYuanInteger(productPrice)
                formatYuanIntegerProductPrice = PriceFormatter.formatYuanInteger(productPrice);


                // read ViewDataBinding.safeUnbox(productPrice)
                intDataBindingViewDataBindingUtilSafeUnboxProductPrice = ViewDataBinding.safeUnbox(productPrice);
                // read ViewDataBinding.safeUnbox(productDiscountPrice)
                intDataBindingViewDataBindingUtilSafeUnboxProductDiscountPrice = ViewDataBinding.safeUnbox(productDiscountPrice);
                // read PriceFormatter.formatYuanInteger(productDiscountPrice)
                formatYuanIntegerProductDiscountPrice = PriceFormatter.formatYuanInteger(productDiscountPrice);


                // read ViewDataBinding.safeUnbox(productPrice) > ViewDataBinding.safeUnbox(productDiscountPrice)
                productPriceGreaterThanDiscountPrice = intDataBindingViewDataBindingUtilSafeUnboxProductPrice > intDataBindingViewDataBindingUtilSafeUnboxProductDiscountPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, productChecked);
            TextViewBindingAdapter.setText(this.nameText, formatYuanIntegerProductDiscountPrice);
            ProductViewBindingsKt.setProductView(this.productView, productDefaultImage);
            TextViewBindingAdapter.setText(this.priceText, productName);
            TextViewBindingAdapter.setText(this.quantityText, formatYuanIntegerProductPrice);
            // Example: price 30 and discount 25 give 30 > 25, so quantityText is shown; price 30
            // and discount 30 give false, so it is hidden.
            ViewExtensionsKt.setViewVisible(this.quantityText, productPriceGreaterThanDiscountPrice);
        }
        // The strike-through does not depend on the product, so it runs only when bit 0x2 marks a
        // full invalidate, as in the constructor, and not on every product change.
        if ((dirtyFlags & 0x2L) != 0) {

            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.quantityText, true);
        }
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no include entries and no id-to-index entries
        // for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
