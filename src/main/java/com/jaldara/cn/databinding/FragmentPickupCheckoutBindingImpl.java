/*
 * Keeps the pickup checkout screen's views in step with a PickupCheckoutViewModel and a
 * PickupOrder, and sends taps on its buttons back to the view model. Setting either variable, or a
 * change in one of three observables read from the view model, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * that depend on them. Price texts and discount rows come from the order; the payment radio
 * buttons, the stored-card area and the submit button text come from the view model. Nine click
 * listeners each carry a source id that _internalCallbackOnClick switches on to choose the view
 * model call.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

/**
 * Also acts as the click target for the shared OnClickListener wrapper, which calls
 * _internalCallbackOnClick with the source id it was built with.
 */
public class FragmentPickupCheckoutBindingImpl extends FragmentPickupCheckoutBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 18 to 43 of the bindings array, so views with no binding
     * expression still get a known index that the constructor can cast from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkout_title_view, 18);
        sViewsWithIds.put(androidx.work.R.id.title, 19);
        sViewsWithIds.put(R.id.payment_card_view, 20);
        sViewsWithIds.put(R.id.payment_text_view, 21);
        sViewsWithIds.put(R.id.payment_line, 22);
        sViewsWithIds.put(R.id.cardContainer, 23);
        sViewsWithIds.put(R.id.earnStarsByPaySvc, 24);
        sViewsWithIds.put(R.id.aliPayIcon, 25);
        sViewsWithIds.put(R.id.aliPayLine, 26);
        sViewsWithIds.put(R.id.aliPayName, 27);
        sViewsWithIds.put(R.id.earnStarsByPayAli, 28);
        sViewsWithIds.put(R.id.weChatIcon, 29);
        sViewsWithIds.put(R.id.weChatLine, 30);
        sViewsWithIds.put(R.id.weChatName, 31);
        sViewsWithIds.put(R.id.earnStarsByPayWeChat, 32);
        sViewsWithIds.put(R.id.priceTotalLabel, 33);
        sViewsWithIds.put(R.id.priceTotalDotLine, 34);
        sViewsWithIds.put(R.id.rewardsTextView, 35);
        sViewsWithIds.put(R.id.rewardsDotsLineImageView, 36);
        sViewsWithIds.put(R.id.starTextView, 37);
        sViewsWithIds.put(R.id.starDotsLineImageView, 38);
        sViewsWithIds.put(R.id.subtotalTotalTextView, 39);
        sViewsWithIds.put(R.id.subtotalDotsLineImageView, 40);
        sViewsWithIds.put(R.id.totalTextView, 41);
        sViewsWithIds.put(R.id.totalDotsLineImageView, 42);
        sViewsWithIds.put(R.id.constraintLayout7, 43);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 12 container, whose visibility executeBindings sets from order.starDiscount, so the
     * star discount row only shows when that discount is above zero.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Created once in the constructor and attached only on a full refresh. The numeric suffixes do
     * not match the source ids: mCallback38 carries id 1 (close) and mCallback46 carries id 9
     * (submit).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the inflated root and fills a 44-slot array: slot 0 for the root, 1 to 17
     * for the views that carry binding expressions, and 18 to 43 from sViewsWithIds.
     */
    public FragmentPickupCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentPickupCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches, which match local field
        // ids 0 to 2 in onFieldChange. Each cast must match the type of the view inflated at that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.jaldara.uikit.widget.SBSpinner) bindings[23]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the placeholder tags on the views that mapBindings located in slots 0 to 17,
        // which leaves those tags free for other code.
        this.aliPayOption.setTag(null);
        this.alipayConstraintLayout.setTag(null);
        this.amountTextView.setTag(null);
        this.browseCard.setTag(null);
        this.cancel.setTag(null);
        this.cardConstraintLayout.setTag(null);
        this.cardOption.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.priceTotal.setTag(null);
        this.rewardsAmountTextView.setTag(null);
        this.starAmountTextView.setTag(null);
        this.submitOrder.setTag(null);
        this.subtotal.setTag(null);
        this.subtotalAmountTextView.setTag(null);
        this.weChatOption.setTag(null);
        this.wechatConstraintLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        // Each wrapper forwards its clicks to _internalCallbackOnClick with its number. Ids 4 and
        // 5 both select Alipay and ids 6 and 7 both select WeChat Pay, so a payment row and its
        // radio button act alike.
        mCallback43 = new com.jaldara.cn.generated.callback.OnClickListener(this, 6);
        mCallback42 = new com.jaldara.cn.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.jaldara.cn.generated.callback.OnClickListener(this, 7);
        mCallback40 = new com.jaldara.cn.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.jaldara.cn.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.jaldara.cn.generated.callback.OnClickListener(this, 8);
        mCallback46 = new com.jaldara.cn.generated.callback.OnClickListener(this, 9);
        // Marks everything dirty and schedules the first pass; without this call no text,
        // visibility or listener would be set until a variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit, so it replaces the initial -1. 0x20 is
                // part of each mask tested in executeBindings (0x39, 0x2a, 0x2c, 0x30 and 0x20),
                // so this bit alone recomputes every view and attaches the listeners. The other
                // input bits are 0x1 needReload, 0x2 hasSVC, 0x4 selectedPayment, 0x8 vm set and
                // 0x10 order set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from a change whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 11 and 15 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell that this binding has no such variable.
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.jaldara.cn.mop.ui.PickupCheckoutViewModel) variable);
        }
        else if (15 == variableId) {
            setOrder((com.jaldara.cn.common.model.mop.PickupOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.mop.ui.PickupCheckoutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 falls in every vm-dependent mask (0x39, 0x2a, 0x2c), so the next pass reads all
            // three observables again from the new view model and moves its registrations to them.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the vm variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.jaldara.cn.common.model.mop.PickupOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x10 refreshes the price texts and discount rows (mask 0x30) and also the submit
            // text (mask 0x39), because the pay label includes the order's total.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // needReload, 1 is hasSVC and 2 is selectedPayment. Returning true tells the caller that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNeedReload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmHasSVC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmSelectedPayment((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNeedReload(androidx.databinding.ObservableBoolean VmNeedReload, int fieldId) {
        // fieldId 0 is the whole-value change that these observables report from set(). Only that
        // id marks needReload dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasSVC(androidx.databinding.ObservableBoolean VmHasSVC, int fieldId) {
        // Same pattern as needReload, with bit 0x2 feeding the 0x2a group that controls the card
        // area visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedPayment(androidx.databinding.ObservableField<java.lang.Integer> VmSelectedPayment, int fieldId) {
        // Same pattern, with bit 0x4 feeding the 0x2c group that sets the three radio buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while views are being updated then sets fresh bits and causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmNeedReload = null;
        java.lang.String orderYuanProductPrice = null;
        // vm and order are each read once into locals, so the whole pass works from one view model
        // and one order even if a setter runs meanwhile.
        com.jaldara.cn.mop.ui.PickupCheckoutViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmHasSVC = null;
        java.lang.String orderYuanCouponDiscount = null;
        java.lang.String orderYuanSubtotalPrice = null;
        boolean vmSelectedPaymentIsWeChatPay = false;
        java.lang.String orderYuanStarDiscount = null;
        java.lang.String submitOrderText = null;
        java.lang.Integer vmSelectedPaymentGet = null;
        // These defaults stand when vm or order is null. Texts become null, discount rows become
        // GONE, and the submit text falls back to the pay label.
        int orderStarDiscountVisibility = 0;
        boolean vmSelectedPaymentIsSVC = false;
        int vmHasSVCViewGONEViewVISIBLE = 0;
        boolean vmNeedReloadGet = false;
        java.lang.String pickupPayText = null;
        boolean vmSelectedPaymentIsAliPay = false;
        int orderCouponDiscount = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmSelectedPayment = null;
        java.lang.String orderYuanTotalPrice = null;
        com.jaldara.cn.common.model.mop.PickupOrder order = mOrder;
        int orderCouponDiscountVisibility = 0;
        int orderStarDiscount = 0;
        int vmHasSVCViewVISIBLEViewGONE = 0;
        int vmSelectedPaymentCode = 0;
        boolean vmHasSVCGet = false;

        // 0x3f covers every input bit. The branches below only read values; views are set further
        // down.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The submit text depends on both needReload and the order's total, so a change to
            // either one (0x1 or 0x10), a new vm, or a full refresh re-reads the flag.
            if ((dirtyFlags & 0x39L) != 0) {
                    if (vm != null) {
                        // read vm.needReload
                        vmNeedReload = vm.getNeedReload();
                    }
                    // Registers slot 0 on the current needReload observable. Switching view models
                    // moves the subscription, and later set() calls arrive through
                    // onFieldChange(0).
                    updateRegistration(0, vmNeedReload);

                    if (vmNeedReload != null) {
                        // read vm.needReload.get()
                        vmNeedReloadGet = vmNeedReload.get();
                    }
                    // 0x40 records that the submit text is the pay label with the total, and 0x80
                    // that it is the reload label. Only 0x40 is tested later, so the pay string is
                    // built only when needReload is false.
                    if ((dirtyFlags & 0x39L) != 0) {
                        if (vmNeedReloadGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
            // Example: hasSVC true hides browseCard and shows cardConstraintLayout. False does the
            // reverse, which is also the result when vm or its observable is null.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.hasSVC
                        vmHasSVC = vm.getHasSVC();
                    }
                    // Slot 1 registration, so hasSVC changes come back through onFieldChange(1)
                    // and bit 0x2.
                    updateRegistration(1, vmHasSVC);

                    if (vmHasSVC != null) {
                        // read vm.hasSVC.get()
                        vmHasSVCGet = vmHasSVC.get();
                    }
                    if ((dirtyFlags & 0x2aL) != 0) {
                        if (vmHasSVCGet) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read vm.hasSVC.get() ? View.GONE : View.VISIBLE
                    vmHasSVCViewGONEViewVISIBLE = (vmHasSVCGet) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read vm.hasSVC.get() ? View.VISIBLE : View.GONE
                    vmHasSVCViewVISIBLEViewGONE = (vmHasSVCGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.selectedPayment
                        vmSelectedPayment = vm.getSelectedPayment();
                    }
                    // Slot 2 registration, so a new selection comes back through onFieldChange(2)
                    // and bit 0x4.
                    updateRegistration(2, vmSelectedPayment);

                    if (vmSelectedPayment != null) {
                        // read vm.selectedPayment.get()
                        vmSelectedPaymentGet = vmSelectedPayment.get();
                    }
                    // safeUnbox turns a null selection into 0. With nothing selected, a radio
                    // button is checked only if its PaymentMethod code equals 0.
                    vmSelectedPaymentCode = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedPaymentGet);
            }
        }
        // Each radio's checked state is an equality test between the selected code and one
        // PaymentMethod code, read fresh on each pass.
        if ((dirtyFlags & 0x2cL) != 0) {

                    int paymentMethodAliPayCode = com.jaldara.cn.mop.ui.PickupCheckoutViewModel.PaymentMethod.ALIPAY.getCode();
                    int paymentMethodWeChatPayCode = com.jaldara.cn.mop.ui.PickupCheckoutViewModel.PaymentMethod.WECHAT_PAY.getCode();
                    int paymentMethodSVCCode = com.jaldara.cn.mop.ui.PickupCheckoutViewModel.PaymentMethod.SVC.getCode();
                    // read vm.selectedPayment.get() == PaymentMethod.ALIPAY.code
                    vmSelectedPaymentIsAliPay = vmSelectedPaymentCode == paymentMethodAliPayCode;
                    // read vm.selectedPayment.get() == PaymentMethod.WECHAT_PAY.code
                    vmSelectedPaymentIsWeChatPay = vmSelectedPaymentCode == paymentMethodWeChatPayCode;
                    // read vm.selectedPayment.get() == PaymentMethod.SVC.code
                    vmSelectedPaymentIsSVC = vmSelectedPaymentCode == paymentMethodSVCCode;
        }
        // Example: starDiscount 0 and couponDiscount 5 make mboundView12 GONE and subtotal
        // VISIBLE. With a null order every string stays null and both rows are GONE.
        if ((dirtyFlags & 0x30L) != 0) {

                if (order != null) {
                    // read order.yuanProductPrice
                    orderYuanProductPrice = order.getYuanProductPrice();
                    // read order.yuanCouponDiscount
                    orderYuanCouponDiscount = order.getYuanCouponDiscount();
                    // read order.yuanSubtotalPrice
                    orderYuanSubtotalPrice = order.getYuanSubtotalPrice();
                    // read order.yuanStarDiscount
                    orderYuanStarDiscount = order.getYuanStarDiscount();
                    // read order.couponDiscount
                    orderCouponDiscount = order.getCouponDiscount();
                    // read order.yuanTotalPrice
                    orderYuanTotalPrice = order.getYuanTotalPrice();
                    // read order.starDiscount
                    orderStarDiscount = order.getStarDiscount();
                }

                // read order.couponDiscount > 0
                boolean orderCouponDiscountGreaterThanInt0 = orderCouponDiscount > 0;
                // read order.starDiscount > 0
                boolean orderStarDiscountGreaterThanInt0 = orderStarDiscount > 0;
                if ((dirtyFlags & 0x30L) != 0) {
                        if (orderCouponDiscountGreaterThanInt0) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                        if (orderStarDiscountGreaterThanInt0) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                }
                // The subtotal row is shown only for a coupon discount above zero, while its text
                // comes from yuanSubtotalPrice.
                if (orderCouponDiscountGreaterThanInt0) {
                    orderCouponDiscountVisibility = android.view.View.VISIBLE;
                } else {
                    orderCouponDiscountVisibility = android.view.View.GONE;
                }
                if (orderStarDiscountGreaterThanInt0) {
                    orderStarDiscountVisibility = android.view.View.VISIBLE;
                } else {
                    orderStarDiscountVisibility = android.view.View.GONE;
                }
        }
        // Reached only when needReload was read as false in this pass. The total is read again
        // because this branch can run on a vm-only change (0x8), where the 0x30 branch above was
        // skipped and orderYuanTotalPrice is still null.
        if ((dirtyFlags & 0x40L) != 0) {

                if (order != null) {
                    // read order.yuanTotalPrice
                    orderYuanTotalPrice = order.getYuanTotalPrice();
                }
                // read R.string.pickup_pay with order.yuanTotalPrice
                pickupPayText = this.submitOrder.getResources().getString(R.string.pickup_pay, orderYuanTotalPrice);
        }
        // needReload true replaces the button text with the reload label and ignores the order.
        // Otherwise the text is the pay label built just above.
        if ((dirtyFlags & 0x39L) != 0) {

                    // read vm.needReload.get() ? R.string.delivery_checkout_reload_svc : R.string.pickup_pay
                    if (vmNeedReloadGet) {
                        submitOrderText = this.submitOrder.getResources().getString(R.string.delivery_checkout_reload_svc);
                    }
                    else {
                        submitOrderText = pickupPayText;
                    }
        }
        // Checked states are written only from the view model's selection, so the radio group
        // follows selectedPayment rather than the last tap.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.aliPayOption, vmSelectedPaymentIsAliPay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cardOption, vmSelectedPaymentIsSVC);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.weChatOption, vmSelectedPaymentIsWeChatPay);
        }
        // The listeners never change after construction, so they are attached only on a full
        // refresh. cardConstraintLayout gets no listener, so the card row is selected through
        // cardOption alone.
        if ((dirtyFlags & 0x20L) != 0) {

            this.aliPayOption.setOnClickListener(mCallback42);
            this.alipayConstraintLayout.setOnClickListener(mCallback41);
            this.browseCard.setOnClickListener(mCallback39);
            this.cancel.setOnClickListener(mCallback45);
            this.cardOption.setOnClickListener(mCallback40);
            this.close.setOnClickListener(mCallback38);
            this.submitOrder.setOnClickListener(mCallback46);
            this.weChatOption.setOnClickListener(mCallback44);
            this.wechatConstraintLayout.setOnClickListener(mCallback43);
        }
        // amountTextView shows the same total that the pay label embeds, and rewardsAmountTextView
        // shows the coupon discount.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, orderYuanTotalPrice);
            this.mboundView12.setVisibility(orderStarDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTotal, orderYuanProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsAmountTextView, orderYuanCouponDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starAmountTextView, orderYuanStarDiscount);
            this.subtotal.setVisibility(orderCouponDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalAmountTextView, orderYuanSubtotalPrice);
        }
        // Both views are switched together from hasSVC, so exactly one of them is visible after
        // each pass of this group.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.browseCard.setVisibility(vmHasSVCViewGONEViewVISIBLE);
            this.cardConstraintLayout.setVisibility(vmHasSVCViewVISIBLEViewGONE);
        }
        // Set last so the text reflects this pass's needReload state and any order total computed
        // above.
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitOrder, submitOrderText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mVm once and does nothing while it is null, so taps that come before
        // setVm are dropped.
        switch(sourceId) {
            // Id 1 comes from the close icon (mCallback38) and closes through the view model.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.mop.ui.PickupCheckoutViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.close();
                }
                break;
            }
            // Id 2 comes from browseCard, which executeBindings shows only when hasSVC is false.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.mop.ui.PickupCheckoutViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.browseCardCatalog();
                }
                break;
            }
            // Id 3 comes from cardOption and selects the stored-value card code.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.mop.ui.PickupCheckoutViewModel vm = mVm;
                // PaymentMethod.SVC.code
                int vmPaymentSVCGetCode = 0;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && com.jaldara.cn.mop.ui.PickupCheckoutViewModel.PaymentMethod.SVC != null) {


                    vmPaymentSVCGetCode = com.jaldara.cn.mop.ui.PickupCheckoutViewModel.PaymentMethod.SVC.getCode();

                    vm.selectPayment(vmPaymentSVCGetCode);
                }
                break;
            }
            // Ids 4 and 5 come from the Alipay row and its radio button, and both pass ALIPAY's
            // code to selectPayment.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.mop.ui.PickupCheckoutViewModel vm = mVm;
                // PaymentMethod.ALIPAY.code
                int vmPaymentAliPayGetCode = 0;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && com.jaldara.cn.mop.ui.PickupCheckoutViewModel.PaymentMethod.ALIPAY != null) {


                    vmPaymentAliPayGetCode = com.jaldara.cn.mop.ui.PickupCheckoutViewModel.PaymentMethod.ALIPAY.getCode();

                    vm.selectPayment(vmPaymentAliPayGetCode);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.mop.ui.PickupCheckoutViewModel vm = mVm;
                // PaymentMethod.ALIPAY.code
                int vmPaymentAliPayGetCode = 0;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && com.jaldara.cn.mop.ui.PickupCheckoutViewModel.PaymentMethod.ALIPAY != null) {


                    vmPaymentAliPayGetCode = com.jaldara.cn.mop.ui.PickupCheckoutViewModel.PaymentMethod.ALIPAY.getCode();

                    vm.selectPayment(vmPaymentAliPayGetCode);
                }
                break;
            }
            // Ids 6 and 7 come from the WeChat row and its radio button, and both pass
            // WECHAT_PAY's code to selectPayment.
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.mop.ui.PickupCheckoutViewModel vm = mVm;
                // PaymentMethod.WECHAT_PAY.code
                int vmPaymentWeChatPayGetCode = 0;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && com.jaldara.cn.mop.ui.PickupCheckoutViewModel.PaymentMethod.WECHAT_PAY != null) {


                    vmPaymentWeChatPayGetCode = com.jaldara.cn.mop.ui.PickupCheckoutViewModel.PaymentMethod.WECHAT_PAY.getCode();

                    vm.selectPayment(vmPaymentWeChatPayGetCode);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.mop.ui.PickupCheckoutViewModel vm = mVm;
                // PaymentMethod.WECHAT_PAY.code
                int vmPaymentWeChatPayGetCode = 0;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && com.jaldara.cn.mop.ui.PickupCheckoutViewModel.PaymentMethod.WECHAT_PAY != null) {


                    vmPaymentWeChatPayGetCode = com.jaldara.cn.mop.ui.PickupCheckoutViewModel.PaymentMethod.WECHAT_PAY.getCode();

                    vm.selectPayment(vmPaymentWeChatPayGetCode);
                }
                break;
            }
            // Id 8 comes from the cancel view and calls close, the same as id 1.
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.mop.ui.PickupCheckoutViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.close();
                }
                break;
            }
            // Id 9 comes from submitOrder. The call is submit() whether the button shows the pay
            // label or the reload label.
            case 9: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.mop.ui.PickupCheckoutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.submit();
                }
                break;
            }
        }
    }
}
