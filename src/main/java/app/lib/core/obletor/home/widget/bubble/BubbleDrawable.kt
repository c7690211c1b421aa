/*
 * Draws a filled speech bubble inside rect. The body is rect shrunk on the arrow's side by the
 * arrow's width (left or right side) or height (top or bottom), with corners rounded by angle. The
 * arrow is a triangle whose base lies on that body edge and whose tip reaches the same edge of
 * rect. Settings are read once from a Builder, and each draw rebuilds one reused Path. Alpha and
 * colour filter both go to the single fill Paint.
 */
package app.lib.core.obletor.home.widget.bubble

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A speech-bubble shape: a rounded rectangle inside rect with a triangular arrow on one side.
 * The arrow sits arrowPosition pixels along its side (or in the middle when arrowCenter is set)
 * and the rectangle leaves arrowWidth/arrowHeight free on that side for it.
 */
class BubbleDrawable private constructor(builder: Builder) : Drawable() {

    private val rect: RectF = builder.rect
    private val angle = builder.angle
    private val arrowWidth = builder.arrowWidth
    private val arrowHeight = builder.arrowHeight
    private val arrowPosition = builder.arrowPosition
    private val arrowLocation = builder.arrowLocation
    private val arrowCenter = builder.arrowCenter
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = builder.color
    }

    override fun draw(canvas: Canvas) {
        path.reset()
        // The body is a copy, so shrinking it leaves rect intact for the arrow tip. Example: rect
        // x 0..200 with a 25-wide LEFT arrow gives a body from x 25 to 200, with the tip at x 0.
        val body = RectF(rect)
        when (arrowLocation) {
            ArrowLocation.LEFT -> body.left += arrowWidth
            ArrowLocation.RIGHT -> body.right -= arrowWidth
            ArrowLocation.TOP -> body.top += arrowHeight
            ArrowLocation.BOTTOM -> body.bottom -= arrowHeight
        }
        // The arrow becomes a second contour of the same path, touching the body along its edge,
        // so one drawPath fills both.
        path.addRoundRect(body, angle, angle, Path.Direction.CW)
        when (arrowLocation) {
            ArrowLocation.LEFT, ArrowLocation.RIGHT -> {
                // Centred, the arrow's top edge sits (bodyHeight - arrowHeight) / 2 below the body
                // top: a body of height 100 with arrowHeight 25 gives 37.5. Otherwise it sits
                // arrowPosition below the body top (50 by default). The tip is at half the arrow
                // height.
                val top = if (arrowCenter) (body.height() - arrowHeight) / 2 + body.top else body.top + arrowPosition
                val base = if (arrowLocation == ArrowLocation.LEFT) body.left else body.right
                val tip = if (arrowLocation == ArrowLocation.LEFT) rect.left else rect.right
                path.moveTo(base, top)
                path.lineTo(tip, top + arrowHeight / 2)
                path.lineTo(base, top + arrowHeight)
            }
            ArrowLocation.TOP, ArrowLocation.BOTTOM -> {
                // Same rule along x for top or bottom arrows: centred uses (bodyWidth -
                // arrowWidth) / 2 from the body's left, otherwise arrowPosition from it.
                val left = if (arrowCenter) (body.width() - arrowWidth) / 2 + body.left else body.left + arrowPosition
                val base = if (arrowLocation == ArrowLocation.TOP) body.top else body.bottom
                val tip = if (arrowLocation == ArrowLocation.TOP) rect.top else rect.bottom
                path.moveTo(left, base)
                path.lineTo(left + arrowWidth / 2, tip)
                path.lineTo(left + arrowWidth, base)
            }
        }
        // Closes the triangle from its second base corner back to the first.
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent whatever the colour or alpha.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    enum class ArrowLocation(val value: Int) {
        LEFT(0), RIGHT(1), TOP(2), BOTTOM(3);

        companion object {
            /** The attribute value of arrowLocation; an unknown value gives LEFT. */
            fun fromValue(value: Int): ArrowLocation = values().firstOrNull { it.value == value } ?: LEFT
        }
    }

    enum class FillType { COLOR }

    /**
     * Mutable settings that start at the Defaults values. Each setter returns the builder for
     * chaining, and build() passes it to the private constructor.
     */
    class Builder {
        var rect = RectF()
        var angle = Defaults.angle()
        var arrowWidth = Defaults.arrowWidth()
        var arrowHeight = Defaults.arrowHeight()
        var arrowPosition = Defaults.arrowPosition()
        var color = Defaults.bubbleColor()
        var arrowLocation = ArrowLocation.LEFT
        var arrowCenter = false
        var fillType = FillType.COLOR

        fun setRect(rect: RectF) = apply { this.rect = rect }
        fun setAngle(angle: Float) = apply { this.angle = angle }
        fun setArrowWidth(width: Float) = apply { this.arrowWidth = width }
        fun setArrowHeight(height: Float) = apply { this.arrowHeight = height }
        fun setArrowPosition(position: Float) = apply { this.arrowPosition = position }
        fun setColor(color: Int) = apply { this.color = color }
        fun setArrowLocation(location: ArrowLocation) = apply { this.arrowLocation = location }
        fun setArrowCenter(center: Boolean) = apply { this.arrowCenter = center }
        fun setFillType(type: FillType) = apply { this.fillType = type }
        fun build() = BubbleDrawable(this)

        /**
         * Used when a setter isn't called: a 25 by 25 arrow, corner radius 20 and arrow offset 50,
         * in the canvas's drawing units.
         */
        object Defaults {
            fun arrowWidth() = 25f
            fun arrowHeight() = 25f
            fun angle() = 20f
            fun arrowPosition() = 50f
            fun bubbleColor() = 0xFFFF0000.toInt()
        }
    }
}
