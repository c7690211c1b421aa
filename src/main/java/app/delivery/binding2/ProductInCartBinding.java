/*
 * Binds one cart line to its row: name, customization tag, quantity, price, promotion discount,
 * coupon list, product image, and a separate image driven by the product id. setProductInCart and
 * setProductId set bits and request a rebind. executeBindings snapshots the bits and derives
 * display values from the cart item only when the item bit or the full bit is set. It updates the
 * id-driven image only when the id bit or the full bit is set. No observable fields are
 * registered, so changes inside a DeliveryProductInCart show only after the setter is called
 * again.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.delivery.binding.AdapterBindingKt;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.ui.text.TextViewExtKt;
import app.util2.DisplayExtKt;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.delivery.common.model.ProductPromotion;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.model.CouponDiscountInCart;

import java.util.List;

/**
 * Binds one cart line to its row views. The bindings array has 14 slots. Slot 0 is the root;
 * slots 12 (priceLayout) and 13 (tvNameTwoLines) are found by id only and get no bound value. The other slots are
 * the views passed to the base class.
 */
public class ProductInCartBinding extends ItemModConfirmProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sparseIndexes = new SparseIntArray();

    static {
        // These two views carry no binding expression, so they are found by id.
        sparseIndexes.put(R.id.priceLayout, 12);
        sparseIndexes.put(R.id.tvNameTwoLines, 13);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // bit set of pending changes: 0x1 product, 0x2 product id, 0x4 everything
    public long dirtyFlags = -1;

    public ProductInCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 14 slots and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, sparseIndexes));
    }

    public ProductInCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[11]
                , (SbuxProductView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (FrameLayout) bindings[12]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[13]
        );
        recyclerView.setTag(null);
        productView.setTag(null);
        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tagText.setTag(null);
        stockText.setTag(null);
        nameText.setTag(null);
        removeText.setTag(null);
        priceText.setTag(null);
        originalPriceText.setTag(null);
        discountText.setTag(null);
        quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks 0x5 and 0x6, so every view is rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows the variable was not taken.
        if (BR.productInCart == variableId) {
            setProductInCart((DeliveryProductInCart) variable);
        } else if (BR.productId == variableId) {
            setProductId((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductInCart(@Nullable DeliveryProductInCart ProductInCart) {
        this.productInCart = ProductInCart;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productInCart);
        super.requestRebind();
    }

    @Override
    public void setProductId(@Nullable String productId) {
        this.productId = productId;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock; a setter call during binding sets
            // new bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DeliveryProductInCart productInCart = this.productInCart;
        String productId = this.productId;
        // 0x5 means the item bit or the full bit is set.
        long cartDirty = dirtyFlags & 0x5L;

        String productName;
        Integer qty;
        Integer singleProductPrice;
        String quantity;
        boolean notFreeGift;
        boolean showSinglePrice;
        boolean notGiftVisible;
        boolean discountAmountVisible;
        List<CouponDiscountInCart> coupons;
        boolean isFreeGift;
        String customization;
        String productImage;
        String promotionText;
        boolean hasExtras;
        String discountAmountStr;

        if (cartDirty != 0) {
            Boolean freeGift;
            ProductPromotion promotion;
            if(productInCart != null) {
                productName = productInCart.getName();
                coupons = productInCart.getCouponDiscount();
                freeGift = productInCart.isFreeGift();
                customization = productInCart.customization();
                qty = productInCart.getQty();
                singleProductPrice = productInCart.getSingleProductPrice();
                productImage = productInCart.getDefaultImage();
                promotion = productInCart.getProductPromotion();
            } else {
                productName = null;
                coupons = null;
                freeGift = null;
                customization = null;
                qty = null;
                singleProductPrice = null;
                productImage = null;
                promotion = null;
            }

            // A null item or null flag becomes false, so a missing item is treated as a paid,
            // non-gift line.
            isFreeGift = ViewDataBinding.safeUnbox(freeGift);
            boolean extrasEmpty = TextUtils.isEmpty(customization);
            // The quantity text comes from a format resource, with qty as its argument.
            quantity = quantityText.getResources().getString(R.string.drarovan_product_quantity, qty);
            int singlePrice = ViewDataBinding.safeUnbox(singleProductPrice);

            Integer discountAmount;
            if(promotion != null) {
                discountAmount = promotion.getDiscountAmount();
                promotionText = promotion.getDiscountText();
            } else {
                discountAmount = null;
                promotionText = null;
            }

            notFreeGift = !isFreeGift;
            hasExtras = !extrasEmpty;
            // Example: a singleProductPrice of 1500 gives true, and the price shown comes from
            // 1500; null or 0 gives false.
            showSinglePrice = singlePrice > 0;
            discountAmountStr = PriceFormatter.formatNegativeYuanInteger(discountAmount);
            int discountValue = ViewDataBinding.safeUnbox(discountAmount);

            if(cartDirty != 0) {
                // 0x40 or 0x20 in the local copy records this choice; 0x20 triggers the unit-price
                // times quantity computation below.
                dirtyFlags |= showSinglePrice ? 0x40L:0x20L;
            }

            notGiftVisible = ViewDataBinding.safeUnbox(notFreeGift);
            // The discount shows only for a positive amount, since null unboxes to 0.
            discountAmountVisible = discountValue > 0;

            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= discountAmountVisible ? 0x10L:0x8L;
            }
        } else {
            showSinglePrice = false;
            notGiftVisible = false;
            discountAmountVisible = false;
            notFreeGift = false;
            isFreeGift = false;
            hasExtras = false;
            quantity = null;
            coupons = null;
            productName = null;
            qty = null;
            singleProductPrice = null;
            customization = null;
            productImage = null;
            promotionText = null;
            discountAmountStr = null;
        }

        long productIdDirty = dirtyFlags & 0x6L;
        // The id image shows only for a non-empty productId, and it is re-checked only when the id
        // bit or the full bit is set.
        boolean imageVisible = productIdDirty != 0 ? !TextUtils.isEmpty(productId) : false;

        // without a single-product price the shown price is unit price times quantity
        int totalPrice;
        if((dirtyFlags & 0x20L) != 0) {
            Integer unitPrice = productInCart != null ? productInCart.getPrice() : null;
            int quantityValue = ViewDataBinding.safeUnbox(qty);
            // Example: a unit price of 1200 and qty 2 give 2400; null values count as 0.
            totalPrice = ViewDataBinding.safeUnbox(unitPrice) * quantityValue;
        } else {
            totalPrice = 0;
        }

        long bindDirty = dirtyFlags & 0x5L;
        boolean discountVisible;
        if (bindDirty != 0) {
            // The discount texts appear only for a positive discount on a non-gift line. For
            // example, a discount of 300 on a free gift stays hidden.
            discountVisible = discountAmountVisible ? notFreeGift : false;
        } else {
            discountVisible = false;
        }
        // singleProductPrice is unboxed only when showSinglePrice is true, which needs a non-null
        // positive value.
        String priceStr = bindDirty != 0
                ? PriceFormatter.formatYuanFloat(DisplayExtKt.intOrZero(Integer.valueOf(showSinglePrice ? singleProductPrice.intValue() : totalPrice)))
                : null;

        if (bindDirty != 0) {
            // The coupon list and price hide for free gifts, while stockText shows for them.
            ViewExtensionsKt.setViewVisible(recyclerView, notGiftVisible);
            AdapterBindingKt.setCouponAdapter(recyclerView, coupons);
            ProductViewBindingsKt.setProductView(productView, productImage);

            TextViewBindingAdapter.setText(tagText, customization);
            ViewExtensionsKt.setViewVisible(tagText, hasExtras);
            ViewExtensionsKt.setViewVisible(stockText, isFreeGift);
            TextViewBindingAdapter.setText(nameText, productName);
            // nameText and removeText both receive the product name.
            TextViewBindingAdapter.setText(removeText, productName);
            TextViewBindingAdapter.setText(priceText, priceStr);
            ViewExtensionsKt.setViewVisible(priceText, notGiftVisible);
            // originalPriceText carries the discount amount in negative format, and discountText
            // carries the promotion text.
            TextViewBindingAdapter.setText(originalPriceText, discountAmountStr);
            ViewExtensionsKt.setViewVisible(originalPriceText, discountVisible);
            TextViewBindingAdapter.setText(discountText, promotionText);
            ViewExtensionsKt.setViewVisible(discountText, discountVisible);

            TextViewBindingAdapter.setText(this.quantityText, quantity);
        }

        // This runs only on the id bit or the full bit, so a cart-item change leaves this image
        // untouched.
        if (productIdDirty != 0) {
            ViewExtensionsKt.setViewVisible(imageView, imageVisible);
            TextViewExtKt.setImageUrlOrDrawable(imageView, productId, null);
        }
    }


}
