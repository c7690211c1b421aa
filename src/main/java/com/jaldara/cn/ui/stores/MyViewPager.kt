/*
 * A ViewPager whose swiping can be switched off. When swipe_enabled is false, both touch handlers
 * return false, so the pager neither intercepts child touches nor pages on its own events. Each
 * event's action is logged either way.
 */
package com.jaldara.cn.ui.stores

import android.content.Context
import androidx.viewpager.widget.ViewPager
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

class MyViewPager : ViewPager {
    /**
     * Read on every touch event, so a change takes effect with the next event.
     */
    var swipe_enabled: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Log.d(DEBUG_TAG, "onTouchEvent " + event?.action)
        if (this.swipe_enabled) {
            return super.onTouchEvent(event)
        }
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        Log.d(DEBUG_TAG, "onInterceptTouchEvent " + event?.action)
        if (this.swipe_enabled) {
            return super.onInterceptTouchEvent(event)
        }
        return false
    }

    companion object {
        private val DEBUG_TAG = "MyViewPager"
    }
}
