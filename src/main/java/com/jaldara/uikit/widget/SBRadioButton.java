package com.jaldara.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jaldara.uikit.R;

/**
 * A toggle button which behaves like a radio button.
 */
public class SBRadioButton extends SBToggleButton {

    public SBRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.sbRadioButtonStyle);
    }

    public SBRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*
     * We do not allow users to "Toggle off" a RadioButton. When a user clicks on a checked
     * RadioButton, the button remains checked.
     */
    @Override
    public void toggle() {
        // Only an unchecked button may change state. Clicking a checked one leaves it checked, so
        // the only way to uncheck is setChecked.
        if (!isChecked()) {
            super.toggle();
        }
    }
}
