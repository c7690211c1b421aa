/*
 * Wires a physical gift card entry screen to its view model. The constructor locates the views,
 * setVm stores the model and marks it dirty, and executeBindings later pushes state to the views.
 * Two LiveData strings, the card id input and the card PIN input, are observed; their changes
 * arrive in onFieldChange, set a dirty bit and trigger another pass. A single bit mask, guarded by
 * synchronizing on this object, is shared by every entry point, and executeBindings reads and
 * clears it to decide which views to refresh. Click, focus and text callbacks go through small
 * stub classes that forward to the view model and are reused across passes.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.taobao.windmill.open.R;

public class ActivityAddPhysicalGiftCardBindingImpl extends ActivityAddPhysicalGiftCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to fixed slots in the bindings
        // array. Slots 0 to 5 are left for the views that do carry expressions and are found by
        // their tags, so the numbers here start at 6 and must stay unique and below the array size
        // of 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.skip, 9);
        sViewsWithIds.put(com.jaldara.cn.R.id.addcard_scroll_view, 10);
        sViewsWithIds.put(com.jaldara.uikit.R.id.container, 11);
        sViewsWithIds.put(com.jaldara.cn.R.id.card, 12);
        sViewsWithIds.put(com.jaldara.cn.R.id.guideline1, 13);
        sViewsWithIds.put(com.jaldara.cn.R.id.guideline2, 14);
        sViewsWithIds.put(com.jaldara.cn.R.id.space, 15);
        sViewsWithIds.put(com.jaldara.cn.R.id.form_gift_card_number, 16);
        sViewsWithIds.put(com.jaldara.cn.R.id.form_security_code, 17);
        sViewsWithIds.put(com.jaldara.cn.R.id.textInfo, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Card PIN text field, held in slot 3; it has no public field in the base class, so
     * executeBindings reaches it only through this reference.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    // OnTextChanged callbacks
    private OnTextChangedImpl mVmOnCardIdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Cached text watcher stubs, created on the first pass that has a non-null view model and
     * afterwards only re-pointed, so the same objects stay attached to the fields across passes.
     */
    private OnTextChangedImpl1 mVmOnCardPinChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // OnClickListener and OnFocusChangeListener callbacks
    private OnClickListenerImpl mVmOnClearCardPinClickAndroidViewViewOnClickListener;
    /**
     * Like the text stubs, each click and focus stub is created lazily in executeBindings and
     * re-targeted with setValue on later passes.
     */
    private OnClickListenerImpl1 mVmOnFrapClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnClearCardIdClickAndroidViewViewOnClickListener;
    private OnFocusChangeListenerImpl mVmOnCardIdFocusChangedAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl1 mVmOnCardPinFocusChangedAndroidViewViewOnFocusChangeListener;

    public ActivityAddPhysicalGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 19-slot array, indexed by the slot
        // number from sViewsWithIds or from the view tags; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddPhysicalGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 is the card PIN LiveData and slot
        // 1 the card id LiveData, matching the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[2]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.jaldara.uikit.widget.SBTextInputLayout) bindings[16]
            , (com.jaldara.uikit.widget.SBTextInputLayout) bindings[17]
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.legacy.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        // The tags used to locate bound views are cleared once the views are captured, leaving the
        // tags free for other use.
        this.cardId.setTag(null);
        this.clearCardId.setTag(null);
        this.clearCardPin.setTag(null);
        this.frap.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass that binds everything, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone means everything is stale; every mask in executeBindings (0xc, 0xd,
                // 0xe) includes bit 3, so all three blocks run on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the vm variable; any other id returns false so callers can tell
        // the value was not taken.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 marks the view model itself as changed. Because 0x4 falls inside 0xc, 0xd and
            // 0xe, the next pass rebuilds the listeners and rereads both LiveData inputs.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that variable 11 changed before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the PIN input and 1
        // for the card id input. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCardPinInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCardIdInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCardPinInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmCardPinInput, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true. For example, posting a new PIN sets bit 0,
        // so the next pass runs just the 0xd block and leaves the card id views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardIdInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmCardIdInput, int fieldId) {
        // Same as the PIN handler but sets bit 1, which only the 0xe mask contains.
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // are kept for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmCardIdInputLengthInt0ViewVISIBLEViewGONE = 0;
        java.lang.String vmCardPinInputGetValue = null;
        java.lang.String vmCardIdInputGetValue = null;
        // Read once, so the whole pass works on a single view model even if setVm runs meanwhile.
        com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel vm = mVm;
        int vmCardPinInputLengthInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCardPinInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCardIdInput = null;
        int vmCardIdInputLength = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged vmOnCardIdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        boolean vmCardPinInputLengthInt0 = false;
        android.view.View.OnClickListener vmOnClearCardPinClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnFrapClickAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged vmOnCardPinChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener vmOnClearCardIdClickAndroidViewViewOnClickListener = null;
        android.view.View.OnFocusChangeListener vmOnCardIdFocusChangedAndroidViewViewOnFocusChangeListener = null;
        int vmCardPinInputLength = 0;
        android.view.View.OnFocusChangeListener vmOnCardPinFocusChangedAndroidViewViewOnFocusChangeListener = null;
        boolean vmCardIdInputLengthInt0 = false;

        // Listeners depend only on the view model, so they are rebuilt only when bit 2 or bit 3 is
        // set. With a null view model every listener local stays null, and the views end up with
        // their listeners removed.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm::onCardIdChanged
                    vmOnCardIdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmOnCardIdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmOnCardIdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mVmOnCardIdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                    // read vm::onClearCardPinClick
                    vmOnClearCardPinClickAndroidViewViewOnClickListener = (((mVmOnClearCardPinClickAndroidViewViewOnClickListener == null) ? (mVmOnClearCardPinClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClearCardPinClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onCardPinChanged
                    vmOnCardPinChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmOnCardPinChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmOnCardPinChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mVmOnCardPinChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                    // read vm::onFrapClick
                    vmOnFrapClickAndroidViewViewOnClickListener = (((mVmOnFrapClickAndroidViewViewOnClickListener == null) ? (mVmOnFrapClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnFrapClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onClearCardIdClick
                    vmOnClearCardIdClickAndroidViewViewOnClickListener = (((mVmOnClearCardIdClickAndroidViewViewOnClickListener == null) ? (mVmOnClearCardIdClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnClearCardIdClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onCardIdFocusChanged
                    vmOnCardIdFocusChangedAndroidViewViewOnFocusChangeListener = (((mVmOnCardIdFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mVmOnCardIdFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mVmOnCardIdFocusChangedAndroidViewViewOnFocusChangeListener).setValue(vm));
                    // read vm::onCardPinFocusChanged
                    vmOnCardPinFocusChangedAndroidViewViewOnFocusChangeListener = (((mVmOnCardPinFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mVmOnCardPinFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1()) : mVmOnCardPinFocusChangedAndroidViewViewOnFocusChangeListener).setValue(vm));
                }
        }
        // 0xd covers the PIN LiveData, the view model and the full-refresh bit.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.cardPinInput
                    vmCardPinInput = vm.getCardPinInput();
                }
                // Registers the current PIN LiveData in slot 0 and replaces any earlier
                // registration. A null value, meaning no view model, just drops the old
                // registration; otherwise later changes keep flowing to onFieldChange.
                updateLiveDataRegistration(0, vmCardPinInput);


                if (vmCardPinInput != null) {
                    // read vm.cardPinInput.getValue()
                    vmCardPinInputGetValue = vmCardPinInput.getValue();
                }


                // read vm.cardPinInput.getValue().length()
                vmCardPinInputLength = ((vmCardPinInputGetValue) != null) ? (vmCardPinInputGetValue.length()) : (0);

                // read vm.cardPinInput.getValue().length() > (int)0
                vmCardPinInputLengthInt0 = (vmCardPinInputLength) > (((int) 0));
        if((dirtyFlags & 0xdL) != 0) {
            if(vmCardPinInputLengthInt0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
                // A null value counts as length 0, which hides the clear button. For example, PIN
                // "1234" gives length 4 and VISIBLE, while null or "" gives GONE.
                if(vmCardPinInputLengthInt0) {
                        vmCardPinInputLengthInt0ViewVISIBLEViewGONE = View.VISIBLE;
                    }
                else {
                        vmCardPinInputLengthInt0ViewVISIBLEViewGONE = View.GONE;
                    }
            }
        // 0xe covers the card id LiveData, the view model and the full-refresh bit, mirroring the
        // PIN block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.cardIdInput
                    vmCardIdInput = vm.getCardIdInput();
                }
                // Slot 1 holds the card id LiveData, and the same register-or-drop rule applies.
                updateLiveDataRegistration(1, vmCardIdInput);


                if (vmCardIdInput != null) {
                    // read vm.cardIdInput.getValue()
                    vmCardIdInputGetValue = vmCardIdInput.getValue();
                }


                // read vm.cardIdInput.getValue().length()
                vmCardIdInputLength = ((vmCardIdInputGetValue) != null) ? (vmCardIdInputGetValue.length()) : (0);

                // read vm.cardIdInput.getValue().length() > (int)0
                vmCardIdInputLengthInt0 = (vmCardIdInputLength) > (((int) 0));
        if((dirtyFlags & 0xeL) != 0) {
            if(vmCardIdInputLengthInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // Example: card id "60" has length 2, so its clear button becomes VISIBLE; an
                // empty or unset value leaves it GONE.
                if(vmCardIdInputLengthInt0) {
                        vmCardIdInputLengthInt0ViewVISIBLEViewGONE = View.VISIBLE;
                    }
                else {
                        vmCardIdInputLengthInt0ViewVISIBLEViewGONE = View.GONE;
                    }
            }
        // Listeners are assigned only under the view model or full-refresh bits. A LiveData update
        // alone sets only bit 0 or bit 1, so it never re-attaches the watchers or listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cardId.setOnFocusChangeListener(vmOnCardIdFocusChangedAndroidViewViewOnFocusChangeListener);
            // Only the on-change callback is supplied; the before and after callbacks and the
            // inverse listener are null. Field text is therefore not written back into the
            // LiveData here, and the view model learns of typing only through its change handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)vmOnCardIdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.clearCardId.setOnClickListener(vmOnClearCardIdClickAndroidViewViewOnClickListener);
            this.clearCardPin.setOnClickListener(vmOnClearCardPinClickAndroidViewViewOnClickListener);
            this.frap.setOnClickListener(vmOnFrapClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnFocusChangeListener(vmOnCardPinFocusChangedAndroidViewViewOnFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)vmOnCardPinChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // The card id text and its clear button visibility are pushed together, both from the
        // value read in the 0xe block above.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardId, vmCardIdInputGetValue);
            this.clearCardId.setVisibility(vmCardIdInputLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.clearCardPin.setVisibility(vmCardPinInputLengthInt0ViewVISIBLEViewGONE);
            // The PIN text is written after its clear button's visibility, and both come from the
            // same read of the LiveData value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCardPinInputGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Target of the forwarded call; it is replaced on each pass that rebinds listeners.
         */
        private com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value;
        public OnFocusChangeListenerImpl setValue(com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings give the view a null listener
            // instead of a stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards the view and its new focus state to the card id focus handler.
            value.onCardIdFocusChanged(arg0, arg1); 
        }
    }
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value;
        public OnFocusChangeListenerImpl1 setValue(com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Same forwarding, but to the PIN focus handler.
            value.onCardPinFocusChanged(arg0, arg1); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value;
        public OnClickListenerImpl setValue(com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Monitoring hooks bracket the forwarded click: entry is recorded with the clicked
            // view, and exit after the view model's handler returns.
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);
            value.onClearCardPinClick(arg0); 
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value;
        public OnClickListenerImpl1 setValue(com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);
            // Forwards clicks on the floating action view to onFrapClick, inside the same
            // monitoring hooks.
            value.onFrapClick(arg0); 
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value;
        public OnClickListenerImpl2 setValue(com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);
            value.onClearCardIdClick(arg0); 
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value;
        public OnTextChangedImpl setValue(com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text change arguments (text, start, before, count) straight through to
            // the card id handler.
            value.onCardIdChanged(arg0, arg1, arg2, arg3); 
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value;
        public OnTextChangedImpl1 setValue(com.jaldara.cn.ui.pay.AddPhysicalGiftCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Same pass-through, but to the PIN handler.
            value.onCardPinChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /*flag mapping
        flag 0 (0x1L): vm.cardPinInput
        flag 1 (0x2L): vm.cardIdInput
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.cardIdInput.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.cardIdInput.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.cardPinInput.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.cardPinInput.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
