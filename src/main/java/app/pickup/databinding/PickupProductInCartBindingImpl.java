/*
 * Binds one PickupProductInCart to a cart row: coupon list, product image, a badge, several texts
 * and visibility toggles. setProduct stores the product and sets dirty bit 0x1. executeBindings
 * reads every product property in a single pass whenever 0x1 or 0x2 is set, works out the shown
 * price and a line count, then writes all the views together. Bit 0x2 comes from invalidateAll and
 * also turns on strike-through on quantityText, which shows the formatted original price. No
 * fields are observed, so changes inside a product object show up only when setProduct is called
 * again.
 */
package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.drarovan.ext.RecyclerViewAdaptersKtKt;
import app.mop.common.format.TextViewExtensionsKt;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.blur.ViewExtensionsKt;
import app.di.BR;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.model.CouponDiscountInCart;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;

import java.util.List;

public class PickupProductInCartBindingImpl extends PickupCartProductBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id-only views; all 9 slots are views that expressions use.
     */
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout constraintLayout;


    public PickupProductInCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root ConstraintLayout at 0 and the eight views handed to the superclass at
        // 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    public PickupProductInCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because the product is a plain object rather than LiveData.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (SbuxProductView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                );
        this.productList.setTag(null);
        this.productView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the 0x3 mask, so a full invalidation refreshes every view and
                // also reapplies the strike-through.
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
        // The layout variable BR.cartProduct maps to setProduct; any other id returns false.
        if (BR.cartProduct == variableId) {
            setProduct((PickupProductInCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable PickupProductInCart CartProduct) {
        this.mProduct = CartProduct;
        synchronized(this) {
            // 0x1 triggers the 0x3 block but not the strike-through, which depends on 0x2 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartProduct);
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
            // Snapshot and clear under the lock, so a setProduct during this pass sets fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isOriginProduct()
        java.lang.Boolean isOnlyOneProduct = null;
        // productAddCartDiscountPrice
        int productAddCartDiscountPrice = 0;
        // customization()
        java.lang.String customization = null;
        // showPreparing()
        boolean showPreparing = false;
        // inexpensiveOriginPrice()
        int inexpensiveOriginPrice = 0;
        // cartProduct.couponDiscount
        List<CouponDiscountInCart> cartProductCouponDiscount = null;
        // cartProduct
        PickupProductInCart cartProduct = this.mProduct;
        // cartProduct.name
        java.lang.String cartProductName = null;
        // TextUtils.isEmpty(customization())
        boolean customizationJavaLangObjectEmpty = false;
        // TextUtils.isEmpty(customization()) ? 2 : 1
        int customizationMaxLines = 0;
        // cartProduct.defaultImage
        java.lang.String cartProductDefaultImage = null;
        // isOriginProduct() unboxed
        boolean isOnlyOneProductValue = false;
        // price shown in the price text
        java.lang.String displayPrice = null;
        // cartProduct.preparingContent
        java.lang.String cartProductPreparingContent = null;
        // isNew()
        boolean isNew = false;
        // showInexpensiveOriginPrice()
        boolean showInexpensiveOriginPrice = false;
        // formatted inexpensiveOriginPrice()
        java.lang.String inexpensiveOriginPriceText = null;

        // With a null product, every value stays at its default (null, 0 or false) and is still
        // written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cartProduct != null) {
                    // read cartProduct.name
                    cartProductName = cartProduct.getName();
                    // read cartProduct.couponDiscount
                    cartProductCouponDiscount = cartProduct.getCouponDiscount();
                    // read isOriginProduct()
                    isOnlyOneProduct = cartProduct.isOriginProduct();
                    // read isNew()
                    isNew = cartProduct.isNew();
                    // read inexpensiveOriginPrice()
                    inexpensiveOriginPrice = cartProduct.inexpensiveOriginPrice();
                    // read showInexpensiveOriginPrice()
                    showInexpensiveOriginPrice = cartProduct.showInexpensiveOriginPrice();
                    // read cartProduct.defaultImage
                    cartProductDefaultImage = cartProduct.getDefaultImage();
                    // read showPreparing()
                    showPreparing = cartProduct.showPreparing();
                    // read customization()
                    customization = cartProduct.customization();
                    // read cartProduct.preparingContent
                    cartProductPreparingContent = cartProduct.getPreparingContent();
                }

                // safeUnbox turns a null Boolean into false, so a null product or a null
                // isOriginProduct takes the non-origin branch.
                isOnlyOneProductValue = ViewDataBinding.safeUnbox(isOnlyOneProduct);
            // Formatted even without a product, in which case the value formatted is 0.
            inexpensiveOriginPriceText = PriceFormatter.formatYuanFloat(inexpensiveOriginPrice);
            // read TextUtils.isEmpty(customization())
            customizationJavaLangObjectEmpty = TextUtils.isEmpty(customization);
            // Bits 0x20 and 0x10 live only in the local copy and record which side of
            // isOriginProduct was taken, so the discount price below is fetched only on the
            // non-origin side.
            if((dirtyFlags & 0x3L) != 0) {
                if(isOnlyOneProductValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(customizationJavaLangObjectEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null or empty customization gives 2; any non-empty text gives 1, and the
                // result is applied to priceText.
                customizationMaxLines = customizationJavaLangObjectEmpty ? 2 : 1;
        }

        // the discount price is only read when the product is not an origin product
        if ((dirtyFlags & 0x10L) != 0) {
            // A null product or a null discount price unboxes to 0.
            productAddCartDiscountPrice = ViewDataBinding.safeUnbox(cartProduct != null ? cartProduct.getProductAddCartDiscountPrice() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Origin products show inexpensiveOriginPrice, others the add-to-cart discount price;
            // for example isOriginProduct false with a discount of 1200 formats 1200.
            displayPrice = PriceFormatter.formatYuanFloat(!isOnlyOneProductValue ? productAddCartDiscountPrice : inexpensiveOriginPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together from the values read above, so a null product sends
            // nulls to the texts and false to each visibility call.
            RecyclerViewAdaptersKtKt.setCouponAdapter(this.productList, cartProductCouponDiscount);
            ProductViewBindingsKt.setProductView(this.productView, cartProductDefaultImage);
            ViewExtensionsKt.setViewVisible(this.productImage, isNew);
            TextViewBindingAdapter.setText(this.nameText, customization);
            // priceText carries the product name, and its line count is set before the text.
            this.priceText.setMaxLines(customizationMaxLines);
            TextViewBindingAdapter.setText(this.priceText, cartProductName);
            // quantityText shows the formatted inexpensiveOriginPrice and is made visible only
            // when showInexpensiveOriginPrice is true.
            TextViewBindingAdapter.setText(this.quantityText, inexpensiveOriginPriceText);
            ViewExtensionsKt.setViewVisible(this.quantityText, showInexpensiveOriginPrice);
            TextViewBindingAdapter.setText(this.totalText, cartProductPreparingContent);
            ViewExtensionsKt.setViewVisible(this.totalText, showPreparing);
            // statusText receives the price chosen above.
            TextViewBindingAdapter.setText(this.statusText, displayPrice);
        }
        // Only invalidateAll sets 0x2 here, so the strike-through is applied once per full
        // invalidation and setProduct does not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewExtensionsKt.setStrikeThrough(this.quantityText, true);
        }
    }
    // dirty flag bits: 0x1 cart product, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
