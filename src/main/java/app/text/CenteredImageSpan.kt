/*
 * Image span that draws its drawable centered vertically within the line rather than sitting on
 * the baseline.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

internal class CenteredImageSpan constructor(drawable: Drawable) : ImageSpan(drawable) {
    // Draws the drawable vertically centered between top and bottom of the line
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
        // Treats bounds.bottom as the drawable height. For example, top 0, bottom 60 and height 40
        // give an offset of 10, and integer division rounds odd gaps down.
        val verticalCenter = top + (bottom - top - drawable.bounds.bottom) / 2
        canvas.run {
            save()
            translate(x, verticalCenter.toFloat())
            drawable.draw(canvas)
            restore()
        }
    }
}
