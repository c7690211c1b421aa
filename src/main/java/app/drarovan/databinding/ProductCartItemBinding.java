/*
 * Binds one cart product row. A single CartProduct variable drives the fee list, product image,
 * header, discount tip, spec text and the old and new prices, plus two included layouts: a notice
 * layout in productInclude and a stepper badge in productBadge. setProduct marks bit 0x4, and
 * invalidateAll marks 0x8 and also invalidates both includes. executeBindings reads the product
 * once and derives visibility and price values, setting extra branch bits only in its local
 * dirtyFlags copy to gate later steps. It then writes the views and flushes the two included
 * bindings, whose own changes arrive through onFieldChange.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.mop.common.format.PriceFormatter;
import app.drarovan.ext.RecyclerViewAdaptersKtKt;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.drarovan.cart.entry.response.Fee;
import com.jaldara.cn.drarovan.cart.entry.response.ProductAddCartConfig;

import java.util.List;
import app.di.BR;

public class ProductCartItemBinding extends ConfirmProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots. The root at slot 0 holds two included layouts: the notice layout
        // at slot 9 and the stepper layout at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0, new String[] {"drarovan_layout_product_notice", "baseui_layout_stepper"},
                new int[] {9, 10},
                new int[] {R.layout.drarovan_layout_product_notice, com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
        sViewsWithIds = new SparseIntArray();
        // Slot 11 is found by resource id. The remaining views come from binding tags.
        sViewsWithIds.put(R.id.sbuxTitleLabe, 11);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountTipView;

    public ProductCartItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ProductCartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Field 0 is productInclude and field 1 is
        // productBadge, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[2]
            , (com.jaldara.cn.ui.view.OrderRedeemInexpensiveHeader) bindings[1]
            , (DraroVanBannerBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaldara.cn.ui.view.SbuxTitleLabels) bindings[11]
            , (app.baseui.binding.ProductBadgeBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.itemList.setTag(null);
        this.productView.setTag(null);
        this.headerView.setTag(null);
        this.discountTipView = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.discountTipView.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.priceNote.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // This runs after discountTipView is assigned, so the first scheduled pass can write to
        // every view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xc mask that guards all product-derived work, so a full
                // invalidate recomputes everything even with no product set. It also triggers the
                // one-time badge and strike-through setup.
                mDirtyFlags = 0x8L;
        }
        productInclude.invalidateAll();
        productBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this row.
        if (productInclude.hasPendingBindings()) {
            return true;
        }
        if (productBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the product variable is recognised. Every other id returns false.
        if (BR.product == variableId) {
            setProduct((com.jaldara.cn.drarovan.cart.entry.response.CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.jaldara.cn.drarovan.cart.entry.response.CartProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the local field count of 2 passed to the superclass. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((DraroVanBannerBinding) object, fieldId);
            case 1 :
                return onChangeStepperBadgeBinding((app.baseui.binding.ProductBadgeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProduct(DraroVanBannerBinding Product, int fieldId) {
        // Only a whole-object change (BR._all) marks the included binding dirty. Specific field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like onChangeProduct, this reacts only to BR._all, marking bit 0x2 for the badge binding.
     */
    public final boolean onChangeStepperBadgeBinding(app.baseui.binding.ProductBadgeBinding StepperBadgeBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included bindings observe with the same lifecycle as this
        // row.
        productInclude.setLifecycleOwner(lifecycleOwner);
        productBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. The branch bits set further down touch
        // only the local copy, never mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct product = mProduct;
        String productDiscountTip = null;
        Integer productTotalPrice = null;
        boolean productIsAddable = false;
        Integer productTotalDiscountPrice = null;
        Integer productQty = null;
        boolean notFreeGift = false;
        boolean hasQty = false;
        boolean hasNotice = false;
        boolean hasDiscountPrice = false;
        String productNotice = null;
        String productSpecAttr = null;
        boolean hasAddCartConfig = false;
        boolean productIsFreeGift = false;
        String productDefaultImage = null;
        String formattedTotalPrice = null;
        boolean hasSpecAttr = false;
        int suggestPriceVisibility = 0;
        int totalDiscountPriceValue = 0;
        List<Fee> productDiscountInfo = null;

        // This covers both setProduct (0x4) and invalidateAll (0x8). With a null product every
        // getter result stays null or false, so the row renders as a non-gift item with zero
        // prices.
        if ((dirtyFlags & 0xcL) != 0) {
            ProductAddCartConfig productProductAddCart = null;
            if (product != null) {
                productDiscountTip = product.getDiscountTip();
                productTotalPrice = product.getTotalPrice();
                productNotice = product.getNotice();
                productSpecAttr = product.getSpecAttr();
                productIsAddable = product.isAddable();
                productProductAddCart = product.getProductAddCart();
                productIsFreeGift = product.isFreeGift();
                productTotalDiscountPrice = product.getTotalDiscountPrice();
                productQty = product.getQty();
                productDiscountInfo = product.getDiscountInfo();
                productDefaultImage = product.getDefaultImage();
            }
            formattedTotalPrice = PriceFormatter.formatYuanInteger(productTotalPrice);
            boolean noticeEmpty = TextUtils.isEmpty(productNotice);
            boolean specAttrEmpty = TextUtils.isEmpty(productSpecAttr);
            hasAddCartConfig = productProductAddCart != null;
            notFreeGift = !productIsFreeGift;
            // safeUnbox turns a null total discount price into 0. hasDiscountPrice is then false
            // and the quantity-based fallback is used.
            totalDiscountPriceValue = ViewDataBinding.safeUnbox(productTotalDiscountPrice);
            hasQty = productQty != null;
            if((dirtyFlags & 0xcL) != 0) {
                // A non-gift sets 0x20, 0x200, 0x2000 and 0x20000, which later allow the
                // original-price, discount-info and discount-tip checks. A free gift sets the
                // sibling bits instead, so those checks come out false.
                if(notFreeGift) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // This records whether qty is present. stepperQty below falls back to 0 when qty
                // is null.
                if(hasQty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            hasNotice = !noticeEmpty;
            hasSpecAttr = !specAttrEmpty;
            // Free gifts keep footerText's space in the layout (INVISIBLE, not GONE) while hiding
            // the price.
            suggestPriceVisibility = notFreeGift ? View.VISIBLE : View.INVISIBLE;
            hasDiscountPrice = totalDiscountPriceValue > 0;
            if((dirtyFlags & 0xcL) != 0) {
                // 0x4000, meaning no positive total discount price, is what enables the unit price
                // times quantity computation below.
                if(hasDiscountPrice) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The tip is shown only for a non-gift with a non-empty discountTip. Every other case
        // leaves it false.
        boolean showDiscountTip = (dirtyFlags & 0x20000L) != 0 ? !TextUtils.isEmpty(productDiscountTip) : false;
        // Example: a product with qty 2 gives stepperQty 2, and a null qty gives 0.
        Integer stepperQty = (dirtyFlags & 0xcL) != 0 ? Integer.valueOf(hasQty ? productQty.intValue() : 0) : null;
        // Example: a total of 3000 against a discount total of 2500 shows the struck-through
        // original. Equal values hide it. Without a total discount price, the total is compared
        // with the unit discount price times quantity.
        boolean showOriginalPrice = (dirtyFlags & 0x20L) != 0 && ViewDataBinding.safeUnbox(productTotalPrice) > totalDiscountPriceValue;
        // without a total discount price, the shown price is unit discount price times quantity
        int discountPriceTotal = 0;
        if ((dirtyFlags & 0x4000L) != 0) {
            // Example: discountPrice 1200 with qty 2 gives 2400. A null price or a null qty each
            // count as 0.
            Integer productDiscountPrice = product != null ? product.getDiscountPrice() : null;
            int qtyValue = ViewDataBinding.safeUnbox(productQty);
            discountPriceTotal = ViewDataBinding.safeUnbox(productDiscountPrice) * qtyValue;
        }
        // This needs a non-gift with a non-null discount list. The list may still be empty, which
        // hasFees checks.
        boolean hasDiscountInfo = (dirtyFlags & 0x2000L) != 0 && productDiscountInfo != null;
        String formattedDiscountPrice = null;
        if ((dirtyFlags & 0xcL) != 0) {
            // Free gifts force the original price, the discount info and the tip off.
            if (!notFreeGift) {
                showOriginalPrice = false;
            }
            if (!notFreeGift) {
                hasDiscountInfo = false;
            }
            // hasDiscountPrice implies productTotalDiscountPrice is non-null and positive, so this
            // unboxing never meets null. Example: total 3000, null total discount, unit discount
            // 1200 and qty 2 give shownPrice 2400, and the struck-through 3000 is shown.
            Integer shownPrice = hasDiscountPrice ? productTotalDiscountPrice.intValue() : discountPriceTotal;
            // This replaces the earlier value, so the comparison is always against shownPrice,
            // whichever source that came from.
            showOriginalPrice = notFreeGift && ViewDataBinding.safeUnbox(productTotalPrice) > shownPrice;
            if (!notFreeGift) {
                showDiscountTip = false;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasDiscountInfo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            formattedDiscountPrice = PriceFormatter.formatYuanInteger(app.util2.DisplayExtKt.intOrZero(shownPrice));
        }
        else {
            // When neither the product bit nor the invalidate bit is set, no view is written, so
            // these values go unused.
            showOriginalPrice = false;
            showDiscountTip = false;
            hasDiscountInfo = false;
        }
        // Example: a discount list of two fees shows itemList. An empty or null list, or a free
        // gift, hides it.
        boolean hasFees = (dirtyFlags & 0x800L) != 0 && (productDiscountInfo != null ? productDiscountInfo.size() : 0) > 0;
        boolean showFees = (dirtyFlags & 0xcL) != 0 && hasDiscountInfo && hasFees;
        if ((dirtyFlags & 0xcL) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.itemList, showFees);
            // The adapter receives the list even when itemList is hidden, including a null list.
            RecyclerViewAdaptersKtKt.setFeeAdapter(this.itemList, productDiscountInfo);
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, productDefaultImage);
            app.blur.ViewExtensionsKt.setViewVisible(this.headerView, hasAddCartConfig);
            TextViewBindingAdapter.setText(this.discountTipView, productDiscountTip);
            app.blur.ViewExtensionsKt.setViewVisible(this.discountTipView, showDiscountTip);
            // productInclude's root is shown only for a non-empty notice, and the notice string is
            // passed to it as its image URL.
            app.blur.ViewExtensionsKt.setViewVisible(this.productInclude.getRoot(), hasNotice);
            this.productInclude.setImageUrl(productNotice);
            this.productBadge.setBadgeCount(stepperQty);
            this.productBadge.setIsStar(productIsAddable);
            TextViewBindingAdapter.setText(this.nameText, productSpecAttr);
            app.blur.ViewExtensionsKt.setViewVisible(this.nameText, hasSpecAttr);
            // priceText is visible only for free gifts, the opposite case to footerText.
            app.blur.ViewExtensionsKt.setViewVisible(this.priceText, productIsFreeGift);
            TextViewBindingAdapter.setText(this.priceNote, formattedTotalPrice);
            app.blur.ViewExtensionsKt.setViewVisible(this.priceNote, showOriginalPrice);
            TextViewBindingAdapter.setText(this.footerText, formattedDiscountPrice);
            this.footerText.setVisibility(suggestPriceVisibility);
        }
        // This runs only after invalidateAll, never on a product change. The badge flags are set
        // to TRUE once and priceNote is struck through once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.productBadge.setIsNew(Boolean.TRUE);
            this.productBadge.setIsLimited(Boolean.TRUE);
            this.productBadge.setIsPromo(Boolean.TRUE);
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.priceNote, true);
        }
        // The included bindings are flushed last, after their variables were set above, so they
        // render the new values in this same pass.
        executeBindingsOn(productInclude);
        executeBindingsOn(productBadge);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInclude
        flag 1 (0x2L): productBadge
        flag 2 (0x4L): product
        flag 3 (0x8L): null
        flags 4 and up: branches of values derived from product
    flag mapping end*/
}
