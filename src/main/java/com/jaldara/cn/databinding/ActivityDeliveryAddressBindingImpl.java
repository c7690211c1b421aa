/*
 * Binds a DeliveryAddressViewModel to the delivery-address screen, which holds a map, an address
 * bottom sheet, a confirm pill, a location FAB and an included app bar. Setting vm, or a change in
 * one of its three observed fields (addresses, currentLocation, isKeyboardShowing), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes only the affected values to the views. FAB and confirm clicks come back through
 * _internalCallbackOnClick by source id, while bottom-sheet clicks go through two small adapter
 * classes that forward to the view model. The app bar binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.jaldara.cn.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import com.amap.api.maps.TextureMapView;
import com.amap.api.services.core.PoiItem;
import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.core.custom.delivery.AddressSelectionBindingAdaptersKt;
import com.jaldara.cn.core.custom.delivery.AddressSelectionBottomSheet;
import com.jaldara.cn.core.extension.FloatingResizableActionPillKt;
import com.jaldara.cn.generated.callback.OnClickListener;
import com.jaldara.cn.ui.delivery.DeliveryAddressViewModel;

import java.util.List;

public class ActivityDeliveryAddressBindingImpl extends ActivityDeliveryAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root, 1-3 are the FAB, confirm pill and bottom sheet that
        // carry bindings, 4 is the included app bar, and 5-9 are the plain views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include inside the root layout (slot 0) places the app bar layout into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_delivery_address"},
            new int[] {4},
            new int[] {R.layout.appbar_delivery_address});
        // Maps view ids to slots 5-9; the constructor casts these slots to the map, space, search
        // layout, recycler and empty layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297554, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.constraint_search, 7);
        sViewsWithIds.put(com.taobao.windmill.open.R.id.recycler, 8);
        sViewsWithIds.put(R.id.linear_empty, 9);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // variables
    private OnAddressClickListenerImpl mOnAddressClickListener;
    /**
     * Created lazily in executeBindings and reused across rebinds; setValue only swaps the view
     * model they forward to.
     */
    private OnCurrentAddressClickListenerImpl mOnCurrentAddressClickListener;
    // bit 0: appBar, bits 1-3: vm observables, bit 4: vm, bit 5: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's view tree into the ten slots, then hands the array to the private
     * constructor.
     */
    public ActivityDeliveryAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: appBar (0), addresses (1), currentLocation
        // (2) and isKeyboardShowing (3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (AddressSelectionBottomSheet) bindings[3]
            , (AppbarDeliveryAddressBinding) bindings[4]
            , (FloatingResizableActionPillCompact) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (FloatingActionButton) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextureMapView) bindings[5]
            , (RecyclerView) bindings[8]
            , (Space) bindings[6]
            );
        this.addressSelectionBottomSheet.setTag(null);
        this.confirmAddress.setTag(null);
        this.fabLocation.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // With mCallback21 above, source ids 1 and 2 select the FAB and confirm branches in
        // _internalCallbackOnClick; the views receive these listeners only on a full-rebind pass.
        mCallback22 = new OnClickListener(this, 2);
        // Runs after the callbacks exist, because the full-rebind pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 is the full-rebind bit, and every mask tested in
                // executeBindings (0x3e, 0x30, 0x32, 0x34, 0x38, 0x20) contains it, so every view
                // is refreshed.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or if the app bar has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 11 is the id that setVm also notifies with; any other id is rejected by returning
            // false.
            if (11 == variableId) {
                setVm((DeliveryAddressViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable DeliveryAddressViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of masks 0x30, 0x32, 0x34 and 0x38, so a new vm re-reads all three
            // observables and rewires the listeners and the app bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each slot sets its own bit (0 to
        // 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8), and returning true makes the library request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppbarDeliveryAddressBinding) object, fieldId);
            case 1 :
                return onChangeVmAddresses((ObservableField<List<PoiItem>>) object, fieldId);
            case 2 :
                return onChangeVmCurrentLocation((ObservableField<PoiItem>) object, fieldId);
            case 3 :
                return onChangeVmIsKeyboardShowing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppbarDeliveryAddressBinding AppBar, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddresses(ObservableField<List<PoiItem>> VmAddresses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentLocation(ObservableField<PoiItem> VmCurrentLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsKeyboardShowing(ObservableBoolean VmIsKeyboardShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryAddressViewModel vm = mVm;
        boolean vmCurrentLocationJavaLangObjectNull = false;
        ObservableField<PoiItem> vmCurrentLocation = null;
        ObservableField<List<PoiItem>> vmAddresses = null;
        List<PoiItem> vmAddressesGet = null;
        OnAddressClickListenerImpl vmOnAddressClickListenerCallback = null;
        OnCurrentAddressClickListenerImpl vmOnCurrentAddressClickListenerCallback = null;
        ObservableBoolean vmIsKeyboardShowing = null;
        boolean vmIsKeyboardShowingGet = false;
        int vmIsKeyboardShowingViewGONEViewVISIBLE = 0;
        PoiItem vmCurrentLocationGet = null;

        // 0x3e covers bits 1-5; the reads below happen only if one of them is set.
        if ((dirtyFlags & 0x3eL) != 0) {

            // Listeners are rebuilt only for a new vm or a full rebind, and only when vm is
            // non-null; with a null vm both stay null and the bottom sheet receives null
            // listeners.
            if ((dirtyFlags & 0x30L) != 0 && vm != null) {
                if (mOnCurrentAddressClickListener == null) {
                    mOnCurrentAddressClickListener = new OnCurrentAddressClickListenerImpl();
                }
                vmOnCurrentAddressClickListenerCallback = mOnCurrentAddressClickListener.setValue(vm);
                if (mOnAddressClickListener == null) {
                    mOnAddressClickListener = new OnAddressClickListenerImpl();
                }
                vmOnAddressClickListenerCallback = mOnAddressClickListener.setValue(vm);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    vmAddresses = vm.getAddresses();
                }
                // Runs even when the field is null, so the previously watched observable in slot 1
                // is dropped and the new one, if any, is watched.
                updateRegistration(1, vmAddresses);
                if (vmAddresses != null) {
                    vmAddressesGet = vmAddresses.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    vmCurrentLocation = vm.getCurrentLocation();
                }
                updateRegistration(2, vmCurrentLocation);
                if (vmCurrentLocation != null) {
                    vmCurrentLocationGet = vmCurrentLocation.get();
                }
                // The confirm pill is enabled only when a location is set; for example, a null vm
                // or an empty field gives false.
                vmCurrentLocationJavaLangObjectNull = (vmCurrentLocationGet) != (null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    vmIsKeyboardShowing = vm.isKeyboardShowing();
                }
                // Same re-registration as slot 1, for the keyboard flag in slot 3.
                updateRegistration(3, vmIsKeyboardShowing);
                if (vmIsKeyboardShowing != null) {
                    vmIsKeyboardShowingGet = vmIsKeyboardShowing.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmIsKeyboardShowingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // the floating buttons are hidden while the keyboard is showing
                vmIsKeyboardShowingViewGONEViewVISIBLE = (vmIsKeyboardShowingGet) ? View.GONE : View.VISIBLE;
            }
        }
        // Writes come after all reads, and each block reuses its read block's mask, so a view is
        // touched only when its source changed.
        if ((dirtyFlags & 0x32L) != 0) {
            AddressSelectionBindingAdaptersKt.updateAddresses(this.addressSelectionBottomSheet, vmAddressesGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            AddressSelectionBindingAdaptersKt.updateCurrentLocation(this.addressSelectionBottomSheet, vmCurrentLocationGet);
            FloatingResizableActionPillKt.setEnabled(this.confirmAddress, vmCurrentLocationJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            AddressSelectionBindingAdaptersKt.setOnAddressClickListener(this.addressSelectionBottomSheet, (AddressSelectionBottomSheet.OnAddressClickListener) vmOnAddressClickListenerCallback);
            AddressSelectionBindingAdaptersKt.setOnCurrentAddressClickListener(this.addressSelectionBottomSheet, (AddressSelectionBottomSheet.OnCurrentAddressClickListener) vmOnCurrentAddressClickListenerCallback);
            // The app bar receives the same vm whenever vm changes or a full rebind runs.
            this.appBar.setVm(vm);
        }
        // The click listeners never change, so they are attached only on a full-rebind pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.confirmAddress.setOnClickListener(mCallback22);
            this.fabLocation.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.confirmAddress.setVisibility(vmIsKeyboardShowingViewGONEViewVISIBLE);
            this.fabLocation.setVisibility(vmIsKeyboardShowingViewGONEViewVISIBLE);
        }
        // Runs the app bar's pending bindings in this same pass, after its vm was set above.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback22;
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source id 1 is the FAB (mCallback21) and 2 is the confirm pill (mCallback22); each
        // branch reads mVm into a local once and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DeliveryAddressViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLocate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DeliveryAddressViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Reads the location at click time rather than the last bound value; an empty
                    // field still passes null to onConfirmAddress.
                    ObservableField<PoiItem> vmCurrentLocation = vm.getCurrentLocation();
                    boolean vmCurrentLocationJavaLangObjectNull = (vmCurrentLocation) != (null);
                    if (vmCurrentLocationJavaLangObjectNull) {
                        PoiItem vmCurrentLocationGet = vmCurrentLocation.get();

                        vm.onConfirmAddress(vmCurrentLocationGet);
                    }
                }
                break;
            }
        }
    }
    @Nullable
    private final View.OnClickListener mCallback21;
    // Listener Stub Implementations
    public static class OnAddressClickListenerImpl implements AddressSelectionBottomSheet.OnAddressClickListener {
        private DeliveryAddressViewModel value;
        /**
         * Returns null for a null view model, so the bottom sheet gets a null listener instead of
         * one with nothing to forward to.
         */
        public OnAddressClickListenerImpl setValue(DeliveryAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onAddressClick(PoiItem arg0) {
            this.value.onAddressClick(arg0); 
        }
    }
    public static class OnCurrentAddressClickListenerImpl implements AddressSelectionBottomSheet.OnCurrentAddressClickListener {
        private DeliveryAddressViewModel value;
        /**
         * Same null rule as OnAddressClickListenerImpl.setValue.
         */
        public OnCurrentAddressClickListenerImpl setValue(DeliveryAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCurrentAddressClickListener() {
            this.value.onCurrentAddressClick(); 
        }
    }
}
