/*
 * Implements a pull-to-refresh container that holds one content child (the first child that is not
 * the indicator) plus an indicator view, which is a circle or a star chosen by an XML attribute.
 * Touch events go from onInterceptTouchEvent and onTouchEvent through startDragging, moveSpinner
 * and finishSpinner, which turn a downward drag past the touch slop into a vertical offset.
 * Offsets are only recorded in currentOffsetTop and are applied in onLayout, which moves the
 * content and sizes the indicator. Both animations run on the indicator view, but their
 * transformations move the content and share the mFrom start value; the shared listener either
 * fires onRefresh or resets the views when an animation ends.
 */
package com.jaldara.cn.baseui.refresh

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.LinearLayout
import android.widget.ListView
import androidx.core.view.ViewCompat
import androidx.core.widget.ListViewCompat
import app.refresh.shape.IndicatorShape
import app.refresh.shape.RefreshView
import com.jaldara.cn.baseui.R
import com.jaldara.cn.baseui.refresh.circle.CircleImageView
import com.jaldara.cn.baseui.refresh.star.StarProgressView

/**
 * Swipe-to-refresh layout showing either a circle or a star progress indicator.
 */
class SbuxSwipeRefreshLayout constructor(context: Context,
                                         attrs: AttributeSet?) : ViewGroup(context, attrs) {

    companion object {
        private val LOG_TAG = SbuxSwipeRefreshLayout::class.java.simpleName
    }

    /**
     * Shared end-of-animation handler for refresh state changes. It reads refreshing at the moment
     * the animation ends, so whichever state was set last decides the branch.
     */
    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationRepeat(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            if (refreshing) {
                progressView.startAnimation2()
                if (notifyOnRefresh) {
                    onRefreshListener?.onRefresh()
                }

                // Records the content's laid-out top as the offset, so a later return animation
                // starts from where this one stopped.
                currentOffsetTop = target?.top ?: 0
            } else {
                resetViews()
            }
        }
    }

    /**
     * Moves the content back to its original top and resets the indicator. The guard is needed
     * because applyAttributes sets isEnabled during init, and setEnabled calls here before
     * createProgressView has run.
     */
    fun resetViews() {
        if (!this::progressView.isInitialized) return
        progressView.reset()
        // Passing the difference makes setTargetOffsetTopAndBottom land exactly on
        // originalOffsetTop.
        setTargetOffsetTopAndBottom(originalOffsetTop - currentOffsetTop)
        currentOffsetTop = originalOffsetTop
    }

    private lateinit var progressView: RefreshView

    private var onRefreshListener: OnRefreshListener? = null

    private var target: View? = null

    private var refreshing: Boolean = false

    /**
     * currentOffsetTop is the content's intended top as set by setTargetOffsetTopAndBottom.
     * originalOffsetTop is never assigned in this class, so it stays 0.
     */
    private var currentOffsetTop: Int = 0
    private var originalOffsetTop: Int = 0

    /**
     * initialDownY is where the finger went down; initialMotionY is that point plus the touch
     * slop, so measured drag distance starts at zero once dragging begins.
     */
    private var initialMotionY: Float = 0f
    private var initialDownY: Float = 0f
    private var isBeingDragged: Boolean = false
    private var ignoreTouch: Boolean = false
    /**
     * Set by setRefreshingInternal and read when the refresh animation ends, to decide whether
     * onRefresh is called.
     */
    private var notifyOnRefresh: Boolean = false

    /**
     * Decides whether the child view can scroll up; when null, the child view itself is asked.
     */
    private var canChildScrollUpCallback: CanChildScrollUpCallback? = null

    private val displayDensity = resources.displayMetrics.density

    private val decelerateInterpolator = DecelerateInterpolator(2f)

    private var progressType = IndicatorShape.CIRCLE

    /**
     * Starts at -1, is set in init and is recomputed on every layout to equal totalProgressHeight.
     */
    private var totalDragDistance = -1f

    private val touchSlop: Int

    /**
     * -1 means no pointer is being tracked.
     */
    private var activePointerId = -1 // Tracks active pointer
    /**
     * Classes that wish to be notified when the swipe gesture correctly
     * triggers a refresh should implement this interface.
     */
    fun interface OnRefreshListener {
        fun onRefresh()
    }

    /**
     * Callback that will be called when the child of this view wants it can or not
     * scroll up. This is useful when using a view which can vertically scroll but this
     * is not the top-most view within your layout (e.g. your Layout has a ToolBar
     * at the top).
     */
    interface CanChildScrollUpCallback {
        fun canChildScrollUp(parent: SbuxSwipeRefreshLayout, child: View?): Boolean
    }

    private var totalProgressHeight = 0
    private var progressMargin = 0

    /**
     * applyAttributes must run before createProgressView, because it sets the progressType that
     * picks which indicator is built.
     */
    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        applyAttributes(context, attrs)
        setWillNotDraw(false)
        createProgressView()
        setChildrenDrawingOrderEnabled(true)
        isNestedScrollingEnabled = true
        // Initial sizes of 68 dp and 12 dp in pixels; onLayout later replaces totalProgressHeight
        // with a value based on the indicator's measured height.
        totalProgressHeight = (68 * displayDensity).toInt()
        totalDragDistance = totalProgressHeight.toFloat()
        progressMargin = (12 * displayDensity).toInt()
        // At this point only the indicator has been added, so ensureTarget finds no content and
        // the call returns without moving anything.
        setAnimationProgress(1f)
    }

    /**
     * Uses the callback when one is set; otherwise it asks the content whether it can scroll
     * toward its top (direction -1). ListView is checked separately through ListViewCompat.
     */
    internal fun canChildScrollUp(): Boolean {
        val callback = canChildScrollUpCallback
        if (callback != null) {
            return callback.canChildScrollUp(this, target)
        }
        return if (target is ListView) {
            ListViewCompat.canScrollList(target as ListView, -1)
        } else target!!.canScrollVertically(-1)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Reads the enabled flag and the indicator type from the styleable, defaulting to enabled
        // and CIRCLE, then recycles the typed array.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.SbuxSwipeRefreshLayout)
        isEnabled = arr.getBoolean(R.styleable.SbuxSwipeRefreshLayout_android_enabled, true)
        val progressTypeOrdinal = arr.getInt(R.styleable.SbuxSwipeRefreshLayout_progressType, IndicatorShape.CIRCLE.ordinal)
        progressType = IndicatorShape.fromOrdinal(progressTypeOrdinal)
        arr.recycle()
    }

    private fun createProgressView() {
        if (progressType == IndicatorShape.CIRCLE) {
            progressView = CircleImageView(context)
            addView(progressView as CircleImageView)
        } else {
            progressView = StarProgressView(context)
            addView(progressView as StarProgressView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Notify the widget that refresh state has changed. Do not call this when
     * refresh is triggered by a swipe gesture.
     *
     * @param refresh Whether or not the view should show refresh progress.
     */
    fun setRefreshing(refresh: Boolean) {
        // Only a switch from off to on passes notify=true and makes the indicator visible, so
        // onRefresh fires when the refresh animation ends. Every other call passes false.
        if (refresh && refreshing != refresh) {
            // scale and show
            setRefreshingInternal(refresh, true /* notify */)
            (progressView as View).visibility = View.VISIBLE
        } else {
            setRefreshingInternal(refresh, false)
        }
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it stores the notify flag for
     * animationListener and animates from the current offset toward the refresh or start position.
     */
    private fun setRefreshingInternal(refresh: Boolean, notifyRefresh: Boolean) {
        if (refreshing != refresh) {
            notifyOnRefresh = notifyRefresh
            ensureTarget()
            refreshing = refresh
            if (refreshing) {
                animateToRefreshPosition(currentOffsetTop, animationListener)
            } else {
                animateToStartPosition(currentOffsetTop, animationListener)
            }
        }
    }

    /**
     * Set the listener to be notified when a refresh is triggered via the swipe
     * gesture.
     */
    fun setOnRefreshListener(listener: OnRefreshListener?) {
        onRefreshListener = listener
    }

    /**
     * Caches the first child that is not the indicator as the content. The cache is never cleared,
     * so later child changes do not replace it.
     */
    private fun ensureTarget() {
        if (target == null) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child != progressView) {
                    target = child
                    break
                }
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            resetViews()
        }
    }

    /**
     * The request is passed on only while there is no content or the content supports nested
     * scrolling; otherwise it is dropped and this layout can still intercept.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (target == null || ViewCompat.isNestedScrollingEnabled(target!!)) {
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    /**
     * Start offset shared by both animations, set just before one of them is started.
     */
    private var mFrom: Int = 0

    private val animateToStartPosition = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            setAnimationProgress(interpolatedTime)
        }
    }

    /**
     * Interpolates the content top from mFrom back to originalOffsetTop. For example, with mFrom
     * 200, originalOffsetTop 0 and progress 0.5, targetTop is 100; the offset passed on is 100
     * minus the content's current top.
     */
    internal fun setAnimationProgress(progress: Float) {
        val targetTop: Int
        targetTop = mFrom + ((originalOffsetTop - mFrom) * progress).toInt()
        ensureTarget()
        val self = target ?: return
        val offset = targetTop - self.top
        setTargetOffsetTopAndBottom(offset)
    }

    private val animateToRefreshPosition = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The end point is totalProgressHeight below the original top. With a height of 204
            // and mFrom 50, half-way gives 50 + (154 * 0.5) = 127.
            val endTarget = totalProgressHeight - Math.abs(originalOffsetTop)
            val targetTop = mFrom + ((endTarget - mFrom) * interpolatedTime).toInt()
            val offset = targetTop - target!!.top
            setTargetOffsetTopAndBottom(offset)
        }
    }

    /**
     * Both animation starters clear any running indicator animation first and then restart the
     * shared object, so only one movement runs at a time. Each runs for 200 ms with a decelerating
     * interpolator, and the listener is given to the indicator only when it is non-null.
     */
    internal fun animateToRefreshPosition(from: Int, listener: Animation.AnimationListener?) {
        mFrom = from
        animateToRefreshPosition.reset()
        animateToRefreshPosition.duration = 200L
        animateToRefreshPosition.interpolator = decelerateInterpolator
        if (listener != null) {
            progressView.setAnimationListener(listener)
        }
        (progressView as View).clearAnimation()
        (progressView as View).startAnimation(animateToRefreshPosition)
    }

    internal fun animateToStartPosition(from: Int, listener: Animation.AnimationListener?) {
        mFrom = from
        animateToStartPosition.reset()
        animateToStartPosition.duration = 200L
        animateToStartPosition.interpolator = decelerateInterpolator
        if (listener != null) {
            progressView.setAnimationListener(listener)
        }
        (progressView as View).clearAnimation()
        (progressView as View).startAnimation(animateToStartPosition)
    }

    /**
     * When the tracked pointer lifts, tracking moves to another pointer: index 0 lifting switches
     * to index 1, and any other index switches to index 0.
     */
    private fun onSecondaryPointerUp(ev: MotionEvent) {
        val pointerIndex = ev.actionIndex
        val pointerId = ev.getPointerId(pointerIndex)

        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            activePointerId = ev.getPointerId(newPointerIndex)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetViews()
    }

    /**
     * Returns true once a drag has started, so the rest of the gesture goes to onTouchEvent
     * instead of the content.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        ensureTarget()

        val action = ev.actionMasked

        // ignoreTouch is cleared only by a new ACTION_DOWN.
        if (ignoreTouch) {
            if (action == MotionEvent.ACTION_DOWN) {
                ignoreTouch = false
            }
        }

        // The layout stays out of the gesture while it is disabled, while the content can still
        // scroll up, or while a refresh is running.
        if (!isEnabled || ignoreTouch || canChildScrollUp() || refreshing) {
            return false
        }

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Each new touch first snaps the content back to its original top.
                setTargetOffsetTopAndBottom(originalOffsetTop - target!!.top)
                activePointerId = ev.getPointerId(0)
                isBeingDragged = false
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) {
                    return false
                }
                initialDownY = ev.getY(pointerIndex)
            }

            MotionEvent.ACTION_MOVE -> {
                if (activePointerId == -1) {
                    Log.e(LOG_TAG, "Got ACTION_MOVE event but don't have an active pointer id.")
                    return false
                }

                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) {
                    return false
                }
                val y = ev.getY(pointerIndex)

                startDragging(y)
            }

            MotionEvent.ACTION_POINTER_UP -> onSecondaryPointerUp(ev)

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isBeingDragged = false
                activePointerId = -1
            }
        }

        return isBeingDragged
    }

    /**
     * Handles the gesture after interception. It returns true to keep receiving events, except for
     * up, cancel and the error branches.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.actionMasked
        if (ignoreTouch) {
            if (action == MotionEvent.ACTION_DOWN) {
                ignoreTouch = false
            }
        }

        if (!isEnabled || ignoreTouch || canChildScrollUp() || refreshing) {
            return false
        }

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                isBeingDragged = false
            }

            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = ev.findPointerIndex(activePointerId)

                if (pointerIndex < 0) {
                    Log.e(LOG_TAG, "Got ACTION_MOVE event but have an invalid active pointer id.")
                    return false
                }

                val y = ev.getY(pointerIndex)
                startDragging(y)

                if (isBeingDragged) {
                    // Half of the distance moved beyond initialMotionY: with initialMotionY 116
                    // and y 316, overScrollTop is 100. Upward drags clamp to 0.
                    val overScrollTop = (y - initialMotionY) * 0.5f
                    if (overScrollTop > 0) {
                        moveSpinner(overScrollTop)
                    } else {
                        moveSpinner(0f)
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                val pointerIndex = ev.findPointerIndex(activePointerId)

                if (pointerIndex < 0) {
                    Log.e(LOG_TAG, "Got ACTION_UP event but don't have an active pointer id.")
                    return false
                }

                if (isBeingDragged) {
                    val y = ev.getY(pointerIndex)
                    val overScrollTop = (y - initialMotionY) * 0.5f
                    isBeingDragged = false
                    // isBeingDragged is cleared before finishSpinner, so the next gesture starts
                    // fresh.
                    finishSpinner(overScrollTop)
                }

                activePointerId = -1
                return false
            }

            MotionEvent.ACTION_CANCEL -> return false

            MotionEvent.ACTION_POINTER_DOWN -> {
                val pointerIndex = ev.actionIndex

                if (pointerIndex < 0) {
                    Log.e(LOG_TAG, "Got ACTION_POINTER_DOWN event but have an invalid action index.")
                    return false
                }
                activePointerId = ev.getPointerId(pointerIndex)
            }

            MotionEvent.ACTION_POINTER_UP -> onSecondaryPointerUp(ev)
        }
        return true
    }

    /**
     * Starts a drag only on downward movement beyond the touch slop. With a down at 100, a slop of
     * 16 and y 120, the difference of 20 exceeds 16, so initialMotionY becomes 116.
     */
    private fun startDragging(y: Float) {
        val yDiff = y - initialDownY
        if (yDiff > touchSlop && !isBeingDragged) {
            initialMotionY = initialDownY + touchSlop

            isBeingDragged = true

            progressView.clearRing()
        }
    }

    /**
     * A release past totalDragDistance starts a notifying refresh; any shorter pull animates back
     * with a listener that only detaches itself from the indicator.
     */
    private fun finishSpinner(overScrollTop: Float) {
        if (overScrollTop > totalDragDistance) {
            setRefreshingInternal(true /* refreshing */, true /* notify */)
        } else {
            // Cancel refreshing
            refreshing = false
            progressView.setRingPosition(0f, 0f)
            val listener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    progressView.setAnimationListener(null)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            }
            animateToStartPosition(currentOffsetTop, listener)
        }
    }

    /**
     * Maps the drag to the content offset and the indicator ring. With a totalDragDistance and
     * height of 204: a pull of 102 gives dragPercent 0.5, no tension and targetY 102. A pull of
     * 408 gives dragPercent 1, tensionSlingshotPercent 1, tensionPercent (0.25 - 0.0625) * 2 =
     * 0.375 and extraMove 204 + 204 * 0.375 * 2 = 357.
     */
    private fun moveSpinner(overScrollTop: Float) {
        val originalDragPercent = overScrollTop / totalDragDistance

        val dragPercent = Math.min(1f, Math.abs(originalDragPercent))
        // adjustedPercent stays 0 until dragPercent passes 0.4 and reaches 1 at full drag; a
        // dragPercent of 0.5 gives 0.1 * 5 / 3 ≈ 0.167.
        val adjustedPercent = Math.max(dragPercent - .4, 0.0).toFloat() * 5 / 3
        val extraOs = Math.abs(overScrollTop) - totalDragDistance
        val slingshotDist = totalProgressHeight.toFloat()
        val tensionSlingshotPercent = Math.max(0f, Math.min(extraOs, slingshotDist * 2) / slingshotDist)
        val tensionPercent = (tensionSlingshotPercent / 4 - Math.pow(
                (tensionSlingshotPercent / 4f).toDouble(), 2.0)).toFloat() * 2f
        val extraMove = slingshotDist * dragPercent + slingshotDist * tensionPercent * 2f


        val targetY = originalOffsetTop + extraMove.toInt()

        if ((progressView as View).visibility != View.VISIBLE) {
            (progressView as View).visibility = View.VISIBLE
        }


        // finishAnimation is called while the pull is below full drag distance, and stopAnimation
        // once it reaches it.
        if (dragPercent < 1f) {
            progressView.finishAnimation()
        } else {
            progressView.stopAnimation()
        }

        progressView.setRingProgress(dragPercent)
        // With adjustedPercent 0.167 and no tension, strokeStart is (-0.25 + 0.067) * 0.5 ≈
        // -0.092.
        val strokeStart = (-0.25f + .4f * adjustedPercent + tensionPercent * 2f) * .5f
        progressView.setRingRange(adjustedPercent, strokeStart)
        setTargetOffsetTopAndBottom(targetY - currentOffsetTop)
    }

    /**
     * Turns a relative offset into an absolute intended top. With the content at top 40 and an
     * offset of 60, currentOffsetTop becomes 100.
     */
    fun setTargetOffsetTopAndBottom(offset: Int) {
        ensureTarget()
        val self = target ?: return
        // The offset is applied on the next layout pass, not to the view directly
        currentOffsetTop = offset + self.top
        requestLayout()
    }

    /**
     * Lays the content out over the padded area, shifted down by currentOffsetTop minus
     * originalOffsetTop, and sizes the indicator to the same shift.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = measuredWidth
        val height = measuredHeight
        if (childCount == 0) {
            return
        }

        if (target == null) {
            ensureTarget()
        }
        if (target == null) {
            return
        }

        val childLeft = paddingLeft
        val childTop = paddingTop + (currentOffsetTop - originalOffsetTop)
        val childWidth = width - paddingLeft - paddingRight
        val childHeight = height - paddingTop - paddingBottom
        target?.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)

        progressView.setSize(width, progressMargin, currentOffsetTop - originalOffsetTop)
        // The drag threshold is recomputed from the indicator's measured height plus both margins
        // on each layout. A measured height of 180 with 36 px margins gives 252.
        totalProgressHeight = (progressView as View).measuredHeight + 2 * progressMargin
        totalDragDistance = totalProgressHeight.toFloat()
    }

    /**
     * super.onMeasure sets this layout's own size. Children are measured with the layout's specs
     * only once a content child exists.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (target == null) {
            ensureTarget()
        }
        if (target == null) {
            return
        }

        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }
}
