/*
 * Binds a two-field form to its view model: the two text fields mirror the model's card number and
 * card pin LiveData, two icons show only while their field has text and call the model's clear
 * methods when tapped, and focus and text-change events flow back to the model. setViewModel and
 * the two LiveData observers set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits and, per bit group, reattaches listeners, re-registers observers
 * and pushes text and visibility to the views. Six small listener classes each hold the current
 * model and forward one kind of event to it, and one instance of each is reused across rebinds.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel;
import app.di.BR;

public class AddPhysicalGiftCardBindingImpl extends AddPhysicalGiftCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 5 to 17; slots 0 to 4 are missing here because those
        // views are found by their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.cl_reminder, 6);
        sViewsWithIds.put(R.id.iv_info, 7);
        sViewsWithIds.put(R.id.tv_reminder, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.card, 10);
        sViewsWithIds.put(R.id.tv_giftcard, 11);
        sViewsWithIds.put(R.id.space, 12);
        sViewsWithIds.put(R.id.form_gift_card_number, 13);
        sViewsWithIds.put(R.id.form_security_code, 14);
        sViewsWithIds.put(R.id.toggle_agree, 15);
        sViewsWithIds.put(R.id.textInfo, 16);
        sViewsWithIds.put(R.id.frap, 17);
    }
    // views
    @NonNull
    public final android.widget.EditText codeField;
    // listeners
    public app.giftcard.databinding.AddPhysicalGiftCardBindingImpl.InfoClickListener infoClickListener;
    /**
     * Listener holders are created lazily in executeBindings the first time a non-null model is
     * bound, then reused, with setValue swapping the model they forward to.
     */
    public app.giftcard.databinding.AddPhysicalGiftCardBindingImpl.CodeFocusListener codeFocusListener;
    public app.giftcard.databinding.AddPhysicalGiftCardBindingImpl.NumberFocusListener numberFocusListener;
    public app.giftcard.databinding.AddPhysicalGiftCardBindingImpl.ArrowClickListener arrowClickListener;
    public app.giftcard.databinding.AddPhysicalGiftCardBindingImpl.CodeTextWatcher codeTextWatcher;
    public app.giftcard.databinding.AddPhysicalGiftCardBindingImpl.NumberTextWatcher numberTextWatcher;

    public AddPhysicalGiftCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 18 slots (indices 0 to 17),
        // using sViewsWithIds for views found by id; the second constructor then takes that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public AddPhysicalGiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two LiveData registrations (ids 0 and 1) in
        // executeBindings; each slot is cast to the type of the superclass parameter at that
        // position, so reordering either list breaks a cast or puts a view in the wrong field.
        super(bindingComponent, root, 2
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[2]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[4]
            , (com.jaldara.uikit.widget.SBTextInputLayout) bindings[13]
            , (com.jaldara.uikit.widget.SBTextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slots 0 to 4 are the tagged views, namely reminderLayout (0), numberField (1), helpIcon
        // (2), codeField (3) and infoIcon (4); clearing their binding tags leaves them with no tag
        // once mapping is done.
        this.numberField.setTag(null);
        this.helpIcon.setTag(null);
        this.infoIcon.setTag(null);
        // Slot 3 is held only by this subclass, because the base class has no field for the second
        // edit text.
        this.codeField = (android.widget.EditText) bindings[3];
        this.codeField.setTag(null);
        this.reminderLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field initializer has already run by now, so this replaces the all-ones initial
        // flags with the full-refresh bit 0x8 and schedules the first executeBindings; every view
        // gets its first value even before a model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognized: a wrong type for that id throws ClassCastException from
        // the cast, and any other id returns false so the caller can tell this layout lacks that
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel ViewModel) {
        // The field is written before bit 0x4 is set, so the rebind that bit triggers always sees
        // the new model; 0x4 makes executeBindings rebuild the listeners and re-read both
        // LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration ids used in executeBindings, 0 for the pin
        // LiveData and 1 for the card number LiveData; any other id is ignored and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardPinInput, int fieldId) {
        // Only a change of the whole LiveData value (BR._all) marks the pin dirty.
        // Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onCodeChanged, but sets 0x2, which falls only in mask 0xe, so only the number
     * text and the help icon are refreshed.
     */
    public final boolean onNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumberInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is in every mask executeBindings tests (0xf, 0xc,
                // 0xd, 0xe), so on its own it forces a full refresh and finer bits would add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty bits: 0x1 card pin, 0x2 card number, 0x4 view model, 0x8 all
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while bindings run sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddPhysicalGiftCardViewModel viewModel = this.viewModel;
        // 0 equals View.VISIBLE; only an empty or null card number turns it to GONE below.
        int helpIconVisibility = 0;
        ArrowClickListener viewModelClearCardPin;
        NumberFocusListener viewModelOnCardNumberFocusChanged;
        NumberTextWatcher viewModelOnCardNumberTextChanged;
        CodeFocusListener viewModelOnCardPinFocusChanged;
        CodeTextWatcher viewModelOnCardPinTextChanged;
        InfoClickListener viewModelClearCardNumber;
        java.lang.String viewModelCardPinInputGetValue;
        int infoIconVisibility;
        java.lang.String viewModelCardNumberInputGetValue;

        if ((dirtyFlags & 0xfL) != 0) {
            // Listeners are rebuilt only for a new model or a full refresh (0xc = 0x4 | 0x8); with
            // no model all six stay null, and the later 0xc block then detaches the old ones from
            // the views.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                ArrowClickListener arrowClickListener = this.arrowClickListener;
                if (arrowClickListener == null) {
                    arrowClickListener = new ArrowClickListener();
                    this.arrowClickListener = arrowClickListener;
                }
                // Given a non-null model, setValue returns the same reused holder, now pointing at
                // that model.
                viewModelClearCardPin = arrowClickListener.setValue(viewModel);
                NumberFocusListener numberFocusListener = this.numberFocusListener;
                if (numberFocusListener == null) {
                    numberFocusListener = new NumberFocusListener();
                    this.numberFocusListener = numberFocusListener;
                }
                viewModelOnCardNumberFocusChanged = numberFocusListener.setValue(viewModel);
                NumberTextWatcher numberTextWatcher = this.numberTextWatcher;
                if (numberTextWatcher == null) {
                    numberTextWatcher = new NumberTextWatcher();
                    this.numberTextWatcher = numberTextWatcher;
                }
                viewModelOnCardNumberTextChanged = numberTextWatcher.setValue(viewModel);
                CodeFocusListener codeFocusListener = this.codeFocusListener;
                if (codeFocusListener == null) {
                    codeFocusListener = new CodeFocusListener();
                    this.codeFocusListener = codeFocusListener;
                }
                viewModelOnCardPinFocusChanged = codeFocusListener.setValue(viewModel);
                CodeTextWatcher codeTextWatcher = this.codeTextWatcher;
                if (codeTextWatcher == null) {
                    codeTextWatcher = new CodeTextWatcher();
                    this.codeTextWatcher = codeTextWatcher;
                }
                viewModelOnCardPinTextChanged = codeTextWatcher.setValue(viewModel);
                InfoClickListener infoClickListener = this.infoClickListener;
                if (infoClickListener == null) {
                    infoClickListener = new InfoClickListener();
                    this.infoClickListener = infoClickListener;
                }
                viewModelClearCardNumber = infoClickListener.setValue(viewModel);
            } else {
                viewModelClearCardPin = null;
                viewModelClearCardNumber = null;
                viewModelOnCardPinFocusChanged = null;
                viewModelOnCardPinTextChanged = null;
                viewModelOnCardNumberTextChanged = null;
                viewModelOnCardNumberFocusChanged = null;
            }
            // Mask 0xd = 0x1 | 0x4 | 0x8: the pin is re-read when its LiveData fires, when the
            // model changes or on a full refresh. For example, after only onNumberChanged the
            // flags are 0x2, so this is 0 and the pin field is left alone.
            long cardPinDirtyFlags = dirtyFlags & 0xdL;
            int cardNumberNotEmpty = 1;
            if (cardPinDirtyFlags != 0) {
                LiveData<java.lang.String> viewModelCardPinInput;
                if (viewModel != null) {
                    viewModelCardPinInput = viewModel.getCardPinInput();
                } else {
                    viewModelCardPinInput = null;
                }
                // Registering under id 0 moves the observer to the current LiveData, or drops it
                // when null, so a replaced model's pin no longer triggers rebinds; onFieldChange
                // maps id 0 back to onCodeChanged.
                updateLiveDataRegistration(0, viewModelCardPinInput);
                if (viewModelCardPinInput != null) {
                    viewModelCardPinInputGetValue = viewModelCardPinInput.getValue();
                } else {
                    viewModelCardPinInputGetValue = null;
                }
                int cardPinNotEmpty;
                // A null pin counts as length 0. For example, "" gives GONE for the info icon
                // and "12" gives VISIBLE.
                if ((viewModelCardPinInputGetValue != null ? viewModelCardPinInputGetValue.length() : 0) > 0) {
                    cardPinNotEmpty = 1;
                } else {
                    cardPinNotEmpty = 0;
                }
                if (cardPinDirtyFlags != 0) {
                    dirtyFlags |= cardPinNotEmpty != 0 ? 0x80L : 0x40L;
                }
                infoIconVisibility = cardPinNotEmpty != 0 ? View.VISIBLE : View.GONE;
            } else {
                // Never reaches the view: in this case the final 0xd check also fails.
                infoIconVisibility = View.VISIBLE;
                viewModelCardPinInputGetValue = null;
            }
            // Mask 0xe = 0x2 | 0x4 | 0x8, the card-number counterpart of 0xd.
            long cardNumberDirtyFlags = dirtyFlags & 0xeL;
            if (cardNumberDirtyFlags != 0) {
                LiveData<java.lang.String> viewModelCardNumberInput;
                if (viewModel != null) {
                    viewModelCardNumberInput = viewModel.getCardNumberInput();
                } else {
                    viewModelCardNumberInput = null;
                }
                // Same as the pin registration, but under id 1, which onFieldChange routes to
                // onNumberChanged.
                updateLiveDataRegistration(1, viewModelCardNumberInput);
                if (viewModelCardNumberInput != null) {
                    viewModelCardNumberInputGetValue = viewModelCardNumberInput.getValue();
                } else {
                    viewModelCardNumberInputGetValue = null;
                }
                // Null and "" both hide the help icon: each counts as length 0, so visibility
                // becomes GONE.
                if ((viewModelCardNumberInputGetValue != null ? viewModelCardNumberInputGetValue.length() : 0) <= 0) {
                    cardNumberNotEmpty = 0;
                }
                if (cardNumberDirtyFlags != 0) {
                    dirtyFlags |= cardNumberNotEmpty != 0 ? 0x20L : 0x10L;
                }
                if (cardNumberNotEmpty == 0) {
                    helpIconVisibility = View.GONE;
                }
            } else {
                viewModelCardNumberInputGetValue = null;
            }
        } else {
            // Only reached when none of the bits 0x1 to 0x8 is set; then none of the view updates
            // below run, so these defaults are never applied.
            infoIconVisibility = View.VISIBLE;
            viewModelCardNumberInputGetValue = null;
            viewModelClearCardPin = null;
            viewModelCardPinInputGetValue = null;
            viewModelClearCardNumber = null;
            viewModelOnCardPinFocusChanged = null;
            viewModelOnCardPinTextChanged = null;
            viewModelOnCardNumberTextChanged = null;
            viewModelOnCardNumberFocusChanged = null;
        }
        // A null listener replaces the previous one, detaching it. setTextWatcher gets only the
        // on-text-changed callback; the before and after callbacks are null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.numberField.setOnFocusChangeListener(viewModelOnCardNumberFocusChanged);
            TextViewBindingAdapter.setTextWatcher(this.numberField, null, viewModelOnCardNumberTextChanged, null, null);
            this.helpIcon.setOnClickListener(viewModelClearCardNumber);
            this.infoIcon.setOnClickListener(viewModelClearCardPin);
            this.codeField.setOnFocusChangeListener(viewModelOnCardPinFocusChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeField, null, viewModelOnCardPinTextChanged, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // when the model echoes back what the user typed, the field is not reset.
            TextViewBindingAdapter.setText(this.numberField, viewModelCardNumberInputGetValue);
            this.helpIcon.setVisibility(helpIconVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.infoIcon.setVisibility(infoIconVisibility);
            TextViewBindingAdapter.setText(this.codeField, viewModelCardPinInputGetValue);
        }
    }
    // Listener Stub Implementations
    public static class NumberTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        /**
         * Holds the model this watcher forwards to; each text change on the number field reaches
         * onCardNumberTextChanged with the same start, before and count values the TextWatcher
         * received.
         */
        public com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            value.onCardNumberTextChanged(s, start, before, count);
        }

        /**
         * Returns null for a null model, so the binding attaches no watcher; otherwise returns
         * this same instance, updated in place.
         */
        public app.giftcard.databinding.AddPhysicalGiftCardBindingImpl.NumberTextWatcher setValue(com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to numberField; forwards each focus gain or loss, with the view and its new focus
     * state, to onCardNumberFocusChanged.
     */
    public static class NumberFocusListener implements android.view.View.OnFocusChangeListener{
        public com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel value;
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1){
            value.onCardNumberFocusChanged(arg0, arg1);
        }
        public app.giftcard.databinding.AddPhysicalGiftCardBindingImpl.NumberFocusListener setValue(com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to codeField; forwards each focus change to onCardPinFocusChanged, and its setValue
     * follows the same null rule as the other holders.
     */
    public static class CodeFocusListener implements android.view.View.OnFocusChangeListener{
        public com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel value;
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1){
            value.onCardPinFocusChanged(arg0, arg1);
        }
        public app.giftcard.databinding.AddPhysicalGiftCardBindingImpl.CodeFocusListener setValue(com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to infoIcon, so a tap on the icon shown for a non-empty pin calls clearCardPin.
     */
    @NBSInstrumented
    public static class ArrowClickListener implements android.view.View.OnClickListener{
        public com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0){
            // Exit and tracking run only if clearCardPin returns normally; an exception from it
            // skips both calls.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            value.clearCardPin(arg0);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public app.giftcard.databinding.AddPhysicalGiftCardBindingImpl.ArrowClickListener setValue(com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to codeField; forwards each pin text change to onCardPinTextChanged with the
     * TextWatcher's start, before and count values.
     */
    public static class CodeTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        public com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            value.onCardPinTextChanged(s, start, before, count);
        }

        public app.giftcard.databinding.AddPhysicalGiftCardBindingImpl.CodeTextWatcher setValue(com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to helpIcon, so a tap on the icon shown for a non-empty card number calls
     * clearCardNumber, wrapped in the same enter, exit and tracking calls as ArrowClickListener.
     */
    @NBSInstrumented
    public static class InfoClickListener implements android.view.View.OnClickListener{
        public com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0){
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            value.clearCardNumber(arg0);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public app.giftcard.databinding.AddPhysicalGiftCardBindingImpl.InfoClickListener setValue(com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
