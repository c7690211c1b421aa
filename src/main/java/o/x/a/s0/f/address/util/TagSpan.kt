/*
 * Draws a span's text as a pill. getSize reserves the text width plus fixed padding, and draw
 * paints a rounded rectangle in the background color with the text in the text color on top, using
 * wider padding when large is set.
 */
package o.x.a.s0.f.address.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import app.util3.DimensionUtils

/**
 * radius is a corner radius in pixels and is used for both the x and y rounding.
 */
class TagSpan(private val backgroundColor: Int, private val textColor: Int, private val radius: Int, private val large: Boolean) : ReplacementSpan() {
    private var measuredWidth = 0
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Both colors are set on the paint that the layout passes in, so that paint still holds
        // textColor after drawing.
        paint.color = backgroundColor
        paint.isAntiAlias = true
        if(large){
            // Large pill: 9dp of padding on each side makes the rectangle 18dp wider than the
            // text, while getSize reserved 22dp, which leaves 4dp of empty space after the pill.
            val rect = RectF(
                x,
                top.toFloat(),
                x + paint.measureText(text, start, end).toInt() + DimensionUtils.dpToPx(9) * 2f,
                bottom.toFloat()
            )
            canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)

            paint.color = textColor
            // The text starts after the left padding and sits 3 pixels above the baseline.
            canvas.drawText(text!!, start, end, x + DimensionUtils.dpToPx(9), y.toFloat() - 3, paint)
        }else{
            // Small pill: 4dp on each side gives 8dp over the text width against 12dp reserved,
            // again leaving a 4dp gap.
            val rect = RectF(
                x,
                top.toFloat(),
                x + paint.measureText(text, start, end).toInt() + DimensionUtils.dpToPx(4) * 2f,
                bottom.toFloat()
            )
            canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)

            paint.color = textColor
            canvas.drawText(text!!, start, end, x + DimensionUtils.dpToPx(4), y.toFloat() - 3, paint)
        }

    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        // fmi is left untouched, so the span does not change the line height.
        measuredWidth = (if (large) {
            paint.measureText(text, start, end) + DimensionUtils.dpToPx(22)
        } else {
            paint.measureText(text, start, end) + DimensionUtils.dpToPx(12)
        }).toInt()

        return measuredWidth
    }
}
