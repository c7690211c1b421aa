/*
 * Keeps the payment pass-code screen in step with its view model. It watches two ObservableBoolean
 * values, the pass-code flag and the face-id flag, and turns them into view visibility, and it
 * forwards clicks on three views to the model. Setting the model or a change in an observed value
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose bits are set. The face-id row is shown only
 * when both flags are true, while the two other rows follow the pass-code flag alone.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.kyleduo.switchbutton.SwitchButton;
import app.di.BR;
import com.jaldara.cn.R;
import com.jaldara.cn.generated.callback.OnClickListener;
import com.jaldara.cn.ui.account.PaymentPassCodeViewModel;
import com.jaldara.uikit.widget.SimpleAppBarLayout;

public class ActivityPaymentPassCodeBindingImpl extends ActivityPaymentPassCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the app bar and the pass-code switch are looked up by id, into slots 5 and 6. The
        // other five entries of the 7-slot array are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.pay_pass_code_enable, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * mboundView3 and mboundView4 share one visibility value and receive click listeners 2 and 3.
     */
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback110;

    public ActivityPaymentPassCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentPassCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (face-id flag) and 1 (pass-code flag). These match the
        // ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (SimpleAppBarLayout) bindings[5]
            , (SwitchButton) bindings[2]
            , (SwitchButton) bindings[6]
            , (CoordinatorLayout) bindings[0]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        // Removes the marker tags used to locate these views so they do not stay on the views
        // after binding.
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.payFaceIdEnable.setTag(null);
        this.snackbarContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 1);
        mCallback109 = new OnClickListener(this, 2);
        mCallback110 = new OnClickListener(this, 3);
        // Runs last so the first executeBindings sees every field assigned. It replaces the
        // all-ones start value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x8 lies inside the 0xf mask, the next pass
                // re-reads both flags and recomputes every visibility. 0x8 is also the only bit
                // that attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setVm or flag change until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted. Any other id returns false, so the caller knows this layout has
        // no such variable.
        if (11 == variableId) {
            setVm((PaymentPassCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PaymentPassCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xf and 0xe masks, so a new model refreshes every
            // visibility but does not reattach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFaceIdEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsPassCodeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFaceIdEnabled(ObservableBoolean VmIsFaceIdEnabled, int fieldId) {
        // Only a BR._all notification marks the face-id bit. Any other fieldId is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPassCodeEnabled(ObservableBoolean VmIsPassCodeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsPassCodeEnabledGet = false;
        int vmIsPassCodeEnabledMboundView3VisibilityMboundView4VisibilityInt0VISIBLEInt1GONE = 0;
        ObservableBoolean vmIsFaceIdEnabled = null;
        ObservableBoolean vmIsPassCodeEnabled = null;
        PaymentPassCodeViewModel vm = mVm;
        boolean vmIsFaceIdEnabledGet = false;
        boolean showFaceId = false;
        int showFaceId_ViewVISIBLE_View_GONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if (vm != null) {
                // read vm.isPassCodeEnabled
                vmIsPassCodeEnabled = vm.isPassCodeEnabled();
            }
            // Registers slot 1 on every pass that reaches here, so observation follows whichever
            // observable the current model returns.
            updateRegistration(1, vmIsPassCodeEnabled);


            // With no model or no observable, the flag stays false, which hides all three rows.
            if (vmIsPassCodeEnabled != null) {
                // read vm.isPassCodeEnabled.get()
                vmIsPassCodeEnabledGet = vmIsPassCodeEnabled.get();
            }
            if((dirtyFlags & 0xfL) != 0) {
                // These derived bits only record which branch was taken. Of them, only 0x20 is
                // tested later, to decide whether the face-id flag is read.
                if(vmIsPassCodeEnabledGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(vmIsPassCodeEnabledGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read vmIsPassCodeEnabled.get() ? View.VISIBLE : View.GONE
            vmIsPassCodeEnabledMboundView3VisibilityMboundView4VisibilityInt0VISIBLEInt1GONE = ((vmIsPassCodeEnabledGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The face-id flag is read, and slot 0 registered, only when the pass-code flag is true;
        // otherwise vmIsFaceIdEnabledGet stays false. Example: pass code off and face id on gives
        // showFaceId false.
        if ((dirtyFlags & 0x20L) != 0) {


                if (vm != null) {
                    // read vm.isFaceIdEnabled
                    vmIsFaceIdEnabled = vm.isFaceIdEnabled();
                }
                updateRegistration(0, vmIsFaceIdEnabled);


                if (vmIsFaceIdEnabled != null) {
                    // read vm.isFaceIdEnabled.get()
                    vmIsFaceIdEnabledGet = vmIsFaceIdEnabled.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read vm.isPassCodeEnabled.get() ? vm.isFaceIdEnabled.get() : false
                showFaceId = ((vmIsPassCodeEnabledGet) ? (vmIsFaceIdEnabledGet) : (false));


            if((dirtyFlags & 0xfL) != 0) {
                if(showFaceId) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read showFaceId ? View.VISIBLE : View.GONE
            showFaceId_ViewVISIBLE_View_GONE = ((showFaceId) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setVisibility(showFaceId_ViewVISIBLE_View_GONE);
        }
        // Only invalidateAll sets 0x8. Listeners are therefore set on the first pass and after
        // later invalidateAll calls, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback109);
            this.mboundView4.setOnClickListener(mCallback110);
            this.payFaceIdEnable.setOnClickListener(mCallback108);
        }
        // 0xe leaves out the face-id bit 0x1, so a face-id change alone does not touch these two
        // rows.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(vmIsPassCodeEnabledMboundView3VisibilityMboundView4VisibilityInt0VISIBLEInt1GONE);
            this.mboundView4.setVisibility(vmIsPassCodeEnabledMboundView3VisibilityMboundView4VisibilityInt0VISIBLEInt1GONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mVm once into a local and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.isFaceIdEnabled() != null
                boolean vmIsFaceIdEnabledJavaLangObjectNull = false;
                // vm
                PaymentPassCodeViewModel vm = mVm;
                // vm.isFaceIdEnabled()
                ObservableBoolean vmIsFaceIdEnabled = null;
                // vm.isFaceIdEnabled().get()
                boolean vmIsFaceIdEnabledGet = false;



                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {



                    vmIsFaceIdEnabled = vm.isFaceIdEnabled();


                    vmIsFaceIdEnabledJavaLangObjectNull = (vmIsFaceIdEnabled) != (null);
                    if (vmIsFaceIdEnabledJavaLangObjectNull) {


                        // Passes the negation of the current value: with face id on,
                        // toggleFaceIdState(false) is called. The observable itself is not set
                        // here.
                        vmIsFaceIdEnabledGet = vmIsFaceIdEnabled.get();

                        // vm.toggleFaceIdState(!vm.isFaceIdEnabled().get())
                        vm.toggleFaceIdState(!vmIsFaceIdEnabledGet);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                PaymentPassCodeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.editPassCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                PaymentPassCodeViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.forgotPassCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isFaceIdEnabled
        flag 1 (0x2L): vm.isPassCodeEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isPassCodeEnabled.get() ? vm.isFaceIdEnabled.get() : false
        flag 5 (0x20L): vm.isPassCodeEnabled.get() ? vm.isFaceIdEnabled.get() : false
        flag 6 (0x40L): vm.isPassCodeEnabled.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isPassCodeEnabled.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showFaceId ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showFaceId ? View.VISIBLE : View.GONE
    flag mapping end*/
}
