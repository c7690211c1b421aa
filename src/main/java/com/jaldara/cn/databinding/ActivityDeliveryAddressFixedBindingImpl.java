/*
 * Maps the views of the fixed delivery-address layout, watches the view model's address list and
 * current location, and pushes them into the bottom sheet and the confirm pill. Changes are
 * recorded as bits in mDirtyFlags (0x1 included app bar, 0x2 addresses, 0x4 current location, 0x8
 * view model, 0x10 full invalidation), and executeBindings consumes them in one pass. The two view
 * clicks go through OnClickListener callbacks into _internalCallbackOnClick. The bottom-sheet
 * callbacks go through two cached listener objects that forward to the view model. The included
 * app bar binding is invalidated, queried and executed alongside this one.
 */
package com.jaldara.cn.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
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

import com.amap.api.maps.TextureMapView;
import com.amap.api.services.core.PoiItem;
import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.core.custom.delivery.AddressSelectionBindingAdaptersKt;
import com.jaldara.cn.core.custom.delivery.AddressSelectionFixedBottomSheet;
import com.jaldara.cn.core.extension.FloatingResizableActionPillKt;
import com.jaldara.cn.generated.callback.OnClickListener;
import com.jaldara.cn.ui.delivery.DeliveryAddressViewModel;

import java.util.List;

public class ActivityDeliveryAddressFixedBindingImpl extends ActivityDeliveryAddressFixedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the array size given to mapBindings; slot 0, the root, includes the app
        // bar layout, and that layout's binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_delivery_address"},
            new int[] {4},
            new int[] {R.layout.appbar_delivery_address});
        // Views that have ids but no binding expressions, mapped into slots 5 to 9 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.confirmAddressBaseline, 6);
        sViewsWithIds.put(R.id.constraint_search, 7);
        sViewsWithIds.put(com.taobao.windmill.open.R.id.recycler, 8);
        sViewsWithIds.put(R.id.linear_empty, 9);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // variables
    private ActivityDeliveryAddressFixedBindingImpl.OnAddressClickListenerImpl mVmOnAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnAddressClickListener;
    /**
     * Like the field above, this listener is created on first need in executeBindings and reused
     * across rebinds; only its view model reference is replaced.
     */
    private ActivityDeliveryAddressFixedBindingImpl.OnCurrentAddressClickListenerImpl mVmOnCurrentAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnCurrentAddressClickListener;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback134;
    /**
     * mCallback134 is created with id 1 and set on fabLocation, and mCallback135 with id 2 on
     * confirmAddress; that id arrives as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback135;

    public ActivityDeliveryAddressFixedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array by tag and by
        // sViewsWithIds; the private constructor then takes the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryAddressFixedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields: 0 the app bar, 1 vm addresses and 2 vm
        // current location, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AddressSelectionFixedBottomSheet) bindings[3]
            , (AppbarDeliveryAddressBinding) bindings[4]
            , (FloatingResizableActionPillCompact) bindings[2]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (FloatingActionButton) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextureMapView) bindings[5]
            , (RecyclerView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views.
        this.addressSelectionBottomSheet.setTag(null);
        this.confirmAddress.setTag(null);
        this.fabLocation.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later lookup on that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 1);
        mCallback135 = new OnClickListener(this, 2);
        // Schedules the first pass, so every binding, the click listeners included, is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // The included app bar keeps its own flags, so it has to be invalidated separately.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included app bar also counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows the variable was not set here.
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
            // Bit 0x8 makes executeBindings re-read the addresses, the current location and the
            // sheet listeners from the new model, but the click listeners are not reset, since
            // they need 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the vm property changed, using the same id 11.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes lifecycle-aware data under the same owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; returning true marks the
        // change as one that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppbarDeliveryAddressBinding) object, fieldId);
            case 1 :
                return onChangeVmAddresses((ObservableField<List<PoiItem>>) object, fieldId);
            case 2 :
                return onChangeVmCurrentLocation((ObservableField<PoiItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppbarDeliveryAddressBinding AppBar, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField reports on set; other property
        // ids are ignored.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryAddressViewModel vm = mVm;
        boolean vmCurrentLocationJavaLangObjectNull = false;
        ObservableField<List<PoiItem>> vmAddresses = null;
        PoiItem vmCurrentLocationGet = null;
        List<PoiItem> vmAddressesGet = null;
        AddressSelectionFixedBottomSheet.OnCurrentAddressClickListener vmOnCurrentAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnCurrentAddressClickListener = null;
        ObservableField<PoiItem> vmCurrentLocation = null;
        AddressSelectionFixedBottomSheet.OnAddressClickListener vmOnAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnAddressClickListener = null;

        // 0x1e is 0x2|0x4|0x8|0x10, so any change except one that only concerns the app bar needs
        // view model values read.
        if ((dirtyFlags & 0x1eL) != 0) {

                // 0x1a covers an addresses change, a new vm or full invalidation.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (vm != null) {
                            // read vm.addresses
                            vmAddresses = vm.getAddresses();
                        }
                        // Re-registers local field 1 on the current addresses field, so the field
                        // of a new model is the one watched; when vm is null, null is registered.
                        updateRegistration(1, vmAddresses);


                        if (vmAddresses != null) {
                            // read vm.addresses.get()
                            vmAddressesGet = vmAddresses.get();
                        }
                }
                // 0x18: the sheet listeners depend only on the vm reference itself, not on its
                // observable fields.
                if ((dirtyFlags & 0x18L) != 0) {

                        // The cached listener is repointed at the current vm; when vm is null this
                        // block is skipped and the local listeners stay null.
                        if (vm != null) {
                            // read vm::onCurrentAddressClick
                            if (mVmOnCurrentAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnCurrentAddressClickListener == null) {
                                mVmOnCurrentAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnCurrentAddressClickListener = new ActivityDeliveryAddressFixedBindingImpl.OnCurrentAddressClickListenerImpl();
                            }
                            vmOnCurrentAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnCurrentAddressClickListener = mVmOnCurrentAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnCurrentAddressClickListener.setValue(vm);

                            // read vm::onAddressClick
                            if (mVmOnAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnAddressClickListener == null) {
                                mVmOnAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnAddressClickListener = new ActivityDeliveryAddressFixedBindingImpl.OnAddressClickListenerImpl();
                            }
                            vmOnAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnAddressClickListener = mVmOnAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnAddressClickListener.setValue(vm);
                        }
                }
                // 0x1c covers a location change, a new vm or full invalidation. Example: if only
                // the location field changed, the flags are 0x4; 0x4 & 0x1a is 0, so the addresses
                // are skipped, while 0x4 & 0x1c is 0x4, so the location and the pill are
                // refreshed.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.currentLocation
                            vmCurrentLocation = vm.getCurrentLocation();
                        }
                        updateRegistration(2, vmCurrentLocation);


                        if (vmCurrentLocation != null) {
                            // read vm.currentLocation.get()
                            vmCurrentLocationGet = vmCurrentLocation.get();
                        }


                        // read vm.currentLocation.get() != null
                        vmCurrentLocationJavaLangObjectNull = (vmCurrentLocationGet) != (null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

                // Receives null when vm or its addresses field is null.
                AddressSelectionBindingAdaptersKt.updateAddresses(this.addressSelectionBottomSheet, vmAddressesGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                AddressSelectionBindingAdaptersKt.updateCurrentLocation(this.addressSelectionBottomSheet, vmCurrentLocationGet);
                // The confirm pill is enabled only while a current location value is present.
                FloatingResizableActionPillKt.setEnabled(this.confirmAddress, vmCurrentLocationJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                AddressSelectionBindingAdaptersKt.setOnAddressClickListener(this.addressSelectionBottomSheet, vmOnAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnAddressClickListener);
                AddressSelectionBindingAdaptersKt.setOnCurrentAddressClickListener(this.addressSelectionBottomSheet, vmOnCurrentAddressClickComStarbucksCnCoreCustomDeliveryAddressSelectionFixedBottomSheetOnCurrentAddressClickListener);
                // The app bar receives the same view model whenever vm changes or everything is
                // invalidated.
                this.appBar.setVm(vm);
        }
        // The click listeners are fixed callback objects, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

                this.confirmAddress.setOnClickListener(mCallback135);
                this.fabLocation.setOnClickListener(mCallback134);
        }
        // Runs the included app bar's own pending bindings after this binding's.
        executeBindingsOn(appBar);
    }
    // Listener Stub Implementations
    public static class OnCurrentAddressClickListenerImpl implements AddressSelectionFixedBottomSheet.OnCurrentAddressClickListener{
        private DeliveryAddressViewModel value;
        /**
         * Returns this so it can be assigned in one step, or null for a null view model, so the
         * sheet then receives no listener.
         */
        public OnCurrentAddressClickListenerImpl setValue(DeliveryAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCurrentAddressClickListener() {
            // Forwards to the view model stored by the last setValue call.
            this.value.onCurrentAddressClick();
        }
    }
    public static class OnAddressClickListenerImpl implements AddressSelectionFixedBottomSheet.OnAddressClickListener{
        private DeliveryAddressViewModel value;
        /**
         * Same contract as the setValue of the current-address listener.
         */
        public OnAddressClickListenerImpl setValue(DeliveryAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onAddressClick(PoiItem param0) {
            this.value.onAddressClick(param0);
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DeliveryAddressViewModel vm = mVm;
        // Id 2 comes from the confirmAddress callback and id 1 from the fabLocation callback.
        switch(sourceId) {
            case 2: {
                if ((vm != null)) {
                    ObservableField<PoiItem> vmCurrentLocation = vm.getCurrentLocation();
                    if ((vmCurrentLocation != null)) {
                        // Passes the location value as read at click time; nothing is done if vm
                        // or its location field is null.
                        vm.onConfirmAddress(vmCurrentLocation.get());
                    }
                }
                break;
            }
            case 1: {
                if ((vm != null)) {
                    vm.onLocate();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
