/*
 * Extends the com.tencent.smtt WebView so that vertical drags are shared with a nested scrolling
 * parent through NestedScrollingChildHelper. Each vertical move is first offered to the parent as
 * a pre-scroll. The rest is measured against the page's scrollY, and any part that would go below
 * zero is sent back to the parent as unconsumed distance. The page's own touch handling sees a
 * move only when the parent neither consumed it nor shifted the view. The NestedScrollingChild
 * methods forward to the helper created in init, which every constructor calls.
 */
package com.jaldara.cn.mop.core.custom

import android.content.Context
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.tencent.smtt.sdk.WebView

class NestedWebView : WebView, NestedScrollingChild {
    private var mChildHelper: NestedScrollingChildHelper? = null

    private var mLastMotionY: Int = 0
    private var mNestedYOffset: Int = 0
    private val mScrollOffset = IntArray(2)
    private val mScrollConsumed = IntArray(2)
    private var mLastXIntercept: Int = 0
    private var mLastYIntercept: Int = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        if (getX5WebViewExtension() != null) {
            getX5WebViewExtension().setHorizontalScrollBarEnabled(false);//水平不显示
            getX5WebViewExtension().setVerticalScrollBarEnabled(false); //垂直不显示
            getX5WebViewExtension().setScrollBarFadingEnabled(false);
        } else {
            setHorizontalScrollBarEnabled(false);
            setVerticalScrollBarEnabled(false);
            setScrollbarFadingEnabled(false);
        }

        // Must exist before any nested-scrolling override runs, since those overrides dereference
        // it with !!.
        mChildHelper = NestedScrollingChildHelper(this)
        isNestedScrollingEnabled = true
    }

    /**
     * Always returns false, so this view never intercepts touches at this level.
     */
    override fun super_onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun super_onTouchEvent(event: MotionEvent): Boolean {
        var result = false
        // This copy is shifted by the parent's offsets and given to the page during moves; it is
        // recycled at the end of every call.
        val event2 = MotionEvent.obtain(event)
        val action = MotionEventCompat.getActionMasked(event)
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with no accumulated offset.
            mNestedYOffset = 0
        }
        val eventX = event.x.toInt()//记录X轴坐标
        val eventY = event.y.toInt()//记录Y轴坐标
        // Applied after eventX and eventY are read, so tracking uses the raw coordinates, while
        // the event passed on for down, up and cancel carries the accumulated offset.
        event.offsetLocation(0f, mNestedYOffset.toFloat())
        when (action) {
            MotionEvent.ACTION_DOWN//手指按下
            -> {
                //记录开始时Y轴坐标
                mLastMotionY = eventY
                //开始Y轴嵌套滑动
                startNestedScroll(View.SCROLL_AXIS_VERTICAL)
                result = super.super_onTouchEvent(event)
            }
            MotionEventCompat.ACTION_POINTER_DOWN//手指触摸屏幕
                ,
            MotionEvent.ACTION_CANCEL//取消状态
                ,
            MotionEvent.ACTION_UP//结束状态
            -> {
                stopNestedScroll()
                result = super.super_onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE//滑动中状态
            -> {
                // Positive when the finger moves up, e.g. last 500 and now 470 gives 30.
                var deltaY = mLastMotionY - eventY
                //x轴的移动距离
                val differntX = eventX - mLastXIntercept
                //y轴移动距离
                val differentY = eventY - mLastYIntercept
                //判断是否是纵向滑动
                if (Math.abs(differntX) < Math.abs(differentY) + 8) {
                    // The drag counts as vertical when |dx| < |dy| + 8, e.g. dx 10 and dy 5 pass
                    // because 10 < 13; only then may the parent take part of deltaY first.
                    if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                        deltaY -= mScrollConsumed[1]
                        event2.offsetLocation(0f, mScrollOffset[1].toFloat())
                        mNestedYOffset += mScrollOffset[1]
                    }
                } else {
                    // Zeroed for horizontal drags, so nothing left from an earlier move is
                    // subtracted below.
                    mScrollConsumed[1] = 0
                    mScrollOffset[1] = 0
                }
                val oldY = scrollY

                // Removes the window shift the parent caused, so the next delta is measured in
                // view terms.
                mLastMotionY = eventY - mScrollOffset[1]

                // Clamped at 0: with scrollY 10 and deltaY -30, newScrollY is 0, 10 px is reported
                // as consumed, and -20 stays in deltaY for the parent.
                val newScrollY = Math.max(0, oldY + deltaY)
                deltaY -= newScrollY - oldY

                if (dispatchNestedScroll(
                        0, newScrollY - oldY, 0, deltaY, mScrollOffset
                    )
                ) {
                    mLastMotionY -= mScrollOffset[1]
                    event2.offsetLocation(0f, mScrollOffset[1].toFloat())
                    mNestedYOffset += mScrollOffset[1]
                }

                // The page gets the move only when the parent consumed nothing and moved nothing;
                // otherwise the drag belongs to the parent.
                if (mScrollConsumed[1] == 0 && mScrollOffset[1] == 0) {
                    result = super.super_onTouchEvent(event2)
                }

            }
        }

        mLastXIntercept = eventX
        mLastYIntercept = eventY
        event2.recycle()
        return result
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        mChildHelper!!.setNestedScrollingEnabled(enabled)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return mChildHelper!!.isNestedScrollingEnabled()
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return mChildHelper!!.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        mChildHelper!!.stopNestedScroll()
    }

    override fun hasNestedScrollingParent(): Boolean {
        return mChildHelper!!.hasNestedScrollingParent()
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int,
        dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean {
        return mChildHelper!!.dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            offsetInWindow
        )
    }

    override fun dispatchNestedPreScroll(
        dx: Int, dy: Int, consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return mChildHelper!!.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedFling(
        velocityX: Float, velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return mChildHelper!!.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return mChildHelper!!.dispatchNestedPreFling(velocityX, velocityY)
    }

}
