/*
 * Shrinks the font so the whole text fits on one line inside the content width. It recalculates
 * whenever the view size or the text changes. It measures with a private `Paint` copy, starting at
 * 17sp and stepping down 1px until the text fits or reaches 1px.
 */
package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.ui.text.spToPx

class AutoScaleTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
    /**
     * A copy is used so trial sizes never touch the `Paint` used for drawing.
     */
    private val paint: Paint = Paint(getPaint())

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitText(text, w)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        fitText(text, width)
    }

    private fun fitText(text: CharSequence?, width: Int) {
        // Width is 0 before the first layout; `onSizeChanged` runs the fit again once a real size
        // exists.
        if (text.isNullOrBlank() || width == 0) {
            return
        }
        val targetWidth = width - paddingLeft - paddingRight
        // Always restarts at 17sp, so shorter text can grow back. For example, if 17sp is 51px and
        // the text fits only from 44px down, the loop runs 7 times and applies 44px.
        var textSize = 17f.spToPx()
        paint.textSize = textSize
        while (textSize > 1f && paint.measureText(text.toString()) > targetWidth) {
            textSize -= 1
            paint.textSize = textSize
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

}
