/*
 * A NestedScrollView that snaps between two scroll positions, the top (0) and scrollRange, and
 * keeps two states: state, the end it was last told to snap to, and viewState, which is reported
 * only once scrolling has come to rest near that end. Lifting a finger or ending a nested scroll
 * calls notifyScrollEnd, which picks an end and smooth-scrolls there through changeState. After
 * ACTION_UP a runnable polls on the view's handler, and draw() raises a shared flag it waits on;
 * ACTION_DOWN cancels the polling. While scrollY differs from maxScrollRange, this view takes
 * nested pre-scrolls and pre-flings before its child.
 */
package com.jaldara.cn.ui.stores

import android.content.Context
import android.graphics.Canvas
import androidx.core.widget.NestedScrollView
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.atomic.AtomicBoolean

class TwoStateScrollView : NestedScrollView {
    enum class State {
        PARTIAL, FULL
    }

    /**
     * Logical target, set only by changeState; it can change before the scroll position reaches
     * the matching end.
     */
    var state: State = State.PARTIAL
    /**
     * Changed only by onViewStateChange, after the scroll has rested within 5 px of the end that
     * matches state.
     */
    var viewState: State = State.PARTIAL
    /**
     * Stays -1 until set. Nested pre-scroll and pre-fling compare scrollY with it, and this view
     * consumes the child's scroll while the two differ.
     */
    private var maxScrollRange = -1
    /**
     * Scroll offset of FULL. While it is -1, ACTION_UP falls through to NestedScrollView and no
     * snap or polling starts.
     */
    private var scrollRange = -1
    /**
     * Only the newest poll is kept so that stop can reach it; every re-post replaces it.
     */
    private var latestDetectScrollAnimationEndRunnable: DetectScrollAnimationEndRunnable? = null
    /**
     * Set by every draw and cleared only when polling starts; also the lock that serializes start,
     * stop and run.
     */
    private val hasViewUpdateAfterDetecting = AtomicBoolean(false)
    var onScrollListener: ((scrollY: Int, scrollRange: Int) -> Unit)? = null
    var onStateChangeListener: ((state: State) -> Unit)? = null
    var onViewStateChangeListener: ((viewState: State) -> Unit)? = null

    fun setScrollRange(x: Int) {
        scrollRange = x
    }

    fun setMaxScrollRange(x: Int) {
        maxScrollRange = x
    }

    /**
     * The stop flag makes an instance that still runs return at once, so no settle happens once a
     * new touch has begun.
     */
    fun stopLastDetectViewStateChangeRunnable() {
        synchronized(hasViewUpdateAfterDetecting, {
            Log.d(DEBUG_TAG, "stopLastDetectViewStateChangeRunnable")
            latestDetectScrollAnimationEndRunnable?.stop = true
            handler.removeCallbacks(latestDetectScrollAnimationEndRunnable)
            latestDetectScrollAnimationEndRunnable = null
        })
    }

    /**
     * The baseline is the scrollY at release. Clearing the flag makes the first comparison wait
     * for a draw after this point.
     */
    fun startLastDetectViewStateChangeRunnable() {
        synchronized(hasViewUpdateAfterDetecting, {
            Log.d(DEBUG_TAG, "startLastDetectViewStateChangeRunnable")
            latestDetectScrollAnimationEndRunnable = DetectScrollAnimationEndRunnable(scrollY, this@TwoStateScrollView)
            hasViewUpdateAfterDetecting.set(false)
            handler.post(latestDetectScrollAnimationEndRunnable)
        })
    }

    /**
     * Moves viewState only toward state. With scrollRange 400 and state FULL, scrollY 396 switches
     * viewState to FULL and fires the listener, while scrollY 390 changes nothing. A repeat of the
     * current viewState never fires the listener.
     */
    private fun onViewStateChange() {
        Log.d(DEBUG_TAG, "onViewStateChange scrollY=$scrollY state=$state viewState=$viewState")
        if (scrollY >= (scrollRange - 5) && viewState != State.FULL && state == State.FULL) {
            Log.d(DEBUG_TAG, "onViewStateChange: %s->%s, %d / %d, %d".format("$viewState", "${State.FULL}", scrollY, scrollRange, Helper.pxToDp(scrollY, resources)))
            viewState = State.FULL
            onViewStateChangeListener?.invoke(viewState)
        } else if (scrollY <= (0 + 5) && viewState != State.PARTIAL && state == State.PARTIAL) {
            Log.d(DEBUG_TAG, "onViewStateChange: %s->%s, %d / %d, %d".format("$viewState", "${State.PARTIAL}", scrollY, scrollRange, Helper.pxToDp(scrollY, resources)))
            viewState = State.PARTIAL
            onViewStateChangeListener?.invoke(viewState)
        }
    }

    fun scrollToFull() {
        changeState(State.FULL)
    }

    override fun onStopNestedScroll(target: View) {
        Log.d(DEBUG_TAG, "[Pre] onStopNestedScroll")
        super.onStopNestedScroll(target)
        notifyScrollEnd()
    }

    /**
     * When scrollY is not maxScrollRange, this view scrolls by the whole dy and marks it consumed,
     * so the child gets none of it; super is still called afterwards.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        Log.d(DEBUG_TAG, "[Pre] onNestedPreScroll $scrollY $maxScrollRange")
        if (scrollY != maxScrollRange) {
            Log.d(DEBUG_TAG, "onNestedPreScroll consume ${dy}")
            scrollBy(0, dy)
            consumed[1] = dy
        }
        super.onNestedPreScroll(target, dx, dy, consumed)
    }

    /**
     * Same rule for flings: this view flings with the child's vertical velocity and reports the
     * fling as handled.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        Log.d(DEBUG_TAG, "[Pre] onNestedPreFling")
        if (scrollY != maxScrollRange) {
            fling(velocityY.toInt())
            return true
        } else {
            return super.onNestedPreFling(target, velocityX, velocityY)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        private val DEBUG_TAG = "TwoStateScrollView"
    }

    /**
     * Runs once per frame. It raises the flag the poller waits on and reports scrollY and
     * scrollRange, so onScrollListener follows drawing, not onScrollChanged.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        hasViewUpdateAfterDetecting.set(true)
        onScrollListener?.invoke(scrollY, scrollRange)
        Log.d(DEBUG_TAG, "draw scrollY: %d".format(Helper.pxToDp(scrollY, resources)))
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        Log.d(DEBUG_TAG, "onTouchEvent %d, %s".format(ev.action, ev.toString()))
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                stopLastDetectViewStateChangeRunnable()
                return super.onTouchEvent(ev)
            }
            // Returning true skips NestedScrollView's own ACTION_UP handling. notifyScrollEnd
            // snaps at once, and the poll checks again after the motion stops.
            MotionEvent.ACTION_UP -> {
                if (scrollRange == -1) {
                    return super.onTouchEvent(ev)
                }
                this.startLastDetectViewStateChangeRunnable()
                this.notifyScrollEnd()
                return true
            }
        }
        return super.onTouchEvent(ev)
    }

    // Snaps to the nearer state; the threshold depends on the current state.
    private fun notifyScrollEnd() {
        Log.d(DEBUG_TAG, "notifyScrollEnd %s".format("$state"))
        // With scrollRange 500: from PARTIAL, any scrollY of 100 or more goes to FULL; from FULL,
        // any scrollY below 400 goes to PARTIAL. A short drag away from either end snaps back.
        val stateThreshold = 0.2
        if (state == State.PARTIAL) {
            if (scrollY < scrollRange * stateThreshold) {
                changeState(State.PARTIAL)
            } else {
                changeState(State.FULL)
            }
        } else {
            if (scrollY < (scrollRange * (1 - stateThreshold))) {
                changeState(State.PARTIAL)
            } else {
                changeState(State.FULL)
            }
        }
    }

    /**
     * PARTIAL always scrolls to the top. FULL scrolls only when scrollY is below scrollRange, so a
     * position beyond it is left as it is. The listener runs before this.state is assigned, so
     * reading state inside it still gives the old value.
     */
    internal fun changeState(state: State) {

        Log.d(DEBUG_TAG, "[Pre] changeState %s -> %s".format("${this.state}", "$state"))

        if (state == State.PARTIAL) {
            smoothScrollTo(0, 0)
        } else if (state === State.FULL) {
            Log.d(DEBUG_TAG, "$scrollX < $scrollRange")
            if (scrollY < scrollRange) {
                smoothScrollTo(0, scrollRange)
            }
        }
        if (this.state !== state) {
            onStateChangeListener?.invoke(state)
        }
        this.state = state
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        Log.d(DEBUG_TAG, "onInterceptTouchEvent $x")
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        Log.d(DEBUG_TAG, "intercept dispatchTouchEvent")
        return super.dispatchTouchEvent(ev)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        Log.d(DEBUG_TAG, "onNestedScroll")
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        Log.d(DEBUG_TAG, "onNestedFling")
        return super.onNestedFling(target, velocityX, velocityY, consumed)
    }

    override fun getNestedScrollAxes(): Int {
        Log.d(DEBUG_TAG, "getNestedScrollAxes")
        return super.getNestedScrollAxes()
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        Log.d(DEBUG_TAG, "onScrollChanged: %d -> %d".format(Helper.pxToDp(oldy, resources), Helper.pxToDp(y, resources)))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun addView(child: View, index: Int) {
        Log.d(DEBUG_TAG, "addView: 1".format())
        super.addView(child, index)
    }


    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        Log.d(DEBUG_TAG, "addView: 2".format())
        super.addView(child, index, params)
    }


    override fun addView(child: View) {
        Log.d(DEBUG_TAG, "addView: 3".format())
        super.addView(child)
    }


    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        Log.d(DEBUG_TAG, "addView: 4".format())
        super.addView(child, params)
    }


    override fun onNestedScrollAccepted(child: View, target: View, nestedScrollAxes: Int) {
        Log.d(DEBUG_TAG, "onNestedScrollAccepted")
        super.onNestedScrollAccepted(child, target, nestedScrollAxes)
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        Log.d(DEBUG_TAG, "[Pre] onStartNestedScroll $state ${state != State.FULL}")
        return super.onStartNestedScroll(child, target, nestedScrollAxes)
    }

    // Re-posts itself until the scroll position stops changing, then settles the state.
    inner class DetectScrollAnimationEndRunnable(val lastScrollY: Int, val scrollView: TwoStateScrollView) : Runnable {
        /**
         * Delay in milliseconds between polls.
         */
        val detectInterval = 20L
        var stop = false

        override fun run() {
            synchronized(hasViewUpdateAfterDetecting, {
                Log.d(DEBUG_TAG, "DetectScrollAnimationEndRunnable run")
                // Because synchronized is inline, this return leaves run() itself.
                if (stop) {
                    return
                }
                // Positions are compared only after a draw since polling started. Without one, the
                // poll re-posts with the same baseline.
                if (hasViewUpdateAfterDetecting.get()) {
                    Log.d(DEBUG_TAG, "DetectScrollAnimationEndRunnable after draw")
                    val currentScrollY = scrollView.scrollY
                    // An unchanged position across a poll that followed a draw counts as rest. It
                    // settles state, which may start another smooth scroll, then updates
                    // viewState, and no further runnable is posted.
                    if (currentScrollY == lastScrollY) {
                        this@TwoStateScrollView.notifyScrollEnd()
                        this@TwoStateScrollView.onViewStateChange()
                    } else {
                        Log.d(DEBUG_TAG, "DetectScrollAnimationEndRunnable nochange")
                        // The flag is not cleared here, so after the first draw each later poll
                        // compares positions straight away.
                        latestDetectScrollAnimationEndRunnable = DetectScrollAnimationEndRunnable(currentScrollY, scrollView)
                        handler.postDelayed(latestDetectScrollAnimationEndRunnable, detectInterval)
                    }
                } else {
                    Log.d(DEBUG_TAG, "DetectScrollAnimationEndRunnable no draw")
                    latestDetectScrollAnimationEndRunnable = DetectScrollAnimationEndRunnable(lastScrollY, scrollView)
                    handler.postDelayed(latestDetectScrollAnimationEndRunnable, detectInterval)
                }
            })
        }
    }
}
