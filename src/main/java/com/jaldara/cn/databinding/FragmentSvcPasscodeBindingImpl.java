/*
 * Binds the passcode entry screen's views to a SvcPassCodeViewModel and sends its keypad clicks
 * back to it. The view model's observable changes, setVm and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Four observables of the view model are registered
 * under local slots 0 to 3, and onFieldChange maps each slot back to its dirty bit. Each clickable
 * view gets its own listener with a numeric source id, and _internalCallbackOnClick routes that id
 * to the matching view model action.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.core.extension.FloatingResizableActionPillKt;
import com.jaldara.cn.generated.callback.OnClickListener;
import com.jaldara.cn.ui.delivery.SvcPassCodeViewModel;

/**
 * Bits in mDirtyFlags: 0x1 passCode, 0x2 isEnteringNewPassCode, 0x4 remainingTime, 0x8
 * isConfirming, 0x10 vm replaced, 0x20 full rebind. Bits 0x40/0x80 and 0x4000/0x8000 are only ever
 * set on the local copy inside executeBindings, to record which side of a condition was taken.
 */
public class FragmentSvcPasscodeBindingImpl extends FragmentSvcPasscodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 22 of the bindings array. These views have no bound expressions
     * and are found by id, while slots 0 to 15 are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_header, 16);
        sViewsWithIds.put(R.id.text_title, 17);
        sViewsWithIds.put(R.id.linear_pins, 18);
        sViewsWithIds.put(R.id.text_info, 19);
        sViewsWithIds.put(R.id.linear_error, 20);
        sViewsWithIds.put(R.id.text_error, 21);
        sViewsWithIds.put(R.id.linear_keyboard, 22);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the remaining-time text; both its visibility and its text follow vm.remainingTime.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Calls forgotPassCode when clicked; it is visible only when the mode is neither SET nor
     * RESET.
     */
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback148;
    @Nullable
    private final View.OnClickListener mCallback136;
    @Nullable
    private final View.OnClickListener mCallback140;
    @Nullable
    private final View.OnClickListener mCallback137;
    @Nullable
    private final View.OnClickListener mCallback149;
    @Nullable
    private final View.OnClickListener mCallback141;
    @Nullable
    private final View.OnClickListener mCallback146;
    @Nullable
    private final View.OnClickListener mCallback147;
    @Nullable
    private final View.OnClickListener mCallback144;
    @Nullable
    private final View.OnClickListener mCallback145;
    @Nullable
    private final View.OnClickListener mCallback138;
    @Nullable
    private final View.OnClickListener mCallback142;
    @Nullable
    private final View.OnClickListener mCallback139;
    @Nullable
    private final View.OnClickListener mCallback143;

    public FragmentSvcPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, covering slots 0 to 22; the highest slot, 22,
        // comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSvcPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that updateRegistration uses (0 to 3). The casts
        // follow the base class constructor's parameter order, so slot numbers and parameter
        // positions must change together.
        super(bindingComponent, root, 4
            , (FloatingResizableActionPillCompact) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (IconicsTextView) bindings[14]
            , (IconicsTextView) bindings[5]
            , (IconicsTextView) bindings[6]
            , (IconicsTextView) bindings[7]
            , (IconicsTextView) bindings[8]
            , (IconicsTextView) bindings[9]
            , (IconicsTextView) bindings[10]
            , (IconicsTextView) bindings[11]
            , (IconicsTextView) bindings[12]
            , (IconicsTextView) bindings[13]
            , (IconicsTextView) bindings[15]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            );
        // The tags set on bound views only serve to find them during mapBindings; each tag is
        // cleared once its view is held in a field.
        this.buttonDone.setTag(null);
        this.imageClose.setTag(null);
        this.keyboardKey0TextView.setTag(null);
        this.keyboardKey1TextView.setTag(null);
        this.keyboardKey2TextView.setTag(null);
        this.keyboardKey3TextView.setTag(null);
        this.keyboardKey4TextView.setTag(null);
        this.keyboardKey5TextView.setTag(null);
        this.keyboardKey6TextView.setTag(null);
        this.keyboardKey7TextView.setTag(null);
        this.keyboardKey8TextView.setTag(null);
        this.keyboardKey9TextView.setTag(null);
        this.keyboardKeyBackspaceTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 13);
        // Each listener carries a source id equal to its field suffix minus 135; for example
        // mCallback136 has id 1, and mCallback148 has id 13. _internalCallbackOnClick switches on
        // that id, so an id and its case must stay in step.
        mCallback136 = new OnClickListener(this, 1);
        mCallback140 = new OnClickListener(this, 5);
        mCallback137 = new OnClickListener(this, 2);
        mCallback149 = new OnClickListener(this, 14);
        mCallback141 = new OnClickListener(this, 6);
        mCallback146 = new OnClickListener(this, 11);
        mCallback147 = new OnClickListener(this, 12);
        mCallback144 = new OnClickListener(this, 9);
        mCallback145 = new OnClickListener(this, 10);
        mCallback138 = new OnClickListener(this, 3);
        mCallback142 = new OnClickListener(this, 7);
        mCallback139 = new OnClickListener(this, 4);
        mCallback143 = new OnClickListener(this, 8);
        // Runs last, after every listener exists, because the first executeBindings pass is the
        // one that attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough: every mask tested in executeBindings includes 0x20, so the
                // next pass recomputes all values and attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        // Schedules a rebind rather than running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x20 left by invalidateAll or 0x10 left by setVm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((SvcPassCodeViewModel) variable);
        }
        else {
            // Ids other than 11 name no variable of this layout; false tells the caller the value
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SvcPassCodeViewModel Vm) {
        // mVm is assigned before the flag is set, so the pass triggered below reads the new model.
        // Bit 0x10 falls in every mask, so every view is recomputed and all four observables are
        // registered again against the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 11 is the vm variable id, the same one setVariable checks.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 passCode, 1
        // isEnteringNewPassCode, 2 remainingTime, 3 isConfirming. An unknown slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmIsEnteringNewPassCode((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmRemainingTime((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmIsConfirming((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPassCode(ObservableField<String> VmPassCode, int fieldId) {
        // Only fieldId 0 marks the view dirty. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnteringNewPassCode(ObservableBoolean VmIsEnteringNewPassCode, int fieldId) {
        // Same pattern as for passCode, setting bit 0x2 for isEnteringNewPassCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemainingTime(ObservableInt VmRemainingTime, int fieldId) {
        // Same pattern, setting bit 0x4 for remainingTime.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsConfirming(ObservableBoolean VmIsConfirming, int fieldId) {
        // Same pattern, setting bit 0x8 for isConfirming.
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
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits, and those are handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works against a single model even
        // if setVm runs meanwhile.
        SvcPassCodeViewModel vm = mVm;
        int vmModeNotSetAndNotResetViewVISIBLEViewGONE = 0;
        ObservableField<String> vmPassCode = null;
        SvcPassCodeViewModel.Mode vmMode = null;
        int vmPassCodeLength = 0;
        ObservableBoolean vmIsEnteringNewPassCode = null;
        Drawable vmIsConfirmingOrEnteringNewPassCodeImageCloseDrawable = null;
        boolean vmIsEnteringNewPassCodeGETVALUE = false;
        int vmRemainingTimeGreaterThan0ViewVISIBLEViewINVISIBLE = 0;
        boolean vmIsConfirmingGETVALUE = false;
        ObservableInt vmRemainingTime = null;
        ObservableBoolean vmIsConfirming = null;
        boolean vmPassCodeLengthEquals6 = false;
        boolean vmModeNotSet = false;
        int vmRemainingTimeGET = 0;
        String vmPassCodeGet = null;
        boolean vmModeNotReset = false;
        String vmRemainingTimeStringDeliveryPassCodeRemainingTime = null;

        // 0x3f covers all six input bits. The branch bits 0x80 and 0x4000 can only be added inside
        // this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs on a passCode change, a new vm or a full rebind (0x01, 0x10 or 0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.passCode
                        vmPassCode = vm.getPassCode();
                    }
                    // Moves the slot 0 listener onto the current observable; it is called even
                    // when vmPassCode is null, so the old model's field is no longer followed.
                    updateRegistration(0, vmPassCode);


                    if (vmPassCode != null) {
                        // read vm.passCode.get()
                        vmPassCodeGet = vmPassCode.get();
                    }


                    // A null model, a null observable or null text all leave the length at 0, so
                    // Done stays disabled. For example "12345" gives 5 and disabled, and "123456"
                    // gives 6 and enabled.
                    if (vmPassCodeGet != null) {
                        // read vm.passCode.get().length()
                        vmPassCodeLength = vmPassCodeGet.length();
                    }


                    // read vm.passCode.get().length() == 6
                    vmPassCodeLengthEquals6 = (vmPassCodeLength) == (6);
            }
            // Runs on a remainingTime change, a new vm or a full rebind. For example 30 makes the
            // text visible and formats 30 into the string. 0 or a negative value makes it
            // INVISIBLE, which keeps its layout space, though the text is still formatted.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.remainingTime
                        vmRemainingTime = vm.getRemainingTime();
                    }
                    updateRegistration(2, vmRemainingTime);


                    if (vmRemainingTime != null) {
                        // read vm.remainingTime.get()
                        vmRemainingTimeGET = vmRemainingTime.get();
                    }


                    // read vm.remainingTime.get() > 0 ? View.VISIBLE : View.INVISIBLE
                    vmRemainingTimeGreaterThan0ViewVISIBLEViewINVISIBLE = ((vmRemainingTimeGET > 0) ? (View.VISIBLE) : (View.INVISIBLE));

                    // read @string/delivery_pass_code_remaining_time with vm.remainingTime.get()
                    vmRemainingTimeStringDeliveryPassCodeRemainingTime = mboundView2.getResources().getString(R.string.delivery_pass_code_remaining_time, Integer.valueOf(vmRemainingTimeGET));
            }
            // Mode is read as a plain value with no registration, so mode-dependent views refresh
            // only when a vm is set or a full rebind runs, never on a mode change by itself.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.mode
                        vmMode = vm.getMode();
                    }


                    // read vm.mode != Mode.SET
                    vmModeNotSet = vmMode != SvcPassCodeViewModel.Mode.SET;
                // Records which side of the && was taken: 0x80 means mode is not SET, so RESET
                // must still be checked; 0x40 means the result is already false.
                if((dirtyFlags & 0x30L) != 0) {
                    if(vmModeNotSet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Runs on an isConfirming or isEnteringNewPassCode change, a new vm or a full rebind
            // (mask 0x3a).
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (vm != null) {
                        // read vm.isConfirming
                        vmIsConfirming = vm.isConfirming();
                    }
                    updateRegistration(3, vmIsConfirming);


                    if (vmIsConfirming != null) {
                        // read vm.isConfirming.get()
                        vmIsConfirmingGETVALUE = vmIsConfirming.get();
                    }
                // 0x4000 marks isConfirming as false. Only then is isEnteringNewPassCode read,
                // which mirrors the short-circuit of the || that picks the drawable below.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(vmIsConfirmingGETVALUE) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Reached only when isConfirming is false. When it is true, this read and the slot 1
        // registration are skipped, so vmIsEnteringNewPassCodeGETVALUE stays false.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (vm != null) {
                    // read vm.isEnteringNewPassCode
                    vmIsEnteringNewPassCode = vm.isEnteringNewPassCode();
                }
                updateRegistration(1, vmIsEnteringNewPassCode);


                if (vmIsEnteringNewPassCode != null) {
                    // read vm.isEnteringNewPassCode.get()
                    vmIsEnteringNewPassCodeGETVALUE = vmIsEnteringNewPassCode.get();
                }
        }
        // Without 0x80, vmModeNotReset keeps its default false, and that is enough because the &&
        // is already decided.
        if ((dirtyFlags & 0x80L) != 0) {

                // read vm.mode != Mode.RESET
                vmModeNotReset = vmMode != SvcPassCodeViewModel.Mode.RESET;
        }

        // SET gives false && ... = GONE. RESET gives true && false = GONE. Any other mode gives
        // VISIBLE. A null vm leaves vmMode null, which differs from both values, so the view
        // becomes VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {

                // read vm.mode != Mode.SET && vm.mode != Mode.RESET ? View.VISIBLE : View.GONE
                vmModeNotSetAndNotResetViewVISIBLEViewGONE = (vmModeNotSet && vmModeNotReset) ? (View.VISIBLE) : (View.GONE);
        }
        // The back arrow shows when either confirming or entering a new passcode is true, and the
        // close icon shows otherwise, including when vm is null.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read vm.isConfirming.get() || vm.isEnteringNewPassCode.get() ? @drawable/ic_vec_appbar_back : @drawable/ic_close_dark
                vmIsConfirmingOrEnteringNewPassCodeImageCloseDrawable = (vmIsConfirmingGETVALUE || vmIsEnteringNewPassCodeGETVALUE) ? getDrawableFromResource(imageClose, R.drawable.ic_vec_appbar_back) : getDrawableFromResource(imageClose, R.drawable.ic_close_dark);
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The Done pill is enabled only at exactly six characters; the extension function
            // applies the enabled state to the pill.
            FloatingResizableActionPillKt.setEnabled(this.buttonDone, vmPassCodeLengthEquals6);
        }
        // Listeners are fixed for the life of this binding, so they are attached only on a full
        // rebind and not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonDone.setOnClickListener(mCallback138);
            this.imageClose.setOnClickListener(mCallback136);
            this.keyboardKey0TextView.setOnClickListener(mCallback148);
            this.keyboardKey1TextView.setOnClickListener(mCallback139);
            this.keyboardKey2TextView.setOnClickListener(mCallback140);
            this.keyboardKey3TextView.setOnClickListener(mCallback141);
            this.keyboardKey4TextView.setOnClickListener(mCallback142);
            this.keyboardKey5TextView.setOnClickListener(mCallback143);
            this.keyboardKey6TextView.setOnClickListener(mCallback144);
            this.keyboardKey7TextView.setOnClickListener(mCallback145);
            this.keyboardKey8TextView.setOnClickListener(mCallback146);
            this.keyboardKey9TextView.setOnClickListener(mCallback147);
            this.keyboardKeyBackspaceTextView.setOnClickListener(mCallback149);
            this.mboundView3.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Uses the drawable chosen above; the same 0x3a mask gates both, so the local is
            // always set when this runs.
            ImageViewBindingAdapter.setImageDrawable(this.imageClose, vmIsConfirmingOrEnteringNewPassCodeImageCloseDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility and text share the 0x34 mask and are computed together in the
            // remainingTime block.
            this.mboundView2.setVisibility(vmRemainingTimeGreaterThan0ViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView2, vmRemainingTimeStringDeliveryPassCodeRemainingTime);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Takes its value from the mode block; because mode is not observed, this runs only on
            // bits 0x10 or 0x20.
            this.mboundView3.setVisibility(vmModeNotSetAndNotResetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids: 1 close or back, 2 forgot-passcode link, 3 Done (confirm), 4 to 12 digits 1
        // to 9, 13 digit 0, 14 backspace. An unknown id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // vm.closeOrBack()
                {
                    boolean vmJavaLangObjectNull = false;
                    // mVm is read at click time, so a model set after binding is used. With no
                    // model, the click is ignored.
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {

                        vm.closeOrBack();
                    }
                }
                break;
            }
            // Key 0 is given id 13, after digits 1 to 9, so enterNum receives "0" from this case
            // rather than from a low id.
            case 13: {
                // vm.enterNum("0")
                {
                    boolean vmJavaLangObjectNull = false;
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {



                        vm.enterNum("0");
                    }
                }
                break;
            }
            case 9: {
                // vm.enterNum("6")
                {
                    boolean vmJavaLangObjectNull = false;
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {



                        vm.enterNum("6");
                    }
                }
                break;
            }
            case 6: {
                // vm.enterNum("3")
                {
                    boolean vmJavaLangObjectNull = false;
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {



                        vm.enterNum("3");
                    }
                }
                break;
            }
            // The Done pill's listener, mCallback138; it can only fire when passCode has six
            // characters, because otherwise the pill is disabled.
            case 3: {
                // vm.confirm()
                {
                    boolean vmJavaLangObjectNull = false;
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {

                        vm.confirm();
                    }
                }
                break;
            }
            case 10: {
                // vm.enterNum("7")
                {
                    boolean vmJavaLangObjectNull = false;
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {



                        vm.enterNum("7");
                    }
                }
                break;
            }
            // Backspace, id 14, calls deleteNum. It is the last listener created in the
            // constructor.
            case 14: {
                // vm.deleteNum()
                {
                    boolean vmJavaLangObjectNull = false;
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {

                        vm.deleteNum();
                    }
                }
                break;
            }
            case 4: {
                // vm.enterNum("1")
                {
                    boolean vmJavaLangObjectNull = false;
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {



                        vm.enterNum("1");
                    }
                }
                break;
            }
            case 7: {
                // vm.enterNum("4")
                {
                    boolean vmJavaLangObjectNull = false;
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {



                        vm.enterNum("4");
                    }
                }
                break;
            }
            case 11: {
                // vm.enterNum("8")
                {
                    boolean vmJavaLangObjectNull = false;
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {



                        vm.enterNum("8");
                    }
                }
                break;
            }
            // The text view in slot 3 sends its click here. It is GONE in the SET and RESET modes,
            // so it cannot be clicked in those modes.
            case 2: {
                // vm.forgotPassCode()
                {
                    boolean vmJavaLangObjectNull = false;
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {

                        vm.forgotPassCode();
                    }
                }
                break;
            }
            case 5: {
                // vm.enterNum("2")
                {
                    boolean vmJavaLangObjectNull = false;
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {



                        vm.enterNum("2");
                    }
                }
                break;
            }
            case 8: {
                // vm.enterNum("5")
                {
                    boolean vmJavaLangObjectNull = false;
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {



                        vm.enterNum("5");
                    }
                }
                break;
            }
            // Key 9 is id 12, which keeps ids 4 to 12 in digit order for keys 1 to 9.
            case 12: {
                // vm.enterNum("9")
                {
                    boolean vmJavaLangObjectNull = false;
                    SvcPassCodeViewModel vm = mVm;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {



                        vm.enterNum("9");
                    }
                }
                break;
            }
        }
    }
}
