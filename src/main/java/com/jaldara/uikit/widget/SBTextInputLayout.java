package com.jaldara.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jaldara.uikit.R;

import app.input.mask.MaskedTextWatcher;
import app.ui.util.TextAppearanceUtils;
import app.ui.util.Resolver;

/**
 * A class which implements a customized UI for Android EditText Layout.
 */
public class SBTextInputLayout extends LabelAndErrorLayout {
    public static final String TAG = SBTextInputLayout.class.getSimpleName();

    public static final int errorIconRes = R.drawable.ic_warning_red;

    /**
     * Reference to the inner EditText
     */
    public EditText editText;

    @Nullable
    public Resolver<CharSequence> validator;

    public int editTextLayoutRes = -1;

    /**
     * Text appearance resource for the input text.
     */
    public int inputTextAppearance = -1;
    public SBToggleButton passwordToggle;

    /**
     * Numeric String format for display
     */
    @Nullable
    public String numericFormat;

    /**
     * Used for calculating format masking.
     */
    @Nullable
    public MaskedTextWatcher formatWatcher;


    public OnFocusChangeListener focusChangeListener;

    public OnClickListener passwordClickListener;

    /**
     * Public Constructor
     *
     * @param context Context (potentially ActivityContext)
     * @param attrs   AttributeSet
     */
    public SBTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.sbTextInputLayoutStyle);
    }

    /**
     * Public Constructor
     *
     * @param context      Context (potentially ActivityContext)
     * @param attrs        AttributeSet
     * @param defStyleAttr int
     */
    public SBTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    //region //[ UIKIT ] Initialization Logic

    /**
     * Reads the style attributes and sets up the password toggle and the inner EditText.
     */
    private void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        setClickable(true);

        //Find the toggle button for show password
        passwordToggle = (SBToggleButton) findViewById(R.id.edit_text_show_password_toggle);

        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.SBTextInputLayout, defStyleAttr, defStyleRes);

        /*
         * Retrieve the text appearance for the input text and the layout of the inner
         * EditText from the attribute set.
         */
        inputTextAppearance = ta.getResourceId(R.styleable.SBTextInputLayout_inputTextAppearance, -1);
        editTextLayoutRes = ta.getResourceId(R.styleable.SBTextInputLayout_sbEditTextLayout, -1);

        numericFormat = ta.getString(R.styleable.SBTextInputLayout_editTextNumericFormat);

        boolean enableShowPasswordToggle = ta.getBoolean(R.styleable.SBTextInputLayout_enableShowPassword, false);

        /* Recycle the TypedArray for current attributes */
        ta.recycle();

        if (editTextLayoutRes != -1) {
            inflateEditText(editTextLayoutRes);
        }

        if (enableShowPasswordToggle) {
            passwordToggle.setVisibility(View.VISIBLE);
            passwordToggle.setListener(new SBToggleButton.ToggleListener() {
                @Override
                public void onToggled(SBToggleButton button, boolean buttonState) {
                    // true shows the password as plain text, false masks it again.
                    applyPasswordTransformation(buttonState);
                    if(passwordClickListener!=null){
                        passwordClickListener.onClick(passwordToggle);
                    }
                }
            });
        } else {
            passwordToggle.setVisibility(GONE);
        }

        // Clicks on the first child move focus into the EditText, as performClick does for the
        // layout itself.
        getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (editText != null) {
                    editText.requestFocus();
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    //endregion


    //region // [ UIKit ] View Logic

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only when no sbEditTextLayout is set do EditText children declared in XML go into the
        // inner frame at index 0 and get styled. Otherwise they are added as plain children.
        if ((editTextLayoutRes == -1) && child instanceof EditText) {
            editText = (EditText) child;
            FrameLayout innerFrame = getInnerFrame();
            innerFrame.addView(child, 0, params);
            passAttributesToEditText();
            innerFrame.invalidate();
            innerFrame.requestLayout();
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    public void clearError() {
        super.clearError();
        // clearError and showError keep the right-hand icon in step with the error state.
        setRightDecorationDrawable(0);
    }

    public EditText getEditText() {
        if (editText == null) {
            Log.e(TAG, "getEditText is called before init...?");
        }

        return editText;
    }

    public String getEnteredText() {
        if (editText != null && editText.getText() != null) {
            if (formatWatcher != null) {
                // With a mask installed the text comes from the watcher, not straight from the
                // field.
                return formatWatcher.updateBuffer(editText.getText()).toString();
            } else {
                return editText.getText().toString();
            }
        } else {
            // Never returns null. Without an EditText or text, the result is "".
            return "";
        }
    }

    @Nullable
    public Resolver<CharSequence> getValidator() {
        return validator;
    }

    @Override
    public boolean hasText() {
        // A focused field counts as having text, so the floating label stays raised while focused
        // even when empty.
        return editText != null && (editText.isFocused() || !getEnteredText().isEmpty());
    }

    @Override
    public void setFocused(boolean isFocused) {
        super.setFocused(isFocused);

        if (isFocused) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(getEditText(), InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Losing focus runs validation. Gaining it asks for the soft keyboard.
            validate();
        }
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        setRightDecorationDrawable(errorIconRes);
    }

    /**
     * The older screens' names for showError and clearError; a subclass that overrides hideErrorView
     * keeps its error through edits (SBNewTextInputLayout).
     */
    public void showErrorView(String error) {
        showError(error);
    }

    public void hideErrorView() {
        clearError();
    }

    @Override
    public boolean performClick() {
        if (editText != null) {
            editText.requestFocus();
        }
        return super.performClick();
    }

    public void setError(@Nullable String error) {
        if (error == null) {
            clearError();
        } else {
            showError(error);
        }
    }

    /**
     * Public API for setting the format string for this formattable EditText.
     * <br>
     * Limits the input to the length of the format and sets up the masking watcher.
     */
    public void setFormatText(String format) {
        if (format != null && editText != null) {
            // Disable editing input of greater length than mask
            InputFilter.LengthFilter filter = new InputFilter.LengthFilter(format.length());
            editText.setFilters(new InputFilter[]{filter});
            editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);

            // The masking watcher is not installed in the layout editor
            if (!isInEditMode()) {
                MaskedTextWatcher watcher = new MaskedTextWatcher(format);
                // Removes the old mask watcher so repeated calls do not stack watchers on the same
                // field.
                if (formatWatcher != null) {
                    editText.removeTextChangedListener(formatWatcher);
                }

                formatWatcher = watcher;
                editText.addTextChangedListener(formatWatcher);
            }
        }
    }

    /**
     * Override the default onFocusChangeListner for the edittext inside the TextInput
     * @param l OnFocusChangeListener
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // super is not called. The listener is kept and only called from the inner EditText's
        // focus listener, after setFocused, so focus changes on this layout itself are not
        // reported through it.
        this.focusChangeListener = l;
    }

    public void setPasswordOnClickListener(OnClickListener listener){
        this.passwordClickListener = listener;
    }

    public void setValidator(@Nullable Resolver<CharSequence> validator) {
        this.validator = validator;
    }

    /**
     * Inflate Internal Text View into the Frame Layout.
     */
    public final void inflateEditText(int layoutRes) {
        if (editText != null) {
            // Only one EditText is allowed. A second source, from the layout attribute or from XML
            // children, is logged and ignored.
            Log.e(TAG, "Cannot add SBEditText layout reference, another EditText has already been assigned.  Did you forget to set mdEditTextLayout='@null'?");
        } else {
            editText = (EditText) inflateInnerContent(layoutRes);
            passAttributesToEditText();
        }
    }

    public final void passAttributesToEditText() {

        if (editText == null) {
            Log.e(TAG, "passAttributesToEditText called but no EditText is available ");
            return;
        }

        // remove the EditText background
        editText.setBackground(null);

        // Ensure proper baseline alignment to make up for any weirdness in the theme/style being applied.
        editText.setPadding(0, 0, 0, 0);

        if (inputTextAppearance != -1) {
            TextAppearanceUtils.applyFont(editText, inputTextAppearance);
        }

        // A null numericFormat leaves filters, input type and watchers unchanged.
        setFormatText(numericFormat);

        // Any edit clears the current error, so a validation error stays only until the next
        // keystroke. Every call to this method adds one more watcher.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Clean up the Error and reset "onTextChanged"
                hideErrorView();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateFloatingLabel(true);
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean z) {
                // setFocused runs first, so validation has finished before the outside listener
                // hears about the change.
                setFocused(z);
                if(focusChangeListener!=null){
                    focusChangeListener.onFocusChange(v,z);
                }
            }
        });
    }

    public final void applyPasswordTransformation(boolean isShowing) {
        EditText editText = getEditText();
        int selection = editText.getSelectionEnd();

        // Depending on the type of transformation, show password characters or not
        if (isShowing) {
            editText.setTransformationMethod(null);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
        }

        // While the transformation method is getting changed. the cursor goes to start position. Placing the cursor back to its original position
        editText.setSelection(selection);
    }

    public final void validate() {
        if (editText != null && validator != null) {
            String text = getEnteredText();
            // Empty text clears the error without calling the validator, so an empty field never
            // shows a validation error.
            if (text.isEmpty()) {
                setError(null);
            } else {
                Resolver.Result result = validator.resolve(text);
                // A null result means the text passed. A non-null one shows its label as the
                // error.
                if (result != null) {
                    setError(result.label);
                } else {
                    setError(null);
                }
            }
        }
    }

    // [ / ] -----------------------------------------------------------------------
    //endregion
}
