/*
 * Rounds each of a CardView's corners with its own radius. Each of the four radius setters calls
 * onCornersChanged, which zeroes CardView's uniform radius once any corner is positive and asks
 * for a redraw. draw then clips the whole card, background included, to a rounded rectangle built
 * from the four radii. While no radius is above zero, drawing is left to CardView unchanged.
 */
package com.jaldara.cn.baseui.carousel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * A CardView whose four corners can each take their own radius. While any corner radius is set,
 * the card's own uniform radius is dropped and the content is clipped to the per-corner outline.
 */
class SbuxRadiusCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    var cardViewTopLeftRadius: Float = 0f
        set(value) {
            field = value
            onCornersChanged()
        }
    var cardViewTopRightRadius: Float = 0f
        set(value) {
            field = value
            onCornersChanged()
        }
    var cardViewBottomLeftRadius: Float = 0f
        set(value) {
            field = value
            onCornersChanged()
        }
    var cardViewBottomRightRadius: Float = 0f
        set(value) {
            field = value
            onCornersChanged()
        }

    private val clipPath = Path()
    private val bounds = RectF()

    /**
     * A corner counts only when its radius is above zero, so negative values act like zero.
     */
    private fun hasCornerRadii() = cardViewTopLeftRadius > 0 || cardViewTopRightRadius > 0 ||
            cardViewBottomLeftRadius > 0 || cardViewBottomRightRadius > 0

    private fun onCornersChanged() {
        if (hasCornerRadii()) {
            // Zeroing the uniform radius keeps CardView's own rounded background from competing
            // with the per-corner clip.
            radius = 0f
        }
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        if (!hasCornerRadii()) {
            super.draw(canvas)
            return
        }
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        // addRoundRect takes an x and a y radius per corner, clockwise from top-left: top-left,
        // top-right, bottom-right, bottom-left. So bottom-left comes last even though its property
        // is declared before bottom-right.
        clipPath.addRoundRect(bounds, floatArrayOf(
                cardViewTopLeftRadius, cardViewTopLeftRadius,
                cardViewTopRightRadius, cardViewTopRightRadius,
                cardViewBottomRightRadius, cardViewBottomRightRadius,
                cardViewBottomLeftRadius, cardViewBottomLeftRadius), Path.Direction.CW)
        // Restoring to this count ends the clip with this draw call, so nothing the parent draws
        // afterwards on the same canvas is clipped.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
