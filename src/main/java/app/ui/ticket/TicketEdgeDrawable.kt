/*
 * Drawable that fills its bounds in white with a straight top edge, rounded bottom corners and a
 * row of half-circle notches cut into the bottom edge, like a ticket stub. draw rebuilds the path
 * from the current bounds on every call, clips the canvas to it and fills the clip with the paint.
 */
package app.ui.ticket

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.util3.DimensionUtils

class TicketEdgeDrawable : Drawable() {

    private val  notchRadius = DimensionUtils.dpToPx(5)
    private val  cornerRadius = DimensionUtils.dpToPx(8)
    private val  notchSpacing = DimensionUtils.dpToPx(6)
    private val  paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val  path = Path()

    override fun draw(canvas: Canvas) {
        canvas.save()
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()
        buildPath(w, h)
        canvas.clipPath(path)
        // drawPaint fills the whole canvas, so the clip is what limits the fill to the ticket
        // shape.
        canvas.drawPaint(paint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(filter: ColorFilter?) {
        paint.colorFilter = filter
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    fun buildPath(w: Float, h: Float) {
        // Notches are fitted between the two bottom corners; if the dp values come out as 24px
        // corners, 15px notch radius and 18px spacing, a 300px width gives 252/48, so 5 notches.
        val count = ((w - cornerRadius * 2) / (notchSpacing + notchRadius * 2)).toInt()
        // The leftover width is split evenly into gaps; in the example (252 - 150) / 5 gives
        // 20.4px, with half a gap at each end.
        val edge = (w - cornerRadius * 2 - notchRadius * count * 2) / count
        path.reset()
        path.moveTo(0f, 0f)
        // The line ends at the left point of the corner oval so the arc joins it without a jump.
        path.rLineTo(0f, h - cornerRadius)
        path.arcTo(0f, h - cornerRadius * 2, cornerRadius * 2f, h, 180f, -90f, false)
        path.rLineTo(edge / 2, 0f)
        var x = cornerRadius + edge / 2
        repeat(count) {
            val rect = RectF(x, h - notchRadius, x + notchRadius * 2, h + notchRadius)
            // Each arc goes from the notch circle's left point over its top to its right point,
            // cutting the half-circle up into the shape.
            path.arcTo(rect, 180f, 180f)
            path.rLineTo(edge, 0f)
            x += notchRadius * 2 + edge
        }
        path.rLineTo(edge / 2, 0f)
        path.arcTo(w - cornerRadius * 2, h - cornerRadius * 2, w, h, 90f, -90f, false)
        // After the bottom-right corner the path runs up the right side, and close draws the
        // straight top edge back to the start.
        path.lineTo(w, 0f)
        path.close()
    }
}
