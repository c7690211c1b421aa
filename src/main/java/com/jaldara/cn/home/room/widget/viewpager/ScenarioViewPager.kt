/*
 * Pages through its adapter automatically every four seconds and draws pages with a scale-and-fade
 * transform. A main-looper Handler is the timer: each handled tick advances one page and queues
 * the next, until stopAutoScroll removes the pending message. Attaching, becoming visible or
 * lifting a finger starts the loop; detaching, hiding or pressing down stops it.
 */
package com.jaldara.cn.home.room.widget.viewpager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ScenarioViewPager(context: Context, attrs: AttributeSet?) : SbuxViewPager(context, attrs) {
    companion object {
        /** 一些配置常量  */
        private const val AutoScrollType = 763846
        private const val AutoScrollInterval: Long = 4000

    }

    init {
        setPageTransformer(true, ScenarioViewPager.ScaleAlphaPageTransformer())
    }

    val views = mutableListOf<View>()

    // 处理自动滚动消息，始终返回 true
    private val handler = Handler(Looper.getMainLooper()) {
        if (it.what == AutoScrollType) {
            scrollToNextItem()
            startAutoScroll()
        }
        true
    }

    /**滚动到下一个item*/
    fun scrollToNextItem() {
        val adapter = getAdapter() ?: return
        val pageCount = adapter.count
        if (pageCount < 2) return //过滤单个item的情况

        val currIndex = currentItem
        // Wraps to the first page after the last: with 3 pages, index 2 gives (2 + 1) % 3 = 0.
        val nextIndex = (currIndex + 1) % pageCount
        smoothScrollTo(nextIndex, 0.1f)  // 修改切换滑动的速度
    }

    fun startAutoScroll() {
        // Clearing any pending tick first keeps a single timer alive, so repeated calls restart
        // the four-second wait instead of stacking ticks.
        handler.removeMessages(AutoScrollType)
        handler.sendEmptyMessageDelayed(AutoScrollType, AutoScrollInterval)
    }

    fun stopAutoScroll() {
        handler.removeMessages(AutoScrollType)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            stopAutoScroll()
        } else if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            startAutoScroll()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    class ScaleAlphaPageTransformer : PageTransformer {

        override fun transformPage(view: View, position: Float) {
            if (position < -1) {
                view.alpha = 0f
            } else if (position <= 1) {
                // Pages near the centre shrink with distance but never below 90%: position 0.05
                // gives 0.95, position 0.5 gives 0.90.
                val scaleFactor = Math.max(0.90f, 1 - Math.abs(position))
                // Right-hand pages are shifted back by their own offset, so they stay stacked
                // under the current page rather than sliding beside it.
                view.translationX = if (position < 0) {
                    0f
                } else {
                    -view.width * position
                }

                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                view.translationY = 40 * position
                // Maps scale 0.90–1.0 linearly onto alpha 0.6–1.0: scale 0.95 gives 0.6 + 0.5 ×
                // 0.4 = 0.8.
                view.alpha = (0.6f + (scaleFactor - 0.90f) / (1.0f - 0.90f) * (1.0f - 0.6f))
            } else {
                view.alpha = 0f
            }
        }
    }

}
