/*
 * Lets the first child of a nested scroll view be dragged past the top or bottom edge with
 * resistance, then animates it back when the finger lifts or the gesture is cancelled.
 * onFinishInflate captures the child, and onTouchEvent passes every event to handleTouchEvent
 * before the normal scroll handling. restBounds holds the child's resting frame while a drag is in
 * progress and is empty otherwise, so its emptiness marks an active overscroll. A long enough drag
 * also notifies the registered SpringBackListener.
 */
package com.jaldara.cn.account.common.component

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.core.widget.NestedScrollView
import app.util2.toFloatOrZero
import app.util2.intOrZero
import app.util3.DimensionUtils

/**
 * 改变图片下拉弹回的效果
 */
class SpringBackNestedScrollView  : NestedScrollView {
    /**
     * Divides each move delta, so the child follows the finger at one fifth of its travel.
     */
    private val dragFactor = 5 //阻力
    private var restBounds = Rect()
    private var content: View? = null
    private var lastTouchY = 0f //上次触摸位置
    private var downY = 0f  //落下时位置
    /**
     * Converted by DimensionUtils.toPixels; the listener needs the child moved past this distance
     * and the finger moved past three times it.
     */
    private val springBackThreshold = 40
    private var springBackListener: SpringBackListener? = null


    interface SpringBackListener {
        fun onSpringBack()
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Starts a 200 ms translate animation, then at once lays the child out at its resting frame
     * and clears restBounds, which ends the overscroll state.
     */
    private fun springBack() {
        val animation = TranslateAnimation(
            0f,
            0f,
            content?.top?.toFloat().toFloatOrZero(),
            restBounds.top.toFloat()
        )
        animation.duration = 200
        content?.startAnimation(animation)

        content?.layout(restBounds.left, restBounds.top, restBounds.right, restBounds.bottom)
        restBounds.setEmpty()
    }

    private fun handleTouchEvent(event: MotionEvent) {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y
                downY = event.y
            }
            MotionEvent.ACTION_UP -> when {
                isOverscrolled() -> {
                    // Positive when the child sits above its rest top.
                    val overscrollDistance = restBounds.top - content?.top.intOrZero()
                    var needAction = false
                    // Example: if the threshold converts to 100 px, a child moved from rest top 0
                    // to -120 gives 120 > 100, and a finger moved from y 900 to 250 gives 650 >
                    // 300, so the listener fires.
                    if (overscrollDistance > DimensionUtils.toPixels(springBackThreshold)) {
                        if (downY - lastTouchY > DimensionUtils.toPixels(springBackThreshold) * 3) {
                            needAction = true
                        }
                    }
                    springBack()
                    // The spring back runs first, so the listener is called with the child already
                    // laid out at rest.
                    if (needAction) {
                        springBackListener?.onSpringBack()
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> if (isOverscrolled()) {
                springBack()
            }
            MotionEvent.ACTION_MOVE -> {
                // The float is truncated before integer division: a 23 px upward move gives 4, and
                // moves under 5 px give 0.
                val deltaY = (lastTouchY - event.y).toInt() / dragFactor
                lastTouchY = event.y
                when {
                    isAtEdge() -> when {
                        // The first move at an edge only records the resting frame; later moves
                        // shift the child.
                        restBounds.isEmpty -> content?.run {
                            restBounds.set(left, top, right, bottom)
                            return
                        }
                        else -> {
                            val newTop = content?.top.intOrZero() - deltaY
                            // Top and bottom shift by the same delta, so the child's height is
                            // kept.
                            content?.run { layout(left, newTop, right, bottom - deltaY) }
                            return
                        }
                    }
                }
            }
        }
    }

    private fun isOverscrolled() = !restBounds.isEmpty

    // 滚动到顶部或底部
    private fun isAtEdge(): Boolean {
        if (content == null) {
            return false
        }
        // offset is the scrollY at the bottom edge, so the child counts as at an edge at scrollY 0
        // or at offset.
        val offset = content?.measuredHeight.intOrZero() - height
        val scrollY = scrollY
        return scrollY == 0 || scrollY == offset
    }

    override fun onFinishInflate() {
        // With no children, content stays null and onTouchEvent goes straight to NestedScrollView.
        if (childCount > 0) {
            content = getChildAt(0)
        }
        super.onFinishInflate()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when (content) {
            null -> super.onTouchEvent(ev)
            else -> {
                // The spring-back handling runs first and has no effect on the returned value,
                // which is always the superclass's.
                handleTouchEvent(ev)
                super.onTouchEvent(ev)
            }
        }
    }

    fun setSpringBackListener(springBackListener: SpringBackListener) {
        this.springBackListener = springBackListener
    }
}
