/*
 * Wraps the library `SwitchButton` around a context built by `createSwitchButtonContext`.
 * `onMeasure` sets a fixed size when the parent only caps the width, such as with wrap_content.
 */
package com.jaldara.cn.baseui.button

import android.content.Context
import android.util.AttributeSet
import app.ui.theme.createSwitchButtonContext
import com.kyleduo.switchbutton.SwitchButton

class SbuxSwitchButton: SwitchButton {

    constructor(context: Context, attrs: AttributeSet?): super(createSwitchButtonContext(context), attrs)

    private fun dpToPx(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only when the width mode is AT_MOST are both dimensions forced to exactly 51x31dp; any
        // other mode passes the parent's specs through unchanged.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(dpToPx(51), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(dpToPx(31), MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
