/*
 * Keeps a layout's views in step with a PickupConfirmOrderViewModel and sends the layout's clicks
 * back to it. The class watches thirteen observable fields of the view model and turns their
 * values into text, visibility, checked and enabled states. setVm and the observable change
 * handlers only set bits in one dirty-flag word under a lock and ask for a rebind. executeBindings
 * later takes and clears that word, reads only the observables whose bits are set, and updates the
 * matching views. Clicks on twelve views come back through _internalCallbackOnClick, which reads
 * the view model at click time and calls its star, reward, package or payment actions.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

/**
 * Serves as both the binding for the layout and the Listener behind its click callbacks. All
 * mutable binding state is mVm plus the mDirtyFlags word, and every read or write of mDirtyFlags
 * happens inside synchronized(this). Bits 0x1 to 0x1000 stand for observable slots 0 to 12, 0x2000
 * stands for a new view model, and 0x4000 stands for a full invalidation.
 */
public class LayoutConfirmOrderBindingImpl extends LayoutConfirmOrderBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to bind
     * separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have an id but no binding expression to their fixed slots in
     * the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has nothing to inflate or bind as a child binding.
        sIncludes = null;
        // Slots 26 to 64 are taken by views found by resource id. The lower slots 0 to 25 are
        // filled by mapBindings from the tags that bound views carry in the inflated layout, so
        // these ids must start above 25 to avoid clashing with them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor. For example, slot 27
        // is passed to the superclass as a RecyclerView, so moving an id to another slot without
        // changing that cast would cause a ClassCastException at construction.
        sViewsWithIds.put(R.id.order_list_card_view, 26);
        sViewsWithIds.put(R.id.order_recycler_view, 27);
        sViewsWithIds.put(R.id.rewards_text_view, 28);
        sViewsWithIds.put(R.id.star_available, 29);
        sViewsWithIds.put(R.id.star_count, 30);
        sViewsWithIds.put(R.id.rewards_line, 31);
        sViewsWithIds.put(R.id.no_star, 32);
        sViewsWithIds.put(R.id.stars_button, 33);
        sViewsWithIds.put(R.id.bottomLineView, 34);
        sViewsWithIds.put(R.id.rewards_offers, 35);
        sViewsWithIds.put(R.id.rewards_title, 36);
        sViewsWithIds.put(R.id.rewards_offers_line, 37);
        sViewsWithIds.put(R.id.rewards_offers_icon, 38);
        sViewsWithIds.put(R.id.appCompatImageView12, 39);
        sViewsWithIds.put(R.id.payment_card_view, 40);
        sViewsWithIds.put(R.id.payment_text_view, 41);
        sViewsWithIds.put(R.id.payment_line, 42);
        sViewsWithIds.put(R.id.cardContainer, 43);
        sViewsWithIds.put(R.id.earnStarsByPaySvc, 44);
        sViewsWithIds.put(R.id.aliPayIcon, 45);
        sViewsWithIds.put(R.id.aliPayLine, 46);
        sViewsWithIds.put(R.id.aliPayName, 47);
        sViewsWithIds.put(R.id.earnStarsByPayAli, 48);
        sViewsWithIds.put(R.id.weChatIcon, 49);
        sViewsWithIds.put(R.id.weChatLine, 50);
        sViewsWithIds.put(R.id.weChatName, 51);
        sViewsWithIds.put(R.id.earnStarsByPayWeChat, 52);
        sViewsWithIds.put(R.id.rewardsTextView, 53);
        sViewsWithIds.put(R.id.rewardsDotsLineImageView, 54);
        sViewsWithIds.put(R.id.starTextView, 55);
        sViewsWithIds.put(R.id.starDotsLineImageView, 56);
        sViewsWithIds.put(R.id.subtotalTotalTextView, 57);
        sViewsWithIds.put(R.id.subtotalDotsLineImageView, 58);
        sViewsWithIds.put(R.id.totalTextView, 59);
        sViewsWithIds.put(R.id.totalDotsLineImageView, 60);
        sViewsWithIds.put(R.id.others_card_view, 61);
        sViewsWithIds.put(R.id.others_text_view, 62);
        sViewsWithIds.put(R.id.others_line, 63);
        sViewsWithIds.put(R.id.others_content, 64);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds a bound view that has no id of its own. Its visibility follows starDiscount: it is
     * shown only while that value is above zero.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    /**
     * Holds a bound view with no id whose visibility follows starNum. It is gone when starNum is 0
     * and visible otherwise, which is the opposite of notStars.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Handles clicks on aliPayOption. It is built with source id 9, which selects the ALIPAY
     * payment code.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    /**
     * Handles clicks on wechatConstraintLayout. It is built with source id 10, which selects the
     * WECHAT_PAY payment code.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Handles clicks on weChatOption. It is built with source id 11, which also selects
     * WECHAT_PAY, so both the row and its radio button lead to the same choice.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    /**
     * Handles clicks on dropDownImageView. It is built with source id 2, which calls selectStar,
     * the same action as starsContent.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Handles clicks on buttonApply. It is built with source id 3, which calls apply with the
     * fixed argument 9f.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    /**
     * Handles clicks on othersOption. It is built with source id 12, which calls selectPackage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    /**
     * Handles clicks on starsContent. It is built with source id 1, which calls selectStar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Handles clicks on browseCard. It is built with source id 6, which calls browseCardCatalog.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Handles clicks on cardOption. It is built with source id 7, which selects the SVC payment
     * code.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    /**
     * Handles clicks on buttonRemove. It is built with source id 4, which calls remove.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    /**
     * Handles clicks on rewardsOffersCardView. It is built with source id 5, which calls
     * showRewards.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    /**
     * Public entry point for building the binding around an already inflated root view. It locates
     * all of the layout's views once, up front, and then hands them to the private constructor.
     */
    public LayoutConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 65 slots, one more than the highest index used (64). Slots 0 to 25 are found by
        // tag and slots 26 to 64 through sViewsWithIds. A slot whose view is missing stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and passes typed references to the superclass. It then
     * clears layout tags, creates the click callbacks and schedules the first full bind.
     */
    private LayoutConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots this binding can register, which matches local
        // field ids 0 to 12 handled in onFieldChange. Each following argument casts one slot to
        // the view type the superclass field expects.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.jaldara.uikit.widget.SBSpinner) bindings[43]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[63]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.TextView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Clears the layout tag that mapBindings used to find each bound view. After this, the tag
        // no longer marks the view as one of this layout's bound views.
        this.aliPayOption.setTag(null);
        this.alipayConstraintLayout.setTag(null);
        this.amountTextView.setTag(null);
        this.browseCard.setTag(null);
        this.buttonApply.setTag(null);
        this.buttonRemove.setTag(null);
        this.cardConstraintLayout.setTag(null);
        this.cardOption.setTag(null);
        this.dropDownImageView.setTag(null);
        // Slot 0 is the root of the layout. It has no binding expressions, so only its tag is
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 21 is kept here because executeBindings drives its visibility from starDiscount.
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        // Slot 3 is kept here because executeBindings drives its visibility from starNum.
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.notStars.setTag(null);
        this.othersOption.setTag(null);
        this.rewardCount.setTag(null);
        this.rewardRemove.setTag(null);
        this.rewardsAmountTextView.setTag(null);
        this.rewardsCardView.setTag(null);
        this.rewardsOffersCardView.setTag(null);
        this.rewardsOffersContent.setTag(null);
        this.starAmountTextView.setTag(null);
        this.starsContent.setTag(null);
        this.subtotal.setTag(null);
        this.subtotalAmountTextView.setTag(null);
        this.weChatOption.setTag(null);
        this.wechatConstraintLayout.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback118 = new com.jaldara.cn.generated.callback.OnClickListener(this, 8);
        // Each callback is built with this binding and a source id from 1 to 12. That id is the
        // value _internalCallbackOnClick switches on, and each field number minus 110 gives its
        // id; for example, mCallback119 carries id 9.
        mCallback119 = new com.jaldara.cn.generated.callback.OnClickListener(this, 9);
        mCallback120 = new com.jaldara.cn.generated.callback.OnClickListener(this, 10);
        mCallback121 = new com.jaldara.cn.generated.callback.OnClickListener(this, 11);
        mCallback112 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        mCallback113 = new com.jaldara.cn.generated.callback.OnClickListener(this, 3);
        // Id 12 goes to the package toggle. This is the only callback that does not reach a star,
        // reward, card or payment action.
        mCallback122 = new com.jaldara.cn.generated.callback.OnClickListener(this, 12);
        mCallback111 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        mCallback116 = new com.jaldara.cn.generated.callback.OnClickListener(this, 6);
        mCallback117 = new com.jaldara.cn.generated.callback.OnClickListener(this, 7);
        mCallback114 = new com.jaldara.cn.generated.callback.OnClickListener(this, 4);
        mCallback115 = new com.jaldara.cn.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones start value of mDirtyFlags with the single full-invalidation bit
        // and asks for a rebind. As a result, the first executeBindings computes every view value
        // and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Every test mask in executeBindings, including the listener-only
     * mask, contains 0x4000, so the next pass reruns every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it. Any bits already pending are dropped,
                // which does no harm because 0x4000 alone already selects every block they would
                // have selected.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules the rebind. The views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting, whether it came from an observable, from
     * setVm or from a full invalidation, so callers can tell that the views lag behind the model.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that know only a variable id. It accepts exactly one id and
     * reports through its return value whether the id was consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the view model. This is the same id that setVm passes to
        // notifyPropertyChanged.
        if (11 == variableId) {
            setVm((com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel) variable);
        }
        else {
            // Any other id is refused, and the caller learns that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Installs a new view model, which may be null. It does not register any observables itself;
     * executeBindings does that on the next pass.
     */
    @Override
    public void setVm(@Nullable com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel Vm) {
        // The reference is stored before the dirty bit is raised, so the rebind this call triggers
        // reads the new model. mVm is written outside the lock, unlike mDirtyFlags.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2000 appears in every value mask in executeBindings but not in the
            // listener-only mask 0x4000. A new model therefore recomputes all views and
            // re-registers all 13 slots, but it does not reattach listeners.
            mDirtyFlags |= 0x2000L;
        }
        // Tells property-change listeners of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        // Schedules a pass of executeBindings to apply the new model.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot that
     * executeBindings gave the observable through updateRegistration. Returning true means a dirty
     * bit was raised and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must stay in line with the updateRegistration calls in executeBindings. For
        // example, slot 4 was registered with selectedPayment, so it is cast to ObservableField of
        // Integer here.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserStarNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmRewardDiscount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNeedPackage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmSelectedPayment((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmHasSVC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmStarNum((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmStarDiscount((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmRewardDiscountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmUsedCoupons((androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.mop.PickupCoupons>>) object, fieldId);
            case 10 :
                return onChangeVmShowPe((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmCoupons((androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.mop.PickupCoupons>>) object, fieldId);
            case 12 :
                return onChangeVmUsedCouponsSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot raises no bit and asks for no rebind.
        return false;
    }
    /**
     * Slot 0 (userStarNum) sets bit 0x1. fieldId 0 is the id these observables report when their
     * whole value changes; any other id is ignored. The bit later reruns the block that toggles
     * buttonApply and buttonRemove.
     */
    private boolean onChangeVmUserStarNum(androidx.databinding.ObservableInt VmUserStarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (rewardDiscount) sets bit 0x2, which reruns the block that shows or hides subtotal.
     */
    private boolean onChangeVmRewardDiscount(androidx.databinding.ObservableInt VmRewardDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (totalPrice) sets bit 0x4, which reformats the text of amountTextView and
     * subtotalAmountTextView.
     */
    private boolean onChangeVmTotalPrice(androidx.databinding.ObservableField<java.lang.String> VmTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (needPackage) sets bit 0x8, which updates the checked state of othersOption.
     */
    private boolean onChangeVmNeedPackage(androidx.databinding.ObservableBoolean VmNeedPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (selectedPayment) sets bit 0x10, which rechecks the radio buttons and re-enables or
     * disables the payment rows.
     */
    private boolean onChangeVmSelectedPayment(androidx.databinding.ObservableField<java.lang.Integer> VmSelectedPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (hasSVC) sets bit 0x20, which swaps the visibility of browseCard and
     * cardConstraintLayout.
     */
    private boolean onChangeVmHasSVC(androidx.databinding.ObservableBoolean VmHasSVC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (starNum) sets bit 0x40, which swaps the visibility of mboundView3 and notStars.
     */
    private boolean onChangeVmStarNum(androidx.databinding.ObservableInt VmStarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (starDiscount) sets bit 0x80, which updates the text of starAmountTextView and the
     * visibility of mboundView21.
     */
    private boolean onChangeVmStarDiscount(androidx.databinding.ObservableInt VmStarDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (rewardDiscountStr) sets bit 0x100, which reformats the text of
     * rewardsAmountTextView.
     */
    private boolean onChangeVmRewardDiscountStr(androidx.databinding.ObservableField<java.lang.String> VmRewardDiscountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 (usedCoupons) sets bit 0x200, which reformats the text of rewardsOffersContent from
     * the size of the list.
     */
    private boolean onChangeVmUsedCoupons(androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.mop.PickupCoupons>> VmUsedCoupons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 (showPe) sets bit 0x400, which shows or hides rewardsCardView and
     * rewardsOffersCardView together.
     */
    private boolean onChangeVmShowPe(androidx.databinding.ObservableBoolean VmShowPe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 (coupons) sets bit 0x800, which updates the count in rewardCount and whether
     * rewardsOffersCardView is enabled.
     */
    private boolean onChangeVmCoupons(androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.mop.PickupCoupons>> VmCoupons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 (usedCouponsSize) sets bit 0x1000, which updates the text and visibility of
     * rewardRemove.
     */
    private boolean onChangeVmUsedCouponsSize(androidx.databinding.ObservableInt VmUsedCouponsSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads the model for each set bit group and
     * computes values; then it writes those values to the views. For example, when only
     * selectedPayment changed, dirty is 0x10: 0x10 & 0x6001 is 0 so the star block is skipped,
     * 0x10 & 0x6010 is nonzero so the radios update, and 0x10 & 0x4000 is 0 so the listeners are
     * left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit for the next pass and is not lost by the clearing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or an observable is null. Zero
        // counts hide the reward and discount rows, and null strings are passed to the formatters.
        java.lang.String vmRewardDiscountStrGet = null;
        int vmStarNumInt0ViewGONEViewVISIBLE = 0;
        int vmUsedCouponsSizeInt0ViewVISIBLEViewGONE = 0;
        int vmUsedCouponsSizeGet = 0;
        int vmHasSVCViewVISIBLEViewGONE = 0;
        java.lang.String amountTextViewAndroidStringDeliveryCartPriceVmTotalPrice = null;
        // Reads mVm once, so every block in this pass works against the same model even if setVm
        // runs at the same time.
        com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;
        java.lang.String rewardsAmountTextViewAndroidStringDeliveryCartPriceDiscountVmRewardDiscountStr = null;
        androidx.databinding.ObservableBoolean vmShowPe = null;
        int vmHasSVCViewGONEViewVISIBLE = 0;
        java.lang.String vmCouponsSizeJavaLangString = null;
        int vmRewardDiscountInt0ViewVISIBLEViewGONE = 0;
        int vmRewardDiscountGet = 0;
        int vmUsedCouponsSize = 0;
        androidx.databinding.ObservableInt vmUsedCouponsSize1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalPrice = null;
        androidx.databinding.ObservableBoolean vmNeedPackage = null;
        java.lang.Integer vmSelectedPaymentGet = null;
        int vmUserStarNumInt0ViewGONEViewVISIBLE = 0;
        java.lang.String subtotalAmountTextViewAndroidStringDeliveryCartPriceVmTotalPrice = null;
        boolean vmCouponsSizeInt0BooleanTrueBooleanFalse = false;
        boolean vmNeedPackageGet = false;
        java.util.List<com.jaldara.cn.common.model.mop.PickupCoupons> vmUsedCouponsGet = null;
        boolean vmSelectedPaymentPaymentMethodWECHATPAYCode = false;
        int vmCouponsSize = 0;
        int vmStarNumInt0ViewVISIBLEViewGONE = 0;
        int vmShowPeViewVISIBLEViewGONE = 0;
        boolean vmShowPeGet = false;
        androidx.databinding.ObservableInt vmStarNum = null;
        boolean vmHasSVCGet = false;
        androidx.databinding.ObservableBoolean vmHasSVC = null;
        boolean vmSelectedPaymentPaymentMethodALIPAYCode = false;
        java.lang.String starAmountTextViewAndroidStringDeliveryCartPriceDiscountVmStarDiscount = null;
        java.util.List<com.jaldara.cn.common.model.mop.PickupCoupons> vmCouponsGet = null;
        int vmStarDiscountInt0ViewVISIBLEViewGONE = 0;
        int vmStarNumGet = 0;
        java.lang.String rewardsOffersContentAndroidStringRewardsAvailableOrderVmUsedCouponsSizeInt = null;
        boolean vmSelectedPaymentPaymentMethodSVCCode = false;
        androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.mop.PickupCoupons>> vmCoupons = null;
        androidx.databinding.ObservableInt vmUserStarNum = null;
        int vmUserStarNumGet = 0;
        int vmStarDiscountGet = 0;
        int androidDatabindingViewDataBindingSafeUnboxVmSelectedPaymentGet = 0;
        java.lang.String vmTotalPriceGet = null;
        java.lang.String rewardRemoveAndroidStringRewardsUseVmUsedCouponsSizeInt = null;
        int vmUserStarNumInt0ViewVISIBLEViewGONE = 0;
        boolean vmUserStarNumInt0 = false;
        androidx.databinding.ObservableInt vmRewardDiscount = null;
        androidx.databinding.ObservableField<java.lang.String> vmRewardDiscountStr = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmSelectedPayment = null;
        androidx.databinding.ObservableInt vmStarDiscount = null;
        boolean vmStarDiscountInt0 = false;
        androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.mop.PickupCoupons>> vmUsedCoupons = null;
        boolean vmStarNumInt0 = false;
        boolean vmSelectedPaymentPaymentMethodZEROPAYCode = false;
        boolean vmRewardDiscountInt0 = false;
        boolean vmUsedCouponsSizeInt0 = false;

        // 0x7fff covers bits 0x1 to 0x4000, so the read phase is skipped only when none of the 13
        // slots, the model or the full invalidation is pending.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block's mask joins its own slot bit with 0x2000 and 0x4000. The block reruns
            // when its observable changed, when the model was replaced, or when everything was
            // invalidated.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // With a null model the observable stays null. Registration then clears the
                    // slot and the value keeps its default of 0.
                    if (vm != null) {
                        // read vm.userStarNum
                        vmUserStarNum = vm.getUserStarNum();
                    }
                    // Ties slot 0 to whichever observable the model currently exposes, so a later
                    // change of that object reaches onFieldChange with localFieldId 0. This
                    // happens only when the block runs.
                    updateRegistration(0, vmUserStarNum);


                    if (vmUserStarNum != null) {
                        // read vm.userStarNum.get()
                        vmUserStarNumGet = vmUserStarNum.get();
                    }
                    // read vm.userStarNum.get() == 0
                    vmUserStarNumInt0 = (vmUserStarNumGet == 0);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(vmUserStarNumInt0) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read vm.userStarNum.get() == 0 ? View.GONE : View.VISIBLE
                    vmUserStarNumInt0ViewGONEViewVISIBLE = ((vmUserStarNumInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.userStarNum.get() == 0 ? View.VISIBLE : View.GONE
                    vmUserStarNumInt0ViewVISIBLEViewGONE = ((vmUserStarNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for 0x2, 0x2000 or 0x4000. Only a strictly positive rewardDiscount shows
            // subtotal: a value of 5 makes it VISIBLE, while 0 or a negative value makes it GONE.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (vm != null) {
                        // read vm.rewardDiscount
                        vmRewardDiscount = vm.getRewardDiscount();
                    }
                    updateRegistration(1, vmRewardDiscount);


                    if (vmRewardDiscount != null) {
                        // read vm.rewardDiscount.get()
                        vmRewardDiscountGet = vmRewardDiscount.get();
                    }
                    // read vm.rewardDiscount.get() > 0
                    vmRewardDiscountInt0 = (vmRewardDiscountGet > 0);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(vmRewardDiscountInt0) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read vm.rewardDiscount.get() > 0 ? View.VISIBLE : View.GONE
                    vmRewardDiscountInt0ViewVISIBLEViewGONE = ((vmRewardDiscountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Both amount views are formatted from the same totalPrice value but through each
            // view's own Resources, so they get the same text.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (vm != null) {
                        // read vm.totalPrice
                        vmTotalPrice = vm.getTotalPrice();
                    }
                    updateRegistration(2, vmTotalPrice);


                    if (vmTotalPrice != null) {
                        // read vm.totalPrice.get()
                        vmTotalPriceGet = vmTotalPrice.get();
                    }


                    // read @string/delivery_cart_price
                    amountTextViewAndroidStringDeliveryCartPriceVmTotalPrice = amountTextView.getResources().getString(R.string.delivery_cart_price, vmTotalPriceGet);
                    // read @string/delivery_cart_price
                    subtotalAmountTextViewAndroidStringDeliveryCartPriceVmTotalPrice = subtotalAmountTextView.getResources().getString(R.string.delivery_cart_price, vmTotalPriceGet);
            }
            // needPackage feeds only the checked state of othersOption. A null observable leaves
            // it unchecked.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (vm != null) {
                        // read vm.needPackage
                        vmNeedPackage = vm.getNeedPackage();
                    }
                    updateRegistration(3, vmNeedPackage);


                    if (vmNeedPackage != null) {
                        // read vm.needPackage.get()
                        vmNeedPackageGet = vmNeedPackage.get();
                    }
            }
            // selectedPayment is an ObservableField of Integer and may hold null.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (vm != null) {
                        // read vm.selectedPayment
                        vmSelectedPayment = vm.getSelectedPayment();
                    }
                    updateRegistration(4, vmSelectedPayment);


                    if (vmSelectedPayment != null) {
                        // read vm.selectedPayment.get()
                        vmSelectedPaymentGet = vmSelectedPayment.get();
                    }


                    // read safeUnbox(vm.selectedPayment.get())
                    androidDatabindingViewDataBindingSafeUnboxVmSelectedPaymentGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedPaymentGet);
            }
            // hasSVC chooses between two views. When it is true, cardConstraintLayout is shown and
            // browseCard is hidden; when it is false, the reverse happens. Exactly one of the two
            // is visible after each pass.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (vm != null) {
                        // read vm.hasSVC
                        vmHasSVC = vm.getHasSVC();
                    }
                    updateRegistration(5, vmHasSVC);


                    if (vmHasSVC != null) {
                        // read vm.hasSVC.get()
                        vmHasSVCGet = vmHasSVC.get();
                    }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(vmHasSVCGet) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read vm.hasSVC.get() ? View.GONE : View.VISIBLE
                    vmHasSVCViewGONEViewVISIBLE = ((vmHasSVCGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.hasSVC.get() ? View.VISIBLE : View.GONE
                    vmHasSVCViewVISIBLEViewGONE = ((vmHasSVCGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A starNum of 0 hides mboundView3 and shows notStars. Any other value, negative ones
            // included, does the reverse.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (vm != null) {
                        // read vm.starNum
                        vmStarNum = vm.getStarNum();
                    }
                    updateRegistration(6, vmStarNum);


                    if (vmStarNum != null) {
                        // read vm.starNum.get()
                        vmStarNumGet = vmStarNum.get();
                    }
                    // read vm.starNum.get() == 0
                    vmStarNumInt0 = (vmStarNumGet == 0);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(vmStarNumInt0) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.starNum.get() == 0 ? View.GONE : View.VISIBLE
                    vmStarNumInt0ViewGONEViewVISIBLE = ((vmStarNumInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.starNum.get() == 0 ? View.VISIBLE : View.GONE
                    vmStarNumInt0ViewVISIBLEViewGONE = ((vmStarNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The integer starDiscount drives both the formatted text of starAmountTextView and
            // the visibility of mboundView21, which appears only when the discount is above 0.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (vm != null) {
                        // read vm.starDiscount
                        vmStarDiscount = vm.getStarDiscount();
                    }
                    updateRegistration(7, vmStarDiscount);


                    if (vmStarDiscount != null) {
                        // read vm.starDiscount.get()
                        vmStarDiscountGet = vmStarDiscount.get();
                    }
                    // read vm.starDiscount.get() > 0
                    vmStarDiscountInt0 = (vmStarDiscountGet > 0);


                    // read @string/delivery_cart_price_discount
                    starAmountTextViewAndroidStringDeliveryCartPriceDiscountVmStarDiscount = starAmountTextView.getResources().getString(R.string.delivery_cart_price_discount, vmStarDiscountGet);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(vmStarDiscountInt0) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read vm.starDiscount.get() > 0 ? View.VISIBLE : View.GONE
                    vmStarDiscountInt0ViewVISIBLEViewGONE = ((vmStarDiscountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text for rewardsAmountTextView uses the string form rewardDiscountStr, while the
            // visibility of subtotal uses the separate integer rewardDiscount, so the two are
            // updated independently.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (vm != null) {
                        // read vm.rewardDiscountStr
                        vmRewardDiscountStr = vm.getRewardDiscountStr();
                    }
                    updateRegistration(8, vmRewardDiscountStr);


                    if (vmRewardDiscountStr != null) {
                        // read vm.rewardDiscountStr.get()
                        vmRewardDiscountStrGet = vmRewardDiscountStr.get();
                    }


                    // read @string/delivery_cart_price_discount
                    rewardsAmountTextViewAndroidStringDeliveryCartPriceDiscountVmRewardDiscountStr = rewardsAmountTextView.getResources().getString(R.string.delivery_cart_price_discount, vmRewardDiscountStrGet);
            }
            // The text of rewardsOffersContent counts the entries in the usedCoupons list. A null
            // observable or a null list counts as 0.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (vm != null) {
                        // read vm.usedCoupons
                        vmUsedCoupons = vm.getUsedCoupons();
                    }
                    updateRegistration(9, vmUsedCoupons);


                    if (vmUsedCoupons != null) {
                        // read vm.usedCoupons.get()
                        vmUsedCouponsGet = vmUsedCoupons.get();
                    }


                    // A null list is skipped, which leaves the size at 0 rather than throwing.
                    if (vmUsedCouponsGet != null) {
                        // read vm.usedCoupons.get().size()
                        vmUsedCouponsSize = vmUsedCouponsGet.size();
                    }


                    // read @string/rewards_available_order
                    rewardsOffersContentAndroidStringRewardsAvailableOrderVmUsedCouponsSizeInt = rewardsOffersContent.getResources().getString(R.string.rewards_available_order, vmUsedCouponsSize);
            }
            // A single showPe flag controls the visibility of both reward cards, so they appear
            // and disappear together.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (vm != null) {
                        // read vm.showPe
                        vmShowPe = vm.getShowPe();
                    }
                    updateRegistration(10, vmShowPe);


                    if (vmShowPe != null) {
                        // read vm.showPe.get()
                        vmShowPeGet = vmShowPe.get();
                    }
                if((dirtyFlags & 0x6400L) != 0) {
                    if(vmShowPeGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.showPe.get() ? View.VISIBLE : View.GONE
                    vmShowPeViewVISIBLEViewGONE = ((vmShowPeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The size of the coupons list feeds two outputs: the text of rewardCount and whether
            // rewardsOffersCardView is enabled. A null list gives a size of 0.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (vm != null) {
                        // read vm.coupons
                        vmCoupons = vm.getCoupons();
                    }
                    updateRegistration(11, vmCoupons);


                    if (vmCoupons != null) {
                        // read vm.coupons.get()
                        vmCouponsGet = vmCoupons.get();
                    }


                    // With 3 coupons, rewardCount reads "3" and the offers card is enabled; with
                    // none, it reads "0" and the card cannot be clicked.
                    if (vmCouponsGet != null) {
                        // read vm.coupons.get().size()
                        vmCouponsSize = vmCouponsGet.size();
                    }
                    // read ("") + (vm.coupons.get().size())
                    vmCouponsSizeJavaLangString = ("") + (vmCouponsSize);


                    // read vm.coupons.get().size() > 0
                    vmCouponsSizeInt0BooleanTrueBooleanFalse = (vmCouponsSize) > (0);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(vmCouponsSizeInt0BooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // Mask 0x7000 joins slot bit 0x1000 with 0x2000 and 0x4000. The text and visibility of
            // rewardRemove depend on the usedCouponsSize observable, not on the usedCoupons list
            // used for rewardsOffersContent.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (vm != null) {
                        // read vm.usedCouponsSize
                        vmUsedCouponsSize1 = vm.getUsedCouponsSize();
                    }
                    updateRegistration(12, vmUsedCouponsSize1);


                    if (vmUsedCouponsSize1 != null) {
                        // read vm.usedCouponsSize.get()
                        vmUsedCouponsSizeGet = vmUsedCouponsSize1.get();
                    }


                    // read @string/rewards_use
                    rewardRemoveAndroidStringRewardsUseVmUsedCouponsSizeInt = rewardRemove.getResources().getString(R.string.rewards_use, vmUsedCouponsSizeGet);
                    // read vm.usedCouponsSize.get() > 0
                    vmUsedCouponsSizeInt0 = (vmUsedCouponsSizeGet) > (0);
                if((dirtyFlags & 0x7000L) != 0) {
                    if(vmUsedCouponsSizeInt0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read vm.usedCouponsSize.get() > 0 ? View.VISIBLE : View.GONE
                    vmUsedCouponsSizeInt0ViewVISIBLEViewGONE = ((vmUsedCouponsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Second phase for payments. It compares the unboxed selection with each method's code.
        // Because each radio is checked only when its own code matches, a selection equal to none
        // of the codes leaves all three unchecked.
        if ((dirtyFlags & 0x6010L) != 0) {

                // read the payment method codes
                int paymentMethodWECHATPAYCode = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.WECHAT_PAY.getCode();
                // The codes are read from the PaymentMethod constants on every payment pass and
                // are not stored in this binding.
                int paymentMethodSVCCode = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.SVC.getCode();
                int paymentMethodALIPAYCode = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ALIPAY.getCode();
                int paymentMethodZEROPAYCode = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ZERO_PAY.getCode();


                // read vm.selectedPayment.get() == PaymentMethod.WECHAT_PAY.getCode()
                vmSelectedPaymentPaymentMethodWECHATPAYCode = (androidDatabindingViewDataBindingSafeUnboxVmSelectedPaymentGet) == (paymentMethodWECHATPAYCode);
                // read vm.selectedPayment.get() == PaymentMethod.SVC.getCode()
                vmSelectedPaymentPaymentMethodSVCCode = (androidDatabindingViewDataBindingSafeUnboxVmSelectedPaymentGet) == (paymentMethodSVCCode);
                // read vm.selectedPayment.get() == PaymentMethod.ALIPAY.getCode()
                vmSelectedPaymentPaymentMethodALIPAYCode = (androidDatabindingViewDataBindingSafeUnboxVmSelectedPaymentGet) == (paymentMethodALIPAYCode);
                // read vm.selectedPayment.get() != PaymentMethod.ZERO_PAY.getCode()
                vmSelectedPaymentPaymentMethodZEROPAYCode = (androidDatabindingViewDataBindingSafeUnboxVmSelectedPaymentGet) != (paymentMethodZEROPAYCode);
        }
        // batch finished
        if ((dirtyFlags & 0x6010L) != 0) {

                // payment options stay enabled unless the order is paid with ZERO_PAY
                this.aliPayOption.setEnabled(vmSelectedPaymentPaymentMethodZEROPAYCode);
                // The row containers are enabled or disabled in step with their radio buttons,
                // using the same not-ZERO_PAY result.
                this.alipayConstraintLayout.setEnabled(vmSelectedPaymentPaymentMethodZEROPAYCode);
                // The three setChecked calls each compare against a different code. With an
                // ordinary selection, at most one of aliPayOption, cardOption and weChatOption
                // ends up checked.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.aliPayOption, vmSelectedPaymentPaymentMethodALIPAYCode);
                this.cardConstraintLayout.setEnabled(vmSelectedPaymentPaymentMethodZEROPAYCode);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cardOption, vmSelectedPaymentPaymentMethodSVCCode);
                this.cardOption.setEnabled(vmSelectedPaymentPaymentMethodZEROPAYCode);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.weChatOption, vmSelectedPaymentPaymentMethodWECHATPAYCode);
                this.weChatOption.setEnabled(vmSelectedPaymentPaymentMethodZEROPAYCode);
                this.wechatConstraintLayout.setEnabled(vmSelectedPaymentPaymentMethodZEROPAYCode);
        }
        // Runs only on a full invalidation (0x4000), which in practice means the first pass. The
        // listeners look up mVm at click time, so a later setVm needs no reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {

                this.aliPayOption.setOnClickListener(mCallback119);
                // The Alipay row and its radio use different callbacks, ids 8 and 9, but both
                // select ALIPAY. The WeChat pair, ids 10 and 11, works the same way for
                // WECHAT_PAY.
                this.alipayConstraintLayout.setOnClickListener(mCallback118);
                this.browseCard.setOnClickListener(mCallback116);
                this.buttonApply.setOnClickListener(mCallback113);
                this.buttonRemove.setOnClickListener(mCallback114);
                // cardOption is the only card view with a click action that selects SVC;
                // cardConstraintLayout gets no listener here.
                this.cardOption.setOnClickListener(mCallback117);
                this.dropDownImageView.setOnClickListener(mCallback112);
                this.othersOption.setOnClickListener(mCallback122);
                this.rewardsOffersCardView.setOnClickListener(mCallback115);
                this.starsContent.setOnClickListener(mCallback111);
                this.weChatOption.setOnClickListener(mCallback121);
                this.wechatConstraintLayout.setOnClickListener(mCallback120);
        }
        // Writes the two total-price texts computed in the first phase.
        if ((dirtyFlags & 0x6004L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, amountTextViewAndroidStringDeliveryCartPriceVmTotalPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalAmountTextView, subtotalAmountTextViewAndroidStringDeliveryCartPriceVmTotalPrice);
        }
        // Writes the hasSVC visibility pair chosen in the first phase.
        if ((dirtyFlags & 0x6020L) != 0) {

                this.browseCard.setVisibility(vmHasSVCViewGONEViewVISIBLE);
                this.cardConstraintLayout.setVisibility(vmHasSVCViewVISIBLEViewGONE);
        }
        // A userStarNum of 0 shows buttonApply and hides buttonRemove; any other value does the
        // reverse.
        if ((dirtyFlags & 0x6001L) != 0) {

                this.buttonApply.setVisibility(vmUserStarNumInt0ViewVISIBLEViewGONE);
                this.buttonRemove.setVisibility(vmUserStarNumInt0ViewGONEViewVISIBLE);
        }
        // Writes the starDiscount results: the visibility of mboundView21 and the formatted text
        // of starAmountTextView.
        if ((dirtyFlags & 0x6080L) != 0) {

                this.mboundView21.setVisibility(vmStarDiscountInt0ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starAmountTextView, starAmountTextViewAndroidStringDeliveryCartPriceDiscountVmStarDiscount);
        }
        // Writes the starNum visibility pair for mboundView3 and notStars.
        if ((dirtyFlags & 0x6040L) != 0) {

                this.mboundView3.setVisibility(vmStarNumInt0ViewGONEViewVISIBLE);
                this.notStars.setVisibility(vmStarNumInt0ViewVISIBLEViewGONE);
        }
        // Writes the checked state of othersOption from needPackage.
        if ((dirtyFlags & 0x6008L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.othersOption, vmNeedPackageGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardCount, vmCouponsSizeJavaLangString);
                // When rewardsOffersCardView is disabled it does not take clicks, so showRewards
                // through callback 5 is reachable only while coupons has at least one entry.
                this.rewardsOffersCardView.setEnabled(vmCouponsSizeInt0BooleanTrueBooleanFalse);
        }
        // rewardRemove gets its formatted usedCouponsSize text and is visible only when that size
        // is above 0.
        if ((dirtyFlags & 0x7000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardRemove, rewardRemoveAndroidStringRewardsUseVmUsedCouponsSizeInt);
                this.rewardRemove.setVisibility(vmUsedCouponsSizeInt0ViewVISIBLEViewGONE);
        }
        // Writes the formatted rewardDiscountStr text to rewardsAmountTextView.
        if ((dirtyFlags & 0x6100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsAmountTextView, rewardsAmountTextViewAndroidStringDeliveryCartPriceDiscountVmRewardDiscountStr);
        }
        // Both reward cards receive the same showPe visibility.
        if ((dirtyFlags & 0x6400L) != 0) {

                this.rewardsCardView.setVisibility(vmShowPeViewVISIBLEViewGONE);
                this.rewardsOffersCardView.setVisibility(vmShowPeViewVISIBLEViewGONE);
        }
        // Writes the used-coupon count text to rewardsOffersContent.
        if ((dirtyFlags & 0x6200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsOffersContent, rewardsOffersContentAndroidStringRewardsAvailableOrderVmUsedCouponsSizeInt);
        }
        // Writes the visibility of subtotal computed from rewardDiscount.
        if ((dirtyFlags & 0x6002L) != 0) {

                this.subtotal.setVisibility(vmRewardDiscountInt0ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each callback at construction. An id outside 1 to
        // 12 does nothing.
        switch(sourceId) {
            // Ids 1 and 2 both end in selectStar, so starsContent and dropDownImageView act the
            // same.
            case 1: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Each case reads mVm into a local first. A concurrent setVm to null then cannot
                // slip between the null test and the call, and a click with no model does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.selectStar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.selectStar();
                }
                break;
            }
            // Id 3 comes from buttonApply.
            case 3: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // The argument is the fixed literal 9f on every click; nothing from the views
                    // is passed.
                    vm.apply(9f);
                }
                break;
            }
            // Id 4 comes from buttonRemove and calls remove on the model.
            case 4: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.remove();
                }
                break;
            }
            // Id 5 comes from rewardsOffersCardView, which is clickable only while enabled by the
            // coupons count.
            case 5: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showRewards();
                }
                break;
            }
            // Id 6 comes from browseCard, which is shown only while hasSVC is false.
            case 6: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.browseCardCatalog();
                }
                break;
            }
            // Id 7 comes from cardOption and selects the SVC payment code.
            case 7: {
                // localize variables for thread safety
                // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.SVC
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod VmPaymentMethodSVC = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.SVC;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null && com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.SVC != null
                boolean comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodSVCJavaLangObjectNull = false;
                // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.SVC.getCode()
                int comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodSVCCode = 0;
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // The call goes ahead only when both the model and the enum constant are non-null.
                // The code is read only after that test passes.
                comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodSVCJavaLangObjectNull = (vmJavaLangObjectNull) && ((VmPaymentMethodSVC) != (null));
                if (comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodSVCJavaLangObjectNull) {
                    // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.SVC.getCode()
                    comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodSVCCode = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.SVC.getCode();


                    // selectPayment receives the integer code, not the enum. The model is expected
                    // to update selectedPayment, whose change then rechecks the radios through
                    // slot 4.
                    vm.selectPayment(comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodSVCCode);
                }
                break;
            }
            // Id 8 comes from alipayConstraintLayout and selects ALIPAY.
            case 8: {
                // localize variables for thread safety
                // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ALIPAY
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod VmPaymentMethodALIPAY = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ALIPAY;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null && com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ALIPAY != null
                boolean comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodALIPAYJavaLangObjectNull = false;
                // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ALIPAY.getCode()
                int comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodALIPAYCode = 0;
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodALIPAYJavaLangObjectNull = (vmJavaLangObjectNull) && ((VmPaymentMethodALIPAY) != (null));
                if (comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodALIPAYJavaLangObjectNull) {
                    // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ALIPAY.getCode()
                    comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodALIPAYCode = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ALIPAY.getCode();


                    vm.selectPayment(comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodALIPAYCode);
                }
                break;
            }
            // Id 9 comes from aliPayOption and repeats the ALIPAY selection of id 8.
            case 9: {
                // localize variables for thread safety
                // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ALIPAY
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod VmPaymentMethodALIPAY = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ALIPAY;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null && com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ALIPAY != null
                boolean comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodALIPAYJavaLangObjectNull = false;
                // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ALIPAY.getCode()
                int comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodALIPAYCode = 0;
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodALIPAYJavaLangObjectNull = (vmJavaLangObjectNull) && ((VmPaymentMethodALIPAY) != (null));
                if (comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodALIPAYJavaLangObjectNull) {
                    // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ALIPAY.getCode()
                    comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodALIPAYCode = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.ALIPAY.getCode();


                    vm.selectPayment(comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodALIPAYCode);
                }
                break;
            }
            // Id 10 comes from wechatConstraintLayout and selects WECHAT_PAY.
            case 10: {
                // localize variables for thread safety
                // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.WECHAT_PAY
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod VmPaymentMethodWECHATPAY = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.WECHAT_PAY;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null && com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.WECHAT_PAY != null
                boolean comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodWECHATPAYJavaLangObjectNull = false;
                // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.WECHAT_PAY.getCode()
                int comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodWECHATPAYCode = 0;
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodWECHATPAYJavaLangObjectNull = (vmJavaLangObjectNull) && ((VmPaymentMethodWECHATPAY) != (null));
                if (comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodWECHATPAYJavaLangObjectNull) {
                    // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.WECHAT_PAY.getCode()
                    comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodWECHATPAYCode = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.WECHAT_PAY.getCode();


                    vm.selectPayment(comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodWECHATPAYCode);
                }
                break;
            }
            // Id 11 comes from weChatOption and repeats the WECHAT_PAY selection of id 10.
            case 11: {
                // localize variables for thread safety
                // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.WECHAT_PAY
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod VmPaymentMethodWECHATPAY = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.WECHAT_PAY;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null && com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.WECHAT_PAY != null
                boolean comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodWECHATPAYJavaLangObjectNull = false;
                // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.WECHAT_PAY.getCode()
                int comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodWECHATPAYCode = 0;
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodWECHATPAYJavaLangObjectNull = (vmJavaLangObjectNull) && ((VmPaymentMethodWECHATPAY) != (null));
                if (comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodWECHATPAYJavaLangObjectNull) {
                    // com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.WECHAT_PAY.getCode()
                    comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodWECHATPAYCode = com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel.PaymentMethod.WECHAT_PAY.getCode();


                    vm.selectPayment(comStarbucksCnMopUiPickupConfirmOrderViewModelPaymentMethodWECHATPAYCode);
                }
                break;
            }
            // Id 12 comes from othersOption.
            case 12: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // selectPackage is called without an argument. The new checked state of
                    // othersOption comes back through the needPackage observable in slot 3.
                    vm.selectPackage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
