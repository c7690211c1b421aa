/*
 * Draws an image span centred on the text's ascent-to-descent band around the baseline, restoring
 * the canvas after the shift.
 */
package app.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

internal class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int,
                      x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val fontMetricsInt = paint.fontMetricsInt
        // Text centre minus drawable centre: baseline 100, ascent -30, descent 10 and bounds 0..50
        // give 90 - 25 = 65.
        val transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 -
                (drawable.bounds.bottom + drawable.bounds.top) / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
