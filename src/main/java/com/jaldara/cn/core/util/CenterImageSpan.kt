/*
 * An ImageSpan that centres its drawable vertically on the line's ascent-to-descent span around
 * the baseline.
 */
package com.jaldara.cn.core.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(canvas: Canvas, text: CharSequence?
            , start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val b = drawable
        val fm = paint.fontMetricsInt
        // Example: y 100, ascent -40 and descent 10 give a midpoint of 85, and a bounds.bottom of
        // 20 moves the image to 75, with integer division.
        val transY = (y + fm.descent + y + fm.ascent) / 2 -  b.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
