/*
 * Binds one cart line item from a DeliveryProductInCart model to a product image, name, option
 * text, prices, a "new" icon and a coupon list. setVariable (under BR.product) or setCartProduct
 * stores the model, sets dirty bit 0x1 and requests a rebind. Later, executeBindings snapshots and
 * clears mDirtyFlags, reads each model value once, derives the display strings and branch choices,
 * and writes them to the views. Bits 0x4 to 0x20 exist only in the local copy of the flags and
 * record which side of a conditional was taken. With a null model, every read keeps its default,
 * so both prices are formatted from 0 and the texts are set to null.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import com.jaldara.cn.drarovan.model.CouponDiscountInCart;

import java.util.List;

public class DeliveryProductInCartBinding2 extends DeliveryProductInCartBinding  {

    /**
     * No includes and no id-only views are needed, because every child view carries a binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public DeliveryProductInCartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven bound views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    public DeliveryProductInCartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, and onFieldChange always returns false, so changes inside the
        // model appear only after setCartProduct is called again.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.recyclerView.setTag(null);
        this.productView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.optionText.setTag(null);
        this.nameText.setTag(null);
        this.quantityText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone satisfies every 0x3 mask check and also triggers the one-time
            // strike-through setup at the end of executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.product even though the setter is setCartProduct.
        if (BR.product == variableId) {
            setCartProduct((com.jaldara.cn.delivery.common.model.DeliveryProductInCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartProduct(@Nullable com.jaldara.cn.delivery.common.model.DeliveryProductInCart CartProduct) {
        this.mCartProduct = CartProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses BR.product, the same id that setVariable accepts for this setter.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<CouponDiscountInCart> cartProductGetCouponDiscount = null;
        int cartProductInexpensiveOriginPrice = 0;
        java.lang.String stringValueOfCartProductInexpensiveOriginPrice = null;
        boolean cartProductShowInexpensiveOriginPrice = false;
        java.lang.Integer cartProductGetProductAddCartDiscountPrice = null;
        boolean cartProductIsNew = false;
        java.lang.Boolean cartProductIsOriginProductApiTarget1 = null;
        boolean isEmptyCartProductCustomizationallowed2 = false;
        java.lang.String cartProductGetName = null;
        java.lang.String cartProductCustomization = null;
        java.lang.String cartProductGetDefaultImage = null;
        int isEmptyCartProductCustomizationallowed = 0;
        int getProductAddCartDiscountPrice = 0;
        boolean cartProductIsOriginProduct = false;
        java.lang.String cartProductDisplayPrice = null;

        com.jaldara.cn.delivery.common.model.DeliveryProductInCart cartProduct = this.mCartProduct;

        // 0x3 covers a new model (0x1) or a full invalidation (0x2); in either case every
        // model-derived value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cartProduct != null) {
                    // read CartProduct.Name
                    cartProductGetName = cartProduct.getName();
                    // read CartProduct.CouponDiscount
                    cartProductGetCouponDiscount = cartProduct.getCouponDiscount();
                    // read CartProduct.isOriginProduct()
                    cartProductIsOriginProductApiTarget1 = cartProduct.isOriginProduct();
                    // read CartProduct.IsNew
                    cartProductIsNew = cartProduct.isNew();
                    // read CartProduct.InexpensiveOriginPrice()
                    cartProductInexpensiveOriginPrice = cartProduct.inexpensiveOriginPrice();
                    // read CartProduct.ShowInexpensiveOriginPrice()
                    cartProductShowInexpensiveOriginPrice = cartProduct.showInexpensiveOriginPrice();
                    // read CartProduct.DefaultImage
                    cartProductGetDefaultImage = cartProduct.getDefaultImage();
                    // read Customization()
                    cartProductCustomization = cartProduct.customization();
                }

                // read safeUnbox(CartProduct.isOriginProduct())
                cartProductIsOriginProduct = ViewDataBinding.safeUnbox(cartProductIsOriginProductApiTarget1);

                // read PriceFormatter.formatYuanFloat(CartProduct.InexpensiveOriginPrice())
                stringValueOfCartProductInexpensiveOriginPrice = app.mop.common.format.PriceFormatter.formatYuanFloat(cartProductInexpensiveOriginPrice);

                // read TextUtils.isEmpty(CartProduct.Customization())
                isEmptyCartProductCustomizationallowed2 = TextUtils.isEmpty(cartProductCustomization);
                // Records the isOriginProduct branch in the local flags: 0x20 for an origin
                // product, 0x10 otherwise. Only 0x10 leads to reading the add-cart discount price
                // below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (cartProductIsOriginProduct) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isEmptyCartProductCustomizationallowed2 ? 0x8L : 0x4L;
                }
                // read TextUtils.isEmpty(CartProduct.Customization()) ? 2 : 1
                isEmptyCartProductCustomizationallowed = ((isEmptyCartProductCustomizationallowed2) ? (2) : (1));
        }
        // The discount price is read only for non-origin products. A null model or a null
        // isOriginProduct unboxes to false and lands here, and a null discount unboxes to 0.
        if ((dirtyFlags & 0x10L) != 0) {

                if (cartProduct != null) {
                    // read CartProduct.ProductAddCartDiscountPrice
                    cartProductGetProductAddCartDiscountPrice = cartProduct.getProductAddCartDiscountPrice();
                }
                // read safeUnbox(CartProduct.ProductAddCartDiscountPrice)
                getProductAddCartDiscountPrice = ViewDataBinding.safeUnbox(cartProductGetProductAddCartDiscountPrice);
        }
        // The price comes from one source or the other: for an origin product with
        // inexpensiveOriginPrice 1800, formatYuanFloat receives 1800; for a non-origin product
        // with add-cart discount 1500, it receives 1500.
        if ((dirtyFlags & 0x3L) != 0) {

                // read PriceFormatter.formatYuanFloat(isOriginProduct ? InexpensiveOriginPrice() : ProductAddCartDiscountPrice)
                cartProductDisplayPrice = app.mop.common.format.PriceFormatter.formatYuanFloat((cartProductIsOriginProduct) ? (cartProductInexpensiveOriginPrice) : (getProductAddCartDiscountPrice));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The coupon list may be null when the model is null, and it is passed to the adapter
            // as is.
            app.delivery.binding.AdapterBindingKt.setCouponAdapter(this.recyclerView, cartProductGetCouponDiscount);
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, cartProductGetDefaultImage);
            app.blur.ViewExtensionsKt.setViewVisible(this.iconImage, cartProductIsNew);
            TextViewBindingAdapter.setText(this.optionText, cartProductCustomization);
            // The name gets 2 lines when customization is empty or null and 1 line when an option
            // text is present; for example, a null customization gives maxLines 2.
            this.nameText.setMaxLines(isEmptyCartProductCustomizationallowed);
            TextViewBindingAdapter.setText(this.nameText, cartProductGetName);
            // quantityText receives the formatted inexpensive origin price. Its visibility follows
            // showInexpensiveOriginPrice, which is false for a null model.
            TextViewBindingAdapter.setText(this.quantityText, stringValueOfCartProductInexpensiveOriginPrice);
            app.blur.ViewExtensionsKt.setViewVisible(this.quantityText, cartProductShowInexpensiveOriginPrice);
            TextViewBindingAdapter.setText(this.priceText, cartProductDisplayPrice);
        }
        // The strike-through runs only on a full invalidation (the constructor or invalidateAll)
        // because it does not depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.quantityText, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): customization not empty
        flag 3 (0x8L): customization empty
        flag 4 (0x10L): not origin product
        flag 5 (0x20L): origin product
    flag mapping end*/
}
