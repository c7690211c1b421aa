/*
 * A Button whose default style comes from the theme attribute sbResizableButtonStyle, applied when
 * inflated from XML.
 */
package com.jaldara.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.jaldara.uikit.R;

public class SBResizableButton extends Button {
    public SBResizableButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.sbResizableButtonStyle);
    }
}
