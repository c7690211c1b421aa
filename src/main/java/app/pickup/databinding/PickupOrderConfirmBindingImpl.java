/*
 * Binds four view models (time, star redeem, store and order) to a pickup order confirmation
 * layout made of a root, a coordinator, a footer bar, a price bar and twelve included layouts.
 * LiveData change callbacks and view model setters record what changed as bits in a shared long,
 * mDirtyFlags, always under synchronized(this). executeBindings takes and clears that mask,
 * re-reads only the values whose groups are marked, re-registers their LiveData observers, and
 * pushes the results into views and included bindings before running each include.
 * setLifecycleOwner must be called before LiveData changes reach onFieldChange.
 */
package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.util2.ViewUtilsKt;
import app.di.BR;
import o.x.a.q0.j0.staffdiscount.StaffDiscountViewParams;
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus;
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct;
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit;
import com.jaldara.cn.drarovan.confirm.entry.response.StaffDiscountOptions;
import com.jaldara.cn.drarovan.confirm.entry.response.SubTotal;
import com.jaldara.cn.mop.confirm.vm.PickupOrderStarRedeemViewModel;
import com.jaldara.cn.mop.confirm.vm.PickupOrderStoreViewModel;
import com.jaldara.cn.mop.confirm.vm.PickupOrderTimeViewModel;
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel;

import java.util.List;

/**
 * Fields such as coordinatorRoot, srKitView, titleText, the twelve included bindings and the four
 * view model fields are inherited from PickupOrderConfirmBinding, which receives them through the
 * super constructor call below.
 */
public class PickupOrderConfirmBindingImpl extends PickupOrderConfirmBinding  {

    /**
     * Tells mapBindings, for each container slot, which layouts are included there and which slots
     * of the bindings array their bindings fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to fixed array slots, so the constructor
     * can hand them to the superclass by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 21 must match the slot count passed to mapBindings, or included bindings would
        // be written outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 1, the coordinator cast in the constructor, contains two includes whose bindings
        // land in slots 16 and 17.
        sIncludes.setIncludes(1, 
            new String[] {"layout_drarovan_my_order_expand_button", "layout_drarovan_scroll_down_button"},
            new int[] {16, 17},
            new int[] {com.jaldara.cn.drarovan.R.layout.layout_drarovan_my_order_expand_button, com.jaldara.cn.drarovan.R.layout.layout_drarovan_scroll_down_button});
        // Slot 2, the footer bar, contains two includes that fill slots 6 and 15.
        sIncludes.setIncludes(2, 
            new String[] {"drarovan_layout_cart_app_bar", "drarovan_layout_bottom_total_price_with_star_bar"},
            new int[] {6, 15},
            new int[] {com.jaldara.cn.drarovan.R.layout.drarovan_layout_cart_app_bar, com.jaldara.cn.drarovan.R.layout.drarovan_layout_bottom_total_price_with_star_bar});
        // Slot 3, the price bar, holds eight includes filling slots 7 through 14 in the order
        // listed; the name, slot and layout arrays must stay aligned index for index.
        sIncludes.setIncludes(3, 
            new String[] {"layout_drarovan_hint", "layout_drarovan_cart_order_type", "layout_drarovan_order_reserve_tips", "layout_confirm_products", "layout_mop_confirm_others", "layout_mop_staff_discount", "drarovan_layout_order_agreement", "drarovan_layout_order_recommend"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {com.jaldara.cn.drarovan.R.layout.layout_drarovan_hint, com.jaldara.cn.drarovan.R.layout.layout_drarovan_cart_order_type, com.jaldara.cn.drarovan.R.layout.layout_drarovan_order_reserve_tips, com.jaldara.cn.drarovan.R.layout.layout_confirm_products, com.jaldara.cn.mop.R.layout.layout_mop_confirm_others, com.jaldara.cn.mop.R.layout.layout_mop_staff_discount, com.jaldara.cn.drarovan.R.layout.drarovan_layout_order_agreement, com.jaldara.cn.drarovan.R.layout.drarovan_layout_order_recommend});
        // The scroll view, tips view and snackbar container go to slots 18, 19 and 20, matching
        // the bindings indexes read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.scrollView, 18);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.tipsView, 19);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.snackbarContainer, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Slot 2 of the bindings array; parent of the includes that fill slots 6 and 15.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mFooterBar;
    /**
     * Slot 3 of the bindings array; parent of the eight includes in slots 7 to 14.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mPriceBar;
    // state
    // bits 0-40 follow the observed fields, 41-44 the view models, 45 requests a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root view once, fills a 21-slot array using
     * sIncludes and sViewsWithIds, and the second constructor unpacks that array.
     */
    public PickupOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array: slots 1 and 4 to 20 go to the superclass in its parameter order, and
     * slots 0, 2 and 3 to the fields declared here. The 41 passed on is the number of local field
     * ids, matching cases 0 to 40 in onFieldChange.
     */
    public PickupOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 41
            , (app.drarovan.databinding.ProductCardBinding2) bindings[8]
            , (app.drarovan.databinding.CheckBoxBinding) bindings[13]
            , (app.drarovan.databinding.ImageLabelBinding2) bindings[6]
            , (app.drarovan.databinding.LottieStatusBinding) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (app.drarovan.databinding.ThreeTextBinding) bindings[7]
            , (app.drarovan.databinding.SingleImageBinding) bindings[16]
            , (app.drarovan.databinding.SubTotalBinding) bindings[10]
            , (app.pickup.databinding.EmptyListBinding) bindings[11]
            , (app.drarovan.databinding.RecommendBaseBinding) bindings[14]
            , (app.drarovan.databinding.DraroVanTitleTextBinding) bindings[9]
            , (app.drarovan.databinding.IconTextBinding) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.jaldara.cn.drarovan.base.view.CustomToastView) bindings[20]
            , (com.jaldara.cn.drarovan.confirm.view.SrKitView) bindings[4]
            , (app.pickup.databinding.PickupStaffDiscountBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag mapBindings used to find each bound view, so the tag no longer holds
        // binding data once the reference is stored.
        this.coordinatorRoot.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFooterBar = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mFooterBar.setTag(null);
        this.mPriceBar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mPriceBar.setTag(null);
        this.srKitView.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with bit 45 alone and invalidates the
        // includes, so the first executeBindings recomputes every group exactly once.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and its includes, then schedules a single rebind
     * rather than executing at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 45 (0x200000000000) is part of every group mask
                // in executeBindings, so it alone makes every value recompute and every observer
                // re-register.
                mDirtyFlags = 0x200000000000L;
        }
        // Each included binding keeps its own dirty state, so a full refresh must invalidate each
        // one separately.
        includedCoupon.invalidateAll();
        includedStoreInfo.invalidateAll();
        includedTopBar.invalidateAll();
        includedBottomBar.invalidateAll();
        includedStarRedeem.invalidateAll();
        includedHeader.invalidateAll();
        includedFooter.invalidateAll();
        includedProductList.invalidateAll();
        includedSummary.invalidateAll();
        includedPayment.invalidateAll();
        includedTimeSelector.invalidateAll();
        includedDivider.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's mask is non-zero or any included binding has
     * pending bindings. It returns at the first true and checks the includes in the same order
     * that invalidateAll uses.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which the change handlers, setters and executeBindings also
        // touch only under this same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedCoupon.hasPendingBindings()) {
            return true;
        }
        if (includedStoreInfo.hasPendingBindings()) {
            return true;
        }
        if (includedTopBar.hasPendingBindings()) {
            return true;
        }
        if (includedBottomBar.hasPendingBindings()) {
            return true;
        }
        if (includedStarRedeem.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedProductList.hasPendingBindings()) {
            return true;
        }
        if (includedSummary.hasPendingBindings()) {
            return true;
        }
        if (includedPayment.hasPendingBindings()) {
            return true;
        }
        if (includedTimeSelector.hasPendingBindings()) {
            return true;
        }
        if (includedDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The base class calls this when an object observed under a local field id changes. Each id
     * goes to one handler that sets the bit 1 << id; returning true makes the base class schedule
     * a rebind. The id, not the handler's name, decides what is refreshed: id 12, for example,
     * sets 0x1000, which executeBindings reads back as the total price text. Any id outside 0 to
     * 40 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePickupTime((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStaffView((app.drarovan.databinding.IconTextBinding) object, fieldId);
            case 2 :
                return onChangeCouponSummary((app.drarovan.databinding.ProductCardBinding2) object, fieldId);
            case 3 :
                return onChangeCartTotal((app.pickup.databinding.PickupStaffDiscountBinding) object, fieldId);
            case 4 :
                return onChangeHeaderBar((app.pickup.databinding.EmptyListBinding) object, fieldId);
            case 5 :
                return onChangeCartAppBar((app.drarovan.databinding.CheckBoxBinding) object, fieldId);
            case 6 :
                return onChangeBottomPriceBar((app.drarovan.databinding.SingleImageBinding) object, fieldId);
            case 7 :
                return onChangeRecommendView((app.drarovan.databinding.DraroVanTitleTextBinding) object, fieldId);
            case 8 :
                return onChangeCartSummary((LiveData<o.x.a.q0.j0.staffdiscount.StaffDiscountViewParams>) object, fieldId);
            case 9 :
                return onChangeCartProduct((o.x.a.p0.c.promotion.PendingLiveData) object, fieldId);
            case 10 :
                return onChangeIsCheckable((LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeIsEmptyCart((LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeStoreName((LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStoreAddress((LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeIsLoadingState((LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeIsEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeScrollDownButton((app.drarovan.databinding.SubTotalBinding) object, fieldId);
            case 17 :
                return onChangeErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeCartProducts((LiveData<java.util.List<com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct>>) object, fieldId);
            case 19 :
                return onChangeSubtitleText((LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeTextColor((LiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeTitleText((LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeOrderAgreement((app.drarovan.databinding.RecyclerTitleBinding) object, fieldId);
            case 25 :
                return onChangeSrKit((androidx.lifecycle.LiveData<com.jaldara.cn.drarovan.confirm.entry.response.SrKit>) object, fieldId);
            case 26 :
                return onChangeButtonText((LiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeSubTotal((LiveData<com.jaldara.cn.drarovan.confirm.entry.response.SubTotal>) object, fieldId);
            case 28 :
                return onChangeErrorMessage((LiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeTimeText((LiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeHintText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeIsSubmitting((LiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeAgreementText((LiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeRecommendText((LiveData<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeStaffDiscount((LiveData<com.jaldara.cn.drarovan.confirm.entry.response.StaffDiscountOptions>) object, fieldId);
            case 35 :
                return onChangeHintView((app.drarovan.databinding.ImageLabelBinding2) object, fieldId);
            case 36 :
                return onChangeIsLoadingData((LiveData<java.lang.Boolean>) object, fieldId);
            case 37 :
                return onChangeStarsBonus((LiveData<com.jaldara.cn.drarovan.cart.model.response.StarsBonus>) object, fieldId);
            case 38 :
                return onChangeSubmitBar((app.drarovan.databinding.ThreeTextBinding) object, fieldId);
            case 39 :
                return onChangeOrderTypeView((app.drarovan.databinding.LottieStatusBinding) object, fieldId);
            case 40 :
                return onChangeCartSummaryStarsText((LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it reacts only to BR._all, the field id LiveData observers report,
     * and ignores other ids. It sets bit 0 (0x1), which executeBindings tests under
     * 0x280000000001L to re-read the store address.
     */
    public final boolean onChangePickupTime(LiveData<java.lang.String> PickupTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) for local field 1. The bit makes mDirtyFlags non-zero, so
     * hasPendingBindings reports true until the next pass clears it.
     */
    public final boolean onChangeStaffView(app.drarovan.databinding.IconTextBinding StaffView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponSummary(app.drarovan.databinding.ProductCardBinding2 CouponSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartTotal(app.pickup.databinding.PickupStaffDiscountBinding CartTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderBar(app.pickup.databinding.EmptyListBinding HeaderBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartAppBar(app.drarovan.databinding.CheckBoxBinding CartAppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomPriceBar(app.drarovan.databinding.SingleImageBinding BottomPriceBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecommendView(app.drarovan.databinding.DraroVanTitleTextBinding RecommendView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100); the next pass re-reads the staff discount view params and passes them to
     * the footer include.
     */
    public final boolean onChangeCartSummary(LiveData<o.x.a.q0.j0.staffdiscount.StaffDiscountViewParams> CartSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200); the next pass re-checks whether the reserve state is pending and enables
     * or disables the product list to match.
     */
    public final boolean onChangeCartProduct(o.x.a.p0.c.promotion.PendingLiveData CartProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsCheckable(LiveData<java.lang.Boolean> IsCheckable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsEmptyCart(LiveData<java.lang.Boolean> IsEmptyCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000); executeBindings matches it under 0x300000001000L and refreshes the
     * total price text on the payment include.
     */
    public final boolean onChangeStoreName(LiveData<java.lang.String> StoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000), which refreshes the staff discount checked state on the footer
     * include.
     */
    public final boolean onChangeIsLoadingState(LiveData<java.lang.Boolean> IsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000), which re-reads the others visibility and shows or hides the header
     * include.
     */
    public final boolean onChangeIsEnabled(LiveData<java.lang.Boolean> IsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScrollDownButton(app.drarovan.databinding.SubTotalBinding ScrollDownButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000); the next pass re-reads the time view model's error text into the top
     * bar's subtitle.
     */
    public final boolean onChangeErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000); the next pass recounts the add-cart products to decide whether the
     * summary include is visible.
     */
    public final boolean onChangeCartProducts(LiveData<java.util.List<com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct>> CartProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleText(LiveData<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextColor(LiveData<java.lang.Integer> TextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(LiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> DescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderAgreement(app.drarovan.databinding.RecyclerTitleBinding OrderAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25 (0x2000000); the next pass rechecks whether an SrKit value is present to show or
     * hide srKitView.
     */
    public final boolean onChangeSrKit(androidx.lifecycle.LiveData<com.jaldara.cn.drarovan.confirm.entry.response.SrKit> SrKit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonText(LiveData<java.lang.String> ButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubTotal(LiveData<com.jaldara.cn.drarovan.confirm.entry.response.SubTotal> SubTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorMessage(LiveData<java.lang.String> ErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 29 (0x20000000); the next pass re-reads the order tips, which drive the title text,
     * its visibility and the divider margin together.
     */
    public final boolean onChangeTimeText(LiveData<java.lang.String> TimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 30 (0x40000000), which refreshes the top bar's footer text from the time view
     * model.
     */
    public final boolean onChangeHintText(androidx.lifecycle.LiveData<java.lang.String> HintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 31 (0x80000000); because bits 10 and 31 share one mask, either change re-reads both
     * star redeem values.
     */
    public final boolean onChangeIsSubmitting(LiveData<java.lang.Boolean> IsSubmitting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 32 (0x100000000), above the int range, which is why every mask here is written as a
     * long literal.
     */
    public final boolean onChangeAgreementText(LiveData<java.lang.String> AgreementText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecommendText(LiveData<java.lang.String> RecommendText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStaffDiscount(LiveData<com.jaldara.cn.drarovan.confirm.entry.response.StaffDiscountOptions> StaffDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHintView(app.drarovan.databinding.ImageLabelBinding2 HintView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 36 (0x1000000000), which refreshes the top bar's selected state from the time view
     * model's loading data.
     */
    public final boolean onChangeIsLoadingData(LiveData<java.lang.Boolean> IsLoadingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStarsBonus(LiveData<com.jaldara.cn.drarovan.cart.model.response.StarsBonus> StarsBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubmitBar(app.drarovan.databinding.ThreeTextBinding SubmitBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderTypeView(app.drarovan.databinding.LottieStatusBinding OrderTypeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 40 (0x10000000000), the highest per-field bit; bits 41 to 45 belong to the view
     * model setters and invalidateAll.
     */
    public final boolean onChangeCartSummaryStarsText(LiveData<java.lang.CharSequence> CartSummaryStarsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Placed last but sets bit 13 (0x2000), which the next pass uses to re-read the store name and
     * decide whether to substitute the no-stores text.
     */
    public final boolean onChangeStoreAddress(LiveData<java.lang.String> StoreAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to every included binding so they observe their LiveData under the same
     * lifecycle. LiveData registered here is observed only while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedCoupon.setLifecycleOwner(lifecycleOwner);
        includedStoreInfo.setLifecycleOwner(lifecycleOwner);
        includedTopBar.setLifecycleOwner(lifecycleOwner);
        includedBottomBar.setLifecycleOwner(lifecycleOwner);
        includedStarRedeem.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedProductList.setLifecycleOwner(lifecycleOwner);
        includedSummary.setLifecycleOwner(lifecycleOwner);
        includedPayment.setLifecycleOwner(lifecycleOwner);
        includedTimeSelector.setLifecycleOwner(lifecycleOwner);
        includedDivider.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable id to its typed setter. A wrongly typed object throws ClassCastException
     * at the cast, and an unknown id returns false without touching any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.timeViewModel == variableId) {
                setTimeViewModel((com.jaldara.cn.mop.confirm.vm.PickupOrderTimeViewModel) variable);
            }
            else if (BR.starRedeemViewModel == variableId) {
                setStarRedeemViewModel((com.jaldara.cn.mop.confirm.vm.PickupOrderStarRedeemViewModel) variable);
            }
            else if (BR.storeViewModel == variableId) {
                setStoreViewModel((com.jaldara.cn.mop.confirm.vm.PickupOrderStoreViewModel) variable);
            }
            else if (BR.orderViewModel == variableId) {
                setOrderViewModel((com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the view model and sets bit 41 (0x20000000000), which every time-related mask (each
     * starts 0x22...) contains. It then notifies property observers and schedules a rebind. With
     * null, the next pass registers null LiveData, which drops the old observers, and every time
     * value becomes null or false.
     */
    @Override
    public void setTimeViewModel(@Nullable com.jaldara.cn.mop.confirm.vm.PickupOrderTimeViewModel TimeViewModel) {
        this.timeViewModel = TimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(BR.timeViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 42 (0x40000000000), matched by the star redeem mask 0x240080000400L, so both star
     * redeem values and observers are refreshed on the next pass.
     */
    @Override
    public void setStarRedeemViewModel(@Nullable com.jaldara.cn.mop.confirm.vm.PickupOrderStarRedeemViewModel StarRedeemViewModel) {
        this.starRedeemViewModel = StarRedeemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(BR.starRedeemViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 43 (0x80000000000), matched by the store masks beginning 0x28..., so the address
     * and name are both re-read.
     */
    @Override
    public void setStoreViewModel(@Nullable com.jaldara.cn.mop.confirm.vm.PickupOrderStoreViewModel StoreViewModel) {
        this.storeViewModel = StoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(BR.storeViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 44 (0x100000000000), included in every order mask (0x30... and 0x31...), so all
     * order-driven values, including the unobserved agreement flag, are recomputed.
     */
    @Override
    public void setOrderViewModel(@Nullable com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel OrderViewModel) {
        this.orderViewModel = OrderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(BR.orderViewModel);
        super.requestRebind();
    }

    /**
     * Runs on each rebind. For every group whose mask matches, it recomputes only the values whose
     * own bit, owning view model bit or bit 45 is set, re-registering each LiveData it reads. It
     * then applies each value to its view or include under the same mask, and finally runs the
     * included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a LiveData change that arrives during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one set of view models even if a setter replaces a
        // field meanwhile.
        PickupOrderTimeViewModel timeViewModel = this.timeViewModel;
        PickupOrderStarRedeemViewModel starRedeemViewModel = this.starRedeemViewModel;
        PickupOrderStoreViewModel storeViewModel = this.storeViewModel;
        PickupOrderViewModel orderViewModel = this.orderViewModel;

        String timeErrorText = null;
        String timeSubtitleText = null;
        Integer timeTextColor = null;
        String timeTitleText = null;
        String timeDescriptionText = null;
        boolean reserveTipsVisible = false;
        String reserveTipsText = null;
        String timeHintText = null;
        Boolean timeIsLoadingData = null;
        // The group mask is the OR of the nine field masks below, so the block is skipped when no
        // time value and no time view model changed. With only bit 17 (0x20000) set, it enters but
        // refreshes just the error text.
        if ((dirtyFlags & 0x221044fa0000L) != 0) {
            if ((dirtyFlags & 0x220000020000L) != 0) {
                LiveData<String> errorTextData = timeViewModel != null ? timeViewModel.getErrorText() : null;
                // Moves the observer under id 17 to the new LiveData, or removes it when that is
                // null, so later changes arrive as onFieldChange case 17.
                updateLiveDataRegistration(17, errorTextData);
                timeErrorText = errorTextData != null ? errorTextData.getValue() : null;
            }
            if ((dirtyFlags & 0x220000080000L) != 0) {
                LiveData<String> subtitleTextData = timeViewModel != null ? timeViewModel.getPickupTimeTitle() : null;
                updateLiveDataRegistration(19, subtitleTextData);
                timeSubtitleText = subtitleTextData != null ? subtitleTextData.getValue() : null;
            }
            if ((dirtyFlags & 0x220000100000L) != 0) {
                LiveData<Integer> textColorData = timeViewModel != null ? timeViewModel.getTextColor() : null;
                updateLiveDataRegistration(20, textColorData);
                timeTextColor = textColorData != null ? textColorData.getValue() : null;
            }
            if ((dirtyFlags & 0x220000200000L) != 0) {
                LiveData<String> titleTextData = timeViewModel != null ? timeViewModel.getPickupNowTitle() : null;
                updateLiveDataRegistration(21, titleTextData);
                timeTitleText = titleTextData != null ? titleTextData.getValue() : null;
            }
            if ((dirtyFlags & 0x220000400000L) != 0) {
                LiveData<String> descriptionTextData = timeViewModel != null ? timeViewModel.getSelectTimeText() : null;
                updateLiveDataRegistration(22, descriptionTextData);
                timeDescriptionText = descriptionTextData != null ? descriptionTextData.getValue() : null;
            }
            if ((dirtyFlags & 0x220000800000L) != 0) {
                LiveData<Boolean> reserveTipsVisibleData = timeViewModel != null ? timeViewModel.getReserveTipsVisible() : null;
                updateLiveDataRegistration(23, reserveTipsVisibleData);
                // safeUnbox turns a null Boolean into false, so the reserve tips stay hidden until
                // a value is posted.
                reserveTipsVisible = ViewDataBinding.safeUnbox(reserveTipsVisibleData != null ? reserveTipsVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x220004000000L) != 0) {
                LiveData<String> reserveTipsTextData = timeViewModel != null ? timeViewModel.getPreOrderHint() : null;
                updateLiveDataRegistration(26, reserveTipsTextData);
                reserveTipsText = reserveTipsTextData != null ? reserveTipsTextData.getValue() : null;
            }
            if ((dirtyFlags & 0x220040000000L) != 0) {
                // Registered under id 30, separately from id 26, so a change on either id
                // refreshes only its own target below.
                LiveData<String> hintTextData = timeViewModel != null ? timeViewModel.getPreOrderHint() : null;
                updateLiveDataRegistration(30, hintTextData);
                timeHintText = hintTextData != null ? hintTextData.getValue() : null;
            }
            if ((dirtyFlags & 0x221000000000L) != 0) {
                LiveData<Boolean> isLoadingDataData = timeViewModel != null ? timeViewModel.isLoadingData() : null;
                updateLiveDataRegistration(36, isLoadingDataData);
                timeIsLoadingData = isLoadingDataData != null ? isLoadingDataData.getValue() : null;
            }
        }

        Boolean starRedeemIsCheckable = null;
        Boolean starRedeemIsSubmitting = null;
        // Bits 10 and 31 share one mask, so a change in either re-reads both values and
        // re-registers both observers.
        if ((dirtyFlags & 0x240080000400L) != 0) {
            if ((dirtyFlags & 0x240080000400L) != 0) {
                LiveData<Boolean> isCheckableData = starRedeemViewModel != null ? starRedeemViewModel.getRecommendBtnAvailable() : null;
                updateLiveDataRegistration(10, isCheckableData);
                starRedeemIsCheckable = isCheckableData != null ? isCheckableData.getValue() : null;
            }
            if ((dirtyFlags & 0x240080000400L) != 0) {
                LiveData<Boolean> isSubmittingData = starRedeemViewModel != null ? starRedeemViewModel.getStarRedeemAvailable() : null;
                updateLiveDataRegistration(31, isSubmittingData);
                starRedeemIsSubmitting = isSubmittingData != null ? isSubmittingData.getValue() : null;
            }
        }

        String storeAddress = null;
        String storeName = null;
        boolean storeNameEmpty = false;
        // Bit 0 refreshes the address and bit 13 the name; bits 43 and 45 refresh both.
        if ((dirtyFlags & 0x280000002001L) != 0) {
            if ((dirtyFlags & 0x280000000001L) != 0) {
                LiveData<String> storeAddressData = storeViewModel != null ? storeViewModel.getAddressText() : null;
                updateLiveDataRegistration(0, storeAddressData);
                storeAddress = storeAddressData != null ? storeAddressData.getValue() : null;
            }
            long storeFlags = dirtyFlags & 0x280000002000L;
            if (storeFlags != 0) {
                LiveData<String> storeNameData = storeViewModel != null ? storeViewModel.getStoreName() : null;
                updateLiveDataRegistration(13, storeNameData);
                storeName = storeNameData != null ? storeNameData.getValue() : null;
                // TextUtils.isEmpty is true for null or zero length, so a missing name counts as
                // empty.
                storeNameEmpty = TextUtils.isEmpty(storeName);
                // These bits are ORed into the local copy only, after mDirtyFlags was cleared, so
                // they never carry over into a later pass.
                if (storeFlags != 0) {
                    // bits 46-47 record whether the store name is empty
                    dirtyFlags |= storeNameEmpty ? 0x800000000000L : 0x400000000000L;
                }
            }
        }

        StaffDiscountViewParams staffDiscountViewParams = null;
        boolean productsEditable = false;
        Boolean agreementChecked = null;
        CharSequence totalPriceText = null;
        Boolean staffDiscountChecked = null;
        boolean agreementVisible = false;
        boolean othersVisible = false;
        boolean recommendVisible = false;
        boolean srKitVisible = false;
        SubTotal subTotal = null;
        String orderHintText = null;
        String bottomTipsText = null;
        boolean bottomTipsVisible = false;
        int scrollDownMarginBottom = 0;
        String submitButtonText = null;
        String recommendTitle = null;
        StaffDiscountOptions staffDiscountOptions = null;
        boolean staffDiscountVisible = false;
        String starsBonusTitle = null;
        CharSequence starsText = null;
        // Entered when any order field bit, bit 44 or bit 45 is set; each sub-block then narrows
        // to its own field.
        if ((dirtyFlags & 0x31273a04db00L) != 0) {
            if ((dirtyFlags & 0x300000000100L) != 0) {
                LiveData<StaffDiscountViewParams> viewParamsData = orderViewModel != null ? orderViewModel.getStaffDiscountViewParams() : null;
                updateLiveDataRegistration(8, viewParamsData);
                staffDiscountViewParams = viewParamsData != null ? viewParamsData.getValue() : null;
            }
            // Unlike the other fields, this reads a PendingLiveData from the view model's order
            // time repository and asks isPending() instead of taking a value.
            if ((dirtyFlags & 0x300000000200L) != 0) {
                // The pending state is the order time's reserve state (a time picked but not yet
                // confirmed by a review).
                o.x.a.p0.c.promotion.PendingLiveData pendingData = orderViewModel != null ? orderViewModel.getOrderTimeRepository().getReserveState() : null;
                // Observing under id 9 means a later change to the pending state re-enables or
                // disables the products on the next pass.
                updateLiveDataRegistration(9, pendingData);
                // Products are editable unless the reserve state is pending. A null view model
                // makes the products editable.
                productsEditable = !(pendingData != null && pendingData.isPending());
            }
            if ((dirtyFlags & 0x300000000800L) != 0) {
                LiveData<Boolean> agreementCheckedData = orderViewModel != null ? orderViewModel.isAgreementChecked() : null;
                updateLiveDataRegistration(11, agreementCheckedData);
                agreementChecked = agreementCheckedData != null ? agreementCheckedData.getValue() : null;
            }
            if ((dirtyFlags & 0x300000001000L) != 0) {
                LiveData<CharSequence> totalPriceTextData = orderViewModel != null ? orderViewModel.getTotalPriceText() : null;
                updateLiveDataRegistration(12, totalPriceTextData);
                totalPriceText = totalPriceTextData != null ? totalPriceTextData.getValue() : null;
            }
            if ((dirtyFlags & 0x300000004000L) != 0) {
                LiveData<Boolean> staffDiscountCheckedData = orderViewModel != null ? orderViewModel.getStaffDiscountChecked() : null;
                updateLiveDataRegistration(14, staffDiscountCheckedData);
                staffDiscountChecked = staffDiscountCheckedData != null ? staffDiscountCheckedData.getValue() : null;
            }
            // isAgreementSigned is a plain call, not LiveData, so nothing is registered: the flag
            // is recomputed only when the order view model is set or everything is invalidated. A
            // null view model counts as unsigned, which shows the agreement.
            if ((dirtyFlags & 0x300000000000L) != 0) {
                agreementVisible = !(orderViewModel != null ? orderViewModel.isAgreementSigned() : false);
            }
            if ((dirtyFlags & 0x300000008000L) != 0) {
                LiveData<Boolean> othersVisibleData = orderViewModel != null ? orderViewModel.getOthersVisible() : null;
                updateLiveDataRegistration(15, othersVisibleData);
                othersVisible = ViewDataBinding.safeUnbox(othersVisibleData != null ? othersVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x300000040000L) != 0) {
                LiveData<List<AddCartProduct>> addCartProductsData = orderViewModel != null ? orderViewModel.getAddCartProducts() : null;
                updateLiveDataRegistration(18, addCartProductsData);
                List<AddCartProduct> addCartProducts = addCartProductsData != null ? addCartProductsData.getValue() : null;
                // A null LiveData, a null list and an empty list all give 0 and hide the
                // recommendations; a list with two products gives 2 > 0 and shows them.
                recommendVisible = (addCartProducts != null ? addCartProducts.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x300002000000L) != 0) {
                LiveData<SrKit> srKitData = orderViewModel != null ? orderViewModel.srKit() : null;
                updateLiveDataRegistration(25, srKitData);
                // Visible only when the LiveData exists and holds a non-null SrKit; the SrKit
                // itself is not passed to the view here.
                srKitVisible = (srKitData != null ? srKitData.getValue() : null) != null;
            }
            if ((dirtyFlags & 0x300008000000L) != 0) {
                LiveData<SubTotal> subTotalData = orderViewModel != null ? orderViewModel.getSubTotal() : null;
                updateLiveDataRegistration(27, subTotalData);
                subTotal = subTotalData != null ? subTotalData.getValue() : null;
            }
            if ((dirtyFlags & 0x300010000000L) != 0) {
                LiveData<String> hintTextData = orderViewModel != null ? orderViewModel.getHintText() : null;
                updateLiveDataRegistration(28, hintTextData);
                orderHintText = hintTextData != null ? hintTextData.getValue() : null;
            }
            long bottomTipsFlags = dirtyFlags & 0x300020000000L;
            if (bottomTipsFlags != 0) {
                LiveData<String> bottomTipsTextData = orderViewModel != null ? orderViewModel.getOrderTips() : null;
                updateLiveDataRegistration(29, bottomTipsTextData);
                bottomTipsText = bottomTipsTextData != null ? bottomTipsTextData.getValue() : null;
                // Null or zero-length tips count as empty and hide the tips text.
                boolean bottomTipsEmpty = TextUtils.isEmpty(bottomTipsText);
                // As with the store name bits, these go only into the local copy and are not read
                // back into mDirtyFlags.
                if (bottomTipsFlags != 0) {
                    // bits 48-49 record whether the bottom tips text is empty
                    dirtyFlags |= bottomTipsEmpty ? 0x2000000000000L : 0x1000000000000L;
                }
                bottomTipsVisible = !bottomTipsEmpty;
                // Empty tips give a bottom margin of 80 and non-empty tips 112; a one-word tip
                // therefore yields 112 and a visible title text.
                scrollDownMarginBottom = bottomTipsEmpty ? 80 : 112;
            }
            if ((dirtyFlags & 0x300100000000L) != 0) {
                LiveData<String> submitButtonTextData = orderViewModel != null ? orderViewModel.getSubmitButtonText() : null;
                updateLiveDataRegistration(32, submitButtonTextData);
                submitButtonText = submitButtonTextData != null ? submitButtonTextData.getValue() : null;
            }
            if ((dirtyFlags & 0x300200000000L) != 0) {
                LiveData<String> recommendTitleData = orderViewModel != null ? orderViewModel.getRecommendTitle() : null;
                updateLiveDataRegistration(33, recommendTitleData);
                recommendTitle = recommendTitleData != null ? recommendTitleData.getValue() : null;
            }
            if ((dirtyFlags & 0x300400000000L) != 0) {
                LiveData<StaffDiscountOptions> staffDiscountOptionsData = orderViewModel != null ? orderViewModel.staffDiscountOptions() : null;
                updateLiveDataRegistration(34, staffDiscountOptionsData);
                staffDiscountOptions = staffDiscountOptionsData != null ? staffDiscountOptionsData.getValue() : null;
                // The footer include is shown exactly when options are present, and the same
                // object is then passed to it.
                staffDiscountVisible = staffDiscountOptions != null;
            }
            if ((dirtyFlags & 0x302000000000L) != 0) {
                LiveData<StarsBonus> starsBonusData = orderViewModel != null ? orderViewModel.getStarsBonus() : null;
                updateLiveDataRegistration(37, starsBonusData);
                StarsBonus starsBonus = starsBonusData != null ? starsBonusData.getValue() : null;
                // A null bonus yields a null title, which clears the payment hint.
                starsBonusTitle = starsBonus != null ? starsBonus.getTitle() : null;
            }
            if ((dirtyFlags & 0x310000000000L) != 0) {
                LiveData<CharSequence> starsTextData = orderViewModel != null ? orderViewModel.getStarsText() : null;
                updateLiveDataRegistration(40, starsTextData);
                starsText = starsTextData != null ? starsTextData.getValue() : null;
            }
        }

        // Recomputed from the local mask. The empty-name bits 46 and 47 lie outside
        // 0x280000002000L, so only bits 13, 43 and 45 decide whether the title is rewritten.
        long storeNameChanged = dirtyFlags & 0x280000002000L;
        if (storeNameChanged != 0) {
            if (storeNameEmpty) {
                // An empty or null name is replaced with the no_stores_nearby string before it
                // becomes the top bar title.
                storeName = getRoot().getResources().getString(com.jaldara.cn.mop.R.string.no_stores_nearby);
            }
        } else {
            // The name is only applied under the same condition, so nulling it here affects
            // nothing shown.
            storeName = null;
        }

        // Guarded by bit 45 alone, these constant values are applied on the first pass and after
        // invalidateAll, never on view model or LiveData changes.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            this.includedTopBar.setImageUrl(com.jaldara.cn.mop.R.drawable.ic_drarovan_order_now);
            this.includedCoupon.setText(getRoot().getResources().getString(com.jaldara.cn.mop.R.string.pickup_confirm_payment));
            // The bar's pay button is enabled (checked), as the delivery checkout's bar.
            this.includedPayment.setChecked(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x220000400000L) != 0) {
            this.includedTopBar.setCaptionText(timeDescriptionText);
        }
        if ((dirtyFlags & 0x220000200000L) != 0) {
            this.includedTopBar.setStatusText(timeTitleText);
        }
        // A null colour skips the call and leaves whatever colour the view already had.
        if ((dirtyFlags & 0x220000100000L) != 0) {
            // The colour goes to the time text (the view setCaptionText fills).
            if (timeTextColor != null) {
                this.includedTopBar.badgeTextView.setTextColor(timeTextColor);
            }
        }
        if ((dirtyFlags & 0x220000080000L) != 0) {
            this.includedTopBar.setDescriptionText(timeSubtitleText);
        }
        if ((dirtyFlags & 0x220000020000L) != 0) {
            this.includedTopBar.setSubtitleText(timeErrorText);
        }
        if ((dirtyFlags & 0x220040000000L) != 0) {
            this.includedTopBar.setFooterText(timeHintText);
        }
        if ((dirtyFlags & 0x221000000000L) != 0) {
            // The Boolean is passed as read, so a null from the view model reaches the include as
            // null.
            this.includedTopBar.setSelected(timeIsLoadingData);
        }
        // The store address is routed to the top bar's price label and the store name to its
        // title.
        if ((dirtyFlags & 0x280000000001L) != 0) {
            this.includedTopBar.setPriceLabel(storeAddress);
        }
        if (storeNameChanged != 0) {
            this.includedTopBar.setTitleText(storeName);
        }
        // Shows or hides the whole product list include from the agreement flag computed above.
        if ((dirtyFlags & 0x300000000000L) != 0) {
            ViewUtilsKt.setVisible(this.includedProductList.getRoot(), agreementVisible);
        }
        if ((dirtyFlags & 0x300000000800L) != 0) {
            this.includedProductList.setSelected(agreementChecked);
        }
        if ((dirtyFlags & 0x300100000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.includedPayment.button, submitButtonText);
        }
        if ((dirtyFlags & 0x310000000000L) != 0) {
            // The CharSequence is converted with toString, which drops any styling spans; null
            // stays null.
            this.includedPayment.setTitle(starsText != null ? starsText.toString() : null);
        }
        if ((dirtyFlags & 0x302000000000L) != 0) {
            this.includedPayment.setHint(starsBonusTitle);
        }
        if ((dirtyFlags & 0x300000001000L) != 0) {
            this.includedPayment.setText(totalPriceText);
        }
        if ((dirtyFlags & 0x300010000000L) != 0) {
            this.includedStoreInfo.setFirstText(orderHintText);
        }
        // safeUnbox maps null to false. With checkable true and submitting null the footer is
        // enabled; with checkable null it is disabled whatever submitting holds.
        if ((dirtyFlags & 0x240080000400L) != 0) {
            // The stars row (the block's footer) takes taps while stars can be redeemed and no
            // review is updating.
            this.includedStarRedeem.footerLayout.setEnabled(ViewDataBinding.safeUnbox(starRedeemIsCheckable) && !ViewDataBinding.safeUnbox(starRedeemIsSubmitting));
        }
        if ((dirtyFlags & 0x300000000200L) != 0) {
            // Disables the star redeem list while the reserve state is pending.
            this.includedStarRedeem.recyclerView.setEnabled(productsEditable);
        }
        if ((dirtyFlags & 0x300008000000L) != 0) {
            this.includedStarRedeem.setSubTotal(subTotal);
        }
        if ((dirtyFlags & 0x300000008000L) != 0) {
            ViewUtilsKt.setVisible(this.includedHeader.getRoot(), othersVisible);
        }
        if ((dirtyFlags & 0x300000040000L) != 0) {
            ViewUtilsKt.setVisible(this.includedSummary.getRoot(), recommendVisible);
        }
        if ((dirtyFlags & 0x300200000000L) != 0) {
            this.includedSummary.setTitle(recommendTitle);
        }
        if ((dirtyFlags & 0x220000800000L) != 0) {
            ViewUtilsKt.setVisible(this.includedBottomBar.getRoot(), reserveTipsVisible);
        }
        if ((dirtyFlags & 0x220004000000L) != 0) {
            this.includedBottomBar.setTitle(reserveTipsText);
        }
        // Margin, tips text and tips visibility share bit 29, so all three always change together
        // from one read.
        if ((dirtyFlags & 0x300020000000L) != 0) {
            app.common.request.ViewExtensionsKtKt.setBottomMargin(this.includedDivider.getRoot(), scrollDownMarginBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bottomTipsText);
            ViewUtilsKt.setVisible(this.titleText, bottomTipsVisible);
        }
        if ((dirtyFlags & 0x300002000000L) != 0) {
            ViewUtilsKt.setVisible(this.srKitView, srKitVisible);
        }
        if ((dirtyFlags & 0x300000004000L) != 0) {
            this.includedFooter.setSelected(staffDiscountChecked);
        }
        // Visibility and options come from the same read, so the footer is never shown with stale
        // options.
        if ((dirtyFlags & 0x300400000000L) != 0) {
            ViewUtilsKt.setVisible(this.includedFooter.getRoot(), staffDiscountVisible);
            this.includedFooter.setStaffDiscountOptions(staffDiscountOptions);
        }
        if ((dirtyFlags & 0x300000000100L) != 0) {
            this.includedFooter.setDiscountItem(staffDiscountViewParams);
        }
        // Each included binding runs after this binding has pushed its values into it, so they
        // take effect in the same pass; an include with no pending work returns without rebinding.
        executeBindingsOn(includedCoupon);
        executeBindingsOn(includedStoreInfo);
        executeBindingsOn(includedTopBar);
        executeBindingsOn(includedBottomBar);
        executeBindingsOn(includedStarRedeem);
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedProductList);
        executeBindingsOn(includedSummary);
        executeBindingsOn(includedPayment);
        executeBindingsOn(includedTimeSelector);
        executeBindingsOn(includedDivider);
    }
}
