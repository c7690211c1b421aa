/*
 * Extends ViewPager to advance one page every four seconds through a Handler message loop, where
 * each MESSAGE_SCROLL message scrolls forward and schedules the next one. Attaching to the window,
 * becoming visible or ending a touch starts the loop; detaching, being hidden or a touch down
 * cancels the pending message.
 */
package com.jaldara.cn.alvidex.floor.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * AutoScrollViewPager auto scroll itself when attached to window and visible.
 */
class AutoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private val intervalMillis = 4 * 1_000L
    /**
     * Returning true marks every message as handled, but only MESSAGE_SCROLL scrolls the pager and
     * re-arms the timer.
     */
    private val handler = Handler { msg ->
        if (msg.what == MESSAGE_SCROLL) {
            scrollToNext()
            startAutoScroll()
        }
        true
    }

    private fun scrollToNext() {
        val adapter = adapter ?: return
        val itemCount = adapter.count

        if (itemCount < 2) {
            return
        }

        val currentItem = currentItem

        // Wraps to the first page after the last one; for example, with 3 items, page 2 goes to
        // (2+1)%3 = 0.
        val nextItem = (currentItem + 1) % itemCount
        setCurrentItem(nextItem, true)
    }

    private fun startAutoScroll() {
        // Clear existing messages.
        handler.removeMessages(MESSAGE_SCROLL)

        // Because pending messages are removed first, at most one scroll is ever pending and
        // repeated starts do not stack timers.
        handler.sendEmptyMessageDelayed(MESSAGE_SCROLL, intervalMillis)
    }

    private fun stopAutoScroll() {
        handler.removeMessages(MESSAGE_SCROLL)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> stopAutoScroll()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoScroll()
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

    companion object {
        private const val MESSAGE_SCROLL = 763846
    }
}
