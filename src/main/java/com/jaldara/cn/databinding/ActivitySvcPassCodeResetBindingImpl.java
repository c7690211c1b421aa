/*
 * Connects the passcode reset screen to its SvcPassCodeResetViewModel in both directions.
 * executeBindings reads the verification code and the masked phone number, then pushes them into
 * the code input, the info text and the confirm button's enabled state. It also registers the code
 * field, so later changes to it set dirty bit 0x1. Typing flows back through
 * mboundView2androidTextAttrChanged into that same field, and the two click callbacks route by
 * source id to verify or sendSmsCode. mDirtyFlags, guarded by synchronizing on this, records what
 * must be refreshed.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

public class ActivitySvcPassCodeResetBindingImpl extends ActivitySvcPassCodeResetBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 hold views that have no bound expression. Slots 0 to 4 hold the root, the
        // info text, the code input, the resend button and the confirm button, matched by index in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.scroller, 6);
        sViewsWithIds.put(R.id.form_code, 7);
        sViewsWithIds.put(R.id.text_cant, 8);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the input's text changes and writes the text into vm.verificationCode; it does
        // nothing when vm or that field is null. Setting the field notifies its observer, which
        // marks bit 0x1 and reruns the bindings, so the confirm button's enabled state follows
        // each keystroke.
        @Override
        public void onChange() {
            // Inverse of vm.verificationCode.get()
            //         is vm.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldara.cn.ui.account.SvcPassCodeResetViewModel vm = mVm;
            // vm.verificationCode
            androidx.databinding.ObservableField<java.lang.String> vmVerificationCode = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmVerificationCode = vm.getVerificationCode();
                // vm.verificationCode != null
                boolean vmVerificationCodeJavaLangObjectNull1 = false;
                vmVerificationCodeJavaLangObjectNull1 = (vmVerificationCode) != (null);
                if (vmVerificationCodeJavaLangObjectNull1) {


                    vmVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.verificationCode
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/

    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback10 and mCallback11 carry source ids 1 and 2, which _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;


    public ActivitySvcPassCodeResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySvcPassCodeResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, index 0, which updateRegistration fills with
        // vm.verificationCode.
        super(bindingComponent, root, 1
            , (com.jaldara.uikit.widget.SimpleAppBarLayout) bindings[5]
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.jaldara.uikit.widget.SBTextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.coordinatorRoot.setTag(null);
        // The input has no public field, so it is kept here for two-way binding.
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.resendButton.setTag(null);
        this.textInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 11 is the only variable id this binding takes.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.account.SvcPassCodeResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.account.SvcPassCodeResetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside both the 0x7 and 0x6 masks, so a new view model refreshes all three
            // bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the verification code field registered in executeBindings; no
                // other ids are watched.
                return onChangeVmVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVerificationCode(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set signals. It sets only 0x1,
        // so only the 0x7 block runs and the info text is left as is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmVerificationCode = null;
        com.jaldara.cn.ui.account.SvcPassCodeResetViewModel vm = mVm;
        int vmVerificationCodeLength = 0;
        java.lang.String textInfoAndroidStringPvT10VmPhoneNumberMasked = null;
        boolean vmVerificationCodeLengthInt4 = false;
        java.lang.String vmPhoneNumberMasked = null;
        java.lang.String vmVerificationCodeGet = null;
        android.content.res.Resources textInfoResourcesGetResources = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.verificationCode
                    vmVerificationCode = vm.getVerificationCode();
                }
                // updateRegistration moves the listener onto the current field, or drops it when
                // that field is null, so after a new vm arrives the old field no longer triggers
                // updates.
                updateRegistration(0, vmVerificationCode);

                if (vmVerificationCode != null) {
                    // read vm.verificationCode.get()
                    vmVerificationCodeGet = vmVerificationCode.get();
                }
                // A null code counts as length 0, which keeps the confirm button disabled.
                if (vmVerificationCodeGet != null) {
                    // read vm.verificationCode.get().length()
                    vmVerificationCodeLength = vmVerificationCodeGet.length();
                }
                // read vm.verificationCode.get().length() == (4)
                vmVerificationCodeLengthInt4 = (vmVerificationCodeLength) == (4);

                // The masked number is reread only when vm changed or a full refresh runs. A
                // keystroke sets 0x1, and 0x1 & 0x6 is 0, so this step is skipped.
                if((dirtyFlags & 0x6L) != 0) {
                        if (vm != null) {
                            // read vm.phoneNumberMasked
                            vmPhoneNumberMasked = vm.getPhoneNumberMasked();
                        }
                        // read textInfo.getResources()
                        textInfoResourcesGetResources = textInfo.getResources();
                        // read textInfo.getResources().getString(R.string.pv_t1_0, vm.phoneNumberMasked)
                        textInfoAndroidStringPvT10VmPhoneNumberMasked = textInfoResourcesGetResources.getString(R.string.pv_t1_0, vmPhoneNumberMasked);
                }
        }
        // The click listeners and the text watcher are set once per full refresh, not on each
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmButton.setOnClickListener(mCallback11);
            // Only the after-change hook is passed, and it points at
            // mboundView2androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.resendButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.jaldara.cn.core.extension.FloatingResizableActionPillKt.setEnabled(this.confirmButton, vmVerificationCodeLengthInt4);
            // TextViewBindingAdapter.setText skips the write when the text already matches. This
            // avoids resetting the cursor and looping back into the watcher on each keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVerificationCodeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo, textInfoAndroidStringPvT10VmPhoneNumberMasked);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 is the confirm button: it reads the current code and passes it to
            // vm.verify, doing nothing if vm or the field is null.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.account.SvcPassCodeResetViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.verificationCode
                    androidx.databinding.ObservableField<java.lang.String> vmVerificationCode = vm.getVerificationCode();
                    // vm.verificationCode != null
                    boolean vmVerificationCodeJavaLangObjectNull = false;
                    vmVerificationCodeJavaLangObjectNull = (vmVerificationCode) != (null);
                    if (vmVerificationCodeJavaLangObjectNull) {


                        // read vm.verificationCode.get()
                        java.lang.String vmVerificationCodeGet = vmVerificationCode.get();
                        // vm.verify(vm.verificationCode.get())
                        vm.verify(vmVerificationCodeGet);
                    }
                }
                break;
            }
            // Source id 1 is the resend button, which calls vm.sendSmsCode when vm is set.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.account.SvcPassCodeResetViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.sendSmsCode()
                    vm.sendSmsCode();
                }
                break;
            }
        }
    }
}
