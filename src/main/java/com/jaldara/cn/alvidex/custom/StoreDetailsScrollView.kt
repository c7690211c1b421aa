/*
 * A NestedScrollView that stops taking over a touch gesture once the gesture has moved more
 * sideways than up and down. That leaves horizontal swipes to the children, and other gestures get
 * normal scroll interception. The running totals start again at each ACTION_DOWN.
 */
package com.jaldara.cn.alvidex.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class StoreDetailsScrollView : NestedScrollView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var totalDeltaX = 0f
    private var totalDeltaY = 0f
    private var lastX = 0f
    private var lastY: Float = 0f


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                totalDeltaX = 0f
                totalDeltaY = 0f
                lastX = ev.x
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                var currentX = ev.x
                var currentY = ev.y
                // These add up the distance travelled, not the net change, so moving +5 and then
                // -5 in x adds 10.
                totalDeltaX += Math.abs(currentX - lastX)
                totalDeltaY += Math.abs(currentY - lastY)
                lastX = currentX
                lastY = currentY
                // Leave mostly horizontal gestures to the children
                if (totalDeltaX > totalDeltaY) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
