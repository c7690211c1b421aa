/*
 * Lets the user pull an AppBarLayout down past its laid-out height, which scales up the
 * CollapsingToolbarLayout with id contentLayout, and springs it back on release. onLayoutChild
 * records the resting height and the views. onNestedPreScroll turns touch drags into applyZoom
 * steps that scale the toolbar, move the bar's bottom and notify the registered
 * AppbarOffsetListeners. onStopNestedScroll either animates back through animateSnapBack or jumps
 * back through resetZoom. These paths share accumulatedScroll, zoomScale, collapsedBottom and
 * zoomedBottom, and zoom changes are also sent to a navigator fetched from ServiceLocator.
 */
package com.jaldara.cn.delivery.widget.appbar

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jaldara.cn.mod.R
import app.delivery.appbar.listener.AppbarOffsetListener
import app.delivery.nav.DeliveryNavigator
import app.mop.pickup.MopNavigator
import app.shared.service.locator.ServiceLocator

class AppbarZoomBehavior(val context: Context, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {
    /**
     * Set on every nested scroll start and cleared by a fling with velocityY above 100; it chooses
     * between an animated reset and an instant one.
     */
    private var scrollAccepted: Boolean = false
    private var zoomApplied = false
    /**
     * Pull distance in pixels, kept within 0..maxScrollDistance.
     */
    private var accumulatedScroll = 0.0f
    private val maxScrollDistance = 500.0f

    /**
     * contentHeight is the toolbar's height, collapsedBottom is the resting bottom and
     * zoomedBottom is the bottom while zoomed.
     */
    private var contentHeight = 0
    private var collapsedBottom = 0
    private var zoomedBottom = 0
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    private var zoomScale = 0.0f
    private var indicatorContainer: LinearLayout? = null

    private var zoomAnimator: ValueAnimator? = null
    private val zoomListeners = mutableSetOf<AppbarOffsetListener>()

    constructor(context: Context) : this(context, null)

    companion object {
        private fun resetIndicatorVisibility(behavior: AppbarZoomBehavior, visibility: Int) {
            behavior.setIndicatorVisibility(visibility)
        }

        private fun resetZoomState(behavior: AppbarZoomBehavior, zoomed: Boolean) {
            behavior.notifyZoomChanged(zoomed)
        }

        // Runs on each snap-back frame. The animated value is the scale going from zoomScale to 1,
        // and the bottom moves linearly with animatedFraction. For example, zoomedBottom 700,
        // collapsedBottom 600 and fraction 0.25 give a bottom of 675.
        private fun applyZoomFrame(behavior: AppbarZoomBehavior, layout: AppBarLayout, animator: ValueAnimator) {
            val _zoomScale = animator.animatedValue as Float
            behavior.collapsingToolbar?.let {
                it.scaleX = _zoomScale
                it.scaleY = _zoomScale
            }

            val heightDiff = behavior.zoomedBottom - behavior.collapsedBottom
            layout.bottom = (behavior.zoomedBottom - animator.animatedFraction * heightDiff).toInt()

            behavior.zoomListeners.forEach { _listener ->
                behavior.collapsingToolbar?.let {
                    _listener.onCollapsingOffset(it, _zoomScale, _zoomScale)
                }
                _listener.onAppbarOffset(layout, layout.bottom, behavior.collapsedBottom)
            }
        }
    }

    fun addZoomChangeListener(zoomChangeListener: AppbarOffsetListener) {
        zoomListeners.add(zoomChangeListener)
    }

    fun removeZoomChangeListener(zoomChangeListener: AppbarOffsetListener) {
        zoomListeners.remove(zoomChangeListener)
    }

    /**
     * Sizes are captured after super has laid the bar out, so the heights are current, and again
     * on every layout pass.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, abl: AppBarLayout, layoutDirection: Int): Boolean {
        val ret = super.onLayoutChild(parent, abl, layoutDirection)
        captureLayoutSizes(abl)
        return ret
    }

    fun captureLayoutSizes(abl: AppBarLayout) {
        // Lets the scaled toolbar draw outside the bar's bounds.
        abl.clipChildren = false

        collapsedBottom = abl.height

        val tempCollapsingToolbar = abl.findViewById<CollapsingToolbarLayout>(R.id.contentLayout)
        if (tempCollapsingToolbar != null) {
            // If the toolbar isn't found, contentHeight keeps its old value, but collapsingToolbar
            // becomes null, which turns zoom off in onNestedPreScroll.
            contentHeight = tempCollapsingToolbar.height
        }
        collapsingToolbar = tempCollapsingToolbar

        indicatorContainer = abl.findViewById(R.id.indicatorContainer)

    }

    /**
     * Only touch scrolls zoom. A downward drag (dy < 0) with the bar at or past its rest grows the
     * zoom. If a snap-back is running, it is cancelled and accumulatedScroll is rebuilt from its
     * current scale (1.3 gives 150), so the pull goes on from what is on screen. An upward drag
     * while stretched consumes all of dy and shrinks the zoom. Any other scroll goes to the
     * default handling, or is dropped while a snap-back is running.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, abl: AppBarLayout, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (collapsingToolbar != null && abl.bottom >= collapsedBottom && dy < 0 && type == ViewCompat.TYPE_TOUCH) {
            zoomAnimator?.let {
                if (it.isRunning) {
                    accumulatedScroll = ((it.animatedValue as Float) - 1.0f) * maxScrollDistance
                    it.cancel()
                }
            }
            applyZoom(abl, dy)
            // Keeps the scrolling content at its top while the header stretches.
            target.scrollY = 0
        } else if (collapsingToolbar != null && abl.bottom > collapsedBottom && dy > 0 && type == ViewCompat.TYPE_TOUCH) {
            consumed[1] = dy
            applyZoom(abl, dy)
            target.scrollY = 0
        } else {
            zoomAnimator?.let {
                if (it.isRunning) {
                    return
                }
            }
            super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type)
        }
    }

    /**
     * A GONE container stays GONE, so this only switches a shown container between visible and
     * invisible.
     */
    fun setIndicatorVisibility(visibility: Int) {
        indicatorContainer?.let {
            if (it.visibility != View.GONE) it.visibility = visibility
        }
    }

    /**
     * The delivery navigator is used only when it is found and reports the context as a delivery
     * activity. Otherwise MopNavigator is asked, and nothing happens if it isn't registered.
     */
    fun notifyZoomChanged(zoomed: Boolean) {
        val deliveryNavigator = ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService")
        if (deliveryNavigator != null && deliveryNavigator.isDeliveryActivity(context)) {
            deliveryNavigator.doZoomBehavior(context, zoomed)
        } else {
            // mop
            ServiceLocator.getService(MopNavigator::class.java, "KEY_MOP_API")?.doZoomBehavior(context, zoomed)
        }
    }

    fun applyZoom(abl: AppBarLayout, dy: Int) {
        notifyZoomChanged(true)
        zoomApplied = true
        setIndicatorVisibility(View.INVISIBLE)
        // dy is negative when pulling down, so the pull adds up and is kept within 0..500. Upward
        // scroll subtracts. For example, an accumulated 250 gives scale 1.5.
        accumulatedScroll = (accumulatedScroll + -dy).coerceIn(0.0f, maxScrollDistance)
        // Scale runs from 1.0 at no pull to 2.0 at 500 px.
        zoomScale = maxOf(1.0f, (accumulatedScroll / maxScrollDistance) + 1.0f)
        collapsingToolbar?.let {
            it.scaleX = zoomScale
            it.scaleY = zoomScale
        }

        // The bottom grows by half the toolbar's height times the extra scale. For example,
        // contentHeight 400 and scale 1.5 give 200 × 0.5 = 100 px below collapsedBottom.
        val heightDiff = (contentHeight / 2 * (zoomScale - 1)).toInt()
        zoomedBottom = collapsedBottom + heightDiff
        abl.bottom = zoomedBottom
        zoomListeners.forEach { _listener ->
            collapsingToolbar?.let {
                _listener.onCollapsingOffset(it, zoomScale, zoomScale)
            }
            _listener.onAppbarOffset(abl, zoomedBottom, collapsedBottom)
        }
    }


    /**
     * Accepts every nested scroll, on any axis, without calling super.
     */
    override fun onStartNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        scrollAccepted = true
        return true
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, velocityX: Float, velocityY: Float): Boolean {
        val flinging = velocityY > 100.0f
        if (flinging) {
            scrollAccepted = false
        }

        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    /**
     * A bar still past its rest animates back. A zoom that was applied in this gesture but already
     * sits back at rest is reset at once. zoomApplied is cleared either way.
     */
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, abl: AppBarLayout, target: View, type: Int) {
        if (abl.bottom > collapsedBottom) {
            animateSnapBack(abl)
        } else if (zoomApplied) {
            accumulatedScroll = 0.0f
            resetZoom(abl)
        }
        zoomApplied = false

        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
    }

    /**
     * Does nothing unless there is a pull to undo. It zeroes the pull first so the next gesture
     * starts fresh, and it jumps back instead of animating when a fast fling cleared
     * scrollAccepted.
     */
    fun animateSnapBack(layout: AppBarLayout) {
        if (accumulatedScroll > 0.0f) {
            accumulatedScroll = 0.0f

            if (scrollAccepted) {
                val animator = ValueAnimator.ofFloat(zoomScale, 1.0f).setDuration(200)
                animator.addUpdateListener {
                    applyZoomFrame(this@AppbarZoomBehavior, layout, it)
                }
                animator.start()
                // Stored so onNestedPreScroll can cancel it and resume from its scale. cancel also
                // fires onAnimationEnd, which restores the indicator and reports the zoom as ended
                // before applyZoom reports it again.
                zoomAnimator = animator
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        resetIndicatorVisibility(this@AppbarZoomBehavior, View.VISIBLE)
                        resetZoomState(this@AppbarZoomBehavior, false)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
            } else {
                resetZoom(layout)
            }
        }
    }

    /**
     * Returns everything to rest in one step and notifies the listeners with scale 1 and both
     * bottoms equal. It leaves accumulatedScroll alone; callers zero it.
     */
    fun resetZoom(layout: AppBarLayout) {
        collapsingToolbar?.let {
            it.scaleX = 1.0f
            it.scaleY = 1.0f
        }
        layout.bottom = collapsedBottom
        setIndicatorVisibility(View.VISIBLE)
        notifyZoomChanged(false)
        zoomListeners.forEach {
            collapsingToolbar?.let { toolBar ->
                it.onCollapsingOffset(toolBar, 1f, 1f)
            }
            it.onAppbarOffset(layout, collapsedBottom, collapsedBottom)
        }
    }
}
