/*
 * Binds a passcode-entry screen to a PickupSvcPassCodeViewModel. Four observables of the view
 * model (pass code text, entering-new flag, remaining time, confirming flag) and its plain mode
 * value drive the done button's enabled state, the close/back icon, a countdown text and the
 * visibility of a second text view. Changes reach the views in two steps: setVm, invalidateAll and
 * the onChange handlers only set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes those bits and rewrites only the views whose inputs changed. Fourteen click targets
 * get OnClickListener instances carrying a numeric source id, which _internalCallbackOnClick turns
 * into a view model call.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;

import com.jaldara.cn.R;

/**
 * Implements the Listener interface so every shared OnClickListener can hand its source id back to
 * this object; mVm and the view fields passed to super live in the superclass.
 */
public class FragmentPickupSvcPasscodeBindingImpl extends FragmentPickupSvcPasscodeBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, each mapped to its slot in the bindings
        // array; for example R.id.text_title lands at slot 17, which the constructor casts to
        // TextView for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_header, 16);
        sViewsWithIds.put(R.id.text_title, 17);
        sViewsWithIds.put(R.id.linear_pins, 18);
        sViewsWithIds.put(R.id.text_info, 19);
        sViewsWithIds.put(R.id.linear_error, 20);
        sViewsWithIds.put(R.id.text_error, 21);
        sViewsWithIds.put(R.id.linear_keyboard, 22);
    }
    // bits 0-3: observed fields of vm, bit 4: vm, bit 5: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views without ids, kept only here: slot 2 shows the countdown and slot 3 is the
     * clickable text whose visibility depends on the mode.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * One listener per click target. The suffix in the field name does not match the source id it
     * carries (mCallback27 carries id 5), so match by id when changing the dispatch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentPickupSvcPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots run from 0 to 22: 0 to 15 are views with bound expressions and 16 to 22 come from
        // sViewsWithIds, hence 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPickupSvcPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching local field
        // ids 0 to 3 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[14]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[5]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[6]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[7]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[8]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[9]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[10]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[11]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[12]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[13]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // Each bound view's tag is reset to null once mapBindings has placed it in the array; the
        // views are reached through fields from here on.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view after all view fields are assigned.
        setRootTag(root);
        // listeners
        mCallback27 = new com.jaldara.cn.generated.callback.OnClickListener(this, 5);
        mCallback30 = new com.jaldara.cn.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.jaldara.cn.generated.callback.OnClickListener(this, 6);
        mCallback32 = new com.jaldara.cn.generated.callback.OnClickListener(this, 10);
        mCallback31 = new com.jaldara.cn.generated.callback.OnClickListener(this, 9);
        mCallback25 = new com.jaldara.cn.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.jaldara.cn.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.jaldara.cn.generated.callback.OnClickListener(this, 13);
        mCallback36 = new com.jaldara.cn.generated.callback.OnClickListener(this, 14);
        mCallback24 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.jaldara.cn.generated.callback.OnClickListener(this, 11);
        mCallback29 = new com.jaldara.cn.generated.callback.OnClickListener(this, 7);
        mCallback34 = new com.jaldara.cn.generated.callback.OnClickListener(this, 12);
        // Sets the full-rebind bit so the first executeBindings pass writes every view and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings,
                // so any pending individual bits are covered anyway; for example 0x20 & 0x31 is
                // nonzero, so the done button is re-evaluated.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a pending vm change (0x10) that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 belongs to this layout, and a non-null object of another type would
        // fail the cast. Other ids return false so the caller knows the variable was not taken.
        if (11 == variableId) {
            setVm((com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 appears in every view-model mask, so the next pass re-reads mode, pass
            // code, remaining time and confirming state and moves the observers to the new view
            // model's observables.
            mDirtyFlags |= 0x10L;
        }
        // Lets listeners on this binding learn that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 pass code, 1 entering new pass
        // code, 2 remaining time, 3 confirming. Returning true tells the caller a rebind is
        // needed; an unknown slot returns false.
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
        // fieldId 0 reports a change of the whole value. Other property ids are ignored and return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of mask 0x3a, which guards only the close/back icon.
     */
    private boolean onChangeVmIsEnteringNewPassCode(ObservableBoolean VmIsEnteringNewPassCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in mask 0x34, which updates only the countdown text and its visibility.
     */
    private boolean onChangeVmRemainingTime(ObservableInt VmRemainingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 also falls in mask 0x3a, so confirming and entering-new changes both recompute the
     * icon.
     */
    private boolean onChangeVmIsConfirming(ObservableBoolean VmIsConfirming, int fieldId) {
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
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives while views
            // are being written starts a fresh pending pass and is not lost. Bits from 0x40 up are
            // added only to this local copy, to record which branch a condition took.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
        int vmModeResetViewVISIBLEViewGONE = 0;
        ObservableField<String> vmPassCode = null;
        com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel.Mode vmMode = null;
        int vmPassCodeGetLength = 0;
        ObservableBoolean vmIsEnteringNewPassCode = null;
        android.graphics.drawable.Drawable imageCloseDrawable = null;
        boolean vmIsEnteringNewPassCodeGet = false;
        int vmRemainingTimeVisibility = 0;
        boolean vmIsConfirmingGet = false;
        ObservableInt vmRemainingTime = null;
        ObservableBoolean vmIsConfirming = null;
        boolean vmModeNotSetBoolean = false;
        boolean vmPassCodeLengthEquals6 = false;
        int vmRemainingTimeGet = 0;
        String vmPassCodeGet = null;
        boolean vmModeNotResetBoolean = false;
        String remainingTimeText = null;

        // 0x3f is the union of the six input bits. The later blocks keyed on branch bits 0x80 and
        // 0x4000 can run only if this block set those bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The pass code is re-read when it changed (0x1), the vm changed (0x10) or on a full
            // rebind (0x20). A null vm, a null observable or a null value all leave the length at
            // 0.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.passCode
                    vmPassCode = vm.getPassCode();
                }
                // Registering under slot 0 routes later pass code changes to onChangeVmPassCode;
                // passing null, as when vm is null, drops that observer.
                updateRegistration(0, vmPassCode);
                if (vmPassCode != null) {
                    // read vm.passCode.get()
                    vmPassCodeGet = vmPassCode.get();
                }
                if (vmPassCodeGet != null) {
                    vmPassCodeGetLength = vmPassCodeGet.length();
                }
                // Only exactly six characters enable the done button: "12345" gives 5 and false,
                // "123456" gives true, and a seventh character would give false again.
                vmPassCodeLengthEquals6 = vmPassCodeGetLength == 6;
            }
            // mode is read as a plain value with no observer, so a mode change inside the same
            // view model shows up only when vm is set again or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (vm != null) {
                    // read vm.mode
                    vmMode = vm.getMode();
                }
                // read vm.mode != SET
                vmModeNotSetBoolean = vmMode != com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel.Mode.SET;
                if((dirtyFlags & 0x30L) != 0) {
                    if(vmModeNotSetBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Remaining time feeds both the formatted text and the visibility of mboundView2.
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.remainingTime
                    vmRemainingTime = vm.getRemainingTime();
                }
                updateRegistration(2, vmRemainingTime);
                if (vmRemainingTime != null) {
                    // read vm.remainingTime.get()
                    vmRemainingTimeGet = vmRemainingTime.get();
                }
                boolean vmRemainingTimePositive = vmRemainingTimeGet > 0;
                // The string is built even when the time is zero or negative; for 0 the text is
                // still set, but the view is then hidden.
                remainingTimeText = mboundView2.getResources().getString(R.string.delivery_pass_code_remaining_time, Integer.valueOf(vmRemainingTimeGet));
                // Branch bits 0x2000 and 0x1000 only record the outcome and are not read later.
                // INVISIBLE rather than GONE keeps the countdown's space in the layout when time
                // runs out.
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmRemainingTimePositive) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read vm.remainingTime.get() > 0 ? View.VISIBLE : View.INVISIBLE
                vmRemainingTimeVisibility = vmRemainingTimePositive ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Runs for isConfirming changes and also for isEnteringNewPassCode changes (0x2),
            // since both feed the icon choice.
            if ((dirtyFlags & 0x3aL) != 0) {
                if (vm != null) {
                    // read vm.isConfirming
                    vmIsConfirming = vm.isConfirming();
                }
                updateRegistration(3, vmIsConfirming);
                if (vmIsConfirming != null) {
                    vmIsConfirmingGet = vmIsConfirming.get();
                }
                // Bit 0x4000 (not confirming) decides below whether isEnteringNewPassCode has to
                // be read at all.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(vmIsConfirmingGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // Read only when not confirming. When confirming is true the back icon is chosen
        // regardless, so this value stays false and slot 1's registration is left as it was for
        // this pass.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (vm != null) {
                    // read vm.isEnteringNewPassCode
                    vmIsEnteringNewPassCode = vm.isEnteringNewPassCode();
                }
                updateRegistration(1, vmIsEnteringNewPassCode);
                if (vmIsEnteringNewPassCode != null) {
                    vmIsEnteringNewPassCodeGet = vmIsEnteringNewPassCode.get();
                }
        }

        // Set only when the mode is not SET, so this comparison acts as the second half of an and;
        // otherwise vmModeNotResetBoolean stays false and is never used.
        if ((dirtyFlags & 0x80L) != 0) {
                    // read vm.mode != RESET
                    vmModeNotResetBoolean = vmMode != com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel.Mode.RESET;
        }
        // Worked cases: SET gives GONE, RESET gives GONE and any other mode gives VISIBLE. With no
        // vm, vmMode is null, which differs from both, so the view is VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {
                // visible only when the mode is neither SET nor RESET
                boolean vmModeOtherBoolean = vmModeNotSetBoolean ? vmModeNotResetBoolean : false;
            if((dirtyFlags & 0x30L) != 0) {
                if(vmModeOtherBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                vmModeResetViewVISIBLEViewGONE = vmModeOtherBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Back icon when confirming or entering a new pass code, close icon otherwise; for example
        // confirming false and entering-new true gives the back icon.
        if ((dirtyFlags & 0x3aL) != 0) {
                // read vm.isConfirming ? true : vm.isEnteringNewPassCode
                boolean showBackIcon = vmIsConfirmingGet ? true : vmIsEnteringNewPassCodeGet;
            if((dirtyFlags & 0x3aL) != 0) {
                if(showBackIcon) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // The drawable is loaded through imageClose each time this block runs.
                imageCloseDrawable = showBackIcon ? getDrawableFromResource(imageClose, R.drawable.ic_vec_appbar_back) : getDrawableFromResource(imageClose, R.drawable.ic_close_dark);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // A null vm or null pass code gives length 0 and therefore a disabled button.
            com.jaldara.cn.core.extension.FloatingResizableActionPillKt.setEnabled(this.buttonDone, vmPassCodeLengthEquals6);
        }
        // The listeners never change, so they are attached only on a full rebind and not on vm or
        // field changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonDone.setOnClickListener(mCallback25);
            this.imageClose.setOnClickListener(mCallback23);
            this.keyboardKey0TextView.setOnClickListener(mCallback35);
            // Digit keys 1 to 9 carry source ids 4 to 12 and key 0 carries 13; these ids pick the
            // branch in _internalCallbackOnClick.
            this.keyboardKey1TextView.setOnClickListener(mCallback26);
            this.keyboardKey2TextView.setOnClickListener(mCallback27);
            this.keyboardKey3TextView.setOnClickListener(mCallback28);
            this.keyboardKey4TextView.setOnClickListener(mCallback29);
            this.keyboardKey5TextView.setOnClickListener(mCallback30);
            this.keyboardKey6TextView.setOnClickListener(mCallback31);
            this.keyboardKey7TextView.setOnClickListener(mCallback32);
            this.keyboardKey8TextView.setOnClickListener(mCallback33);
            this.keyboardKey9TextView.setOnClickListener(mCallback34);
            this.keyboardKeyBackspaceTextView.setOnClickListener(mCallback36);
            this.mboundView3.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageClose, imageCloseDrawable);
        }
        // Text and visibility are written together, so a hidden countdown still holds its latest
        // value.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, remainingTimeText);
            this.mboundView2.setVisibility(vmRemainingTimeVisibility);
        }
        // Keyed only on vm and full rebind, because mode has no observer of its own.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView3.setVisibility(vmModeResetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener the clicked view was given: 1 close/back, 2 the
        // mode-dependent text, 3 done, 4 to 12 digits 1 to 9, 13 digit 0, 14 backspace. Each
        // branch reads mVm once into a local and skips the call when it is null, so clicks before
        // setVm do nothing.
        switch(sourceId) {
            // The close/back image; the view model decides which of the two actions applies.
            case 1: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm.closeOrBack()
                if (vmJavaLangObjectNull) {
                    vm.closeOrBack();
                }
                break;
            }
            // Source id 5 is key 2: digits 1 to 9 carry id = digit + 3, and the digit is passed as
            // a one-character string.
            case 5: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.enterNum("2");
                }
                break;
            }
            case 8: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.enterNum("5");
                }
                break;
            }
            case 6: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.enterNum("3");
                }
                break;
            }
            case 10: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.enterNum("7");
                }
                break;
            }
            case 9: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.enterNum("6");
                }
                break;
            }
            // Done button, id 3; confirm is called here without checking the pass code length.
            case 3: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm.confirm()
                if (vmJavaLangObjectNull) {
                    vm.confirm();
                }
                break;
            }
            case 4: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.enterNum("1");
                }
                break;
            }
            // Key 0 comes after 9 with id 13, so it does not follow the digit + 3 pattern.
            case 13: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.enterNum("0");
                }
                break;
            }
            // Backspace, id 14, removes input through deleteNum rather than entering a digit.
            case 14: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm.deleteNum()
                if (vmJavaLangObjectNull) {
                    vm.deleteNum();
                }
                break;
            }
            // Id 2 belongs to mboundView3, the view shown only in modes other than SET and RESET.
            case 2: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm.forgotPassCode()
                if (vmJavaLangObjectNull) {
                    vm.forgotPassCode();
                }
                break;
            }
            // Id 7 is key 4, following the digit + 3 pattern.
            case 7: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.enterNum("4");
                }
                break;
            }
            case 12: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.enterNum("9");
                }
                break;
            }
            case 11: {
                com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.enterNum("8");
                }
                break;
            }
        }
    }
}
