/*
 * Binds one cart line to its row. setCartProduct stores a CartProduct and marks bit 0x2.
 * invalidateAll marks bit 0x4 and also invalidates the included notice binding, and change events
 * from that included binding mark bit 0x1. When bit 0x2 or 0x4 is set, executeBindings derives
 * texts and visibility from the product and hands the notice to the included binding; it always
 * finishes by running that binding's own pending updates. Bits 0x8 to 0x100 record which branch
 * each condition took, and later expressions read them to decide whether a derived value is
 * computed at all.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.drarovan.cart.entry.response.Fee;
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo;
import com.jaldara.cn.ui.custom.CircleFrameLayout;

import java.util.List;

import app.drarovan.ext.RecyclerViewAdaptersKtKt;
import app.mop.common.format.PriceFormatter;
import app.di.BR;

public class CartProductItemBindingImpl extends CartProductBinding7  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root layout (slot 0) includes drarovan_layout_product_notice, whose binding sits at
        // index 12 of the 14-slot array. editView is looked up by id at index 13 and gets no tag
        // reset below.
        sIncludes.setIncludes(0, new String[] {"drarovan_layout_product_notice"}, new int[] {12}, new int[] {R.layout.drarovan_layout_product_notice});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editView, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mRoot;

    public CartProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 14 slots: 0 to 11 hold this layout's own views, 12 the included notice binding and
        // 13 editView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CartProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (CircleFrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
            , (DraroVanBannerBinding) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.circleLayout.setTag(null);
        this.productView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.cardView.setTag(null);
        this.optionsRecyclerView.setTag(null);
        this.priceTextView.setTag(null);
        this.originalPriceTextView.setTag(null);
        this.discountTextView.setTag(null);
        this.quantityTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.tagTextView.setTag(null);
        this.couponRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update inside the included notice binding also counts, so the row reports
        // pending work even when its own flags are clear.
        if (stepperBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Propagates the refresh so a full invalidation also redraws the notice block.
        stepperBinding.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProductNoticeChanged((DraroVanBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) set bit 0x1 and return true, which makes the
     * framework schedule a rebind. Other field ids are ignored.
     */
    public final boolean onProductNoticeChanged(DraroVanBannerBinding noticeContainerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding shares this row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        stepperBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.product is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setCartProduct((CartProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        @Override
        public void setCartProduct(@Nullable CartProduct CartProduct) {
            // A null product is accepted. executeBindings then treats every field as null, the
            // gift and optional flags as false and the quantity as 0.
            this.cartProduct = CartProduct;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.product);
            super.requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct cartProduct = this.cartProduct;
        // Mask 0x6 covers a new product (0x2) and a full refresh (0x4). A change from the included
        // binding alone (0x1) leaves every row view untouched and only reaches executeBindingsOn
        // at the end.
        long productDirty = dirtyFlags & 0x6L;
        Object quantityText = null;
        boolean noDiscountInfo = false;
        Integer cartProductTotalPrice;
        Integer cartProductTotalDiscountPrice;
        Integer cartProductQty;
        String cartProductDefaultImage;
        int hasQty;
        int hasDiscountInfo;
        boolean noticeVisible;
        boolean multipleItems;
        boolean hasCoupons;
        String cartProductNotice;
        String cartProductSpecAttr;
        String cartProductName;
        boolean cartProductIsFreeGift;
        boolean specAttrVisible;
        boolean cartProductIsOptional;
        List<Fee> cartProductDiscountInfo;
        String totalPriceText;
        String totalDiscountPriceText;
        boolean notFreeGift;
        if (productDirty != 0L) {
            List<UsedCouponInfo> cartProductCoupons;
            Boolean optional;
            if (cartProduct != null) {
                cartProductTotalPrice = cartProduct.getTotalPrice();
                cartProductNotice = cartProduct.getNotice();
                cartProductSpecAttr = cartProduct.getSpecAttr();
                cartProductName = cartProduct.getName();
                cartProductIsFreeGift = cartProduct.isFreeGift();
                cartProductTotalDiscountPrice = cartProduct.getTotalDiscountPrice();
                cartProductCoupons = cartProduct.getCoupons();
                optional = cartProduct.isOptional();
                cartProductQty = cartProduct.getQty();
                cartProductDiscountInfo = cartProduct.getDiscountInfo();
                cartProductDefaultImage = cartProduct.getDefaultImage();
            } else {
                cartProductDefaultImage = null;
                cartProductTotalPrice = null;
                cartProductNotice = null;
                cartProductSpecAttr = null;
                cartProductName = null;
                cartProductTotalDiscountPrice = null;
                cartProductCoupons = null;
                optional = null;
                cartProductQty = null;
                cartProductDiscountInfo = null;
                cartProductIsFreeGift = false;
            }
            totalPriceText = PriceFormatter.formatYuanInteger(cartProductTotalPrice);
            // TextUtils.isEmpty treats both null and "" as empty, so a missing notice or spec
            // attribute hides its view.
            boolean noticeEmpty = TextUtils.isEmpty(cartProductNotice);
            boolean specAttrEmpty = TextUtils.isEmpty(cartProductSpecAttr);
            notFreeGift = !cartProductIsFreeGift;
            totalDiscountPriceText = PriceFormatter.formatYuanInteger(cartProductTotalDiscountPrice);
            // A null optional flag unboxes to false, which hides the circle marker.
            cartProductIsOptional = ViewDataBinding.safeUnbox(optional);
            if (cartProductQty != null) {
                hasQty = 1;
            } else {
                hasQty = 0;
            }
            // A null quantity unboxes to 0 for the count test. hasQty keeps the null case separate
            // for the tag text.
            int quantity = ViewDataBinding.safeUnbox(cartProductQty);
            if (cartProductDiscountInfo != null) {
                hasDiscountInfo = 1;
            } else {
                hasDiscountInfo = 0;
            }
            // Each outcome is recorded as a pair of bits: 0x10/0x8 for not-free-gift, 0x40/0x20
            // for quantity present and 0x100/0x80 for discount list present. The expressions after
            // this block compute a value only on the branch that uses it.
            if (productDirty != 0L) {
                if (notFreeGift) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                if (hasQty != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                if (hasDiscountInfo != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // A null coupon list counts as zero coupons, which hides couponRecyclerView.
            int couponCount = cartProductCoupons != null ? cartProductCoupons.size() : 0;
            noticeVisible = !noticeEmpty;
            // The card badge shows only for more than one unit. Quantity 2 gives true; 1, 0 or a
            // null quantity gives false.
            multipleItems = quantity > 1;
            hasCoupons = couponCount > 0;
            specAttrVisible = !specAttrEmpty;
        } else {
            cartProductDefaultImage = null;
            cartProductDiscountInfo = null;
            totalPriceText = null;
            cartProductNotice = null;
            cartProductTotalPrice = null;
            cartProductTotalDiscountPrice = null;
            cartProductQty = null;
            cartProductSpecAttr = null;
            cartProductName = null;
            totalDiscountPriceText = null;
            multipleItems = false;
            noticeVisible = false;
            hasCoupons = false;
            hasQty = 0;
            hasDiscountInfo = 0;
            cartProductIsFreeGift = false;
            specAttrVisible = false;
            cartProductIsOptional = false;
            notFreeGift = false;
        }
        // Set only when bit 0x40 recorded a non-null quantity; for example, qty 3 gives "3".
        // Otherwise it is null.
        String qtyString = (0x40L & dirtyFlags) != 0L && cartProductQty != null ? cartProductQty.toString() : null;
        // True only if bit 0x100 recorded a non-null discount list and that list has at least one
        // entry, so an empty list stays hidden.
        boolean discountInfoNotEmpty = (0x100L & dirtyFlags) != 0L
                && (cartProductDiscountInfo != null ? cartProductDiscountInfo.size() : 0) > 0;
        // Requires the not-free-gift bit 0x10 and a total above the discounted total, with nulls
        // unboxed to 0. Total 5000 with discounted 4200 gives true; 4200 with 4200 gives false.
        boolean originalPriceVisible = (dirtyFlags & 0x10L) != 0L
                && ViewDataBinding.safeUnbox(cartProductTotalPrice) > ViewDataBinding.safeUnbox(cartProductTotalDiscountPrice);
        long bindDirty = dirtyFlags & 0x6L;
        boolean discountInfoVisible;
        if (bindDirty != 0L) {
            // Free gifts never show the original total, whatever the comparison above produced.
            if (!notFreeGift) {
                originalPriceVisible = false;
            }
            // Without a quantity the tag shows "0"
            quantityText = hasQty != 0 ? qtyString : String.valueOf('0');
            // When there is no discount list, the fallback noDiscountInfo is false, so the options
            // list is hidden.
            discountInfoVisible = hasDiscountInfo != 0 ? discountInfoNotEmpty : noDiscountInfo;
        } else {
            discountInfoVisible = false;
            originalPriceVisible = false;
        }
        if (bindDirty != 0L) {
            app.blur.ViewExtensionsKt.setViewVisible(this.circleLayout, cartProductIsOptional);
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, cartProductDefaultImage);
            // The notice block shows only for non-empty notice text. That text goes to the
            // included binding through setImageUrl and is applied when executeBindingsOn runs at
            // the end.
            app.blur.ViewExtensionsKt.setViewVisible(this.stepperBinding.getRoot(), noticeVisible);
            this.stepperBinding.setImageUrl(cartProductNotice);
            app.blur.ViewExtensionsKt.setViewVisible(this.cardView, multipleItems);
            app.blur.ViewExtensionsKt.setViewVisible(this.optionsRecyclerView, discountInfoVisible);
            // The fee adapter receives the discount list even when the list is null or the list
            // view is hidden.
            RecyclerViewAdaptersKtKt.setFeeAdapter(this.optionsRecyclerView, cartProductDiscountInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, cartProductSpecAttr);
            app.blur.ViewExtensionsKt.setViewVisible(this.priceTextView, specAttrVisible);
            // originalPriceTextView gets no text here. It only turns visible for free gifts, the
            // opposite case from subtitleTextView below.
            app.blur.ViewExtensionsKt.setViewVisible(this.originalPriceTextView, cartProductIsFreeGift);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTextView, cartProductName);
            // quantityTextView holds the total price text and shows only when originalPriceVisible
            // holds. subtitleTextView holds the discounted total for every non-gift line. For a
            // non-gift line with total 5000 and discounted 4200, both show: the formatted 5000
            // struck through and the formatted 4200.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTextView, totalPriceText);
            app.blur.ViewExtensionsKt.setViewVisible(this.quantityTextView, originalPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, totalDiscountPriceText);
            app.blur.ViewExtensionsKt.setViewVisible(this.subtitleTextView, notFreeGift);
            // quantityText is either the quantity string or "0". The cast is needed because
            // quantityText is declared as Object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, (CharSequence) quantityText);
            app.blur.ViewExtensionsKt.setViewVisible(this.couponRecyclerView, hasCoupons);
        }
        // Only invalidateAll and the all-ones starting value set bit 0x4, so the strike-through
        // style is applied once per full refresh, not per product.
        if ((dirtyFlags & 0x4L) != 0L) {
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.quantityTextView, true);
        }
        // Runs last so the notice value set above is applied in the same pass. It also runs when
        // only bit 0x1 was dirty.
        executeBindingsOn(stepperBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
