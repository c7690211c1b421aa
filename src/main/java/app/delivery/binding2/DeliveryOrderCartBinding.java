/*
 * Binds the delivery order confirmation screen. It maps the inflated layout's nested includes and
 * tagged views into superclass fields, then pushes values from three view models (time, address
 * and order) into those included bindings. Each change source owns one bit of the 64-bit
 * mDirtyFlags: observed slots 0–43 set bit N through onFieldChange, the three view-model setters
 * set bits 44–46, and invalidateAll sets bit 47. executeBindings snapshots and clears those bits,
 * re-reads and re-registers only the LiveData whose masks are hit, writes the results to the child
 * bindings, and finally runs each child's own pending bindings. View models arrive through
 * setVariable or the setters, and LiveData observation follows the owner given to
 * setLifecycleOwner.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.mop.common.format.TextViewExtensionsKt;
import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.drarovan.databinding.CheckBoxBinding;
import app.drarovan.databinding.IconTextBinding;
import app.drarovan.databinding.ImageLabelBinding2;
import app.drarovan.databinding.ImageTextBinding2;
import app.drarovan.databinding.LottieStatusBinding;
import app.drarovan.databinding.ProductCardBinding2;
import app.drarovan.databinding.RecommendBaseBinding;
import app.drarovan.databinding.SingleImageBinding;
import app.drarovan.databinding.SubTotalBinding;
import app.drarovan.databinding.ThreeTextBinding;

import com.jaldara.cn.delivery.base.view.DeliveryModeView;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderAddressViewModel;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderTimeViewModel;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel;
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus;
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct;
import com.jaldara.cn.drarovan.confirm.entry.response.GwpActivityModel;
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption;
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit;
import com.jaldara.cn.drarovan.confirm.entry.response.SubTotal;
import com.jaldara.cn.drarovan.confirm.view.SrKitView;

import java.util.List;

/**
 * Layout-specific binding: the superclass declares the view and child-binding fields, and this
 * class fills them and implements the dirty-bit rebind cycle.
 */
public class DeliveryOrderCartBinding extends ActivityDeliveryBaseConfirmOrderBinding {

    /**
     * Tells mapBindings which layouts are included under which parent view, and in which slot of
     * the 20-entry bindings array each included binding lands.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each paired with its slot in the
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 20 is the length of the bindings array, and it must equal the count passed to
        // mapBindings in the first constructor or the slot indices below would overflow.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The five layouts included under the view in slot 0 land in slots 4, 14, 15, 16 and 17;
        // the three parallel arrays must keep the same length and order, because position i in
        // each describes the same include.
        sIncludes.setIncludes(
                0, new String[]{"drarovan_layout_cart_app_bar", "layout_drarovan_my_order_expand_button", "layout_drarovan_scroll_down_button", "drarovan_layout_checkout_bubble", "drarovan_layout_bottom_total_price_with_star_bar"},
                new int[]{4, 14, 15, 16, 17},
                new int[]{com.jaldara.cn.drarovan.R.layout.drarovan_layout_cart_app_bar, com.jaldara.cn.drarovan.R.layout.layout_drarovan_my_order_expand_button, com.jaldara.cn.drarovan.R.layout.layout_drarovan_scroll_down_button, com.jaldara.cn.drarovan.R.layout.drarovan_layout_checkout_bubble, com.jaldara.cn.drarovan.R.layout.drarovan_layout_bottom_total_price_with_star_bar});
        // The nine layouts included under the view in slot 1 fill slots 5 to 13 in order, drawn
        // from two different resource packages, so each layout id must come from the package that
        // owns it.
        sIncludes.setIncludes(
                1, new String[]{"layout_drarovan_hint", "layout_drarovan_cart_order_type", "layout_mod_cart_store_confirmation", "layout_confirm_products", "layout_delivery_cart_gwp_product", "layout_mod_confirm_others", "layout_mod_confirm_contactless", "drarovan_layout_order_agreement", "drarovan_layout_order_recommend"},
                new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{com.jaldara.cn.drarovan.R.layout.layout_drarovan_hint, com.jaldara.cn.drarovan.R.layout.layout_drarovan_cart_order_type, com.jaldara.cn.mod.R.layout.layout_mod_cart_store_confirmation, com.jaldara.cn.drarovan.R.layout.layout_confirm_products, com.jaldara.cn.mod.R.layout.layout_delivery_cart_gwp_product, com.jaldara.cn.mod.R.layout.layout_mod_confirm_others, com.jaldara.cn.mod.R.layout.layout_mod_confirm_contactless, com.jaldara.cn.drarovan.R.layout.drarovan_layout_order_agreement, com.jaldara.cn.drarovan.R.layout.drarovan_layout_order_recommend});
        // The scroll view goes to slot 18 and the delivery mode view to slot 19, the last two
        // entries of the 20-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.scrollView, 18);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.deliveryModeView, 19);
    }

    // views
    @NonNull
    public final ConstraintLayout mCartAppBar;
    /**
     * Holds slot 1 of the bindings array, the parent view of the nine second-group includes.
     */
    @NonNull
    public final ConstraintLayout mOrderExpandButton;


    /**
     * Pending-change bitmask. Bits 0–43 mirror observed slots, 44–46 the three view-model setters
     * and 47 a full invalidation, while executeBindings adds bits 48–53 only to its local copy for
     * branch results. It starts with every bit set, but the constructor's invalidateAll replaces
     * that with bit 47 alone.
     */
    public long mDirtyFlags = -1L;


    /**
     * Inflation entry point: mapBindings walks the root view and returns the 20-slot array that
     * the second constructor unpacks by index.
     */
    public DeliveryOrderCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast index must match the slot assigned in the static block or by the layout's tags,
     * and the arguments follow the superclass constructor's parameter order. The 44 passed to the
     * superclass is the number of observed slots, matching cases 0–43 in onFieldChange.
     */
    public DeliveryOrderCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 44
                , (DeliveryOrderAddressBinding) bindings[7]
                , (ProductCardBinding2) bindings[6]
                , (CheckBoxBinding) bindings[12]
                , (ImageLabelBinding2) bindings[4]
                , (LottieStatusBinding) bindings[17]
                , (ImageTextBinding2) bindings[16]
                , (DeliveryListBinding) bindings[11]
                , (DeliveryModeView) bindings[19]
                , (GwpActivityBinding) bindings[9]
                , (ThreeTextBinding) bindings[5]
                , (SingleImageBinding) bindings[14]
                , (SubTotalBinding) bindings[8]
                , (DeliveryOrderListBinding) bindings[10]
                , (RecommendBaseBinding) bindings[13]
                , (IconTextBinding) bindings[15]
                , (NestedScrollView) bindings[18]
                , (SrKitView) bindings[2]
                , (AppCompatTextView) bindings[3]

        );
        // The two include parents in slots 0 and 1 are kept in this class; clearing each tag
        // removes the marker string mapBindings used to locate the view.
        this.mCartAppBar = (ConstraintLayout) bindings[0];
        this.mCartAppBar.setTag(null);
        this.mOrderExpandButton = (ConstraintLayout) bindings[1];
        this.mOrderExpandButton.setTag(null);
        // srKitView and captionText were filled from slots 2 and 3 by the super call and get the
        // same tag clearing.
        srKitView.setTag(null);
        captionText.setTag(null);

        // setRootTag links this binding to its root view so the framework can find it from the
        // view; invalidateAll then marks everything for the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles slot 0. Only a whole-object change (BR._all) sets bit 0 and returns true, which
     * makes the framework schedule a rebind; any other field id returns false and changes nothing.
     * Every onChange handler in this class follows the same pattern, with slot N setting bit 1 <<
     * N.
     */
    public final boolean onChangeCartAppBarModel(IconTextBinding appBarModel, int fieldId) {
        if (fieldId == BR._all) {
            // The read-modify-write on mDirtyFlags is locked so a bit set here cannot be lost
            // against executeBindings clearing the flags.
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000000001L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by bit 47. All three view-model
     * blocks in executeBindings test bit 47, which means the next pass recomputes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x0000800000000000L;
        }
        // The fourteen included bindings are invalidated as well, so each re-applies its own
        // values when executeBindingsOn runs them.
        appBarLayout.invalidateAll();
        scrollDownMoreButton.invalidateAll();
        this.addressLayout.invalidateAll();
        addressConfirmationLayout.invalidateAll();
        myOrderLayout.invalidateAll();
        gwpLayout.invalidateAll();
        optionLayout.invalidateAll();
        contactlessLayout.invalidateAll();
        agreementLayout.invalidateAll();
        recommendLayout.invalidateAll();
        hintLayout.invalidateAll();
        myOrderExpandButton.invalidateAll();
        checkoutBubbleLayout.invalidateAll();
        bottomTotalPriceBar.invalidateAll();
        // Schedules the pass; nothing is written to views until executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or any included binding has pending work,
     * stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flag read takes the same lock as the writers so it never sees a half-updated value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (scrollDownMoreButton.hasPendingBindings()) {
            return true;
        }
        if (this.addressLayout.hasPendingBindings()) {
            return true;
        }
        if (addressConfirmationLayout.hasPendingBindings()) {
            return true;
        }
        if (myOrderLayout.hasPendingBindings()) {
            return true;
        }
        if (gwpLayout.hasPendingBindings()) {
            return true;
        }
        if (optionLayout.hasPendingBindings()) {
            return true;
        }
        if (contactlessLayout.hasPendingBindings()) {
            return true;
        }
        if (agreementLayout.hasPendingBindings()) {
            return true;
        }
        if (recommendLayout.hasPendingBindings()) {
            return true;
        }
        if (hintLayout.hasPendingBindings()) {
            return true;
        }
        if (myOrderExpandButton.hasPendingBindings()) {
            return true;
        }
        if (checkoutBubbleLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomTotalPriceBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called by the framework when the object observed in slot localFieldId changes, and routes to
     * that slot's handler. LiveData slots are registered in executeBindings through
     * updateLiveDataRegistration with the same number, so a slot number must mean the same thing
     * in both places.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCartAppBarModel((IconTextBinding) object, fieldId);
            case 1:
                return onChangeCartHintModel((ProductCardBinding2) object, fieldId);
            case 2:
                return onChangeErrorData((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeCartCheckoutModel((GwpActivityBinding) object, fieldId);
            case 4:
                return onChangeCartDividerModel((DeliveryOrderListBinding) object, fieldId);
            case 5:
                return onChangeCartOrderTypeModel((CheckBoxBinding) object, fieldId);
            case 6:
                return onChangeCartAgreementModel((ImageTextBinding2) object, fieldId);
            case 7:
                return onChangeCartTitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeTitleData((LiveData<String>) object, fieldId);
            case 9:
                return onChangeOrderReviewData((LiveData<List<OrderReviewOption>>) object, fieldId);
            case 10:
                return onChangeVisibleData((LiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeSubtitleData((LiveData<String>) object, fieldId);
            case 12:
                return onChangeRecommendBindingModel((SingleImageBinding) object, fieldId);
            case 13:
                return onChangeCartBubbleModel((SubTotalBinding) object, fieldId);
            case 14:
                return onChangeCartPriceModel((DeliveryListBinding) object, fieldId);
            case 15:
                return onChangeProductsData((LiveData<List<AddCartProduct>>) object, fieldId);
            case 16:
                return onChangeLoadingData((LiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeCountData((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 18:
                return onChangeCouponData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 19:
                return onChangeHeaderText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 20:
                return onChangeCartOtherModel((RecommendBaseBinding) object, fieldId);
            case 21:
                return onChangeSrKitData((androidx.lifecycle.LiveData<SrKit>) object, fieldId);
            case 22:
                return onChangeAddressText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 23:
                return onChangeSummaryData((LiveData<String>) object, fieldId);
            case 24:
                return onChangeSubTotalData((LiveData<SubTotal>) object, fieldId);
            case 25:
                return onChangeFooterData((LiveData<String>) object, fieldId);
            case 26:
                return onChangeDescriptionData((LiveData<String>) object, fieldId);
            case 27:
                return onChangeHeaderText2((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 28:
                return onChangeEmptyData((LiveData<Boolean>) object, fieldId);
            case 29:
                return onChangeTimeSlotsData((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 30:
                return onChangeEnabledData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 31:
                return onChangeGwpActivityData((LiveData<GwpActivityModel>) object, fieldId);
            case 32:
                return onChangeTotalPriceData((LiveData<String>) object, fieldId);
            case 33:
                return onChangeAddressData((LiveData<String>) object, fieldId);
            case 34:
                return onChangeAmountData((LiveData<String>) object, fieldId);
            case 35:
                return onChangeCartStoreModel((ImageLabelBinding2) object, fieldId);
            case 36:
                return onChangeMessageData((LiveData<Boolean>) object, fieldId);
            case 37:
                return onChangeCartScrollModel((DeliveryOrderAddressBinding) object, fieldId);
            case 38:
                return onChangeCheckingOutData((LiveData<Boolean>) object, fieldId);
            case 39:
                return onChangeStarsBonusData((LiveData<StarsBonus>) object, fieldId);
            case 40:
                return onChangeCartRecommendModel((ThreeTextBinding) object, fieldId);
            case 41:
                return onChangeAddressTextAlt((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 42:
                return onChangeDeliveryNoticeModel((LottieStatusBinding) object, fieldId);
            case 43:
                return onChangeCharSequenceData((LiveData<CharSequence>) object, fieldId);
            // An unknown slot returns false, so no rebind is scheduled for it.
            default:
                return false;
        }
    }
    public final boolean onChangeCartHintModel(ProductCardBinding2 hintModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000000002L;
            }
            return true;
        }
        return false;
    }
    /**
     * In executeBindings slot 2 holds the order view model's contactless flag; bit 2 reruns only
     * the contactless visibility step.
     */
    public final boolean onChangeErrorData(LiveData<Boolean> errorData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000000004L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartCheckoutModel(GwpActivityBinding checkoutModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000000008L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartDividerModel(DeliveryOrderListBinding dividerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000000010L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartOrderTypeModel(CheckBoxBinding orderTypeModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000000020L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartAgreementModel(ImageTextBinding2 agreementModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000000040L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the time view model's selected-time text, so bit 7 refreshes the address
     * layout's caption.
     */
    public final boolean onChangeCartTitleText(androidx.lifecycle.MutableLiveData<String> titleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000000080L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleData(LiveData<String> titleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000000100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 re-reads the review option list; the option layout is shown only when that list has at
     * least one entry.
     */
    public final boolean onChangeOrderReviewData(LiveData<List<OrderReviewOption>> orderReviewData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000000200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleData(LiveData<Boolean> visibleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000000400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleData(LiveData<String> subtitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000000800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecommendBindingModel(SingleImageBinding recommendBindingModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000001000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartBubbleModel(SubTotalBinding bubbleModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000002000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartPriceModel(DeliveryListBinding priceModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000004000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProductsData(LiveData<List<AddCartProduct>> productsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000008000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds the address view model's out-of-range flag, which executeBindings reads only
     * in a pass where the address state came out false.
     */
    public final boolean onChangeLoadingData(LiveData<Boolean> loadingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000010000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountData(androidx.lifecycle.LiveData<Integer> countData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000020000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponData(androidx.lifecycle.MutableLiveData<String> couponData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000040000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderText(androidx.lifecycle.MutableLiveData<String> headerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000080000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartOtherModel(RecommendBaseBinding otherModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSrKitData(androidx.lifecycle.LiveData<SrKit> srKitData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressText(androidx.lifecycle.MutableLiveData<String> addressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummaryData(LiveData<String> summaryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000000800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubTotalData(LiveData<SubTotal> subTotalData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000001000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterData(LiveData<String> footerData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000002000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescriptionData(LiveData<String> descriptionData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000004000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderText2(androidx.lifecycle.MutableLiveData<String> headerText2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000008000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyData(LiveData<Boolean> emptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000010000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 holds the reserve icon, which executeBindings passes to addressLayout.setPriceValue.
     */
    public final boolean onChangeTimeSlotsData(androidx.lifecycle.LiveData<Integer> timeSlotsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000020000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 holds the store-reservable LiveData; bit 30 recomputes hasDeliveryTime, which in
     * turn picks branch bit 48 or 49.
     */
    public final boolean onChangeEnabledData(androidx.lifecycle.MutableLiveData<Boolean> enabledData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000040000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGwpActivityData(LiveData<GwpActivityModel> gwpActivityData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000080000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalPriceData(LiveData<String> totalPriceData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000100000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressData(LiveData<String> addressData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000200000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAmountData(LiveData<String> amountData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000400000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartStoreModel(ImageLabelBinding2 storeModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000000800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 observes the same store-reservable LiveData a second time; bit 36 drives the
     * expanded state and the schedule selection.
     */
    public final boolean onChangeMessageData(LiveData<Boolean> messageData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000001000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38 holds the address-state flag; bit 38 recomputes hasAddress and with it the store
     * confirmation visibility.
     */
    public final boolean onChangeCheckingOutData(LiveData<Boolean> checkingOutData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000004000000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartScrollModel(DeliveryOrderAddressBinding scrollModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000002000000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStarsBonusData(LiveData<StarsBonus> starsBonusData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000008000000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartRecommendModel(ThreeTextBinding recommendModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000010000000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressTextAlt(androidx.lifecycle.MutableLiveData<String> addressTextAlt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000020000000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeliveryNoticeModel(LottieStatusBinding noticeModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000040000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43 observes the order view model's total price text for the bottom bar's code string,
     * while slot 32 watches the same LiveData for the bar's text.
     */
    public final boolean onChangeCharSequenceData(LiveData<CharSequence> charSequenceData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x0000080000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down to the fourteen included bindings so their LiveData observers follow
     * this screen's lifecycle; the super call covers this binding's own registrations.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        scrollDownMoreButton.setLifecycleOwner(lifecycleOwner);
        this.addressLayout.setLifecycleOwner(lifecycleOwner);
        addressConfirmationLayout.setLifecycleOwner(lifecycleOwner);
        myOrderLayout.setLifecycleOwner(lifecycleOwner);
        gwpLayout.setLifecycleOwner(lifecycleOwner);
        optionLayout.setLifecycleOwner(lifecycleOwner);
        contactlessLayout.setLifecycleOwner(lifecycleOwner);
        agreementLayout.setLifecycleOwner(lifecycleOwner);
        recommendLayout.setLifecycleOwner(lifecycleOwner);
        hintLayout.setLifecycleOwner(lifecycleOwner);
        myOrderExpandButton.setLifecycleOwner(lifecycleOwner);
        checkoutBubbleLayout.setLifecycleOwner(lifecycleOwner);
        bottomTotalPriceBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Generic entry keyed by BR ids. Any id other than the three view models returns false and
     * leaves everything unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean variableSet = true;
        if (BR.timeViewModel == variableId) {
            setTimeViewModel((DeliveryOrderTimeViewModel) variable);
        } else if (BR.addressViewModel == variableId) {
            setAddressViewModel((DeliveryOrderAddressViewModel) variable);
        } else if (BR.orderViewModel == variableId) {
            setOrderViewModel((DeliveryOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, sets bit 44 and schedules a rebind. Bit 44 is in each of the nine
     * time-section masks, so all time values are re-fetched and their LiveData re-registered
     * against the new instance. With null, those registrations are dropped and the values bind as
     * null or false.
     */
    @Override
    public void setTimeViewModel(@Nullable DeliveryOrderTimeViewModel TimeViewModel) {
        this.mTimeViewModel = TimeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x0000100000000000L;
        }
        // Notifies listeners of this binding's own property before the rebind request; the field
        // is already assigned, so a listener reading it sees the new instance.
        notifyPropertyChanged(BR.timeViewModel);
        super.requestRebind();
    }
    /**
     * Bit 45 is in the address-section masks and in the mask for
     * addressConfirmationLayout.setViewModel, so a new instance is both observed here and handed
     * to the included layout.
     */
    @Override
    public void setAddressViewModel(@Nullable DeliveryOrderAddressViewModel AddressViewModel) {
        this.mAddressViewModel = AddressViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x0000200000000000L;
        }
        notifyPropertyChanged(BR.addressViewModel);
        super.requestRebind();
    }
    /**
     * Bit 46 reruns the whole order section, including isAgreementVisible. That value is read
     * directly rather than observed, so only this setter or invalidateAll refreshes it.
     */
    @Override
    public void setOrderViewModel(@Nullable DeliveryOrderViewModel OrderViewModel) {
        this.mOrderViewModel = OrderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x0000400000000000L;
        }
        notifyPropertyChanged(BR.orderViewModel);
        super.requestRebind();
    }

    /**
     * Runs on the framework's rebind pass and touches only what the snapshot of dirty bits
     * selects, then cascades into the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock first, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view-model fields are read once so that a setter call during the pass cannot mix two
        // instances within it.
        DeliveryOrderTimeViewModel timeVM = mTimeViewModel;
        DeliveryOrderAddressViewModel addressVM = mAddressViewModel;
        DeliveryOrderViewModel orderVM = mOrderViewModel;
        // Starts at 0, which equals View.VISIBLE; only the store confirmation step below lowers it
        // to GONE.
        int storeConfirmationVisibility = 0;
        String timeVMScheduleTitle;
        String timeVMDeliveryNowDescription;
        Integer timeVMDeliveryNowIcon;
        String timeVMDeliveryNowTitle;
        String timeVMScheduleDescription;
        String timeVMTimeIntervalText;
        Integer timeVMScheduleIcon;
        boolean hasDeliveryTime;
        LiveData<Boolean> timeVMStoreIsReservableData;
        Boolean timeVMStoreIsReservable;

        // 0x9010680e0180 is the union of the nine time masks: slots 7, 8, 17, 18, 19, 27, 29, 30
        // and 36 plus bits 44 and 47. If none of them is set, every time value falls back to null
        // or false in the else branch.
        if ((dirtyFlags & 0x9010680e0180L) != 0L) {
            if ((dirtyFlags & 0x900000000080L) != 0L) {
                LiveData<String> scheduleTitleData = null;
                if (timeVM != null) {
                    scheduleTitleData = timeVM.getSelectTimeText();
                }
                // updateLiveDataRegistration swaps the observer held in slot 7 for this LiveData,
                // or drops it when the LiveData is null. The value is then read directly, so a
                // LiveData that has no value yet binds as null.
                updateLiveDataRegistration(7, scheduleTitleData);
                timeVMScheduleTitle = scheduleTitleData != null ? scheduleTitleData.getValue() : null;
            } else {
                timeVMScheduleTitle = null;
            }
            if ((dirtyFlags & 0x900000000100L) != 0L) {
                LiveData<String> deliveryNowDescriptionData = null;
                if (timeVM != null) {
                    deliveryNowDescriptionData = timeVM.getDeliveryNowDescription();
                }
                updateLiveDataRegistration(8, deliveryNowDescriptionData);
                timeVMDeliveryNowDescription = deliveryNowDescriptionData != null ? deliveryNowDescriptionData.getValue() : null;
            } else {
                timeVMDeliveryNowDescription = null;
            }
            if ((dirtyFlags & 0x900000020000L) != 0L) {
                LiveData<Integer> deliveryNowIconData = null;
                if (timeVM != null) {
                    deliveryNowIconData = timeVM.getOrderNowIcon();
                }
                updateLiveDataRegistration(17, deliveryNowIconData);
                timeVMDeliveryNowIcon = deliveryNowIconData != null ? deliveryNowIconData.getValue() : null;
            } else {
                timeVMDeliveryNowIcon = null;
            }
            if ((dirtyFlags & 0x900000040000L) != 0L) {
                LiveData<String> deliveryNowTitleData = null;
                if (timeVM != null) {
                    deliveryNowTitleData = timeVM.getDeliveryNowDisplay();
                }
                updateLiveDataRegistration(18, deliveryNowTitleData);
                timeVMDeliveryNowTitle = deliveryNowTitleData != null ? deliveryNowTitleData.getValue() : null;
            } else {
                timeVMDeliveryNowTitle = null;
            }
            if ((dirtyFlags & 0x900000080000L) != 0L) {
                LiveData<String> scheduleDescriptionData = null;
                if (timeVM != null) {
                    scheduleDescriptionData = timeVM.getDeliveryTimeText();
                }
                updateLiveDataRegistration(19, scheduleDescriptionData);
                timeVMScheduleDescription = scheduleDescriptionData != null ? scheduleDescriptionData.getValue() : null;
            } else {
                timeVMScheduleDescription = null;
            }
            if ((dirtyFlags & 0x900008000000L) != 0L) {
                LiveData<String> timeIntervalTextData = null;
                if (timeVM != null) {
                    timeIntervalTextData = timeVM.getDeliverNowText();
                }
                updateLiveDataRegistration(27, timeIntervalTextData);
                timeVMTimeIntervalText = timeIntervalTextData != null ? timeIntervalTextData.getValue() : null;
            } else {
                timeVMTimeIntervalText = null;
            }
            if ((dirtyFlags & 0x900020000000L) != 0L) {
                LiveData<Integer> scheduleIconData = null;
                if (timeVM != null) {
                    scheduleIconData = timeVM.getReserveIcon();
                }
                updateLiveDataRegistration(29, scheduleIconData);
                timeVMScheduleIcon = scheduleIconData != null ? scheduleIconData.getValue() : null;
            } else {
                timeVMScheduleIcon = null;
            }
            // Mask 0x901040000000 covers slots 30 and 36 plus bits 44 and 47. The unboxed result
            // also records branch bit 49 (true) or 48 (false) in the local flags for the schedule
            // step below.
            long hasDeliveryTimeDirty = dirtyFlags & 0x901040000000L;
            if (hasDeliveryTimeDirty != 0L) {
                LiveData<Boolean> hasDeliveryTimeData = null;
                if (timeVM != null) {
                    hasDeliveryTimeData = timeVM.getStoreReservable();
                }
                updateLiveDataRegistration(30, hasDeliveryTimeData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as no delivery time.
                hasDeliveryTime = ViewDataBinding.safeUnbox(hasDeliveryTimeData != null ? hasDeliveryTimeData.getValue() : null);
                if (hasDeliveryTimeDirty != 0L) {
                    if (hasDeliveryTime) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            } else {
                hasDeliveryTime = false;
            }
            // The same getStoreReservable LiveData is kept boxed here in slot 36; a null value
            // stays null and is passed to setExpanded as it is.
            if ((dirtyFlags & 0x901000000000L) != 0L) {
                if (timeVM != null) {
                    timeVMStoreIsReservableData = timeVM.getStoreReservable();
                } else {
                    timeVMStoreIsReservableData = null;
                }
                updateLiveDataRegistration(36, timeVMStoreIsReservableData);
                timeVMStoreIsReservable = timeVMStoreIsReservableData != null ? timeVMStoreIsReservableData.getValue() : null;
            } else {
                timeVMStoreIsReservableData = null;
                timeVMStoreIsReservable = null;
            }
        } else {
            // With no time bit set, every time value is reset so that no stale local can reach the
            // setters below; those setters are skipped anyway by their own masks.
            hasDeliveryTime = false;
            timeVMStoreIsReservableData = null;
            timeVMScheduleTitle = null;
            timeVMDeliveryNowIcon = null;
            timeVMDeliveryNowTitle = null;
            timeVMDeliveryNowDescription = null;
            timeVMScheduleDescription = null;
            timeVMTimeIntervalText = null;
            timeVMScheduleIcon = null;
            timeVMStoreIsReservable = null;
        }

        Boolean addressVMHasAddress;
        boolean hasAddress;
        String addressVMAddressHint;
        String addressVMAddressText;
        // 0xa24000410000 covers slots 16, 22, 38 and 41 plus bits 45 and 47.
        if ((dirtyFlags & 0xa24000410000L) != 0L) {
            if ((dirtyFlags & 0xa00000400000L) != 0L) {
                LiveData<String> addressTextData = null;
                if (addressVM != null) {
                    addressTextData = addressVM.getMutableTitle();
                }
                updateLiveDataRegistration(22, addressTextData);
                addressVMAddressText = addressTextData != null ? addressTextData.getValue() : null;
            } else {
                addressVMAddressText = null;
            }
            // hasAddress is recomputed when slot 16 or 38, bit 45 or bit 47 is set. Slot 16 is
            // included because an out-of-range change must redo this decision. The result picks
            // branch bit 51 (address) or 50 (none).
            long hasAddressDirty = dirtyFlags & 0xa04000010000L;
            if (hasAddressDirty != 0L) {
                LiveData<Boolean> hasAddressData = null;
                if (addressVM != null) {
                    hasAddressData = addressVM.getAddressState();
                }
                updateLiveDataRegistration(38, hasAddressData);
                addressVMHasAddress = hasAddressData != null ? hasAddressData.getValue() : null;
                // Both forms are kept: the boxed value goes to addressLayout.setVisible, and the
                // unboxed one drives the store confirmation decision.
                hasAddress = ViewDataBinding.safeUnbox(addressVMHasAddress);
                if (hasAddressDirty != 0L) {
                    if (hasAddress) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                hasAddress = false;
                addressVMHasAddress = null;
            }
            if ((dirtyFlags & 0xa20000000000L) != 0L) {
                LiveData<String> addressHintData = null;
                if (addressVM != null) {
                    addressHintData = addressVM.getMutableSubtitle();
                }
                updateLiveDataRegistration(41, addressHintData);
                addressVMAddressHint = addressHintData != null ? addressHintData.getValue() : null;
            } else {
                addressVMAddressHint = null;
            }
        } else {
            hasAddress = false;
            addressVMAddressHint = null;
            addressVMAddressText = null;
            addressVMHasAddress = null;
        }

        boolean originalPriceMissing;
        CharSequence orderViewModelPriceDetail;
        boolean showContactless;
        boolean hasReviewOptions;
        Boolean orderViewModelAgreementChecked;
        String orderViewModelCheckoutText;
        boolean hasAddCartProducts;
        boolean hasSrKit;
        String orderViewModelBubbleText;
        SubTotal orderViewModelSubTotal;
        String orderViewModelHintText;
        String orderViewModelTipText;
        boolean hasTipText;
        boolean showBubble;
        GwpActivityModel orderViewModelGwpActivityModel;
        boolean hasGwpActivity;
        String orderViewModelOriginalPriceText;
        String orderViewModelRecommendTitle;
        String starsBonusModelTitle;
        boolean agreementVisible;
        CharSequence orderViewModelTotalPriceText;
        // 0xc88797a08e04 spans order slots 2, 9–11, 15, 21, 23–26, 28, 31–34, 39 and 43 plus bits
        // 46 and 47.
        if ((dirtyFlags & 0xc88797a08e04L) != 0L) {
            if ((dirtyFlags & 0xc00000000004L) != 0L) {
                LiveData<Boolean> showContactlessData = null;
                if (orderVM != null) {
                    showContactlessData = orderVM.getShowContactless();
                }
                updateLiveDataRegistration(2, showContactlessData);
                showContactless = ViewDataBinding.safeUnbox(showContactlessData != null ? showContactlessData.getValue() : null);
            } else {
                showContactless = false;
            }
            if ((dirtyFlags & 0xc00000000200L) != 0L) {
                LiveData<List<OrderReviewOption>> orderReviewData = null;
                if (orderVM != null) {
                    orderReviewData = orderVM.getReviewOptions();
                }
                updateLiveDataRegistration(9, orderReviewData);
                List<OrderReviewOption> orderReviewOptions = orderReviewData != null ? orderReviewData.getValue() : null;
                // A null list counts as size 0, so the option layout hides both when nothing is
                // set and when the list is empty; three options give 3 > 0 and show it.
                hasReviewOptions = (orderReviewOptions != null ? orderReviewOptions.size() : 0) > 0;
            } else {
                hasReviewOptions = false;
            }
            if ((dirtyFlags & 0xc00000000400L) != 0L) {
                LiveData<Boolean> agreementCheckedData = null;
                if (orderVM != null) {
                    agreementCheckedData = orderVM.getAgreementChecked();
                }
                updateLiveDataRegistration(10, agreementCheckedData);
                orderViewModelAgreementChecked = agreementCheckedData != null ? agreementCheckedData.getValue() : null;
            } else {
                orderViewModelAgreementChecked = null;
            }
            if ((dirtyFlags & 0xc00000000800L) != 0L) {
                LiveData<String> checkoutTextData = null;
                if (orderVM != null) {
                    checkoutTextData = orderVM.getCheckoutText();
                }
                updateLiveDataRegistration(11, checkoutTextData);
                orderViewModelCheckoutText = checkoutTextData != null ? checkoutTextData.getValue() : null;
            } else {
                orderViewModelCheckoutText = null;
            }
            if ((dirtyFlags & 0xc00000008000L) != 0L) {
                LiveData<List<AddCartProduct>> addCartProductsData = null;
                if (orderVM != null) {
                    addCartProductsData = orderVM.getAddCartProducts();
                }
                updateLiveDataRegistration(15, addCartProductsData);
                List<AddCartProduct> addCartProducts = addCartProductsData != null ? addCartProductsData.getValue() : null;
                // The same rule applies here: the recommend layout shows only for a non-null list
                // with at least one product.
                hasAddCartProducts = (addCartProducts != null ? addCartProducts.size() : 0) > 0;
            } else {
                hasAddCartProducts = false;
            }
            if ((dirtyFlags & 0xc00000200000L) != 0L) {
                LiveData<SrKit> srKitData = null;
                if (orderVM != null) {
                    srKitData = orderVM.getSrKit();
                }
                updateLiveDataRegistration(21, srKitData);
                // Only presence matters: any non-null kit shows srKitView, and none of its
                // contents are bound here.
                hasSrKit = (srKitData != null ? srKitData.getValue() : null) != null;
            } else {
                hasSrKit = false;
            }
            if ((dirtyFlags & 0xc00000800000L) != 0L) {
                LiveData<String> bubbleTextData = null;
                if (orderVM != null) {
                    bubbleTextData = orderVM.getBubbleText();
                }
                updateLiveDataRegistration(23, bubbleTextData);
                orderViewModelBubbleText = bubbleTextData != null ? bubbleTextData.getValue() : null;
            } else {
                orderViewModelBubbleText = null;
            }
            if ((dirtyFlags & 0xc00001000000L) != 0L) {
                LiveData<SubTotal> subTotalData = null;
                if (orderVM != null) {
                    subTotalData = orderVM.getSubTotal();
                }
                updateLiveDataRegistration(24, subTotalData);
                orderViewModelSubTotal = subTotalData != null ? subTotalData.getValue() : null;
            } else {
                orderViewModelSubTotal = null;
            }
            if ((dirtyFlags & 0xc00002000000L) != 0L) {
                LiveData<String> hintTextData = null;
                if (orderVM != null) {
                    hintTextData = orderVM.getInfoText();
                }
                updateLiveDataRegistration(25, hintTextData);
                orderViewModelHintText = hintTextData != null ? hintTextData.getValue() : null;
            } else {
                orderViewModelHintText = null;
            }
            if ((dirtyFlags & 0xc00004000000L) != 0L) {
                LiveData<String> tipTextData = null;
                if (orderVM != null) {
                    tipTextData = orderVM.getTipText();
                }
                updateLiveDataRegistration(26, tipTextData);
                orderViewModelTipText = tipTextData != null ? tipTextData.getValue() : null;
                // TextUtils.isEmpty is true for null or zero-length text, so the caption hides in
                // both cases while the text itself is still bound.
                hasTipText = !TextUtils.isEmpty(orderViewModelTipText);
            } else {
                hasTipText = false;
                orderViewModelTipText = null;
            }
            if ((dirtyFlags & 0xc00010000000L) != 0L) {
                LiveData<Boolean> showBubbleData = null;
                if (orderVM != null) {
                    showBubbleData = orderVM.getShowBubble();
                }
                updateLiveDataRegistration(28, showBubbleData);
                showBubble = ViewDataBinding.safeUnbox(showBubbleData != null ? showBubbleData.getValue() : null);
            } else {
                showBubble = false;
            }
            if ((dirtyFlags & 0xc00080000000L) != 0L) {
                LiveData<GwpActivityModel> gwpActivityData = null;
                if (orderVM != null) {
                    gwpActivityData = orderVM.getGwpActivity();
                }
                updateLiveDataRegistration(31, gwpActivityData);
                orderViewModelGwpActivityModel = gwpActivityData != null ? gwpActivityData.getValue() : null;
                // The same model goes to gwpLayout and its nullness decides visibility, so a null
                // model is passed in and the layout is hidden.
                hasGwpActivity = orderViewModelGwpActivityModel != null;
            } else {
                hasGwpActivity = false;
                orderViewModelGwpActivityModel = null;
            }
            if ((dirtyFlags & 0xc00100000000L) != 0L) {
                LiveData<CharSequence> totalPriceTextData = null;
                if (orderVM != null) {
                    totalPriceTextData = orderVM.getTotalPriceText();
                }
                updateLiveDataRegistration(32, totalPriceTextData);
                orderViewModelTotalPriceText = totalPriceTextData != null ? totalPriceTextData.getValue() : null;
            } else {
                orderViewModelTotalPriceText = null;
            }
            if ((dirtyFlags & 0xc00200000000L) != 0L) {
                LiveData<String> originalPriceTextData = null;
                if (orderVM != null) {
                    originalPriceTextData = orderVM.getOriginalPriceText();
                }
                updateLiveDataRegistration(33, originalPriceTextData);
                orderViewModelOriginalPriceText = originalPriceTextData != null ? originalPriceTextData.getValue() : null;
                // originalPriceMissing is true only when the text is null; it goes to the bottom
                // bar's setSelected together with the text itself.
                originalPriceMissing = orderViewModelOriginalPriceText == null;
            } else {
                originalPriceMissing = false;
                orderViewModelOriginalPriceText = null;
            }
            if ((dirtyFlags & 0xc00400000000L) != 0L) {
                LiveData<String> recommendTitleData = null;
                if (orderVM != null) {
                    recommendTitleData = orderVM.getRecommendTitle();
                }
                updateLiveDataRegistration(34, recommendTitleData);
                orderViewModelRecommendTitle = recommendTitleData != null ? recommendTitleData.getValue() : null;
            } else {
                orderViewModelRecommendTitle = null;
            }
            if ((dirtyFlags & 0xc08000000000L) != 0L) {
                LiveData<StarsBonus> starsBonusData = null;
                if (orderVM != null) {
                    starsBonusData = orderVM.getStarsBonus();
                }
                updateLiveDataRegistration(39, starsBonusData);
                StarsBonus starsBonusModelStarsBonus = starsBonusData != null ? starsBonusData.getValue() : null;
                // Only the bonus title is used; a null LiveData, value or bonus leaves the hint
                // null.
                starsBonusModelTitle = starsBonusModelStarsBonus != null ? starsBonusModelStarsBonus.getTitle() : null;
            } else {
                starsBonusModelTitle = null;
            }
            // Mask 0xc00000000000 is just bits 46 and 47, because this plain getter has no slot to
            // signal a change. With a null view model the value is false.
            if ((dirtyFlags & 0xc00000000000L) != 0L && orderVM != null) {
                agreementVisible = orderVM.isAgreementVisible();
            } else {
                agreementVisible = false;
            }
            // This reads the same getTotalPriceText LiveData as slot 32 but under bit 43, so the
            // code string updates whenever that LiveData fires in slot 43.
            if ((dirtyFlags & 0xc80000000000L) != 0L) {
                LiveData<CharSequence> priceDetailData = null;
                if (orderVM != null) {
                    priceDetailData = orderVM.getTotalPriceText();
                }
                updateLiveDataRegistration(43, priceDetailData);
                orderViewModelPriceDetail = priceDetailData != null ? priceDetailData.getValue() : null;
            } else {
                orderViewModelPriceDetail = null;
            }
        } else {
            // With no order bit set, every order value is reset; the setters below are skipped by
            // their masks in that case.
            agreementVisible = false;
            originalPriceMissing = false;
            showBubble = false;
            showContactless = false;
            hasReviewOptions = false;
            hasAddCartProducts = false;
            hasSrKit = false;
            hasGwpActivity = false;
            hasTipText = false;
            orderViewModelAgreementChecked = null;
            orderViewModelTotalPriceText = null;
            orderViewModelOriginalPriceText = null;
            orderViewModelPriceDetail = null;
            orderViewModelCheckoutText = null;
            starsBonusModelTitle = null;
            orderViewModelBubbleText = null;
            orderViewModelGwpActivityModel = null;
            orderViewModelHintText = null;
            orderViewModelSubTotal = null;
            orderViewModelRecommendTitle = null;
            orderViewModelTipText = null;
        }

        boolean showStoreConfirmation;
        // Bit 50 is set above only when hasAddress was recomputed as false, so the out-of-range
        // flag is read only then; otherwise slot 16's registration is left as it was.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            LiveData<Boolean> showStoreConfirmationData = null;
            if (addressVM != null) {
                showStoreConfirmationData = addressVM.getOutOfRange();
            }
            updateLiveDataRegistration(16, showStoreConfirmationData);
            showStoreConfirmation = ViewDataBinding.safeUnbox(showStoreConfirmationData != null ? showStoreConfirmationData.getValue() : null);
        } else {
            showStoreConfirmation = false;
        }
        boolean scheduleAvailable;
        // Bit 49 means the reservable flag was just read as true; only then is the slot-36
        // LiveData re-read and unboxed into scheduleAvailable.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (timeVM != null) {
                timeVMStoreIsReservableData = timeVM.getStoreReservable();
            }
            updateLiveDataRegistration(36, timeVMStoreIsReservableData);
            if (timeVMStoreIsReservableData != null) {
                timeVMStoreIsReservable = timeVMStoreIsReservableData.getValue();
            }
            scheduleAvailable = ViewDataBinding.safeUnbox(timeVMStoreIsReservable);
        } else {
            scheduleAvailable = false;
        }
        // scheduling needs both a delivery time and a reservable store
        if ((dirtyFlags & 0x901040000000L) == 0L || !hasDeliveryTime) {
            scheduleAvailable = false;
        }
        // store confirmation is shown when an address is set, otherwise when the view model asks for it
        boolean storeConfirmationVisible = true;
        // Example: with no address and out-of-range true, the view stays visible and bit 53 is
        // set; with no address and false, bit 52 is set and the visibility becomes GONE; with an
        // address, the default true stands and it shows.
        long storeConfirmationDirty = dirtyFlags & 0xa04000010000L;
        if (storeConfirmationDirty != 0L) {
            if (!hasAddress) {
                storeConfirmationVisible = showStoreConfirmation;
            }
            if (storeConfirmationDirty != 0L) {
                dirtyFlags |= storeConfirmationVisible ? 0x20000000000000L : 0x10000000000000L;
            }
            if (!storeConfirmationVisible) {
                storeConfirmationVisibility = View.GONE;
            }
        }

        // Uses the same mask as the decision above, so the visibility is written only in a pass
        // where that decision was just made.
        if ((dirtyFlags & 0xa04000010000L) != 0L) {
            addressConfirmationLayout.getRoot().setVisibility(storeConfirmationVisibility);
        }
        if ((dirtyFlags & 0xa00000000000L) != 0L) {
            // The included layout receives the address view model itself and binds its own fields
            // from it, only when bit 45 or 47 is set.
            addressConfirmationLayout.setViewModel(addressVM);
        }
        // Bit 47 alone: these constant values are written only on a full invalidation, never on a
        // view-model change.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            this.addressLayout.setEnabled(Boolean.TRUE);
            bottomTotalPriceBar.setChecked(Boolean.TRUE);
            // The title is read from a string resource through the root view's resources each time
            // this runs.
            appBarLayout.setText(getRoot().getResources().getString(com.jaldara.cn.mod.R.string.delivery_cart_title_checkout));
        }
        if ((dirtyFlags & 0xa04000000000L) != 0L) {
            // Receives the boxed value, so a null address state is passed on as null rather than
            // false.
            this.addressLayout.setVisible(addressVMHasAddress);
        }
        if ((dirtyFlags & 0x900000000100L) != 0L) {
            this.addressLayout.setSubtitleText(timeVMDeliveryNowDescription);
        }
        if ((dirtyFlags & 0x900020000000L) != 0L) {
            this.addressLayout.setPriceValue(timeVMScheduleIcon);
        }
        if ((dirtyFlags & 0x900000040000L) != 0L) {
            this.addressLayout.setTitleText(timeVMDeliveryNowTitle);
        }
        if ((dirtyFlags & 0x900000020000L) != 0L) {
            this.addressLayout.setImageUrl(timeVMDeliveryNowIcon);
        }
        if ((dirtyFlags & 0x900000000080L) != 0L) {
            this.addressLayout.setCaptionText(timeVMScheduleTitle);
        }
        if ((dirtyFlags & 0x900000080000L) != 0L) {
            this.addressLayout.setDescriptionText(timeVMScheduleDescription);
        }
        if ((dirtyFlags & 0x900008000000L) != 0L) {
            this.addressLayout.setStatusText(timeVMTimeIntervalText);
        }
        if ((dirtyFlags & 0x901000000000L) != 0L) {
            this.addressLayout.setExpanded(timeVMStoreIsReservable);
        }
        // Selected only when the reservable flag was re-read as true and hasDeliveryTime holds; in
        // any other case it is false.
        if ((dirtyFlags & 0x901040000000L) != 0L) {
            this.addressLayout.setSelected(scheduleAvailable);
        }
        if ((dirtyFlags & 0xa20000000000L) != 0L) {
            this.addressLayout.setFooterText(addressVMAddressHint);
        }
        if ((dirtyFlags & 0xa00000400000L) != 0L) {
            this.addressLayout.setPriceLabel(addressVMAddressText);
        }
        // Also boxed: a null agreement flag reaches the agreement layout unchanged.
        if ((dirtyFlags & 0xc00000000400L) != 0L) {
            agreementLayout.setSelected(orderViewModelAgreementChecked);
        }
        if ((dirtyFlags & 0xc00000000000L) != 0L) {
            ViewExtensionsKt.setViewVisible(agreementLayout.getRoot(), agreementVisible);
        }
        if ((dirtyFlags & 0xc00100000000L) != 0L) {
            // The CharSequence goes through as is, so any styling in it is kept here.
            bottomTotalPriceBar.setText(orderViewModelTotalPriceText);
        }
        if ((dirtyFlags & 0xc00200000000L) != 0L) {
            bottomTotalPriceBar.setSelected(originalPriceMissing);
            bottomTotalPriceBar.setSubtitle(orderViewModelOriginalPriceText);
        }
        if ((dirtyFlags & 0xc80000000000L) != 0L) {
            // The same value is converted to String for setCode, keeping null as null; toString
            // drops any styling spans.
            bottomTotalPriceBar.setCode(orderViewModelPriceDetail != null ? orderViewModelPriceDetail.toString() : null);
        }
        if ((dirtyFlags & 0xc00000000800L) != 0L) {
            bottomTotalPriceBar.setTitle(orderViewModelCheckoutText);
        }
        if ((dirtyFlags & 0xc08000000000L) != 0L) {
            bottomTotalPriceBar.setHint(starsBonusModelTitle);
        }
        if ((dirtyFlags & 0xc00000800000L) != 0L) {
            checkoutBubbleLayout.setTitle(orderViewModelBubbleText);
        }
        if ((dirtyFlags & 0xc00010000000L) != 0L) {
            ViewExtensionsKt.setViewVisible(checkoutBubbleLayout.getRoot(), showBubble);
        }
        // Visibility helpers take a plain boolean, so a null LiveData value has already become
        // false through safeUnbox.
        if ((dirtyFlags & 0xc00000000004L) != 0L) {
            ViewExtensionsKt.setViewVisible(contactlessLayout.getRoot(), showContactless);
        }
        if ((dirtyFlags & 0xc00080000000L) != 0L) {
            gwpLayout.setGwpActivity(orderViewModelGwpActivityModel);
            ViewExtensionsKt.setViewVisible(gwpLayout.getRoot(), hasGwpActivity);
        }
        if ((dirtyFlags & 0xc00002000000L) != 0L) {
            hintLayout.setFirstText(orderViewModelHintText);
        }
        if ((dirtyFlags & 0xc00001000000L) != 0L) {
            myOrderLayout.setSubTotal(orderViewModelSubTotal);
        }
        if ((dirtyFlags & 0xc00000000200L) != 0L) {
            // Hidden for a null or empty review list, as computed above.
            ViewExtensionsKt.setViewVisible(optionLayout.getRoot(), hasReviewOptions);
        }
        if ((dirtyFlags & 0xc00000008000L) != 0L) {
            // The same list check hides the recommend layout when there are no products to add.
            ViewExtensionsKt.setViewVisible(recommendLayout.getRoot(), hasAddCartProducts);
        }
        if ((dirtyFlags & 0xc00400000000L) != 0L) {
            recommendLayout.setTitle(orderViewModelRecommendTitle);
        }
        if ((dirtyFlags & 0xc00000200000L) != 0L) {
            ViewExtensionsKt.setViewVisible(srKitView, hasSrKit);
        }
        if ((dirtyFlags & 0xc00004000000L) != 0L) {
            // Text and visibility are updated in the same dirty case, so they cannot drift apart
            // between passes.
            TextViewExtensionsKt.bindText(captionText, orderViewModelTipText);
            ViewExtensionsKt.setViewVisible(captionText, hasTipText);
        }

        // Each included binding then runs its own pending bindings, so the values pushed into them
        // above reach their views within this same pass.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(scrollDownMoreButton);
        executeBindingsOn(this.addressLayout);
        executeBindingsOn(addressConfirmationLayout);
        executeBindingsOn(myOrderLayout);
        executeBindingsOn(gwpLayout);
        executeBindingsOn(optionLayout);
        executeBindingsOn(contactlessLayout);
        executeBindingsOn(agreementLayout);
        executeBindingsOn(recommendLayout);
        executeBindingsOn(hintLayout);
        executeBindingsOn(myOrderExpandButton);
        executeBindingsOn(checkoutBubbleLayout);
        executeBindingsOn(bottomTotalPriceBar);
    }
}
