/*
 * Scroll view that turns a downward pull at the very top into a zoom of a header view, then
 * animates the header back after release. onTouchEvent drives it: it caches the header's first
 * measured size, applyZoom scales the header and stretches its layout height from a pixel offset,
 * and animateRecover plays that offset back to zero. isDragging and touchStartY carry one gesture
 * across move events; zoomCallback fires on each zoom step and recoverCallback when the return
 * animation ends.
 */
package com.jaldara.cn.giftcard.common.component

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

class HomeZoomNestedScrollView : NestedScrollView {
    private var originalWidth: Int = 0
    private var originalHeight: Int = 0
    private var touchStartY = 0f
    /**
     * Fraction of finger travel that becomes zoom offset in pixels.
     */
    private var dragFactor = 0.4f
    /**
     * Upper scale bound; an offset that would exceed it is ignored, leaving the previous scale.
     */
    private var maxZoomScale = 2f
    /**
     * Milliseconds of recover animation per pixel of offset.
     */
    private var durationFactor = 0.5f
    private lateinit var zoomCallback: () -> Unit
    private lateinit var recoverCallback: () -> Unit
    private var isDragging = false

    private var zoomTarget: View? = null

    var scrollListener: ScrollListener? = null

    interface ScrollListener {
        fun onScrolled(x: Int, y: Int, oldX: Int, oldY: Int)
    }

    constructor(context: Context, attr: AttributeSet?): super(context, attr)

    /**
     * Call before any drag, since both lambdas are lateinit and are invoked during zoom and
     * recovery.
     */
    fun setZoomTarget(target: View?, zoomCallback : () -> Unit, recoverCallback : () -> Unit) {
        zoomTarget = target
        this.zoomCallback = zoomCallback
        this.recoverCallback = recoverCallback
    }

    private fun applyZoom(diff: Float) {
        val target: View = zoomTarget ?: return
        // Scale follows width: originalWidth 1000 and diff 100 give 1.1; any diff above 1000
        // exceeds 2 and is skipped.
        val scale = (originalWidth + diff) / originalWidth
        if (scale > maxZoomScale) {
            return
        }
        target.scaleX = scale
        target.scaleY = scale
        // 同时按比例修改布局的高度
        val layoutParams = target.layoutParams
        layoutParams.height = (originalHeight * scale).toInt()
        target.layoutParams = layoutParams
    }

    private fun cacheOriginalSize(target: View) {
        // Captured only once, after the target has been measured, so later stretched heights never
        // replace the baseline.
        if (originalWidth > 0 && originalHeight > 0) {
            return
        }
        originalWidth = target.measuredWidth
        originalHeight = target.measuredHeight
    }

    private fun animateRecover() {
        val target: View = zoomTarget ?: return
        // Converts the current scale back into an offset: scale 1.1 on width 1000 gives 100,
        // animated to 0 over 50 ms.
        val recoverAmount = (target.scaleX - 1f) * originalWidth
        val animator = ValueAnimator.ofFloat(recoverAmount, 0f)
            .setDuration((recoverAmount * durationFactor).toLong())
        animator.addUpdateListener { applyZoom(it.animatedValue as Float) }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                recoverCallback.invoke()
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        overScrollMode = View.OVER_SCROLL_NEVER
        // Without an explicit target, the first child of the scroll view's content layout becomes
        // the zoom target.
        if (getChildAt(0) != null && getChildAt(0) is ViewGroup && zoomTarget == null) {
            (getChildAt(0) as? ViewGroup)?.takeIf { it.childCount > 0 }?.let {
                zoomTarget = it.getChildAt(0)
            }
        }
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
        scrollListener?.onScrolled(x, y, oldX, oldY)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val target = zoomTarget ?: return super.onTouchEvent(event)
        cacheOriginalSize(target)
        if (originalWidth > 0 && originalHeight > 0) {
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    // Away from the top, moves scroll normally unless a pull is already under way.
                    if (!isDragging && scrollY != 0) {
                        return super.onTouchEvent(event)
                    }
                    if (!isDragging && scrollY == 0) {
                        // Anchors the pull at the first move seen at the top; the anchor stays
                        // fixed while dragging.
                        touchStartY = event.y
                    }
                    // Example: 250 px below the anchor gives an offset of 100; moving above the
                    // anchor makes it negative and falls back to scrolling.
                    val amount = ((event.y - touchStartY) * dragFactor).toInt()
                    if (amount < 0) {
                        return super.onTouchEvent(event)
                    }
                    isDragging = true
                    applyZoom(amount.toFloat())
                    zoomCallback.invoke()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isDragging = false
                    // Runs on every release or cancel, so recoverCallback also fires after a
                    // zero-length animation when nothing was zoomed.
                    animateRecover()
                }
            }
            // The event still reaches the normal scroll handling after zooming.
            return super.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }
}
