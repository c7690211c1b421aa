/*
 * Image span that, for alignment 4, centers its drawable in the line and stretches the line
 * metrics to fit it. Other alignments fall back to the standard image span. getSize sets the
 * metrics and the advance width, then draw paints the drawable shifted to the vertical center.
 */
package o.x.a.p0.c.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class CenteredImageSpan(drawable: Drawable, alignment: Int) : ImageSpan(drawable, alignment) {
    /**
     * Weak cache of the drawable, filled on the first read of cachedDrawable and refilled if it
     * has been collected.
     */
    var drawableRef: WeakReference<Drawable?>? = null
    val cachedDrawable: Drawable?
        get() {
            var drawable = drawableRef?.get()
            if (drawable == null) {
                drawable = this.drawable
                drawableRef = WeakReference(drawable)
            }
            return drawable
        }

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
        // alignment 4 centers the drawable vertically within the line
        if (mVerticalAlignment == 4 && drawable != null) {
            // Example: top 0, bottom 40, drawable height 20 gives imageTop = 20 - 10 = 10, so the
            // image sits 10px below the line top.
            val imageTop = top + (bottom - top) / 2.0f - drawable.bounds.height() / 2.0f
            canvas.save()
            canvas.translate(x, imageTop)
            drawable.draw(canvas)
            canvas.restore()
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return if (mVerticalAlignment != 4) {
            super.getSize(paint, text, start, end, fm)
        } else {
            // Without a drawable, the standard measurement is used.
            val drawable = cachedDrawable ?: return super.getSize(paint, text, start, end, fm)
            val rect = drawable.bounds
            if (fm != null) {
                // re-center the line metrics around the middle of ascent and descent
                val fontMetrics = paint.fontMetrics
                val fontTop = fontMetrics.top
                val fontAscent = fontMetrics.ascent
                val fontDescent = fontMetrics.descent
                val fontBottom = fontMetrics.bottom
                // Midpoint of ascent and descent: for example, ascent -20 and descent 5 give 5 -
                // 12.5 = -7.5.
                val lineCenter = fontDescent - (fontDescent - fontAscent) / 2.0f
                val halfImageHeight = rect.height() / 2.0f
                // With a 20px image, ascent becomes -17 and descent becomes 2, truncated from
                // -17.5 and 2.5. Top and bottom keep the font's extra gap beyond ascent and
                // descent.
                fm.ascent = (lineCenter - halfImageHeight).toInt()
                fm.top = (lineCenter - halfImageHeight + (fontTop - fontAscent)).toInt()
                fm.descent = (lineCenter + halfImageHeight).toInt()
                fm.bottom = (lineCenter + halfImageHeight + (fontBottom - fontDescent)).toInt()
            }
            // The drawable's right bound is used as the advance width, which equals its width when
            // its left bound is zero.
            rect.right
        }
    }
}
