/*
 * Forwards clicks to onThrottledClick, dropping any click that comes too soon after the last
 * forwarded one.
 */
package app.cart.scroll

import android.view.View

/**
 * 添加点击频率限制的点击回调转发[View.OnClickListener]
 */
abstract class ThrottledClickListener(
    private val intervalMillis: Long
) : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onThrottledClick()

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // With an interval of 500, a forward at 1000 drops clicks at 1400 and 1500, and 1501
        // passes. Dropped clicks do not move lastClickTime.
        if (now - lastClickTime > intervalMillis) {
            lastClickTime = now
            onThrottledClick()
        }
    }
}
