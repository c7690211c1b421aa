/*
 * Binds the appbar_confirm_order views to a PickupConfirmOrderViewModel: its prepTime, nameField
 * and addressField observable strings become the text of prepTime, addressTextView and
 * addressDetailTextView, and a click on dropDownImageView calls the model's close(). Each input
 * has a dirty bit in mDirtyFlags; setVm, invalidateAll and the field-change callbacks set bits and
 * request a rebind. executeBindings later reads and clears the bits, re-registers the field
 * observers and updates only the affected views, with every bit read and write done under the
 * binding's own lock.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldara.cn.R;
import com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel;

public class AppbarConfirmOrderBindingImpl extends AppbarConfirmOrderBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only through these ids occupy slots 5 to 9 of the ten-entry array; slots 0 to
     * 4 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.pickup_store, 7);
        sViewsWithIds.put(R.id.prep_time_text, 8);
        sViewsWithIds.put(R.id.bottomLineView, 9);
    }
    /**
     * One listener shared for the life of the binding; it carries source id 1 and forwards clicks
     * to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public AppbarConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppbarConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match localFieldId 0 to 2, used by onFieldChange and
        // updateRegistration for prepTime, nameField and addressField.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that located these views during mapping, then stores this binding on the
        // root.
        this.addressDetailTextView.setTag(null);
        this.addressTextView.setTag(null);
        this.appBarlayout.setTag(null);
        this.dropDownImageView.setTag(null);
        this.prepTime.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first pass attaches it.
        mCallback130 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags. 0x10 alone forces a full
                // pass because it is part of every mask in executeBindings, for example 0x10 &
                // 0x19 = 0x10, so all three texts and the click listener are applied.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 11 is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 11: binding variable id of vm
        if (11 == variableId) {
            setVm((PickupConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PickupConfirmOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model re-reads all three fields;
            // it is not in 0x10, so the click listener is not set again, and that listener reads
            // mVm at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPrepTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAddressField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPrepTime(androidx.databinding.ObservableField<java.lang.String> VmPrepTime, int fieldId) {
        // fieldId 0 is the id for a change of the whole object, which ObservableField.set reports;
        // returning true makes the binding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameField(androidx.databinding.ObservableField<java.lang.String> VmNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressField(androidx.databinding.ObservableField<java.lang.String> VmAddressField, int fieldId) {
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPrepTimeGet = null;
        java.lang.String vmNameFieldGet = null;
        java.lang.String vmAddressFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrepTime = null;
        com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmNameField = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddressField = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Worked case: if only addressField changed, dirtyFlags is 0x4; 0x4 & 0x19 and 0x4
                // & 0x1a are 0 while 0x4 & 0x1c is 0x4, so only the address detail text is read
                // and set.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.prepTime
                            vmPrepTime = vm.getPrepTime();
                        }
                        // Runs even when vm is null: registering null drops the listener on the
                        // previous model's field, so its later changes no longer reach this
                        // binding.
                        updateRegistration(0, vmPrepTime);
                        if (vmPrepTime != null) {
                            vmPrepTimeGet = vmPrepTime.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (vm != null) {
                            // read vm.nameField
                            vmNameField = vm.getNameField();
                        }
                        updateRegistration(1, vmNameField);
                        if (vmNameField != null) {
                            vmNameFieldGet = vmNameField.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (vm != null) {
                            // read vm.addressField
                            vmAddressField = vm.getAddressField();
                        }
                        updateRegistration(2, vmAddressField);
                        if (vmAddressField != null) {
                            vmAddressFieldGet = vmAddressField.get();
                        }
                }
        }
        // If vm or its field is null the value stays null and the text view receives null.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailTextView, vmAddressFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, vmNameFieldGet);
        }
        // Set only on a full invalidation, since the listener instance never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dropDownImageView.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prepTime, vmPrepTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click does nothing while mVm is null.
        com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.prepTime
        flag 1 (0x2L): vm.nameField
        flag 2 (0x4L): vm.addressField
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
