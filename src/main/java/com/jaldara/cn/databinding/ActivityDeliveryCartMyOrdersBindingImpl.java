/*
 * Binds a delivery cart's order-summary screen to a DeliveryCartViewModel. It shows the formatted
 * total price and promotion discount, shows or hides a summary card, a discount row and a
 * first-order row, mirrors the agreed state on a toggle button, and passes two clicks back to the
 * view model. Changes reach the views through one long bit mask. setVm, invalidateAll and the
 * onChange handlers set bits under a lock, and requestRebind schedules a pass. executeBindings
 * then takes and clears the mask, reads only the view-model values whose bits are set, and updates
 * only the views they feed. The included myOrder binding is invalidated, given the lifecycle
 * owner, checked for pending work and executed together with this one.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityDeliveryCartMyOrdersBindingImpl extends ActivityDeliveryCartMyOrdersBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    /**
     * A 15-slot layout table for mapBindings: the root in slot 0 holds one included layout, whose
     * binding is placed in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by tag fill slots 10 to 14; they carry no binding
     * expressions here and are only handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"activity_delivery_cart_feed_my_order"},
            new int[] {9},
            new int[] {com.jaldara.cn.R.layout.activity_delivery_cart_feed_my_order});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.R.id.totalTextView, 10);
        sViewsWithIds.put(com.jaldara.cn.R.id.totalDotsLineImageView, 11);
        sViewsWithIds.put(com.jaldara.cn.R.id.discountLabelTextView, 12);
        sViewsWithIds.put(com.jaldara.cn.R.id.discountDotsLineImageView, 13);
        sViewsWithIds.put(com.jaldara.cn.R.id.agreement, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Summary card whose visibility depends on the product list, needConfirm and isAddressFar
     * together; see the chain in executeBindings.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Row whose click reaches vm.confirmAddress() through callback id 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Image that receives the BASE barista type, set only on a full rebind.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Discount row, visible only while the promotion discount is above zero.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Row visible only while vm.isFirstOrder() holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Each wrapper holds this binding and an id: 1 for mCallback93, 2 for mCallback94.
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks the inflated view tree once and returns the views and the included
     * binding, indexed as laid out in sIncludes and sViewsWithIds.
     */
    public ActivityDeliveryCartMyOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the number of observable slots, matching localFieldId 0 to
     * 7 in onFieldChange.
     */
    private ActivityDeliveryCartMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.jaldara.uikit.widget.SBToggleButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.jaldara.cn.databinding.ActivityDeliveryCartFeedMyOrderBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Views located by tag have their tag reset to null once they are held in the bindings
        // array.
        this.amountTextView.setTag(null);
        this.confirmButton.setTag(null);
        this.discountTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding, so the binding can be looked up later from the
        // root.
        setRootTag(root);
        // listeners
        mCallback94 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with only the full-rebind bit and schedules the first
        // pass, so every view, listener and the included layout get set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: every top-level group test in executeBindings
                // includes bit 0x200, so each value is recomputed on the next pass.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        myOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts as pending for this one.
        if (myOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is vm, the only id handled here. Any other id returns false, telling the
        // caller that nothing was applied.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryCartViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is in every view-model group mask in executeBindings. A new view model
            // therefore has all of its observables re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that vm changed. requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout's bindings use the same lifecycle owner as this
        // one.
        myOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under by updateRegistration in
        // executeBindings. Slot 6 holds the included binding. The return value tells the caller
        // whether the change dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProductList((androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.delivery.ProductInCart>>) object, fieldId);
            case 1 :
                return onChangeVmIsFirstOrder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsAddressFar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmNeedConfirm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmTotalPrice((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmCartPromotionDiscount((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeMyOrder((com.jaldara.cn.databinding.ActivityDeliveryCartFeedMyOrderBinding) object, fieldId);
            case 7 :
                return onChangeVmAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProductList(androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.delivery.ProductInCart>> VmProductList, int fieldId) {
        // Only fieldId 0, a change to the whole observable, is handled; any other field id marks
        // nothing and returns false. Each handler sets bit 1 << localFieldId: slot 0 gives 0x1
        // here, and slot 7 (agreed) gives 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFirstOrder(androidx.databinding.ObservableBoolean VmIsFirstOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAddressFar(androidx.databinding.ObservableBoolean VmIsAddressFar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNeedConfirm(androidx.databinding.ObservableBoolean VmNeedConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPrice(androidx.databinding.ObservableInt VmTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCartPromotionDiscount(androidx.databinding.ObservableInt VmCartPromotionDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyOrder(com.jaldara.cn.databinding.ActivityDeliveryCartFeedMyOrderBinding MyOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgreed(androidx.databinding.ObservableBoolean VmAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter when vm is null. The price is formatted with 0, the list counts as
        // empty, agreed is false, and the card, discount row and first-order row all become GONE.
        int vmTotalPriceGet = 0;
        androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.delivery.ProductInCart>> vmProductList = null;
        boolean vmIsFirstOrderGet = false;
        java.lang.String dirtyTextViewAndroidStringDeliveryCartPriceDiscountVmCartPromotionDiscount = null;
        int vmProductListSizeInt0VmNeedConfirmBooleanTrueVmIsAddressFarBooleanFalseViewVISIBLEViewGONE = 0;
        boolean vmProductListSizeInt0VmNeedConfirmBooleanTrueVmIsAddressFarBooleanFalse = false;
        boolean vmNeedConfirmBooleanTrueVmIsAddressFar = false;
        int vmIsFirstOrderViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsAddressFar = null;
        boolean vmIsAddressFarGet = false;
        java.lang.String AmountTextViewAndroidStringDeliveryCartPriceVmTotalPrice = null;
        com.jaldara.cn.ui.delivery.DeliveryCartViewModel vm = mVm;
        boolean vmNeedConfirmGet = false;
        int vmProductListSize = 0;
        androidx.databinding.ObservableInt vmTotalPrice = null;
        boolean vmAgreedGet = false;
        androidx.databinding.ObservableBoolean vmIsFirstOrder = null;
        boolean vmCartPromotionDiscountInt0 = false;
        java.util.List<com.jaldara.cn.common.model.delivery.ProductInCart> vmProductListGet = null;
        androidx.databinding.ObservableInt vmCartPromotionDiscount = null;
        int vmCartPromotionDiscountInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmNeedConfirm = null;
        int vmCartPromotionDiscountGet = 0;
        androidx.databinding.ObservableBoolean vmAgreed = null;
        boolean vmProductListSizeInt0 = false;

        // 0x3bf covers every view-model observable plus vm (0x100) and full rebind (0x200). It
        // leaves out only the included binding's bit 0x40.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // Mask 0x30d also takes in isAddressFar (0x4) and needConfirm (0x8), because the card
            // visibility computed later depends on them as well as on the list.
            if ((dirtyFlags & 0x30dL) != 0) {

                        if (vm != null) {
                            // read vm.productList
                            vmProductList = vm.getProductList();
                        }
                        // Ties slot 0 to the current observable, or detaches it when that is null,
                        // so that later list changes come back through onFieldChange.
                        updateRegistration(0, vmProductList);


                        if (vmProductList != null) {
                            // read vm.productList.get()
                            vmProductListGet = vmProductList.get();
                        }


                        if (vmProductListGet != null) {
                            // read vm.productList.get().size()
                            vmProductListSize = vmProductListGet.size();
                        }


                        // read vm.productList.get().size() != 0
                        vmProductListSizeInt0 = (vmProductListSize) != (0);
                // Records the list test as a derived bit: 0x20000 for a non-empty list, 0x10000
                // for an empty one. Only 0x20000 leads to needConfirm being read further down.
                if((dirtyFlags & 0x30dL) != 0) {
                    if(vmProductListSizeInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                        if (vm != null) {
                            // read vm.isFirstOrder()
                            vmIsFirstOrder = vm.isFirstOrder();
                        }
                        // Slot 1 registration lets a later isFirstOrder change mark 0x2 and re-run
                        // only this group plus the first-order row update.
                        updateRegistration(1, vmIsFirstOrder);


                        if (vmIsFirstOrder != null) {
                            // read vm.isFirstOrder().get()
                            vmIsFirstOrderGet = vmIsFirstOrder.get();
                        }
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmIsFirstOrderGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                        // read vm.isFirstOrder() ? View.VISIBLE : View.GONE
                        vmIsFirstOrderViewVISIBLEViewGONE = ((vmIsFirstOrderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                        if (vm != null) {
                            // read vm.totalPrice
                            vmTotalPrice = vm.getTotalPrice();
                        }
                        // The int total is the format argument of the delivery_cart_price string,
                        // so the text is rebuilt whenever the total, vm or a full rebind marks
                        // this group.
                        updateRegistration(4, vmTotalPrice);


                        if (vmTotalPrice != null) {
                            // read vm.totalPrice.get()
                            vmTotalPriceGet = vmTotalPrice.get();
                        }


                        // read @string/delivery_cart_price
                        AmountTextViewAndroidStringDeliveryCartPriceVmTotalPrice = amountTextView.getResources().getString(com.jaldara.cn.R.string.delivery_cart_price, vmTotalPriceGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                        if (vm != null) {
                            // read vm.cartPromotionDiscount
                            vmCartPromotionDiscount = vm.getCartPromotionDiscount();
                        }
                        updateRegistration(5, vmCartPromotionDiscount);


                        if (vmCartPromotionDiscount != null) {
                            // read vm.cartPromotionDiscount.get()
                            vmCartPromotionDiscountGet = vmCartPromotionDiscount.get();
                        }


                        // read @string/delivery_cart_price_discount
                        dirtyTextViewAndroidStringDeliveryCartPriceDiscountVmCartPromotionDiscount = discountTextView.getResources().getString(com.jaldara.cn.R.string.delivery_cart_price_discount, vmCartPromotionDiscountGet);


                        // read vm.cartPromotionDiscount > 0
                        vmCartPromotionDiscountInt0 = (vmCartPromotionDiscountGet) > (0);
                // Example: a discount of 0 sets 0x4000 and leaves the discount row GONE, while a
                // discount of 30 sets 0x8000 and makes it VISIBLE. The discount text is formatted
                // in both cases.
                if((dirtyFlags & 0x320L) != 0) {
                    if(vmCartPromotionDiscountInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                        // read vm.cartPromotionDiscount > 0 ? View.VISIBLE : View.GONE
                        vmCartPromotionDiscountInt0ViewVISIBLEViewGONE = ((vmCartPromotionDiscountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // agreed is only read here; it is applied to confirmButton's checked state further
            // down.
            if ((dirtyFlags & 0x380L) != 0) {
                        if (vm != null) {
                            // read vm.agreed
                            vmAgreed = vm.getAgreed();
                        }
                        updateRegistration(7, vmAgreed);


                        if (vmAgreed != null) {
                            // read vm.agreed.get()
                            vmAgreedGet = vmAgreed.get();
                        }
            }
        }
        // Reached only when the list is non-empty. needConfirm is therefore read and registered in
        // slot 3 only then, and an empty list leaves it unread.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (vm != null) {
                    // read vm.needConfirm
                    vmNeedConfirm = vm.getNeedConfirm();
                }
                updateRegistration(3, vmNeedConfirm);


                if (vmNeedConfirm != null) {
                    // read vm.needConfirm.get()
                    vmNeedConfirmGet = vmNeedConfirm.get();
                }
            if((dirtyFlags & 0x20000L) != 0) {
                // A false needConfirm sets 0x1000, the only way isAddressFar gets read below. A
                // true value skips that read, because the combined condition is already true.
                if(vmNeedConfirmGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (vm != null) {
                    // read vm.isAddressFar
                    vmIsAddressFar = vm.isAddressFar();
                }
                // Registering slot 2 here means isAddressFar changes are observed only after a
                // pass in which the list was non-empty and needConfirm was false.
                updateRegistration(2, vmIsAddressFar);


                if (vmIsAddressFar != null) {
                    // read vm.isAddressFar.get()
                    vmIsAddressFarGet = vmIsAddressFar.get();
                }
        }


        // Computes needConfirm or isAddressFar, but only for a non-empty list. Otherwise the local
        // stays false.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read vm.needConfirm.get() ? true : vm.isAddressFar.get()
                vmNeedConfirmBooleanTrueVmIsAddressFar = (vmNeedConfirmGet) ? (true) : (vmIsAddressFarGet);
        }

        // Example: with 3 items, needConfirm false and isAddressFar true, the pass sets 0x20000
        // and 0x1000. The condition comes out true, 0x800 is set and the card is VISIBLE. With an
        // empty list it sets 0x10000, the result is false, 0x400 is set and the card is GONE.
        if ((dirtyFlags & 0x30dL) != 0) {

                // read vm.productList.get().size() != 0 ? (vm.needConfirm.get() ? true : vm.isAddressFar.get()) : false
                vmProductListSizeInt0VmNeedConfirmBooleanTrueVmIsAddressFarBooleanFalse = (vmProductListSizeInt0) ? (vmNeedConfirmBooleanTrueVmIsAddressFar) : (false);
            if((dirtyFlags & 0x30dL) != 0) {
                if(vmProductListSizeInt0VmNeedConfirmBooleanTrueVmIsAddressFarBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (vm.productList.get().size() != 0 ? (vm.needConfirm.get() ? true : vm.isAddressFar.get()) : false) ? View.VISIBLE : View.GONE
                vmProductListSizeInt0VmNeedConfirmBooleanTrueVmIsAddressFarBooleanFalseViewVISIBLEViewGONE = ((vmProductListSizeInt0VmNeedConfirmBooleanTrueVmIsAddressFarBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value has been computed. Each write is guarded by the
        // same mask that produced its value, so unrelated changes leave the view untouched.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, AmountTextViewAndroidStringDeliveryCartPriceVmTotalPrice);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // confirmButton's checked state follows vm.agreed. Clicking it goes to callback id 2,
            // which asks the view model to flip agreed rather than changing the button directly.
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.bindSetChecked(this.confirmButton, vmAgreedGet);
        }
        // The listeners and the barista image do not depend on vm. They are set only on a full
        // rebind, which happens after construction and after any invalidateAll call.
        if ((dirtyFlags & 0x200L) != 0) {

            this.confirmButton.setOnClickListener(mCallback94);
            this.mboundView2.setOnClickListener(mCallback93);
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.setBarista(this.mboundView3, com.jaldara.cn.ui.delivery.BaristaUtil.TYPE.BASE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTextView, dirtyTextViewAndroidStringDeliveryCartPriceDiscountVmCartPromotionDiscount);
            this.mboundView5.setVisibility(vmCartPromotionDiscountInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30dL) != 0) {

            this.mboundView1.setVisibility(vmProductListSizeInt0VmNeedConfirmBooleanTrueVmIsAddressFarBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView7.setVisibility(vmIsFirstOrderViewVISIBLEViewGONE);
        }
        // The included binding runs its own pending pass last, after this layout's views are set.
        executeBindingsOn(myOrder);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener wrapper in the constructor: 1 for the row
        // mboundView2 and 2 for confirmButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCartViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // With a null vm the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.confirmAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCartViewModel vm = mVm;
                // vm.agreed != null
                boolean vmAgreedJavaLangObjectNull = false;
                // vm.agreed
                androidx.databinding.ObservableBoolean vmAgreed = null;
                // vm.agreed.get()
                boolean vmAgreedGet = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Both vm and its agreed observable must be non-null; otherwise the click does
                    // nothing.
                    vmAgreed = vm.getAgreed();

                    vmAgreedJavaLangObjectNull = (vmAgreed) != (null);
                    if (vmAgreedJavaLangObjectNull) {


                        vmAgreedGet = vmAgreed.get();

                        // Passes the inverse of the current value: agreed true leads to
                        // changeAgree(false), and false leads to changeAgree(true).
                        vm.changeAgree(!vmAgreedGet);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.productList
        flag 1 (0x2L): vm.isFirstOrder
        flag 2 (0x4L): vm.isAddressFar
        flag 3 (0x8L): vm.needConfirm
        flag 4 (0x10L): vm.totalPrice
        flag 5 (0x20L): vm.cartPromotionDiscount
        flag 6 (0x40L): myOrder
        flag 7 (0x80L): vm.agreed
        flag 8 (0x100L): vm
        flag 9 (0x200L): null (full rebind)
        flag 10 (0x400L): (vm.productList.get().size() != 0 ? ... : false) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (vm.productList.get().size() != 0 ? ... : false) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.needConfirm.get() ? true : vm.isAddressFar.get()
        flag 13 (0x2000L): vm.needConfirm.get() ? true : vm.isAddressFar.get()
        flag 14 (0x4000L): vm.cartPromotionDiscount > 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.cartPromotionDiscount > 0 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.productList.get().size() != 0 ? (vm.needConfirm.get() ? true : vm.isAddressFar.get()) : false
        flag 17 (0x20000L): vm.productList.get().size() != 0 ? (vm.needConfirm.get() ? true : vm.isAddressFar.get()) : false
        flag 18 (0x40000L): vm.isFirstOrder ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): vm.isFirstOrder ? View.VISIBLE : View.GONE
    flag mapping end*/
}
