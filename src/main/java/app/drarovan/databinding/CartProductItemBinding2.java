/*
 * Binds one cart product row. A single CartProduct variable drives the spec text, prices,
 * free-gift state, discount tip, fee list, coupon list visibility and minimum height, and it also
 * feeds two child bindings: a notice banner and a badge/stepper header. Setters and child changes
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * snapshots and clears those bits, derives display values from the product and writes the views;
 * bits 0x4 (product) and 0x8 (full rebind) gate every product-driven view. The child bindings are
 * invalidated, configured and executed from here, so they rebind in the same pass as the row.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductBadgeBinding;
import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.drarovan.ext.RecyclerViewAdaptersKtKt;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.mop.common.format.TextViewExtensionsKt;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.drarovan.cart.entry.response.Fee;
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo;
import com.jaldara.cn.ui.view.SbuxTitleLabels;

import java.util.List;

public class CartProductItemBinding2 extends CartProductDetailBinding 
{
    /**
     * Describes the layouts included at slot 0, the notice and stepper layouts that land in slots
     * 10 and 11; mapBindings uses it to create their child bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Maps view ids to binding slots for views that are found by id rather than by binding tag,
     * here slots 12 and 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with exactly
     * 0x8, the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull 
    public final AppCompatTextView mCartLabel;
    
    static {
        // Sized 14 to match the slot count passed to mapBindings, so slot indices 0 to 13 are
        // valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0, 
                new String[] {"drarovan_layout_product_notice", "baseui_layout_stepper"}, 
                new int[] {10, 11},
                new int[] {R.layout.drarovan_layout_product_notice, com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sbuxTitleLabe, 12);
        sViewsWithIds.put(R.id.ivCustomizationIcon, 13);
    }
    
    // bind
    public CartProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // mapBindings walks the inflated view tree and returns 14 entries indexed by slot, which
        // the second constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // constructing
    public CartProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // localFieldCount 2 registers two observed slots, 0 and 1, which onFieldChange sends to
        // the notice and stepper handlers. The array indices must agree with the layout's slot
        // numbering, or these casts throw.
        super(bindingComponent, root, 2 // localFieldCount
            , (ConstraintLayout) bindings[2] // rootLayout
            , (AppCompatImageView) bindings[13] // ivCustomizationIcon
            , (DraroVanBannerBinding) bindings[10] // draroVanBanner
            , (SbuxProductView) bindings[1] // productView
            , (RecyclerView) bindings[5] // itemList
            , (SbuxTitleLabels) bindings[12] // sbuxTitleLabe
            , (ProductBadgeBinding) bindings[11] // productHeader
            , (AppCompatTextView) bindings[3] // priceText1
            , (AppCompatTextView) bindings[9] // priceText2
            , (AppCompatTextView) bindings[7] // priceText3
            , (AppCompatTextView) bindings[6] // priceText4
            , (RecyclerView) bindings[4] // itemRecycler
        );
        // The tags were only needed by mapBindings to find each slot; once the fields hold the
        // views, the tags are reset.
        this.rootLayout.setTag(null); 
        this.mRootLayout = (ConstraintLayout) bindings[0]; 
        this.mRootLayout.setTag(null); 
        this.mCartLabel = (AppCompatTextView) bindings[8]; 
        this.mCartLabel.setTag(null); 
        this.productView.setTag(null); 
        this.itemList.setTag(null); 
        this.priceText1.setTag(null); 
        this.priceText2.setTag(null); 
        this.priceText3.setTag(null); 
        this.priceText4.setTag(null); 
        this.itemRecycler.setTag(null); 
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind; until it runs, no view reflects a product.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only 0x8 instead of OR-ing, because 0x8 alone forces every
     * product-driven view and the fixed child settings to be rewritten. Both child bindings are
     * invalidated too, then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mContainingBinding.invalidateAll();
        mContainingBinding2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this row has dirty bits or if either child binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContainingBinding.hasPendingBindings()) {
            return true;
        }
        if (mContainingBinding2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.cartProduct; any other id returns false, telling the caller this layout has
     * no such variable. A value of another type under that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cartProduct == variableId) {
            setCartProduct((CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the product before setting bit 0x4 so the next executeBindings reads the new value.
     * Null is allowed and binds empty texts, hidden optional views and a minimum height of 0.
     */
    @Override
    public void setCartProduct(@Nullable CartProduct cartProduct) {
        this.mCartProduct = cartProduct;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cartProduct);
        super.requestRebind();
    }
        
    /**
     * Passes the same lifecycle owner to both child bindings so they follow the row.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mContainingBinding.setLifecycleOwner(lifecycleOwner);
        mContainingBinding2.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Slot 0 is the notice banner and slot 1 the stepper header; true reports that a change was
     * recorded, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoticeChanged((DraroVanBannerBinding) object, fieldId);
            case 1 :
                return onStepperChanged((ProductBadgeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the notice binding sets bit 0x1; single-property
     * changes return false and mark nothing. No view here reads 0x1, so its effect is the pending
     * state and the child execution at the end of executeBindings.
     */
    public final boolean onNoticeChanged(DraroVanBannerBinding notice, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onNoticeChanged, applied to the stepper header with bit 0x2.
     */
    public final boolean onStepperChanged(ProductBadgeBinding stepper, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Derives every display value from the current product in one pass and writes views only when
     * 0x4 or 0x8 is set. Bits 0x10 to 0x800 are added to the local snapshot to record which branch
     * each derived flag took; they never reach mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter called while views are being written
        // marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct cartProduct = this.mCartProduct;
        // 0x4 = cart product changed, 0x8 = full rebind
        long cartProductDirty = dirtyFlags & 0xcL;
        Integer cartProductQty;
        String cartProductDefaultImage;
        int hasQty;
        int hasDiscountInfo;
        int isDiscounted;
        boolean hasCoupons;
        String cartProductDiscountTip;
        String formattedTotalPrice;
        String cartProductNotice;
        String cartProductSpecAttr;
        int cartProductItemMinHeight;
        boolean cartProductIsFreeGift;
        boolean hasNotice;
        Boolean cartProductAddable;
        List<Fee> cartProductDiscountInfo;
        boolean hasSpecAttr;
        String formattedDiscountPrice;
        boolean notFreeGift;
        if (cartProductDirty != 0L) {
            Integer cartProductTotalPrice;
            Integer cartProductTotalDiscountPrice;
            List<UsedCouponInfo> cartProductCoupons;
            // A null product takes the else branch: null strings, zero minimum height and not a
            // free gift, so the row renders empty instead of failing.
            if (cartProduct != null) {
                cartProductDiscountTip = cartProduct.getDiscountTip();
                cartProductTotalPrice = cartProduct.getTotalPrice();
                cartProductNotice = cartProduct.getNotice();
                cartProductSpecAttr = cartProduct.getSpecAttr();
                cartProductItemMinHeight = cartProduct.getItemMinHeight();
                cartProductIsFreeGift = cartProduct.isFreeGift();
                cartProductTotalDiscountPrice = cartProduct.getTotalDiscountPrice();
                cartProductCoupons = cartProduct.getCoupons();
                cartProductAddable = cartProduct.getAddable();
                cartProductQty = cartProduct.getQty();
                cartProductDiscountInfo = cartProduct.getDiscountInfo();
                cartProductDefaultImage = cartProduct.getDefaultImage();
            } else {
                cartProductDefaultImage = null;
                cartProductDiscountTip = null;
                cartProductTotalPrice = null;
                cartProductNotice = null;
                cartProductSpecAttr = null;
                cartProductItemMinHeight = 0;
                cartProductIsFreeGift = false;
                cartProductTotalDiscountPrice = null;
                cartProductCoupons = null;
                cartProductAddable = null;
                cartProductQty = null;
                cartProductDiscountInfo = null;
            }
            // safeUnbox turns a null price into 0 for the comparison below, while the formatter
            // still receives the original boxed value, which may be null.
            int totalPrice = ViewDataBinding.safeUnbox(cartProductTotalPrice);
            formattedTotalPrice = PriceFormatter.formatYuanInteger(cartProductTotalPrice);
            boolean noticeEmpty = TextUtils.isEmpty(cartProductNotice);
            boolean specAttrEmpty = TextUtils.isEmpty(cartProductSpecAttr);
            // notFreeGift drives both the discount tip and the discounted-price text.
            notFreeGift = !cartProductIsFreeGift;
            formattedDiscountPrice = PriceFormatter.formatYuanInteger(cartProductTotalDiscountPrice);
            int totalDiscountPrice = ViewDataBinding.safeUnbox(cartProductTotalDiscountPrice);
            if (cartProductQty != null) {
                hasQty = 1;
            } else {
                hasQty = 0;
            }
            if (cartProductDiscountInfo != null) {
                hasDiscountInfo = 1;
            } else {
                hasDiscountInfo = 0;
            }
            if (cartProductDirty != 0L) {
                // 0x200 marks a non-gift product and 0x100 a free gift; showDiscountTip reads
                // 0x200.
                if (notFreeGift) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                // 0x20 records a non-null quantity and 0x10 a null one.
                dirtyFlags |= hasQty != 0 ? 32L : 16L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                // 0x800 records a non-null discount list, which discountInfoNotEmpty needs before
                // it checks the size.
                if (hasDiscountInfo != 0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // A null coupon list counts as zero coupons, so the coupon list stays hidden.
            int couponCount = cartProductCoupons != null ? cartProductCoupons.size() : 0;
            hasNotice = !noticeEmpty;
            hasSpecAttr = !specAttrEmpty;
            // Example: a total of 3000 and a discounted total of 2500 give isDiscounted 1, so the
            // original price shows struck through. Equal totals, or both null (each unboxed to 0),
            // give 0 and hide it.
            if (totalPrice > totalDiscountPrice) {
                isDiscounted = 1;
            } else {
                isDiscounted = 0;
            }
            hasCoupons = couponCount > 0;
            if ((dirtyFlags & 0xcL) != 0L) {
                // 0x80 records a discount and 0x40 none.
                dirtyFlags |= isDiscounted != 0 ? 128L : 64L;
            }
        } else {
            // Neither the product nor a full rebind changed, so these defaults reach no view;
            // every view write below is guarded by the same 0xc mask.
            cartProductDefaultImage = null;
            cartProductDiscountInfo = null;
            hasSpecAttr = false;
            hasCoupons = false;
            isDiscounted = 0;
            cartProductDiscountTip = null;
            hasQty = 0;
            cartProductQty = null;
            hasDiscountInfo = 0;
            formattedTotalPrice = null;
            cartProductNotice = null;
            cartProductSpecAttr = null;
            cartProductItemMinHeight = 0;
            cartProductIsFreeGift = false;
            hasNotice = false;
            cartProductAddable = null;
            notFreeGift = false;
            formattedDiscountPrice = null;
        }
        // True only for a non-gift product whose discount tip is non-empty; a free gift never has
        // 0x200, so it gets false here.
        boolean showDiscountTip = (0x200L & dirtyFlags) != 0L ? !TextUtils.isEmpty(cartProductDiscountTip) : false;
        // False for a null list, for an empty list, or when 0x800 was not set.
        boolean discountInfoNotEmpty = (0x800L & dirtyFlags) != 0L && (cartProductDiscountInfo != null ? cartProductDiscountInfo.size() : 0) > 0;
        long bindDirty = dirtyFlags & 0xcL;
        Integer quantity;
        boolean showOriginalPrice;
        if (bindDirty != 0L) {
            // hasQty ensures the quantity is non-null before intValue is called; a null quantity
            // gives the badge a count of 0.
            quantity = hasQty != 0 ? cartProductQty.intValue() : 0;
            // The struck-through original price appears only for a discounted product that is not
            // a free gift.
            showOriginalPrice = isDiscounted != 0 ? notFreeGift : false;
        } else {
            showOriginalPrice = false;
            quantity = null;
        }
        boolean showDiscountInfo;
        if (bindDirty != 0L) {
            // Free gifts never show the discount tip, whatever its text.
            if (!notFreeGift) {
                showDiscountTip = false;
            }
            showDiscountInfo = hasDiscountInfo != 0 ? discountInfoNotEmpty : false;
        } else {
            showDiscountInfo = false;
            showDiscountTip = false;
        }
        if (bindDirty != 0L) {
            // The superclass field rootLayout (slot 2), not mRootLayout, is the view shown only
            // when the product has spec attributes.
            ViewExtensionsKt.setViewVisible(this.rootLayout, hasSpecAttr);
            // mRootLayout is slot 0, the row itself; a null product sets its minimum height to 0.
            this.mRootLayout.setMinHeight(cartProductItemMinHeight);
            TextViewBindingAdapter.setText(this.mCartLabel, cartProductDiscountTip);
            ViewExtensionsKt.setViewVisible(this.mCartLabel, showDiscountTip);
            // The notice child's root is hidden when the notice is null or empty, and the notice
            // string is handed to that child as its image URL.
            ViewExtensionsKt.setViewVisible(this.mContainingBinding.getRoot(), hasNotice);
            this.mContainingBinding.setImageUrl(cartProductNotice);
            ProductViewBindingsKt.setProductView(this.productView, cartProductDefaultImage);
            ViewExtensionsKt.setViewVisible(this.itemList, showDiscountInfo);
            // The fee list is passed even when the list view is hidden, including when it is null.
            RecyclerViewAdaptersKtKt.setFeeAdapter(this.itemList, cartProductDiscountInfo);
            this.mContainingBinding2.setBadgeCount(quantity);
            this.mContainingBinding2.setIsNew(cartProductAddable);
            TextViewBindingAdapter.setText(this.priceText1, cartProductSpecAttr);
            // priceText2 shows only for free gifts, while priceText4, which holds the discounted
            // total, shows for every other product, so exactly one of the two is visible.
            ViewExtensionsKt.setViewVisible(this.priceText2, cartProductIsFreeGift);
            TextViewBindingAdapter.setText(this.priceText3, formattedTotalPrice);
            ViewExtensionsKt.setViewVisible(this.priceText3, showOriginalPrice);
            TextViewBindingAdapter.setText(this.priceText4, formattedDiscountPrice);
            ViewExtensionsKt.setViewVisible(this.priceText4, notFreeGift);
            // Only visibility follows the coupons: the list shows when at least one coupon is
            // present.
            ViewExtensionsKt.setViewVisible(this.itemRecycler, hasCoupons);
        }
        // Constant settings applied only on a full rebind, not on product changes: all three
        // stepper flags become true and priceText3 gets its strike-through.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mContainingBinding2.setIsPromo(Boolean.TRUE);
            this.mContainingBinding2.setIsStar(Boolean.TRUE);
            this.mContainingBinding2.setIsLimited(Boolean.TRUE);
            TextViewExtensionsKt.setStrikeThrough(this.priceText3, true);
        }
        // The children run after this binding has pushed its values into them, so the notice URL,
        // badge count and flags take effect in the same pass.
        executeBindingsOn(mContainingBinding);
        executeBindingsOn(mContainingBinding2);
    }
}
