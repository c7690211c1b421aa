/*
 * Binds a delivery checkout screen to a DeliveryCheckoutViewModel. It reads prices, reward counts,
 * icon flags and the chosen payment method from the model's observables and writes them into text,
 * visibility and checked state, and it sends clicks back to model methods. Changes travel through
 * one long of dirty bits: onFieldChange or setVm set bits, requestRebind schedules
 * executeBindings, and executeBindings snapshots and clears the bits, recomputes only the sections
 * whose bits are set, then updates views. Bits 0–18 belong to observed fields, bit 19 to the
 * view-model variable, bit 20 to a full refresh, and higher bits record per-pass branch choices.
 * An included order-list binding shares this binding's lifecycle owner, pending state and rebind
 * pass.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import com.jaldara.cn.R;
import com.jaldara.cn.core.extension.CommonBindingAdaptersKt;
import com.jaldara.cn.generated.callback.OnClickListener;
import com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel;

/**
 * Implementing OnClickListener.Listener lets all twelve click listeners built in the constructor
 * call back into _internalCallbackOnClick, each with its own source id, so click routing is
 * decided by one switch.
 */
public class ActivityDeliveryCartCheckoutBindingImpl extends ActivityDeliveryCartCheckoutBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout; it is filled in the static block and passed to
     * mapBindings so the included binding is created alongside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped here to fixed slots 32–69.
     * mapBindings uses this to place them in the bindings array the superclass constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 70 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(70);
        // Slot 0, the root, contains the order-list layout; its binding is stored at index 31 and
        // reaches the superclass as myOrder.
        sIncludes.setIncludes(0, 
            new String[] {"activity_delivery_cart_feed_my_order"},
            new int[] {31},
            new int[] {R.layout.activity_delivery_cart_feed_my_order});
        // Slot numbers continue after the last expression-bound slot, 31, so no two views share an
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rewardsLayout, 32);
        sViewsWithIds.put(R.id.text_rewards_title, 33);
        sViewsWithIds.put(R.id.baseline_rewards, 34);
        sViewsWithIds.put(R.id.image_rewards_available, 35);
        sViewsWithIds.put(R.id.paymentLayout, 36);
        sViewsWithIds.put(R.id.paymentTitle, 37);
        sViewsWithIds.put(R.id.deliveryTime, 38);
        sViewsWithIds.put(R.id.cardContainer, 39);
        sViewsWithIds.put(R.id.earnStarsByPaySvc, 40);
        sViewsWithIds.put(R.id.aliPayIcon, 41);
        sViewsWithIds.put(R.id.aliPayLine, 42);
        sViewsWithIds.put(R.id.aliPayName, 43);
        sViewsWithIds.put(R.id.earnStarsByPayAli, 44);
        sViewsWithIds.put(R.id.weChatIcon, 45);
        sViewsWithIds.put(R.id.weChatLine, 46);
        sViewsWithIds.put(R.id.weChatName, 47);
        sViewsWithIds.put(R.id.earnStarsByPayWeChat, 48);
        sViewsWithIds.put(R.id.unionPayIcon, 49);
        sViewsWithIds.put(R.id.unionPayLine, 50);
        sViewsWithIds.put(R.id.unionPayName, 51);
        sViewsWithIds.put(R.id.earnStarsByPayUnion, 52);
        sViewsWithIds.put(R.id.couponDiscountLabel, 53);
        sViewsWithIds.put(R.id.couponDiscountDotLine, 54);
        sViewsWithIds.put(R.id.subTotalLabel, 55);
        sViewsWithIds.put(R.id.subTotalDotLine, 56);
        sViewsWithIds.put(R.id.deliveryLabel, 57);
        sViewsWithIds.put(R.id.deliveryDotLine, 58);
        sViewsWithIds.put(R.id.packageLabel, 59);
        sViewsWithIds.put(R.id.packageDotLine, 60);
        sViewsWithIds.put(R.id.discountLabel, 61);
        sViewsWithIds.put(R.id.discountDotLine, 62);
        sViewsWithIds.put(R.id.totalLabel, 63);
        sViewsWithIds.put(R.id.totalDotLine, 64);
        sViewsWithIds.put(R.id.othersTextView, 65);
        sViewsWithIds.put(R.id.othersDivider, 66);
        sViewsWithIds.put(R.id.tablewareTitleTextView, 67);
        sViewsWithIds.put(R.id.tablewareTipTextView, 68);
        sViewsWithIds.put(R.id.tablewareSwitchButton, 69);
    }
    /**
     * Every bit is set at field initialisation. The constructor's closing invalidateAll then
     * replaces this with the single full-refresh bit 0x100000, which every section mask in
     * executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views held only by this class are taken straight from the bindings array; the number in each
     * name is the slot it came from, e.g. mboundView11 is bindings[11].
     */
    @NonNull
    private final ConstraintLayout mboundView11;
    @NonNull
    private final ConstraintLayout mboundView13;
    @NonNull
    private final ConstraintLayout mboundView15;
    @NonNull
    private final ConstraintLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView23;
    @NonNull
    private final ConstraintLayout mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Each listener field is created once in the constructor with a fixed source id and is
     * attached only during a full refresh. The number in a field name is not its source id:
     * mCallback73 carries id 1, mCallback84 carries id 12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the inflated root and fills a 70-slot array, using sIncludes for the
     * included layout and sViewsWithIds for id-only views; the private constructor then casts and
     * wires those slots.
     */
    public ActivityDeliveryCartCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * 19 is the number of observed local fields, matching ids 0–18 used by onFieldChange and
     * updateRegistration; the views follow in the order the superclass constructor declares its
     * parameters.
     */
    private ActivityDeliveryCartCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RadioButton) bindings[12]
            , (android.view.View) bindings[34]
            , (com.jaldara.uikit.widget.SBSpinner) bindings[39]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.jaldara.cn.databinding.ActivityDeliveryCartFeedMyOrderBinding) bindings[31]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[69]
            , (android.view.View) bindings[66]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RadioButton) bindings[14]
            );
        // The tags mapBindings used to find bound views are cleared once each view has been looked
        // up.
        this.aliPayOption.setTag(null);
        this.cardOption.setTag(null);
        this.couponDiscountPrice.setTag(null);
        this.deliveryOriginal.setTag(null);
        this.deliveryPrice.setTag(null);
        this.discountPrice.setTag(null);
        this.infoIcon.setTag(null);
        // Views kept only by this class are cast from their slots here and have their tags cleared
        // like the rest.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.othersLayout.setTag(null);
        this.packageDiscount.setTag(null);
        this.packageOriginal.setTag(null);
        this.packagePrice.setTag(null);
        this.subTotal.setTag(null);
        this.textRewardsAll.setTag(null);
        this.textRewardsApplied.setTag(null);
        this.textRewardsAvailable.setTag(null);
        this.totalPrice.setTag(null);
        this.unionPayOption.setTag(null);
        this.weChatOption.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 10);
        // Source ids 1–12 are the cases in _internalCallbackOnClick; e.g. mCallback73 with id 1 is
        // set on mboundView2 and leads to redeem, while mCallback82 with id 10 is set on
        // unionPayOption.
        mCallback83 = new OnClickListener(this, 11);
        mCallback80 = new OnClickListener(this, 8);
        mCallback81 = new OnClickListener(this, 9);
        mCallback79 = new OnClickListener(this, 7);
        mCallback77 = new OnClickListener(this, 5);
        mCallback78 = new OnClickListener(this, 6);
        mCallback74 = new OnClickListener(this, 2);
        mCallback76 = new OnClickListener(this, 4);
        mCallback75 = new OnClickListener(this, 3);
        mCallback84 = new OnClickListener(this, 12);
        mCallback73 = new OnClickListener(this, 1);
        // Schedules the first full bind; until that pass runs, no view shows model data and no
        // click listener is attached.
        invalidateAll();
    }

    /**
     * Only bit 20 (0x100000) is set, not every bit. Every section mask includes it, so the next
     * pass recomputes every value and also runs the block that attaches listeners.
     */
    @Override
    public void invalidateAll() {
        // The lock matches the one in executeBindings, so a pass cannot clear the flag between
        // this write and the rebind request.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The included binding is invalidated as well, because executeBindingsOn at the end of the
        // pass runs only that binding's own pending work.
        myOrder.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending when any local bit is set or the included order binding has its own; the
     * lock covers only the read of mDirtyFlags, not the call into myOrder.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that exists only inside the included binding still counts here, even though it
        // sets no local bit.
        if (this.myOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. Every value then falls back to 0, false or null on the next pass,
     * and every observable registration is dropped.
     */
    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 19 (0x80000) is part of the 0x180000 term in every section mask, so a new model
            // makes every observable be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies listeners of this binding that property 11 changed, before the rebind is
        // requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the included binding too, so both react to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.myOrder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from the observable registered under localFieldId to its handler. The ids are
     * those passed to updateRegistration in executeBindings, e.g. 0 is packageOriginal and 12 is
     * the included myOrder binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPackageOriginal((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmRewardsAvailable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmSelectedPayment((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmCouponSize((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmSubTotal((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmDeliveryFeeIconFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmDeliveryOriginal((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmHasSVC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmShowOthers((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmPackageFeeIconFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmTotal((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeVmPackageFee((androidx.databinding.ObservableInt) object, fieldId);
            // Changes reported by the included binding arrive through this same path, under local
            // id 12.
            case 12 :
                return onChangeMyOrder((com.jaldara.cn.databinding.ActivityDeliveryCartFeedMyOrderBinding) object, fieldId);
            case 13 :
                return onChangeVmRewardsAll((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeVmDeliveryPrice((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeVmCouponDiscount((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeVmDeliveryTimeIconFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVmDiscount((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeVmPackageDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id with no case returns false, so no rebind is requested.
        return false;
    }
    /**
     * Each handler below follows one rule: only field id 0, which these observable types report
     * when their value is set, marks the field's bit (1 << localFieldId, here 0x1) and returns
     * true so a rebind is requested. Any other field id returns false and sets nothing.
     */
    private boolean onChangeVmPackageOriginal(androidx.databinding.ObservableInt VmPackageOriginal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the rewards icon visibility and, together with coupon size, the rewards-left
     * text.
     */
    private boolean onChangeVmRewardsAvailable(androidx.databinding.ObservableInt VmRewardsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the checked state of the four payment radio buttons.
     */
    private boolean onChangeVmSelectedPayment(androidx.databinding.ObservableField<java.lang.Integer> VmSelectedPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds three outputs: the applied-rewards text, its visibility and, together with
     * rewardsAvailable, the rewards-left text.
     */
    private boolean onChangeVmCouponSize(androidx.databinding.ObservableInt VmCouponSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubTotal(androidx.databinding.ObservableInt VmSubTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 controls only mboundView20's visibility.
     */
    private boolean onChangeVmDeliveryFeeIconFlag(androidx.databinding.ObservableBoolean VmDeliveryFeeIconFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryOriginal(androidx.databinding.ObservableInt VmDeliveryOriginal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 switches between the mboundView9 group and the mboundView7 and mboundView8 group.
     */
    private boolean onChangeVmHasSVC(androidx.databinding.ObservableBoolean VmHasSVC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 controls only othersLayout's visibility.
     */
    private boolean onChangeVmShowOthers(androidx.databinding.ObservableBoolean VmShowOthers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPackageFeeIconFlag(androidx.databinding.ObservableBoolean VmPackageFeeIconFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotal(androidx.databinding.ObservableInt VmTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPackageFee(androidx.databinding.ObservableInt VmPackageFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is left out of the 0x1fefff compute mask, so it recomputes no section here; the
     * included binding is still run by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeMyOrder(com.jaldara.cn.databinding.ActivityDeliveryCartFeedMyOrderBinding MyOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 chooses between the 1-form and n-form all-rewards strings.
     */
    private boolean onChangeVmRewardsAll(androidx.databinding.ObservableInt VmRewardsAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryPrice(androidx.databinding.ObservableInt VmDeliveryPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponDiscount(androidx.databinding.ObservableInt VmCouponDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 controls only infoIcon's visibility.
     */
    private boolean onChangeVmDeliveryTimeIconFlag(androidx.databinding.ObservableBoolean VmDeliveryTimeIconFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiscount(androidx.databinding.ObservableInt VmDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 refreshes only packageDiscount, whose string is shown without price formatting.
     */
    private boolean onChangeVmPackageDiscount(androidx.databinding.ObservableField<java.lang.String> VmPackageDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind pass. It snapshots the dirty bits, recomputes values for the bits that are
     * set, then writes views. Each write block uses the same mask as the value it reads, so a view
     * is touched only when its inputs change, the model is replaced or a full refresh is pending.
     */
    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A field change that arrives during the
        // rest of this pass sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads go through this one local, so setVm on another thread cannot switch models
        // partway through a pass.
        DeliveryCheckoutViewModel vm = mVm;
        // These defaults apply when the model or one of its observables is null: 0 for numbers,
        // false for flags, null for objects. They still drive visibility; for example a missing
        // packageOriginal reads as 0 and hides packageOriginal.
        ObservableInt vmPackageOriginal = null;
        int vmPackageOriginalGet = 0;
        int packageOriginalVisibility = 0;
        ObservableInt vmRewardsAvailable = null;
        int vmRewardsAvailableGet = 0;
        int rewardsAvailableIconVisibility = 0;
        ObservableInt vmCouponSize = null;
        int vmCouponSizeGet = 0;
        boolean vmCouponSizeGreaterThan1 = false;
        int rewardsAppliedVisibility = 0;
        int vmRewardsAvailableMinusVmCouponSize = 0;
        // rewardsLeftEquals0 and rewardsLeftEquals1 together give the three-way choice of
        // rewards-left text.
        boolean rewardsLeftEquals0 = false;
        boolean rewardsLeftEquals1 = false;
        ObservableField<Integer> vmSelectedPayment = null;
        Integer vmSelectedPaymentGet = null;
        int selectedPaymentCode = 0;
        // The four checked flags stay false unless the selection section runs.
        boolean aliPayChecked = false;
        boolean svcChecked = false;
        boolean unionPayChecked = false;
        boolean weChatChecked = false;
        ObservableInt vmSubTotal = null;
        int vmSubTotalGet = 0;
        ObservableBoolean vmDeliveryFeeIconFlag = null;
        boolean vmDeliveryFeeIconFlagGet = false;
        int deliveryFeeIconVisibility = 0;
        ObservableInt vmDeliveryOriginal = null;
        int vmDeliveryOriginalGet = 0;
        int deliveryOriginalVisibility = 0;
        ObservableBoolean vmHasSVC = null;
        boolean vmHasSVCGet = false;
        int withoutSvcVisibility = 0;
        int withSvcVisibility = 0;
        ObservableBoolean vmShowOthers = null;
        boolean vmShowOthersGet = false;
        int othersVisibility = 0;
        ObservableBoolean vmPackageFeeIconFlag = null;
        boolean vmPackageFeeIconFlagGet = false;
        int packageFeeIconVisibility = 0;
        ObservableInt vmTotal = null;
        int vmTotalGet = 0;
        ObservableInt vmPackageFee = null;
        int vmPackageFeeGet = 0;
        ObservableInt vmRewardsAll = null;
        int vmRewardsAllGet = 0;
        boolean vmRewardsAllGreaterThan1 = false;
        ObservableInt vmDeliveryPrice = null;
        int vmDeliveryPriceGet = 0;
        ObservableInt vmCouponDiscount = null;
        int vmCouponDiscountGet = 0;
        int couponDiscountVisibility = 0;
        ObservableBoolean vmDeliveryTimeIconFlag = null;
        boolean vmDeliveryTimeIconFlagGet = false;
        int deliveryTimeIconVisibility = 0;
        ObservableInt vmDiscount = null;
        int vmDiscountGet = 0;
        int discountVisibility = 0;
        ObservableField<String> vmPackageDiscount = null;
        String vmPackageDiscountGet = null;
        String rewardsApplied2String = null;
        String rewardsAppliedText = null;
        String rewardsAll1String = null;
        String rewardsAllNString = null;
        String rewardsAllText = null;
        String rewardsAvailableNString = null;
        String rewardsAvailableNonZeroText = null;
        String rewardsAvailableText = null;

        // 0x1fefff covers bits 0–20 except bit 12, so this whole compute phase is skipped when
        // only the included binding changed.
        if ((dirtyFlags & 0x1fefffL) != 0) {
            // 0x180001 is packageOriginal's bit plus the model and full-refresh bits; every
            // section below is guarded the same way, by its own bit OR 0x180000.
            if ((dirtyFlags & 0x180001L) != 0) {
                if (vm != null) {
                    vmPackageOriginal = vm.getPackageOriginal();
                }
                // updateRegistration moves the listener for local id 0 to whatever observable the
                // current model returns, or drops it when that is null, so later set() calls reach
                // onFieldChange.
                updateRegistration(0, vmPackageOriginal);
                if (vmPackageOriginal != null) {
                    vmPackageOriginalGet = vmPackageOriginal.get();
                }
                // Only a strictly positive amount counts; 0 and negative values both hide the
                // view.
                boolean vmPackageOriginalGreaterThan0 = vmPackageOriginalGet > 0;
                if ((dirtyFlags & 0x180001L) != 0) {
                    if (vmPackageOriginalGreaterThan0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // GONE collapses the view's space; e.g. 0 gives GONE and 1200 gives VISIBLE.
                packageOriginalVisibility = vmPackageOriginalGreaterThan0 ? View.VISIBLE : View.GONE;
            }
            // Rewards available and coupon size are read together because the rewards-left text
            // needs both; 0x18000a is their two bits plus 0x180000.
            if ((dirtyFlags & 0x18000aL) != 0) {
                if (vm != null) {
                    vmRewardsAvailable = vm.getRewardsAvailable();
                    vmCouponSize = vm.getCouponSize();
                }
                // Both registrations are refreshed whenever either value is dirty, keeping ids 1
                // and 3 pointed at the current model's observables.
                updateRegistration(1, vmRewardsAvailable);
                updateRegistration(3, vmCouponSize);
                if (vmRewardsAvailable != null) {
                    vmRewardsAvailableGet = vmRewardsAvailable.get();
                }
                if (vmCouponSize != null) {
                    vmCouponSizeGet = vmCouponSize.get();
                }
                // The icon depends only on rewardsAvailable, so a change to coupon size alone does
                // not recompute it.
                if ((dirtyFlags & 0x180002L) != 0) {
                    boolean vmRewardsAvailableGreaterThan0 = vmRewardsAvailableGet > 0;
                    if ((dirtyFlags & 0x180002L) != 0) {
                        if (vmRewardsAvailableGreaterThan0) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                    // INVISIBLE rather than GONE keeps the icon's space, so the layout does not
                    // shift when the count reaches 0.
                    rewardsAvailableIconVisibility = vmRewardsAvailableGreaterThan0 ? View.VISIBLE : View.INVISIBLE;
                }
                // Coupon size alone decides the applied-rewards text and its visibility.
                if ((dirtyFlags & 0x180008L) != 0) {
                    // More than one coupon selects the plural text with the count, while one or
                    // zero uses the fixed singular text. Visibility needs at least one coupon,
                    // e.g. size 0 gives invisible singular, size 1 visible singular, size 3
                    // visible plural with 3.
                    vmCouponSizeGreaterThan1 = vmCouponSizeGet > 1;
                    boolean vmCouponSizeGreaterThan0 = vmCouponSizeGet > 0;
                    if ((dirtyFlags & 0x180008L) != 0) {
                        if (vmCouponSizeGreaterThan1) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if ((dirtyFlags & 0x180008L) != 0) {
                        if (vmCouponSizeGreaterThan0) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    rewardsAppliedVisibility = vmCouponSizeGreaterThan0 ? View.VISIBLE : View.INVISIBLE;
                }
                // Rewards left is available minus applied, e.g. 5 − 2 = 3. Zero picks the _0 text
                // directly; any other result sets bit 0x8000000000000 so the later block checks
                // for exactly one.
                vmRewardsAvailableMinusVmCouponSize = vmRewardsAvailableGet - vmCouponSizeGet;
                rewardsLeftEquals0 = vmRewardsAvailableMinusVmCouponSize == 0;
                if ((dirtyFlags & 0x18000aL) != 0) {
                    if (rewardsLeftEquals0) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
            // The selected payment is read as a boxed Integer so that a null value can be handled.
            if ((dirtyFlags & 0x180004L) != 0) {
                if (vm != null) {
                    vmSelectedPayment = vm.getSelectedPayment();
                }
                updateRegistration(2, vmSelectedPayment);
                if (vmSelectedPayment != null) {
                    vmSelectedPaymentGet = vmSelectedPayment.get();
                }
                // safeUnbox turns a null selection into 0, which is then compared with each method
                // code like any other value.
                selectedPaymentCode = ViewDataBinding.safeUnbox(vmSelectedPaymentGet);
            }
            // The subtotal has no visibility rule; only its price text depends on this section.
            if ((dirtyFlags & 0x180010L) != 0) {
                if (vm != null) {
                    vmSubTotal = vm.getSubTotal();
                }
                updateRegistration(4, vmSubTotal);
                if (vmSubTotal != null) {
                    vmSubTotalGet = vmSubTotal.get();
                }
            }
            // The delivery-fee icon flag gives VISIBLE or INVISIBLE, never GONE, so its space is
            // kept.
            if ((dirtyFlags & 0x180020L) != 0) {
                if (vm != null) {
                    vmDeliveryFeeIconFlag = vm.getDeliveryFeeIconFlag();
                }
                updateRegistration(5, vmDeliveryFeeIconFlag);
                if (vmDeliveryFeeIconFlag != null) {
                    vmDeliveryFeeIconFlagGet = vmDeliveryFeeIconFlag.get();
                }
                if ((dirtyFlags & 0x180020L) != 0) {
                    if (vmDeliveryFeeIconFlagGet) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                deliveryFeeIconVisibility = vmDeliveryFeeIconFlagGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                if (vm != null) {
                    vmDeliveryOriginal = vm.getDeliveryOriginal();
                }
                updateRegistration(6, vmDeliveryOriginal);
                if (vmDeliveryOriginal != null) {
                    vmDeliveryOriginalGet = vmDeliveryOriginal.get();
                }
                boolean vmDeliveryOriginalGreaterThan0 = vmDeliveryOriginalGet > 0;
                if ((dirtyFlags & 0x180040L) != 0) {
                    if (vmDeliveryOriginalGreaterThan0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                deliveryOriginalVisibility = vmDeliveryOriginalGreaterThan0 ? View.VISIBLE : View.GONE;
            }
            // hasSVC is the only input to the two grouped visibilities below.
            if ((dirtyFlags & 0x180080L) != 0) {
                if (vm != null) {
                    vmHasSVC = vm.getHasSVC();
                }
                updateRegistration(7, vmHasSVC);
                if (vmHasSVC != null) {
                    vmHasSVCGet = vmHasSVC.get();
                }
                if ((dirtyFlags & 0x180080L) != 0) {
                    if (vmHasSVCGet) {
                            dirtyFlags = dirtyFlags | 0x10000000L | 0x10000000000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x8000000L | 0x8000000000L;
                    }
                }
                // With SVC, mboundView9 shows and mboundView7 and mboundView8 are GONE; without it
                // the reverse happens, so exactly one of the two groups is visible.
                withoutSvcVisibility = vmHasSVCGet ? View.GONE : View.VISIBLE;
                withSvcVisibility = vmHasSVCGet ? View.VISIBLE : View.GONE;
            }
            // showOthers decides othersLayout's visibility, with GONE when false.
            if ((dirtyFlags & 0x180100L) != 0) {
                if (vm != null) {
                    vmShowOthers = vm.getShowOthers();
                }
                updateRegistration(8, vmShowOthers);
                if (vmShowOthers != null) {
                    vmShowOthersGet = vmShowOthers.get();
                }
                if ((dirtyFlags & 0x180100L) != 0) {
                    if (vmShowOthersGet) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                othersVisibility = vmShowOthersGet ? View.VISIBLE : View.GONE;
            }
            // The package-fee icon follows the same INVISIBLE rule as the delivery-fee icon.
            if ((dirtyFlags & 0x180200L) != 0) {
                if (vm != null) {
                    vmPackageFeeIconFlag = vm.getPackageFeeIconFlag();
                }
                updateRegistration(9, vmPackageFeeIconFlag);
                if (vmPackageFeeIconFlag != null) {
                    vmPackageFeeIconFlagGet = vmPackageFeeIconFlag.get();
                }
                if ((dirtyFlags & 0x180200L) != 0) {
                    if (vmPackageFeeIconFlagGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                packageFeeIconVisibility = vmPackageFeeIconFlagGet ? View.VISIBLE : View.INVISIBLE;
            }
            // The total is shown as given; no visibility depends on it.
            if ((dirtyFlags & 0x180400L) != 0) {
                if (vm != null) {
                    vmTotal = vm.getTotal();
                }
                updateRegistration(10, vmTotal);
                if (vmTotal != null) {
                    vmTotalGet = vmTotal.get();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                if (vm != null) {
                    vmPackageFee = vm.getPackageFee();
                }
                updateRegistration(11, vmPackageFee);
                if (vmPackageFee != null) {
                    vmPackageFeeGet = vmPackageFee.get();
                }
            }
            // rewardsAll feeds only the all-rewards text.
            if ((dirtyFlags & 0x182000L) != 0) {
                if (vm != null) {
                    vmRewardsAll = vm.getRewardsAll();
                }
                updateRegistration(13, vmRewardsAll);
                if (vmRewardsAll != null) {
                    vmRewardsAllGet = vmRewardsAll.get();
                }
                // More than one selects the n-form string and 0 or 1 selects the 1-form; both
                // forms are formatted with the count, e.g. 0 uses the 1-form with 0.
                vmRewardsAllGreaterThan1 = vmRewardsAllGet > 1;
                if ((dirtyFlags & 0x182000L) != 0) {
                    if (vmRewardsAllGreaterThan1) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            // The current delivery price is always shown; only deliveryOriginal can be hidden.
            if ((dirtyFlags & 0x184000L) != 0) {
                if (vm != null) {
                    vmDeliveryPrice = vm.getDeliveryPrice();
                }
                updateRegistration(14, vmDeliveryPrice);
                if (vmDeliveryPrice != null) {
                    vmDeliveryPriceGet = vmDeliveryPrice.get();
                }
            }
            // The coupon discount sets both its price text and mboundView17's visibility.
            if ((dirtyFlags & 0x188000L) != 0) {
                if (vm != null) {
                    vmCouponDiscount = vm.getCouponDiscount();
                }
                updateRegistration(15, vmCouponDiscount);
                if (vmCouponDiscount != null) {
                    vmCouponDiscountGet = vmCouponDiscount.get();
                }
                boolean vmCouponDiscountGreaterThan0 = vmCouponDiscountGet > 0;
                if ((dirtyFlags & 0x188000L) != 0) {
                    if (vmCouponDiscountGreaterThan0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // 0 or a negative discount hides mboundView17 with GONE.
                couponDiscountVisibility = vmCouponDiscountGreaterThan0 ? View.VISIBLE : View.GONE;
            }
            // The delivery-time flag controls infoIcon's visibility with INVISIBLE when false.
            if ((dirtyFlags & 0x190000L) != 0) {
                if (vm != null) {
                    vmDeliveryTimeIconFlag = vm.getDeliveryTimeIconFlag();
                }
                updateRegistration(16, vmDeliveryTimeIconFlag);
                if (vmDeliveryTimeIconFlag != null) {
                    vmDeliveryTimeIconFlagGet = vmDeliveryTimeIconFlag.get();
                }
                if ((dirtyFlags & 0x190000L) != 0) {
                    if (vmDeliveryTimeIconFlagGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                deliveryTimeIconVisibility = vmDeliveryTimeIconFlagGet ? View.VISIBLE : View.INVISIBLE;
            }
            // The discount sets its price text and mboundView27's visibility, hidden with GONE
            // when 0 or less.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                if (vm != null) {
                    vmDiscount = vm.getDiscount();
                }
                updateRegistration(17, vmDiscount);
                if (vmDiscount != null) {
                    vmDiscountGet = vmDiscount.get();
                }
                boolean vmDiscountGreaterThan0 = vmDiscountGet > 0;
                if ((dirtyFlags & 0x1a0000L) != 0) {
                    if (vmDiscountGreaterThan0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                discountVisibility = vmDiscountGreaterThan0 ? View.VISIBLE : View.GONE;
            }
            // The package discount is read as a String, so a null is passed through to the text
            // adapter unchanged.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                if (vm != null) {
                    vmPackageDiscount = vm.getPackageDiscount();
                }
                updateRegistration(18, vmPackageDiscount);
                if (vmPackageDiscount != null) {
                    vmPackageDiscountGet = vmPackageDiscount.get();
                }
            }
        }
        // A radio button is checked only when its method's code equals the selected code; e.g. a
        // selection equal to ALIPAY's code checks aliPayOption and leaves unchecked any button
        // whose code differs.
        if ((dirtyFlags & 0x180004L) != 0) {
            int paymentMethodWECHATPAYCode = DeliveryCheckoutViewModel.PaymentMethod.WECHAT_PAY.getCode();
            int paymentMethodSVCCode = DeliveryCheckoutViewModel.PaymentMethod.SVC.getCode();
            int paymentMethodUNIONPAYCode = DeliveryCheckoutViewModel.PaymentMethod.UNION_PAY.getCode();
            int paymentMethodALIPAYCode = DeliveryCheckoutViewModel.PaymentMethod.ALIPAY.getCode();
            weChatChecked = selectedPaymentCode == paymentMethodWECHATPAYCode;
            svcChecked = selectedPaymentCode == paymentMethodSVCCode;
            unionPayChecked = selectedPaymentCode == paymentMethodUNIONPAYCode;
            aliPayChecked = selectedPaymentCode == paymentMethodALIPAYCode;
        }
        // values needed only by the lazily chosen branches
        if ((dirtyFlags & 0x8001000000000L) != 0) {
            // Bit 0x8000000000000 (rewards left is not zero) needs rewardsAvailable again to
            // recompute the difference. Bit 0x1000000000 (more than one coupon) needs only coupon
            // size, which is re-read in either case just below.
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                if (vm != null) {
                    vmRewardsAvailable = vm.getRewardsAvailable();
                }
                // Re-registering under the same id keeps the listener on the current model's
                // observable.
                updateRegistration(1, vmRewardsAvailable);
                if (vmRewardsAvailable != null) {
                    vmRewardsAvailableGet = vmRewardsAvailable.get();
                }
            }
            if (vm != null) {
                vmCouponSize = vm.getCouponSize();
            }
            updateRegistration(3, vmCouponSize);
            if (vmCouponSize != null) {
                vmCouponSizeGet = vmCouponSize.get();
            }
            // The plural applied text is built only when more than one coupon is applied,
            // formatted with the count, e.g. 3.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                rewardsApplied2String = this.textRewardsApplied.getResources().getString(R.string.delivery_cart_rewards_applied_2, Integer.valueOf(vmCouponSizeGet));
            }
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                vmRewardsAvailableMinusVmCouponSize = vmRewardsAvailableGet - vmCouponSizeGet;
                // Exactly one left selects the fixed _1 text. Any other non-zero result sets
                // 0x200000000 so the n-form is built with the number, e.g. 3; a negative result
                // such as 1 − 2 = −1 also reaches the n-form with −1.
                rewardsLeftEquals1 = vmRewardsAvailableMinusVmCouponSize == 1;
                if ((dirtyFlags & 0x8000000000000L) != 0) {
                    if (rewardsLeftEquals1) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
        }
        // Each all-rewards string is loaded only on the branch rewardsAll chose, so at most one of
        // the two is built per pass.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            rewardsAll1String = this.textRewardsAll.getResources().getString(R.string.delivery_cart_rewards_all_1, Integer.valueOf(vmRewardsAllGet));
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
            rewardsAllNString = this.textRewardsAll.getResources().getString(R.string.delivery_cart_rewards_all_n, Integer.valueOf(vmRewardsAllGet));
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            // When more than one coupon is applied this uses the string built above; otherwise the
            // singular resource is loaded here, so the null left in rewardsApplied2String is never
            // passed on.
            rewardsAppliedText = vmCouponSizeGreaterThan1 ? rewardsApplied2String : this.textRewardsApplied.getResources().getString(R.string.delivery_cart_rewards_applied_1);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // The unchosen string stays null and is never used.
            rewardsAllText = vmRewardsAllGreaterThan1 ? rewardsAllNString : rewardsAll1String;
        }
        // The n-form is formatted with the difference computed in the lazy block above.
        if ((dirtyFlags & 0x200000000L) != 0) {
            rewardsAvailableNString = this.textRewardsAvailable.getResources().getString(R.string.delivery_cart_rewards_available_n, Integer.valueOf(vmRewardsAvailableMinusVmCouponSize));
        }
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            // The non-zero text is chosen only when the difference is not zero, between the fixed
            // _1 text and the n-form.
            rewardsAvailableNonZeroText = rewardsLeftEquals1 ? this.textRewardsAvailable.getResources().getString(R.string.delivery_cart_rewards_available_1) : rewardsAvailableNString;
        }
        if ((dirtyFlags & 0x18000aL) != 0) {
            // Resolves the three-way choice: 0 left gives the _0 text, 1 left the _1 text, any
            // other count the n-form; e.g. 4 available and 4 coupons gives _0.
            rewardsAvailableText = rewardsLeftEquals0 ? this.textRewardsAvailable.getResources().getString(R.string.delivery_cart_rewards_available_0) : rewardsAvailableNonZeroText;
        }

        // Checked state is pushed only when the selection, the model or a full refresh is dirty.
        if ((dirtyFlags & 0x180004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.aliPayOption, aliPayChecked);
            CompoundButtonBindingAdapter.setChecked(this.cardOption, svcChecked);
            CompoundButtonBindingAdapter.setChecked(this.unionPayOption, unionPayChecked);
            CompoundButtonBindingAdapter.setChecked(this.weChatOption, weChatChecked);
        }
        // Bit 0x100000 is set only by invalidateAll, so the click listeners and strikeThruText on
        // the two original-price views are applied once per full refresh, not on each model or
        // field change.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.aliPayOption.setOnClickListener(mCallback78);
            this.cardOption.setOnClickListener(mCallback76);
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.strikeThruText(this.deliveryOriginal, true);
            this.infoIcon.setOnClickListener(mCallback74);
            this.mboundView11.setOnClickListener(mCallback77);
            this.mboundView13.setOnClickListener(mCallback79);
            this.mboundView15.setOnClickListener(mCallback81);
            this.mboundView2.setOnClickListener(mCallback73);
            this.mboundView20.setOnClickListener(mCallback83);
            this.mboundView23.setOnClickListener(mCallback84);
            this.mboundView8.setOnClickListener(mCallback75);
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.strikeThruText(this.packageOriginal, true);
            this.unionPayOption.setOnClickListener(mCallback82);
            this.weChatOption.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            // This uses the discount format resource instead of the plain price one, and
            // mboundView17 follows the discount's sign.
            CommonBindingAdaptersKt.price(this.couponDiscountPrice, vmCouponDiscountGet, this.couponDiscountPrice.getResources().getString(R.string.delivery_cart_price_discount));
            this.mboundView17.setVisibility(couponDiscountVisibility);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // Visibility and price text both come from the same deliveryOriginal value.
            this.deliveryOriginal.setVisibility(deliveryOriginalVisibility);
            CommonBindingAdaptersKt.price(this.deliveryOriginal, vmDeliveryOriginalGet, this.deliveryOriginal.getResources().getString(R.string.delivery_cart_price));
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // The current delivery price uses the plain price format resource.
            CommonBindingAdaptersKt.price(this.deliveryPrice, vmDeliveryPriceGet, this.deliveryPrice.getResources().getString(R.string.delivery_cart_price));
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // The discount uses the discount format, like the coupon discount, and mboundView27
            // follows its sign.
            CommonBindingAdaptersKt.price(this.discountPrice, vmDiscountGet, this.discountPrice.getResources().getString(R.string.delivery_cart_price_discount));
            this.mboundView27.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            // infoIcon's visibility follows the delivery-time flag; its click listener stays
            // attached while it is INVISIBLE.
            this.infoIcon.setVisibility(deliveryTimeIconVisibility);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            // The delivery-fee icon's visibility is written only when its own flag, the model or a
            // full refresh is dirty.
            this.mboundView20.setVisibility(deliveryFeeIconVisibility);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.mboundView23.setVisibility(packageFeeIconVisibility);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // mboundView5 is the icon whose visibility follows rewards available.
            this.mboundView5.setVisibility(rewardsAvailableIconVisibility);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // mboundView7 and mboundView8 always share the same visibility, opposite to
            // mboundView9.
            this.mboundView7.setVisibility(withoutSvcVisibility);
            this.mboundView8.setVisibility(withoutSvcVisibility);
            this.mboundView9.setVisibility(withSvcVisibility);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // othersLayout is collapsed entirely when showOthers is false.
            this.othersLayout.setVisibility(othersVisibility);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            // packageDiscount takes the string as is, with no format resource applied.
            TextViewBindingAdapter.setText(this.packageDiscount, vmPackageDiscountGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // Visibility and price text both come from the same packageOriginal value.
            this.packageOriginal.setVisibility(packageOriginalVisibility);
            CommonBindingAdaptersKt.price(this.packageOriginal, vmPackageOriginalGet, this.packageOriginal.getResources().getString(R.string.delivery_cart_price));
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // The package fee uses the plain price format resource.
            CommonBindingAdaptersKt.price(this.packagePrice, vmPackageFeeGet, this.packagePrice.getResources().getString(R.string.delivery_cart_price));
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            // The subtotal is written only when its own value, the model or a full refresh is
            // dirty.
            CommonBindingAdaptersKt.price(this.subTotal, vmSubTotalGet, this.subTotal.getResources().getString(R.string.delivery_cart_price));
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // The all-rewards and rewards-left texts go through the html adapter, while the
            // applied text is set as plain text.
            CommonBindingAdaptersKt.html(this.textRewardsAll, rewardsAllText);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            // Text and visibility are written together, both derived from coupon size.
            TextViewBindingAdapter.setText(this.textRewardsApplied, rewardsAppliedText);
            this.textRewardsApplied.setVisibility(rewardsAppliedVisibility);
        }
        if ((dirtyFlags & 0x18000aL) != 0) {
            // This block's mask matches the one that decided the rewards-left choice, so the text
            // is written whenever either count changes.
            CommonBindingAdaptersKt.html(this.textRewardsAvailable, rewardsAvailableText);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // The total uses the plain price format resource.
            CommonBindingAdaptersKt.price(this.totalPrice, vmTotalGet, this.totalPrice.getResources().getString(R.string.delivery_cart_price));
        }
        // The included order binding's own pending work runs as the last step of every pass,
        // whatever bits were set here.
        executeBindingsOn(myOrder);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DeliveryCheckoutViewModel vm = mVm;
        // Source ids lead back to the views wired in the full-refresh block: 1 mboundView2, 2
        // infoIcon, 3 mboundView8, 4 cardOption, 5 mboundView11, 6 aliPayOption, 7 mboundView13, 8
        // weChatOption, 9 mboundView15, 10 unionPayOption, 11 mboundView20, 12 mboundView23.
        // Without a model every click does nothing.
        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    vm.redeem();
                }
                break;
            }
            // Ids 2, 11 and 12 all call checkInfo and differ only in the string passed.
            case 2: {
                if (vm != null) {
                    vm.checkInfo("delivery-time");
                }
                break;
            }
            // Comes from mboundView8, which is visible only when hasSVC is false.
            case 3: {
                if (vm != null) {
                    vm.browseCardCatalog();
                }
                break;
            }
            // Comes from cardOption; the selection then returns to this binding through the
            // selectedPayment observable, which sets the radio buttons' checked state.
            case 4: {
                if (vm != null && DeliveryCheckoutViewModel.PaymentMethod.SVC != null) {
                    vm.selectPayment(DeliveryCheckoutViewModel.PaymentMethod.SVC.getCode());
                }
                break;
            }
            // Ids 5 and 6 come from mboundView11 and aliPayOption, so a click on either selects
            // ALIPAY. The same pairing holds for 7 and 8 (mboundView13, weChatOption) and for 9
            // and 10 (mboundView15, unionPayOption).
            case 5:
            case 6: {
                if (vm != null && DeliveryCheckoutViewModel.PaymentMethod.ALIPAY != null) {
                    vm.selectPayment(DeliveryCheckoutViewModel.PaymentMethod.ALIPAY.getCode());
                }
                break;
            }
            case 7:
            case 8: {
                if (vm != null && DeliveryCheckoutViewModel.PaymentMethod.WECHAT_PAY != null) {
                    vm.selectPayment(DeliveryCheckoutViewModel.PaymentMethod.WECHAT_PAY.getCode());
                }
                break;
            }
            case 9:
            case 10: {
                if (vm != null && DeliveryCheckoutViewModel.PaymentMethod.UNION_PAY != null) {
                    vm.selectPayment(DeliveryCheckoutViewModel.PaymentMethod.UNION_PAY.getCode());
                }
                break;
            }
            // Ids 11 and 12 come from mboundView20 and mboundView23, whose visibility follows the
            // delivery-fee and package-fee icon flags.
            case 11: {
                if (vm != null) {
                    vm.checkInfo("delivery-fee");
                }
                break;
            }
            case 12: {
                if (vm != null) {
                    vm.checkInfo("package-fee");
                }
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }
}
