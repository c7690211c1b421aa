/*
 * Keeps the reward dispatch screen in step with its view model. Three Boolean LiveData values on
 * the model decide whether three pairs of text rows are shown or gone, and seven click listeners
 * send taps to close, gotoPickup, gotoDelivery or gotoOffline. setVm, invalidateAll and the
 * onChangeVm handlers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the same lock and updates only the views whose bits are set.
 * Clicks go through _internalCallbackOnClick, which reads mVm at tap time, so replacing the model
 * needs no new listeners.
 */
package com.jaldara.cn.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;

import androidx.work.R;

import com.jaldara.cn.generated.callback.OnClickListener;

public class FragmentRewardDispatchBindingImpl extends FragmentRewardDispatchBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title is mapped by its id to slot 8. Slots 0 to 7 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.R.id.title, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 2 and 3 follow showPickup, rows 4 and 5 follow showDelivery, and rows 6 and 7 follow
     * showOffline.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each listener is built once in the constructor and attached in executeBindings. mCallback48
     * belongs to close, and mCallback49 through mCallback54 belong to mboundView2 through
     * mboundView7, in order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentRewardDispatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root LinearLayout, 1 is the close icon, 2 to 7 are the text
        // rows and 8 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRewardDispatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the three LiveData values observed through
        // updateLiveDataRegistration slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared once each mapped view is held in a field.
        this.close.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        mCallback52 = new OnClickListener(this, 5);
        mCallback54 = new OnClickListener(this, 7);
        mCallback53 = new OnClickListener(this, 6);
        mCallback50 = new OnClickListener(this, 3);
        mCallback48 = new OnClickListener(this, 1);
        mCallback51 = new OnClickListener(this, 4);
        // Sets only bit 0x10, which is part of every mask in executeBindings. The first pass
        // therefore reads all three LiveData values and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x10 already selects every section and any
                // other pending bit would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the variable handled by setVm, the same id that setVm reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.reward.RewardDispatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.reward.RewardDispatchViewModel Vm) {
        // The field is written before the bit is set, so the rebind reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new model re-reads and
            // re-registers all three LiveData values. It leaves the listeners alone, because
            // attaching them needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showOffline, 1 is
        // showPickup and 2 is showDelivery. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowOffline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowPickup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowDelivery((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowOffline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowOffline, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, so the next pass touches only the
        // offline rows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPickup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowPickup, int fieldId) {
        // Bit 0x2 selects only the 0x1a sections, which are the two pickup rows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDelivery(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDelivery, int fieldId) {
        // Bit 0x4 selects only the 0x1c sections, which are the two delivery rows.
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
            // Bits are copied and cleared under the lock. A change that arrives during the pass
            // then sets fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowPickupGetValue = null;
        MutableLiveData<java.lang.Boolean> vmShowOffline = null;
        // The model is read once, so a setVm made during this pass takes effect on the following
        // pass.
        com.jaldara.cn.ui.reward.RewardDispatchViewModel vm = mVm;
        int vmShowOfflineViewVISIBLEViewGONE = 0;
        int vmShowDeliveryViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmShowOfflineGetValue = null;
        MutableLiveData<java.lang.Boolean> vmShowPickup = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmShowPickupGetValue = false;
        int vmShowPickupViewVISIBLEViewGONE = 0;
        MutableLiveData<java.lang.Boolean> vmShowDelivery = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmShowDeliveryGetValue = false;
        boolean androidDatabindingViewDataBindingSafeUnboxVmShowOfflineGetValue = false;
        java.lang.Boolean vmShowDeliveryGetValue = null;

        // 0x1f is the union of every bit a section reads: 0x1 offline, 0x2 pickup, 0x4 delivery,
        // 0x8 new model and 0x10 full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1. For example, after onChangeVmShowPickup sets only 0x2, 0x2
            // & 0x19 is 0 and this section is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.showOffline
                        vmShowOffline = vm.getShowOffline();
                    }
                    // This runs whenever the section runs, passing null when there is no model, so
                    // slot 0 tracks whatever LiveData the current model exposes.
                    updateLiveDataRegistration(0, vmShowOffline);

                    // With no model, no LiveData or no value, the Boolean stays null, and
                    // safeUnbox turns null into false, so the rows become GONE.
                    if (vmShowOffline != null) {
                        // read vm.showOffline.getValue()
                        vmShowOfflineGetValue = vmShowOffline.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showOffline.getValue())
                    androidDatabindingViewDataBindingSafeUnboxVmShowOfflineGetValue = ViewDataBinding.safeUnbox(vmShowOfflineGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxVmShowOfflineGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read vm.showOffline.getValue() ? View.VISIBLE : View.GONE
                    vmShowOfflineViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxVmShowOfflineGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is 0x10 | 0x8 | 0x2. The steps match the offline section, applied to showPickup
            // in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.showPickup
                        vmShowPickup = vm.getShowPickup();
                    }
                    updateLiveDataRegistration(1, vmShowPickup);

                    if (vmShowPickup != null) {
                        // read vm.showPickup.getValue()
                        vmShowPickupGetValue = vmShowPickup.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showPickup.getValue())
                    androidDatabindingViewDataBindingSafeUnboxVmShowPickupGetValue = ViewDataBinding.safeUnbox(vmShowPickupGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxVmShowPickupGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read vm.showPickup.getValue() ? View.VISIBLE : View.GONE
                    vmShowPickupViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxVmShowPickupGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is 0x10 | 0x8 | 0x4. The steps match the offline section, applied to
            // showDelivery in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.showDelivery
                        vmShowDelivery = vm.getShowDelivery();
                    }
                    updateLiveDataRegistration(2, vmShowDelivery);

                    if (vmShowDelivery != null) {
                        // read vm.showDelivery.getValue()
                        vmShowDeliveryGetValue = vmShowDelivery.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showDelivery.getValue())
                    androidDatabindingViewDataBindingSafeUnboxVmShowDeliveryGetValue = ViewDataBinding.safeUnbox(vmShowDeliveryGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxVmShowDeliveryGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read vm.showDelivery.getValue() ? View.VISIBLE : View.GONE
                    vmShowDeliveryViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxVmShowDeliveryGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes are gated by the same masks, so views whose section was skipped keep their
        // current visibility and never receive the zero defaults set above.
        if ((dirtyFlags & 0x19L) != 0) {

            // Both offline rows share one visibility value, and they are also the two rows wired
            // to gotoOffline.
            this.mboundView6.setVisibility(vmShowOfflineViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(vmShowOfflineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(vmShowPickupViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmShowPickupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(vmShowDeliveryViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmShowDeliveryViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh, because they read mVm at click time and
        // need no update when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.close.setOnClickListener(mCallback48);
            this.mboundView2.setOnClickListener(mCallback49);
            this.mboundView3.setOnClickListener(mCallback50);
            this.mboundView4.setOnClickListener(mCallback51);
            this.mboundView5.setOnClickListener(mCallback52);
            this.mboundView6.setOnClickListener(mCallback53);
            this.mboundView7.setOnClickListener(mCallback54);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Set only when mVm is non-null, so a tap with no model does nothing.
        boolean vmJavaLangObjectNull = false;
        com.jaldara.cn.ui.reward.RewardDispatchViewModel vm = mVm;



        // Each case matches the id given to one listener in the constructor. Every destination has
        // two ids because it has two rows, which are also shown and hidden together.
        switch(sourceId) {
            // Ids 4 and 5 come from mboundView4 and mboundView5, the delivery rows.
            case 5: {
                // vm.gotoDelivery()
                if (vm != null) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {


                    vm.gotoDelivery();
                }
                break;
            }
            case 4: {
                // vm.gotoDelivery()
                if (vm != null) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {


                    vm.gotoDelivery();
                }
                break;
            }
            // Id 1 comes from the close icon.
            case 1: {
                // vm.close()
                if (vm != null) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {


                    vm.close();
                }
                break;
            }
            // Ids 2 and 3 come from mboundView2 and mboundView3, the pickup rows.
            case 3: {
                // vm.gotoPickup()
                if (vm != null) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {


                    vm.gotoPickup();
                }
                break;
            }
            case 2: {
                // vm.gotoPickup()
                if (vm != null) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {


                    vm.gotoPickup();
                }
                break;
            }
            // Ids 6 and 7 come from mboundView6 and mboundView7, the offline rows.
            case 7: {
                // vm.gotoOffline()
                if (vm != null) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {


                    vm.gotoOffline();
                }
                break;
            }
            case 6: {
                // vm.gotoOffline()
                if (vm != null) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {


                    vm.gotoOffline();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
