/*
 * A FrameLayout that turns a mostly vertical downward drag, begun while its first child is
 * scrolled to its top, into a stretch effect. In the stretch, the header view is scaled and the
 * content view's top margin follows the pull distance. onInterceptTouchEvent records the down
 * point and claims the gesture; onTouchEvent then sends each distance to onPullListener or
 * applyPullProgress. On release it calls onCancelListener or resetWithAnimation. The default
 * effects do nothing for a view not passed to setViews.
 */
package com.jaldara.cn.baseui.pullscale

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import kotlin.math.abs

class SbuxPullScaleLayout(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private var initialX = 0f
    private var initialY = 0f
    /**
     * Set true only when a drag is intercepted and cleared on each ACTION_DOWN; onTouchEvent
     * returns it, so events are consumed only during a pull.
     */
    private var isPulling = false

    /**
     * When set, this replaces applyPullProgress and receives the positive distance in pixels from
     * the down point.
     */
    var onPullListener: ((distance: Float) -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    private var headerView: View? = null
    private var contentView: View? = null

    fun setViews(headerView: View, contentView: View) {
        this.headerView = headerView
        this.contentView = contentView
    }

    /**
     * Reports the click as handled whatever super returns.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                ev?.apply {
                    initialX = x
                    initialY = y
                }
                isPulling = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (ev != null) {
                    // Ratio example: deltaY 30 with deltaX 10 gives 3 and is intercepted, while
                    // deltaX 20 gives 1.5 and is not; a drag with no sideways movement divides by
                    // zero, giving Infinity, which also passes.
                    val deltaY = ev.y - initialY
                    val deltaX = ev.x - initialX
                    val child = children.firstOrNull()
                    // Intercept only a mostly vertical downward drag while the child is scrolled to its top
                    if (child != null && !canChildScrollUp(child) && deltaY > 0
                        && (deltaY / abs(deltaX)) > 2) {
                        isPulling = true
                        return true
                    }
                }
            }
        }

        // Otherwise the children keep receiving the gesture.
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isPulling) {
                    // A set cancel listener replaces the default reset animation rather than
                    // running after it.
                    val listener = onCancelListener
                    if (listener != null) {
                        listener()
                    } else {
                        resetWithAnimation()
                    }
                    return true
                } else {
                    // A gesture that ends without a pull is treated as a click.
                    performClick()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (event != null) {
                    // Distance is measured from the ACTION_DOWN point saved in
                    // onInterceptTouchEvent; a drag back above it is ignored, so the last applied
                    // stretch stays.
                    val distance = event!!.y - initialY
                    if (distance > 0 && isPulling) {
                        val listener = onPullListener
                        if (listener != null) {
                            listener!!(distance)
                        } else {
                            applyPullProgress(distance)
                        }
                    }
                }
            }
        }

        // False when no pull is active, so this view does not take the gesture then.
        return isPulling
    }

    fun canChildScrollUp(child: View): Boolean {
        return child.canScrollVertically(-1)
    }

    fun resetWithAnimation() {
        val header = headerView
        if (header != null) {
            header.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .start()
        }

        val content = contentView
        if (content != null) {
            // The cast fails if the content's layout params are not margin params.
            val layoutParams = content.layoutParams as ViewGroup.MarginLayoutParams
            // Animates the margin from its current value back to 0 while the header scale animates
            // back to 1.
            val valueAnimator = ValueAnimator.ofInt(layoutParams.topMargin, 0)
            valueAnimator.addUpdateListener { updateContentTopMargin(content, it) }
            valueAnimator.start()
        }
    }

    private fun updateContentTopMargin(
            content: View,
            valueAnimator: ValueAnimator
    ) {
        val layoutParams = content.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.apply {
            // Falls back to 0 if the animated value is not an Int; reassigning the params makes
            // the new margin take effect.
            topMargin = (valueAnimator.animatedValue as? Int) ?: 0
            content.layoutParams = layoutParams
        }
    }

    fun applyPullProgress(distance: Float) {
        headerView?.apply {
            // Example: a 200 by 100 header pulled 50 pixels gets scaleX 1.25 and scaleY 2.0, so it
            // grows vertically twice as fast relative to its size.
            scaleX = 1 + (distance.toFloat() / width)
            scaleY = 1 + (2 * (distance.toFloat() / height))
        }

        contentView?.apply {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            // Truncates, so a pull of 50.7 gives a 50 pixel margin.
            layoutParams.topMargin = distance.toInt()
            this.layoutParams = layoutParams
        }
    }

}
