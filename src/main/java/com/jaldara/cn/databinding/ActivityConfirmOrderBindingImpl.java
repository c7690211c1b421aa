/*
 * Implements the confirm-order binding: mapBindings locates the views and two included layouts,
 * the constructor keeps them and creates two click callbacks, and invalidateAll schedules the
 * first bind. Shared state is a dirty-flag bitmask guarded by synchronized(this); setVm, changes
 * to the view model's needReload and totalPrice observables, and invalidateAll each set bits, and
 * executeBindings snapshots and clears them, then recomputes only the expressions whose bits are
 * set. The action pill shows a reload message when needReload is true, otherwise a pickup-pay
 * string formatted with the total price. Clicks go through _internalCallbackOnClick to the view
 * model's close or submit.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; slot 1 (the coordinator) hosts appbar_confirm_order in slot 5 and
        // slot 2 (the scroll view) hosts layout_confirm_order in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"appbar_confirm_order"},
            new int[] {5},
            new int[] {R.layout.appbar_confirm_order});
        sIncludes.setIncludes(2, 
            new String[] {"layout_confirm_order"},
            new int[] {6},
            new int[] {R.layout.layout_confirm_order});
        sViewsWithIds = new android.util.SparseIntArray();
        // my_order has no binding expression, so it is found by its id and stored in slot 7.
        sViewsWithIds.put(R.id.my_order, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.jaldara.cn.databinding.LayoutConfirmOrderBinding mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching registrations 0 (needReload), 1
        // (totalPrice) and 2 (include) handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jaldara.cn.databinding.AppbarConfirmOrderBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.addToOrder.setTag(null);
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jaldara.cn.databinding.LayoutConfirmOrderBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.root.setTag(null);
        this.scroll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        // Sets 0x10 so the first executeBindings wires the listeners and passes the view model to
        // both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone suffices because 0x10 lies in every mask executeBindings
                // tests (0x1b, 0x18, 0x10).
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too so their own expressions are re-evaluated on the next
        // pass.
        include.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or either included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 (the view model) belongs to this layout; any other id returns false
        // so the caller knows it was not applied.
        if (11 == variableId) {
            setVm((com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 falls in both 0x1b and 0x18, so the pill text is recomputed and the new view
            // model is pushed to both includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings share this binding's lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; returning true reports that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNeedReload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((com.jaldara.cn.databinding.AppbarConfirmOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNeedReload(androidx.databinding.ObservableBoolean VmNeedReload, int fieldId) {
        // Observable fields report a whole-value change with field id 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPrice(androidx.databinding.ObservableField<java.lang.String> VmTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.jaldara.cn.databinding.AppbarConfirmOrderBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x4, so an app-bar change only marks this
                    // binding as pending.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.databinding.ObservableBoolean vmNeedReload = null;
        com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;
        boolean vmNeedReloadGet = false;
        java.lang.String vmTotalPriceGet = null;
        java.lang.String AddToOrderAndroidStringPickupPayValue = null;
        java.lang.String AddToOrderAndroidStringDeliveryCheckoutReloadSvcValueVmNeedReloadGetAddToOrderAndroidStringPickupPay = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalPrice = null;

        // 0x1b is 0x1|0x2|0x8|0x10: needReload, totalPrice, vm or full invalidate.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (vm != null) {
                    // read vm.needReload
                    vmNeedReload = vm.getNeedReload();
                }
            // Moves observation to the current needReload object, or stops observing when the view
            // model or field is null.
            updateRegistration(0, vmNeedReload);


            if (vmNeedReload != null) {
                // read vm.needReload.get()
                vmNeedReloadGet = vmNeedReload.get();
            }
            // Example: setVm with needReload false gives dirtyFlags 0x8|0x20, so the block below
            // reads and observes the total price.
            if((dirtyFlags & 0x1bL) != 0) {
                if(vmNeedReloadGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // When needReload is true this block is skipped, registration 1 is not refreshed and the
        // pickup-pay string stays null.
        if ((dirtyFlags & 0x20L) != 0) {


                if (vm != null) {
                    // read vm.totalPrice
                    vmTotalPrice = vm.getTotalPrice();
                }
            updateRegistration(1, vmTotalPrice);


            if (vmTotalPrice != null) {
                // read vm.totalPrice.get()
                vmTotalPriceGet = vmTotalPrice.get();
            }


                // read getString(R.string.pickup_pay, vm.totalPrice.get())
                AddToOrderAndroidStringPickupPayValue = addToOrder.getResources().getString(R.string.pickup_pay, vmTotalPriceGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // read vm.needReload.get() ? @string/delivery_checkout_reload_svc : @string/pickup_pay
                AddToOrderAndroidStringDeliveryCheckoutReloadSvcValueVmNeedReloadGetAddToOrderAndroidStringPickupPay = ((vmNeedReloadGet) ? (addToOrder.getResources().getString(R.string.delivery_checkout_reload_svc)) : (AddToOrderAndroidStringPickupPayValue));
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToOrder, AddToOrderAndroidStringDeliveryCheckoutReloadSvcValueVmNeedReloadGetAddToOrderAndroidStringPickupPay);
        }
        // The callbacks are final, so listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addToOrder.setOnClickListener(mCallback9);
            this.cancel.setOnClickListener(mCallback8);
        }
        // 0x18 is vm or full invalidate; the includes get the same view model as this binding.
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setVm(vm);
            this.mboundView2.setVm(vm);
        }
        // Runs the includes' pending bindings after the view model has been passed to them.
        executeBindingsOn(include);
        executeBindingsOn(mboundView2);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no view model set does nothing; case 1 closes, case 2 submits.
        switch(sourceId) {
            case 1: {
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.close();
                }
                break;
            }
            case 2: {
                // vm
                com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;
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
