/*
 * Lets a scrolling parent take part in vertical drags on a web view, both before and after the
 * page scrolls itself. Each NestedScrollingChild method forwards to a helper created in both
 * constructors. onTouchEvent drives the helper: DOWN starts a vertical nested scroll, MOVE offers
 * the drag to the parent first, then works out how much the page can scroll and offers the rest to
 * the parent, and UP, CANCEL and POINTER_DOWN stop it. nestedOffsetY adds up how far the view has
 * moved in the window during one gesture, so later events are shifted to match.
 */
package com.jaldara.cn.services.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

class SbuxJsBridgeWebView : SbuxWebView, NestedScrollingChild {

	private var childHelper: NestedScrollingChildHelper? = null

	/**
	 * The raw y of the previous event, corrected by window offsets, and used to work out the drag
	 * delta.
	 */
	private var lastY = 0
	/**
	 * Reused output arrays for the helper calls; only index 1 (y) is read.
	 */
	private val scrollOffset = IntArray(2)
	private val consumed = IntArray(2)
	private var nestedOffsetY = 0

	constructor(context: Context) : super(context) {
		initNestedScrolling()
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		initNestedScrolling()
	}

	private fun initNestedScrolling() {
		childHelper = NestedScrollingChildHelper(this)
		this.isNestedScrollingEnabled = true
	}

	override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
		return childHelper!!.dispatchNestedFling(velocityX, velocityY, consumed)
	}

	override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
		return childHelper!!.dispatchNestedPreFling(velocityX, velocityY)
	}

	override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
		return childHelper!!.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
	}

	override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int,
	                                  dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
		return childHelper!!.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
	}

	override fun hasNestedScrollingParent(): Boolean {
		return childHelper!!.hasNestedScrollingParent()
	}

	override fun isNestedScrollingEnabled(): Boolean {
		return childHelper!!.isNestedScrollingEnabled()
	}

	override fun onTouchEvent(event: MotionEvent): Boolean {
		var result = false
		// This copy is the event passed to super on MOVE, shifted by parent offsets; it is
		// recycled at the end.
		val vev = MotionEvent.obtain(event)
		val action = MotionEventCompat.getActionMasked(event)
		if (action == MotionEvent.ACTION_DOWN) {
			nestedOffsetY = 0
		}
		val eventY = event.y.toInt()
		// eventY is read before this in-place shift, so the delta uses raw coordinates.
		event.offsetLocation(0f, nestedOffsetY.toFloat())
		when (action) {
			MotionEvent.ACTION_DOWN -> {
				lastY = eventY
				// start NestedScroll
				startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
				result = super.onTouchEvent(event)
			}
			MotionEvent.ACTION_MOVE -> {
				// Positive when the finger moves up: lastY 500 and eventY 480 give 20.
				var detlaY = lastY - eventY
				// NestedPreScroll
				if (dispatchNestedPreScroll(0, detlaY, consumed, scrollOffset)) {
					// Removes the part the parent already took.
					detlaY -= consumed[1]
					vev.offsetLocation(0f, scrollOffset[1].toFloat())
					nestedOffsetY += scrollOffset[1]
				}
				val oldY = scrollY
				lastY = eventY - scrollOffset[1]
				// Clamped at the top only: with scrollY 10 and delta -30, newScrollY is 0,
				// dyConsumed -10 and dyUnconsumed -20, and that rest is offered to the parent.
				val newScrollY = Math.max(0, oldY + detlaY)
				val dyConsumed = newScrollY - oldY
				val dyUnconsumed = detlaY - dyConsumed
				// NestedScroll
				if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
					lastY -= scrollOffset[1]
					vev.offsetLocation(0f, scrollOffset[1].toFloat())
					nestedOffsetY += scrollOffset[1]
				}
				// not any effect, call system method
				if(consumed[1] == 0 && scrollOffset[1] == 0) {
					result = super.onTouchEvent(vev)
				}
			}
			// A second finger also ends the nested scroll.
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_DOWN -> {
				//stop NestedScroll
				stopNestedScroll()
				result = super.onTouchEvent(event)
			}
			else -> {
			}
		}
		vev.recycle()
		return result
	}

	override fun setNestedScrollingEnabled(enabled: Boolean) {
		childHelper!!.setNestedScrollingEnabled(enabled)
	}

	override fun startNestedScroll(axes: Int): Boolean {
		return childHelper!!.startNestedScroll(axes)
	}

	override fun stopNestedScroll() {
		childHelper!!.stopNestedScroll()
	}

}
