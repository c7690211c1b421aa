/*
 * Nested scroll view that stops intercepting a touch gesture once the gesture's summed horizontal
 * travel exceeds its vertical travel. From that point, horizontally scrolling children receive the
 * rest of that gesture. Distances are summed per gesture, starting at ACTION_DOWN.
 */
package com.jaldara.cn.core.custom

import android.content.Context
import androidx.core.widget.NestedScrollView
import android.util.AttributeSet
import android.view.MotionEvent

import com.jaldara.cn.common.composite.LoggingProvider

class StoreDetailsScrollView : NestedScrollView, LoggingProvider {
    private var lastX: Float = 0.toFloat()
    private var lastY: Float = 0.toFloat()
    private var xDistance: Float = 0.toFloat()
    private var yDistance: Float = 0.toFloat()


    private var mTopY = 500
    private var mBottomY = 800

    fun setUp(top: Int, bottom: Int) {
        mTopY = top
        mBottomY = bottom
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)


    // Leave mostly horizontal gestures to the children instead of intercepting them
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Reset at each new gesture, so totals from an earlier gesture don't decide this
                // one.
                xDistance = 0f
                yDistance = xDistance
                lastX = ev.x
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                // Absolute steps are summed, so back-and-forth motion still counts. Moves of +10
                // and -10 in x with 5 and 5 in y give 20 against 10, and the gesture is left to
                // the children.
                xDistance += Math.abs(curX - lastX)
                yDistance += Math.abs(curY - lastY)
                lastX = curX
                lastY = curY
                if (xDistance > yDistance) {
                    return false
                }
            }
        }
        // All other cases, including moves where vertical travel is at least as large, fall back
        // to NestedScrollView's own interception.
        return super.onInterceptTouchEvent(ev)
    }

}
