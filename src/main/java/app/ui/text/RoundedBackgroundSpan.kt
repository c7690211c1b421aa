/*
 * Replaces a run of text with the same text drawn over a filled, rounded rectangle of a chosen
 * height. getSize measures the text and adds padding on both sides, storing the result that draw
 * then uses as the rectangle's width, so draw depends on getSize having run first for the span.
 */
package app.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val padding: Int,
    private val height: Int
) : ReplacementSpan() {
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val mWidth = paint.measureText(text, start, end)
        width = (padding * 2 + mWidth).toInt()
        return width
    }

    // Last width measured in getSize, reused as the background's width in draw.
    private var width = 0

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int,
        bottom: Int, paint: Paint
    ) {
        paint.color = backgroundColor
        paint.isAntiAlias = true
        // A height of 40 over text 30 tall gives dHeight 10: the rectangle grows 10 above the
        // ascent, and the baseline rises 5 so the text sits centered.
        val innerHeight = paint.descent() - paint.ascent()
        // Extra height above the text so the background reaches the requested height.
        val dHeight = height - innerHeight
        canvas.drawRoundRect(
            RectF(
                x,
                y + paint.ascent() - dHeight,
                x + width,
                y + paint.descent()
            ), padding.toFloat(), padding.toFloat(), paint
        )
        paint.color = textColor
        canvas.drawText(
            text!!,
            start,
            end,
            x + padding,
            y - dHeight / 2f,
            paint
        )
    }
}
