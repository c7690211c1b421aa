/*
 * A ViewPager that lowers its minimum fling velocity through reflection and decides, per gesture,
 * whether the parent may intercept touches. DOWN resets the accumulated distances, and each MOVE
 * adds the absolute steps on both axes. A horizontal verdict is latched in disallowIntercept until
 * UP or CANCEL.
 */
package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

class RecyclerViewPager : WrapContentHeightViewPager {
    var totalDeltaY = 0f
    var totalDeltaX = 0f
    var lastX = 0f
    var lastY = 0f
    var disallowIntercept = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        reduceMinVelocity()
    }

    /**
     * 减小最小滑动速度
     */
    fun reduceMinVelocity() {
        var field: Field? = null
        try {
            // Reads a private ViewPager field by name. If the field is missing, the velocity is
            // left unchanged.
            field = ViewPager::class.java.getDeclaredField("mMinimumVelocity")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        if (field != null) {
            field.isAccessible = true
        }
        if (field != null) {
            try {
                field.setInt(this, 10)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 先请求父布局不拦截触摸事件
        parent.requestDisallowInterceptTouchEvent(true)
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x
                val y = ev.y
                totalDeltaX += Math.abs(x - lastX)
                totalDeltaY += Math.abs(y - lastY)
                val limit = totalDeltaY
                lastX = x
                lastY = y
                // Until a horizontal verdict is latched, the choice is made again on every MOVE.
                if (!disallowIntercept) {
                    // For example, 30 px horizontal and 10 px vertical gives 10 < 15, so the pager
                    // keeps the gesture. With 20 px vertical instead, the gesture would go back to
                    // the parent.
                    if (limit < totalDeltaX * 0.5) { //谁滑动的多加强谁的权限
                        // 水平方向
                        disallowIntercept = true
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // 垂直方向
                        disallowIntercept = false
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            MotionEvent.ACTION_UP -> disallowIntercept = false
            MotionEvent.ACTION_CANCEL -> disallowIntercept = false
            MotionEvent.ACTION_DOWN -> {
                totalDeltaY = 0f
                totalDeltaX = totalDeltaY
                lastX = ev.x
                lastY = ev.y
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
