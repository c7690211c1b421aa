/*
 * Advances the pager one page every four seconds by posting a delayed Handler message; handling
 * that message scrolls and then posts the next one. pauseCount nests pause and resume calls.
 * Touches, attaching, detaching and visibility changes cancel or restart the timer, and any
 * pending message is dropped before a new one is sent.
 */
package com.jaldara.cn.ecommerce.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class AutoScrollViewPager(context: Context, attrs: AttributeSet?):
    ViewPager(context, attrs) {

    // Number of outstanding pause() calls; auto-scrolling is scheduled only while it is zero.
    private var pauseCount = 0
    private val delayMillis = 4000L
    private val autoScrollMessage = 763846

    private val handler = Handler(Handler.Callback {
        when (it.what) {
            autoScrollMessage -> {
                scrollToNext()
                scheduleNext()
            }
        }
        true
    })

    fun scrollToNext(){
        val count = adapter?.count ?: return
        if (count < 2) return
        // Wraps to the first page: with 3 pages, item 2 goes to (2+1)%3 = 0.
        val offset = (currentItem + 1)%(count)
        setCurrentItem(offset,true)
    }

    fun resume(){
        pauseCount--
        scheduleNext()
    }

    fun scheduleNext(){
        if (pauseCount > 0) return
        // Resets a count made negative by extra resume() calls, so the next pause() stops
        // scrolling again.
        pauseCount = 0
        // Removing first keeps at most one message pending.
        handler.removeMessages(autoScrollMessage)
        handler.sendEmptyMessageDelayed(autoScrollMessage, delayMillis)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action){
            MotionEvent.ACTION_DOWN -> cancelScheduled()
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> scheduleNext()
        }
        return super.dispatchTouchEvent(ev)
    }

    fun cancelScheduled(){
        // While paused no message is pending, since pause() already removed it.
        if (pauseCount > 0){
            return
        }
        handler.removeMessages(autoScrollMessage)
    }

    fun pause(){
        handler.removeMessages(autoScrollMessage)
        pauseCount++
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleNext()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelScheduled()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            scheduleNext()
        } else {
            cancelScheduled()
        }
    }
}
