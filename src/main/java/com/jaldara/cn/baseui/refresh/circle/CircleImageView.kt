/*
 * An image view that shows a RefreshDrawable over a transparent oval background and starts out
 * hidden. onMeasure always makes it 30 dp square, and setSize places it through layout() directly.
 * The drawable's alpha moves between full (255) and dimmed (76), either at once through
 * startAnimation2, clearRing and reset, or by a 300 ms view animation built in animateAlpha.
 * Animation start and end callbacks go to whichever listener setAnimationListener last stored.
 */
package com.jaldara.cn.baseui.refresh.circle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import app.refresh.shape.RefreshView
import app.refresh.ring.RefreshDrawable

class CircleImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs), RefreshView {

    private val density: Float

    private val progressDrawable: RefreshDrawable

    private var animationListener: Animation.AnimationListener? = null

    init {
        density = context.resources.displayMetrics.density
        progressDrawable = RefreshDrawable(context)

        val circle = ShapeDrawable(OvalShape())
        circle.paint.color = Color.TRANSPARENT

        ViewCompat.setBackground(this, circle)
        setImageDrawable(progressDrawable)
        visibility = View.GONE
    }

    /**
     * Centres the view on x = sizeId / 2 with its top at diameter, and makes it thickness tall but
     * no taller than measuredHeight; e.g. sizeId 1080, measuredWidth 90, diameter 200, thickness
     * 50 gives left 495, right 585, bottom 250.
     */
    override fun setSize(sizeId: Int, diameter: Int, thickness: Int) {
        super.setSize(sizeId, diameter, thickness)
        val bottom: Int
        if (thickness > measuredHeight) {
            bottom = diameter + measuredHeight
        } else {
            bottom = diameter + thickness
        }
        var width = sizeId / 2
        layout(width - measuredWidth / 2, diameter, width + measuredWidth / 2, bottom)
    }

    override fun onAnimationEnd() {
        super.onAnimationEnd()
        // Passes the view's current animation, which can be null, to the stored listener.
        animationListener?.onAnimationEnd(animation)
    }

    override fun onAnimationStart() {
        super.onAnimationStart()
        animationListener?.onAnimationStart(animation)
    }

    private var brightAnimation: Animation? = null
    private var dimAnimation: Animation? = null

    override fun startAnimation2() {
        progressDrawable.alpha = 255
        progressDrawable.start()
    }

    override fun stopAnimation() {
        // Fades back up to 255 only when dimmed and no brightening fade is already running, so
        // repeated calls don't restart the fade.
        if (progressDrawable.alpha < 255 && !isAnimating(brightAnimation))
            brightAnimation = animateAlpha(progressDrawable.alpha, 255)
    }

    override fun finishAnimation() {
        // Dims to 76 only when above it and no dimming fade is in progress.
        if (progressDrawable.alpha > 76 && !isAnimating(dimAnimation))
            dimAnimation = animateAlpha(progressDrawable.alpha, 76)
    }

    override fun setRingRange(endTrim: Float, rotation: Float) {
        // The start trim is fixed at 0 and the end is capped at 1.
        progressDrawable.setRingRange(0F, Math.min(1F, endTrim))
        progressDrawable.setRingRotation(rotation)
    }

    override fun setRingPosition(startTrim: Float, endTrim: Float) {
        progressDrawable.setRingRange(startTrim, endTrim)
    }

    override fun clearRing() {
        progressDrawable.alpha = 76
    }

    private fun isAnimating(animation: Animation?): Boolean {
        return animation != null && animation.hasStarted() && !animation.hasEnded()
    }

    // Fades the drawable's alpha from startAlpha to endAlpha over 300 ms.
    private fun animateAlpha(startAlpha: Int, endAlpha: Int): Animation {
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Linear blend; e.g. 76 to 255 at interpolatedTime 0.5 gives 76 + 89.5 = 165.5,
                // truncated to 165.
                progressDrawable.alpha = (startAlpha + ((endAlpha - startAlpha) * interpolatedTime)).toInt()
            }
        }
        animation.duration = 300
        // Clears the stored listener and cancels any running animation, so fade callbacks don't
        // reach the previous listener.
        setAnimationListener(null)
        startAnimation(animation)
        return animation
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's specs; with density 3 both sides are exactly 90 px.
        super.onMeasure(MeasureSpec.makeMeasureSpec((CIRCLE_DIAMETER * density).toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((CIRCLE_DIAMETER * density).toInt(), MeasureSpec.EXACTLY))
    }

    override fun reset() {
        super.reset()
        clearAnimation()
        progressDrawable.stop()
        visibility = View.GONE
        background.alpha = 255
        progressDrawable.alpha = 255
    }

    override fun setAnimationListener(listener: Animation.AnimationListener?) {
        super.setAnimationListener(listener)
        animationListener = listener
        // Changing the listener always cancels the animation in progress.
        clearAnimation()
    }

    companion object {
        private const val CIRCLE_DIAMETER = 30
    }
}
