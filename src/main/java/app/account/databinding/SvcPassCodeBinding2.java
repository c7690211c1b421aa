/*
 * Binds a passcode keypad to an SvcPassCodeViewModel. executeBindings observes the view model's
 * passCodeInput field and enables titleText, which carries the confirm action, only when the input
 * is exactly six characters long. Fourteen ClickListener objects, each created with its own source
 * id, route taps back into onItemClick. It maps the id to appendDigit, deleteLastDigit, onConfirm,
 * onBackPressed or onBack on whichever view model is set at tap time. Dirty bits 0x1, 0x2 and 0x4
 * mark an input change, a new view model and a full invalidate; listeners are attached only on the
 * 0x4 pass.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeViewModel;

import app.di.BR;
import app.listener2.ClickListener;

public class SvcPassCodeBinding2 extends SvcPassCodeBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. Each value is the view's slot in the
     * bindings array and must stay below the 23 slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_header, 15);
        sViewsWithIds.put(R.id.text_title, 16);
        sViewsWithIds.put(R.id.linear_pins, 17);
        sViewsWithIds.put(R.id.text_info, 18);
        sViewsWithIds.put(R.id.linear_error, 19);
        sViewsWithIds.put(R.id.text_error, 20);
        sViewsWithIds.put(R.id.linear_keyboard, 21);
        sViewsWithIds.put(R.id.forget_password_view, 22);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root LinearLayout taken from slot 0 rather than passed to the superclass constructor.
     */
    @NonNull
    public final LinearLayout mRoot;
    /**
     * Each listener is fixed for the binding's life and identified only by the source id given to
     * its ClickListener; onItemClick decodes that id.
     */
    @Nullable
    public final View.OnClickListener mHintListener;
    @Nullable
    public final View.OnClickListener mDigit0Listener;
    @Nullable
    public final View.OnClickListener mDigit8Listener;
    @Nullable
    public final View.OnClickListener mDigit6Listener;
    @Nullable
    public final View.OnClickListener mDigit4Listener;
    @Nullable
    public final View.OnClickListener mClearListener;
    @Nullable
    public final View.OnClickListener mDigit1Listener;
    @Nullable
    public final View.OnClickListener mBackspaceListener;
    @Nullable
    public final View.OnClickListener mDigit9Listener;
    @Nullable
    public final View.OnClickListener mConfirmListener;
    @Nullable
    public final View.OnClickListener mDigit7Listener;
    @Nullable
    public final View.OnClickListener mDigit5Listener;
    @Nullable
    public final View.OnClickListener mDigit3Listener;
    @Nullable
    public final View.OnClickListener mDigit2Listener;

    public SvcPassCodeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public SvcPassCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field (slot 0, passCodeInput). Slots 1 to 14 are the keypad and action
        // views with click bindings, and slots 15 to 22 are the id-only views from sViewsWithIds.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (IconicsTextView) bindings[13]
            , (IconicsTextView) bindings[4]
            , (IconicsTextView) bindings[5]
            , (IconicsTextView) bindings[6]
            , (IconicsTextView) bindings[7]
            , (IconicsTextView) bindings[8]
            , (IconicsTextView) bindings[9]
            , (IconicsTextView) bindings[10]
            , (IconicsTextView) bindings[11]
            , (IconicsTextView) bindings[12]
            , (IconicsTextView) bindings[14]
            , (LinearLayout) bindings[19]
            , (ConstraintLayout) bindings[15]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            );
        // Clears the mapping tags on every bound view; setRootTag then tags the root with this
        // binding.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.numberKey0.setTag(null);
        this.numberKey1.setTag(null);
        this.numberKey2.setTag(null);
        this.numberKey3.setTag(null);
        this.numberKey4.setTag(null);
        this.numberKey5.setTag(null);
        this.numberKey6.setTag(null);
        this.numberKey7.setTag(null);
        this.numberKey8.setTag(null);
        this.numberKey9.setTag(null);
        this.deleteKey.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mHintListener = new ClickListener(this, 1);
        // Source ids are 1 for hint, 2 for confirm, 3 for clear and 14 for backspace. Digits 1 to
        // 9 use the digit plus 3, and 0 uses 13; onItemClick must keep the same numbering.
        mDigit0Listener = new ClickListener(this, 13);
        mDigit8Listener = new ClickListener(this, 11);
        mDigit6Listener = new ClickListener(this, 9);
        mDigit4Listener = new ClickListener(this, 7);
        mClearListener = new ClickListener(this, 3);
        mDigit1Listener = new ClickListener(this, 4);
        mBackspaceListener = new ClickListener(this, 14);
        mDigit9Listener = new ClickListener(this, 12);
        mConfirmListener = new ClickListener(this, 2);
        mDigit7Listener = new ClickListener(this, 10);
        mDigit5Listener = new ClickListener(this, 8);
        mDigit3Listener = new ClickListener(this, 6);
        mDigit2Listener = new ClickListener(this, 5);
        // The listeners must exist before this call, because the full bind it schedules attaches
        // them.
        invalidateAll();
    }

    /**
     * Only the viewModel id is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SvcPassCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2, which is inside the 0x7 mask, so the next pass re-reads and re-registers
     * passCodeInput from the new view model. Click handlers need no rebind because they read the
     * field at tap time.
     */
    @Override
    public void setViewModel(@Nullable SvcPassCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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

    /**
     * Overwrites the flags with 0x4. Only this bit attaches the click listeners, so it must run at
     * least once, as the constructor ensures.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is passCodeInput; other slots are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePasscodeText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all) sets 0x1 and returns true; other field ids are ignored.
     */
    public final boolean onChangePasscodeText(androidx.databinding.ObservableField<String> passcodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so updates that arrive during the pass are kept
     * for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> passcodeTextGet = null;
        String passcodeTextGetValue = null;
        SvcPassCodeViewModel viewModel = this.viewModel;
        boolean passcodeComplete = false;

        // Any of the three bits re-reads the input: a new value (0x1), a new view model (0x2) or a
        // full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passCodeInput
                    passcodeTextGet = viewModel.getPassCodeInput();
                }
            // Observes the current field at slot 0 in place of any field from a previous view
            // model; null is passed when no view model is set.
            updateRegistration(0, passcodeTextGet);

                if (passcodeTextGet != null) {
                    // read viewModel.passCodeInput value
                    passcodeTextGetValue = passcodeTextGet.get();
                }

                // the confirm key is enabled once six digits are entered
                passcodeComplete = (passcodeTextGetValue != null ? passcodeTextGetValue.length() : 0) == 6;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or a null value the length counts as 0, so titleText stays
            // disabled. For example, "12345" gives 5 and stays disabled, "123456" gives 6 and is
            // enabled, and a seventh character disables it again.
            this.titleText.setEnabled(passcodeComplete);
        }
        // The listeners are final and never change, so they are attached only on the
        // full-invalidate bit.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mConfirmListener);
            this.subtitleText.setOnClickListener(mClearListener);
            this.hintText.setOnClickListener(mHintListener);
            this.numberKey0.setOnClickListener(mDigit0Listener);
            this.numberKey1.setOnClickListener(mDigit1Listener);
            this.numberKey2.setOnClickListener(mDigit2Listener);
            this.numberKey3.setOnClickListener(mDigit3Listener);
            this.numberKey4.setOnClickListener(mDigit4Listener);
            this.numberKey5.setOnClickListener(mDigit5Listener);
            this.numberKey6.setOnClickListener(mDigit6Listener);
            this.numberKey7.setOnClickListener(mDigit7Listener);
            this.numberKey8.setOnClickListener(mDigit8Listener);
            this.numberKey9.setOnClickListener(mDigit9Listener);
            this.deleteKey.setOnClickListener(mBackspaceListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Each branch reads this.viewModel at tap time and ignores the tap when it is null. For
        // example, numberKey7 carries source id 10, which calls appendDigit("7"). Ids outside 1 to
        // 14 match no case and have no effect.
        switch(sourceId) {
            case 13: {
                SvcPassCodeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit("0");
                }
                break;
            }
            case 10: {
                boolean viewModelJavaLangObjectNull = false;
                SvcPassCodeViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit("7");
                }
                break;
            }
            // Id 14 comes from deleteKey and removes the last digit.
            case 14: {
                boolean viewModelJavaLangObjectNull = false;
                SvcPassCodeViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteLastDigit();
                }
                break;
            }
            // Id 3 comes from subtitleText and calls onBackPressed.
            case 3: {
                SvcPassCodeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            // Id 2 comes from titleText, which is enabled only once the input reaches six
            // characters, and calls onConfirm.
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                SvcPassCodeViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirm();
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                SvcPassCodeViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit("2");
                }
                break;
            }
            case 12: {
                boolean viewModelJavaLangObjectNull = false;
                SvcPassCodeViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit("9");
                }
                break;
            }
            case 9: {
                SvcPassCodeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit("6");
                }
                break;
            }
            case 6: {
                SvcPassCodeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit("3");
                }
                break;
            }
            // Id 1 comes from hintText and calls onBack, which is separate from the onBackPressed
            // call made for id 3.
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                SvcPassCodeViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBack();
                }
                break;
            }
            case 8: {
                boolean viewModelJavaLangObjectNull = false;
                SvcPassCodeViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit("5");
                }
                break;
            }
            case 7: {
                SvcPassCodeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit("4");
                }
                break;
            }
            case 11: {
                SvcPassCodeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit("8");
                }
                break;
            }
            case 4: {
                SvcPassCodeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit("1");
                }
                break;
            }
        }
    }
}
