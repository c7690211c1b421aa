/*
 * Keeps the delivery-address edit screen in sync with the view model held in mVm. Text fields are
 * two-way bound to observable string fields, three radio buttons show and set the address type,
 * and six click callbacks call view-model actions. Pending work is tracked as bits in mDirtyFlags:
 * setVm, invalidateAll and the per-field change handlers set bits, and executeBindings takes a
 * snapshot of the mask, clears it, then re-reads, re-registers and pushes into views only the
 * parts whose bits are set. User edits flow back through the InverseBindingListener fields. The
 * included app bar binding receives the same view model, invalidation and lifecycle owner, and
 * runs at the end of each pass.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class ActivityDeliveryAddressEditBindingImpl extends ActivityDeliveryAddressEditBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    /**
     * Layout index 0 includes one child layout, whose binding is stored in slot 10 of the 20-slot
     * bindings array; 20 must match the size passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_delivery_address_edit"},
            new int[] {10},
            new int[] {R.layout.appbar_delivery_address_edit});
        // Views that have ids but no binding expressions, mapped to slots 11 through 19; the
        // constructor only casts them for the superclass and never clears their tags or attaches
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameContainer, 11);
        sViewsWithIds.put(R.id.firstName, 12);
        sViewsWithIds.put(R.id.mobile, 13);
        sViewsWithIds.put(R.id.addressSection, 14);
        sViewsWithIds.put(R.id.changeAddress, 15);
        sViewsWithIds.put(R.id.addressNext, 16);
        sViewsWithIds.put(R.id.addressNextEdit, 17);
        sViewsWithIds.put(R.id.additionalInfo, 18);
        sViewsWithIds.put(R.id.addressType, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The mobile and additional-info fields (slots 2 and 5) are kept here rather than taken from
     * the superclass, yet they get the same two-way text binding as the other edit fields.
     */
    @NonNull
    private final android.widget.EditText mobileEdit;
    @NonNull
    private final android.widget.EditText additionalInfoEdit;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback wraps this binding with a source id from 1 to 6 and reports clicks to
     * _internalCallbackOnClick; the fields are declared out of id order (5 comes before 3), so
     * match them by id, not position.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private androidx.databinding.InverseBindingListener addressEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits addressEdit: reads the current text and stores it in
        // vm.address; if mVm or its address field is null, the edit is dropped and the view model
        // stays unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.address.get()
            //         is vm.address.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            // localize variables for thread safety
            // vm
            com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel vm = mVm;
            // vm.address != null
            boolean vmAddressJavaLangObjectNull = false;
            // vm.address
            androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // mVm is copied into a local first, so a concurrent setVm cannot swap it between the
            // null check and the call.
            if (vmJavaLangObjectNull) {


                // vm.address
                vmAddress = vm.getAddress();

                vmAddressJavaLangObjectNull = (vmAddress) != (null);
                if (vmAddressJavaLangObjectNull) {




                    // Setting the field notifies its observers; this binding is registered on it
                    // as local field 4, so bit 0x10 is set and the next pass writes the same text
                    // back through TextViewBindingAdapter.setText.
                    vmAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for firstNameEdit: its text goes into vm.firstName, which is watched as local
     * field 2 (bit 0x4); null view model or field drops the edit.
     */
    private androidx.databinding.InverseBindingListener firstNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.firstName.get()
            //         is vm.firstName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEdit);
            // localize variables for thread safety
            // vm
            com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel vm = mVm;
            // vm.firstName != null
            boolean vmFirstNameJavaLangObjectNull = false;
            // vm.firstName
            androidx.databinding.ObservableField<java.lang.String> vmFirstName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.firstName
                vmFirstName = vm.getFirstName();

                // Both null checks must pass before set is called; a view model that has not yet
                // created firstName loses keystrokes rather than throwing.
                vmFirstNameJavaLangObjectNull = (vmFirstName) != (null);
                if (vmFirstNameJavaLangObjectNull) {




                    vmFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mobileEdit: its text is copied into vm.mobile, watched as local field 1
     * (bit 0x2).
     */
    private androidx.databinding.InverseBindingListener mobileEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobile.get()
            //         is vm.mobile.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileEdit);
            // localize variables for thread safety
            // vm.mobile != null
            boolean vmMobileJavaLangObjectNull = false;
            // vm
            com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel vm = mVm;
            // vm.mobile
            androidx.databinding.ObservableField<java.lang.String> vmMobile = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.mobile
                vmMobile = vm.getMobile();

                // vm.mobile != null
                vmMobileJavaLangObjectNull = (vmMobile) != (null);
                if (vmMobileJavaLangObjectNull) {




                    // The cast is a no-op because getTextString already returns a String; the
                    // value may be empty but is passed through without trimming.
                    vmMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for additionalInfoEdit: its text is copied into vm.additionalInfo, watched as
     * local field 5 (bit 0x20).
     */
    private androidx.databinding.InverseBindingListener additionalInfoEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.additionalInfo.get()
            //         is vm.additionalInfo.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(additionalInfoEdit);
            // localize variables for thread safety
            // vm.additionalInfo
            androidx.databinding.ObservableField<java.lang.String> vmAdditionalInfo = null;
            // vm.additionalInfo != null
            boolean vmAdditionalInfoJavaLangObjectNull = false;
            // vm
            com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.additionalInfo
                vmAdditionalInfo = vm.getAdditionalInfo();

                vmAdditionalInfoJavaLangObjectNull = (vmAdditionalInfo) != (null);
                if (vmAdditionalInfoJavaLangObjectNull) {




                    vmAdditionalInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 20-slot array, placing tagged bound views,
     * the id-only views from sViewsWithIds and the included binding at their fixed indexes.
     */
    public ActivityDeliveryAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable local fields, ids 0 through 6, which must
     * match the cases in onFieldChange and the ids given to updateRegistration.
     */
    private ActivityDeliveryAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the fixed slot index: bound views use 0 through 9, the include uses
        // 10 and id-only views use 11 through 19. Moving a view in the layout without changing
        // these indexes would cast the wrong view.
        super(bindingComponent, root, 7
            , (com.jaldara.uikit.widget.SBTextInputLayout) bindings[18]
            , (com.jaldara.uikit.widget.SBTextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.jaldara.uikit.widget.SBTextInputLayout) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioGroup) bindings[19]
            , (com.jaldara.cn.databinding.AppbarDeliveryAddressEditBinding) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.jaldara.cn.ui.view.SBNewTextInputLayout) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (com.jaldara.cn.ui.view.SBNewTextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[9]
            );
        // Clearing tags removes the placeholders that mapBindings used to find bound views, so the
        // views do not keep them after binding.
        this.address.setTag(null);
        this.addressEdit.setTag(null);
        this.firstNameEdit.setTag(null);
        this.homeType.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileEdit = (android.widget.EditText) bindings[2];
        this.mobileEdit.setTag(null);
        this.additionalInfoEdit = (android.widget.EditText) bindings[5];
        this.additionalInfoEdit.setTag(null);
        this.officeType.setTag(null);
        this.otherType.setTag(null);
        this.save.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.jaldara.cn.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.jaldara.cn.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.jaldara.cn.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.jaldara.cn.generated.callback.OnClickListener(this, 4);
        // Must come last: it sets flag 8, which the first executeBindings pass needs in order to
        // attach click listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs because 0x100 alone already forces everything: each mask
                // tested in executeBindings includes bit 8, for example 0x100 & 0x182 = 0x100,
                // which is not zero. This also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        // The app bar keeps its own dirty flags, so it has to be invalidated separately.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a field change that no pass has handled yet,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when this mask is clear but the included app bar has an
        // update queued.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the vm variable, the same id setVm passes to notifyPropertyChanged; any
        // other id returns false and the value is ignored.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel Vm) {
        // The field is assigned before the bit is set, so the pass triggered by requestRebind
        // reads the new view model. Bit 0x80 is in every field mask (0x182, 0x184 and so on), so a
        // new view model causes all six fields to be re-read and re-registered. The 0x180 test
        // also passes the new view model on to the app bar.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 11 changed, apart from the view rebind
        // requested next.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes on the same lifecycle as this one.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument of updateRegistration: 1 for mobile, 2 for firstName,
        // 3 for addressType, 4 for address, 5 for additionalInfo and 6 for saveEnabled. Returning
        // true tells the superclass to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.jaldara.cn.databinding.AppbarDeliveryAddressEditBinding) object, fieldId);
            case 1 :
                return onChangeVmMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAddressType((androidx.databinding.ObservableField<com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType>) object, fieldId);
            case 4 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAdditionalInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSaveEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.jaldara.cn.databinding.AppbarDeliveryAddressEditBinding AppBar, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set reports, marks the app
        // bar dirty; notifications for other properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read vm.mobile and update mobileEdit, and no other view.
     */
    private boolean onChangeVmMobile(androidx.databinding.ObservableField<java.lang.String> VmMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 limits the next pass to firstNameEdit.
     */
    private boolean onChangeVmFirstName(androidx.databinding.ObservableField<java.lang.String> VmFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass recompute the three radio check states.
     */
    private boolean onChangeVmAddressType(androidx.databinding.ObservableField<com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType> VmAddressType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass rewrite addressEdit.
     */
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass rewrite additionalInfoEdit.
     */
    private boolean onChangeVmAdditionalInfo(androidx.databinding.ObservableField<java.lang.String> VmAdditionalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass re-evaluate the save button's enabled state.
     */
    private boolean onChangeVmSaveEnabled(androidx.databinding.ObservableBoolean VmSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the mask under the same lock means a change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.address
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        // vm.address.get()
        java.lang.String vmAddressGet = null;
        // vm.saveEnabled
        androidx.databinding.ObservableBoolean vmSaveEnabled = null;
        // vm.saveEnabled.get()
        boolean vmSaveEnabledGet = false;
        // vm.mobile.get()
        java.lang.String vmMobileGet = null;
        // vm.mobile
        androidx.databinding.ObservableField<java.lang.String> vmMobile = null;
        // vm
        com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel vm = mVm;
        // vm.firstName.get()
        java.lang.String vmFirstNameGet = null;
        // vm.additionalInfo.get()
        java.lang.String vmAdditionalInfoGet = null;
        // vm.addressType
        androidx.databinding.ObservableField<com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType> vmAddressType = null;
        // vm.firstName
        androidx.databinding.ObservableField<java.lang.String> vmFirstName = null;
        // vm.addressType.get()
        com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType vmAddressTypeGet = null;
        // vm.addressType == DeliveryAddressType.HOME
        boolean vmAddressTypeHome = false;
        // vm.addressType == DeliveryAddressType.OFFICE
        boolean vmAddressTypeOffice = false;
        // vm.addressType == DeliveryAddressType.OTHER
        boolean vmAddressTypeOther = false;
        // vm.additionalInfo
        androidx.databinding.ObservableField<java.lang.String> vmAdditionalInfo = null;

        // 0x1fe covers bits 1 through 8, so every field read is skipped when only the app bar bit
        // (0x1) is set.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x182 is mobile (0x2), vm (0x80) and full invalidate (0x100). If only the mobile
            // field changed, dirtyFlags is 0x2, and only this block and the mobileEdit setText
            // below run.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.mobile
                        vmMobile = vm.getMobile();
                    }
                    // Called even when vmMobile is null: a null value drops the listener on
                    // whatever field was watched before, so the old view model's field can no
                    // longer trigger rebinds.
                    updateRegistration(1, vmMobile);


                    if (vmMobile != null) {
                        // read vm.mobile.get()
                        vmMobileGet = vmMobile.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.firstName
                        vmFirstName = vm.getFirstName();
                    }
                    updateRegistration(2, vmFirstName);


                    if (vmFirstName != null) {
                        // read vm.firstName.get()
                        vmFirstNameGet = vmFirstName.get();
                    }
            }
            // A null view model or a null type leaves vmAddressTypeGet null, so all three booleans
            // become false and every radio is unchecked.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.addressType
                        vmAddressType = vm.getAddressType();
                    }
                    updateRegistration(3, vmAddressType);


                    // The enum value is compared by reference against each constant, so at most
                    // one of the three flags can be true.
                    if (vmAddressType != null) {
                        // read vm.addressType.get()
                        vmAddressTypeGet = vmAddressType.get();
                    }

                // read vm.addressType == DeliveryAddressType.HOME
                vmAddressTypeHome = (vmAddressTypeGet) == (com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.HOME);
                // read vm.addressType == DeliveryAddressType.OFFICE
                vmAddressTypeOffice = (vmAddressTypeGet) == (com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.OFFICE);
                // read vm.addressType == DeliveryAddressType.OTHER
                vmAddressTypeOther = (vmAddressTypeGet) == (com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.OTHER);
            }
            // Reads and registers vm.address whenever the address bit (0x10), vm or full
            // invalidate is set.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateRegistration(4, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.get()
                        vmAddressGet = vmAddress.get();
                    }
            }
            // Same read-and-register step for vm.additionalInfo under 0x1a0.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.additionalInfo
                        vmAdditionalInfo = vm.getAdditionalInfo();
                    }
                    updateRegistration(5, vmAdditionalInfo);


                    if (vmAdditionalInfo != null) {
                        // read vm.additionalInfo.get()
                        vmAdditionalInfoGet = vmAdditionalInfo.get();
                    }
            }
            // A missing view model or saveEnabled field leaves vmSaveEnabledGet false, so the save
            // button is disabled.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.saveEnabled
                        vmSaveEnabled = vm.getSaveEnabled();
                    }
                    updateRegistration(6, vmSaveEnabled);


                    if (vmSaveEnabled != null) {
                        // read vm.saveEnabled.get()
                        vmSaveEnabledGet = vmSaveEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only when bit 8 is set, which happens only in invalidateAll, so listeners are
            // attached once rather than on every field change.
            this.address.setOnClickListener(mCallback1);
            this.addressEdit.setOnClickListener(mCallback2);
            // Only the after-change hook is given; each edit calls the matching inverse listener,
            // which pushes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, null, null, firstNameEditandroidTextAttrChanged);
            this.homeType.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEdit, null, null, null, mobileEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.additionalInfoEdit, null, null, null, additionalInfoEditandroidTextAttrChanged);
            this.officeType.setOnClickListener(mCallback4);
            this.otherType.setOnClickListener(mCallback5);
            this.save.setOnClickListener(mCallback6);
        }
        // The write-back for addressEdit happens only when its own field, vm or a full invalidate
        // is dirty, so edits to other fields leave its text and cursor alone.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, vmAddressGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Only a new view model or a full invalidate changes the app bar's variable;
            // single-field changes never reach it.
            this.appBar.setVm(vm);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEdit, vmFirstNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Checking one button unchecks the other two through these same writes, since each
            // button gets its own flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.homeType, vmAddressTypeHome);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.officeType, vmAddressTypeOffice);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.otherType, vmAddressTypeOther);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Puts the observed mobile value into mobileEdit; this write is skipped while only
            // other fields are dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEdit, vmMobileGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Writes additionalInfo back into its edit field under 0x1a0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalInfoEdit, vmAdditionalInfoGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Uses a project extension function to set the enabled state on the save pill rather
            // than the standard View method.
            com.jaldara.cn.core.extension.FloatingResizableActionPillKt.setEnabled(this.save, vmSaveEnabledGet);
        }
        // Runs last so the app bar applies the view model it was just given in this same pass.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Every case reads mVm once
        // and does nothing when it is null, so clicks before setVm are ignored.
        switch(sourceId) {
            // Id 1, the address view, opens the address change flow.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.changeAddress();
                }
                break;
            }
            // Id 2, the address edit field, calls the same changeAddress action as id 1.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.changeAddress();
                }
                break;
            }
            // Id 5, the other-type radio, sets the type to OTHER; the check state is then driven
            // by vm.addressType in executeBindings.
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // DeliveryAddressType.OTHER
                com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType vmAddressTypeState = com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.OTHER;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setAddressType(vmAddressTypeState);
                }
                break;
            }
            // Id 3, the home-type radio, sets the type to HOME.
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // DeliveryAddressType.HOME
                com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType vmAddressTypeState = com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.HOME;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setAddressType(vmAddressTypeState);
                }
                break;
            }
            // Id 6, the save pill, calls saveOrUpdate; whether it can be clicked follows
            // vm.saveEnabled.
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.saveOrUpdate();
                }
                break;
            }
            // Id 4, the office-type radio, sets the type to OFFICE.
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // DeliveryAddressType.OFFICE
                com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType vmAddressTypeState = com.jaldara.cn.services.address.model.CustomerAddress.DeliveryAddressType.OFFICE;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setAddressType(vmAddressTypeState);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): vm.mobile
        flag 2 (0x4L): vm.firstName
        flag 3 (0x8L): vm.addressType
        flag 4 (0x10L): vm.address
        flag 5 (0x20L): vm.additionalInfo
        flag 6 (0x40L): vm.saveEnabled
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
