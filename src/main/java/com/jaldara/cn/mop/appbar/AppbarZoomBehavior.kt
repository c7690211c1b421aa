/*
 * Lets an expanded AppBarLayout stretch when the user keeps dragging down by touch: the pull is
 * accumulated, clamped and turned into a scale of the collapsing toolbar and a lower appbar
 * bottom. onLayoutChild must run first, because it records the expanded height and finds the
 * toolbar and indicator views; until then collapsingToolbar is null and every pre-scroll goes to
 * the stock behavior. onNestedPreScroll grows or shrinks the zoom, and onStopNestedScroll springs
 * it back with an animation or snaps it back. Each step pushes the current scale and bottom to the
 * registered listeners and tells the host navigator whether a zoom is in progress.
 */
package com.jaldara.cn.mop.appbar

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import app.delivery.appbar.listener.AppbarOffsetListener as AppBarOffsetListener
import app.delivery.nav.DeliveryNavigator
import app.mop.pickup.MopNavigator
import app.shared.service.locator.ServiceLocator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jaldara.cn.mop.R
import kotlin.math.max

private const val NORMAL_SCALE = 1.0f

class AppbarZoomBehavior @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AppBarLayout.Behavior(context, attributeSet) {
  private var accumulatedScroll = 0f
  private var scrollStarted = false
  private var zoomApplied = false
  /**
   * Drag distance in pixels that maps to the largest zoom: scale = 1 + accumulatedScroll / 500, so
   * the scale stays between 1.0 and 2.0.
   */
  private val maxScroll = 500F
  private var zoomScale = 0f
  private var targetBottom = 0
  private var expandedBottom = 0
  private var contentHeight = 0
  private var zoomAnimator: ValueAnimator? = null
  private var collapsingToolbar: CollapsingToolbarLayout? = null
  private var indicatorContainer: LinearLayout? = null

  /**
   * A set, so registering the same listener twice notifies it only once.
   */
  private val zoomListeners = mutableSetOf<AppBarOffsetListener>()
  private val hostContext: Context = context

  override fun onNestedPreScroll(
      coordinatorLayout: CoordinatorLayout
      , child: AppBarLayout
      , target: View
      , dx: Int
      , dy: Int
      , consumed: IntArray
      , type: Int) {
    // Pulling down (dy < 0) while fully expanded starts or deepens the zoom. If the spring-back is
    // still running, its current scale is turned back into drag distance, so the new drag
    // continues from what is on screen; for example, 1.1 becomes (1.1 - 1) * 500 = 50.
    if (collapsingToolbar != null && child.bottom >= expandedBottom && dy < 0 && type == ViewCompat.TYPE_TOUCH) {
      zoomAnimator?.takeIf { it.isRunning }?.let {
        accumulatedScroll = ((it.animatedValue as Float) - NORMAL_SCALE) * maxScroll
        it.cancel()
      }
      applyZoomScroll(child, dy)
      // Pinning the scrolling child at its top keeps the content still while the header stretches.
      target.scrollY = 0
    } else if (collapsingToolbar != null && child.bottom > expandedBottom && dy > 0 && type == ViewCompat.TYPE_TOUCH) {
      // Pushing up while still stretched shrinks the zoom first; claiming the whole dy keeps the
      // scrolling child from also scrolling by it.
      consumed[1] = dy
      applyZoomScroll(child, dy)
      target.scrollY = 0
    } else {
      // While the spring-back runs, other pre-scrolls are dropped, so the stock behavior does not
      // move the appbar under the animation.
      if (zoomAnimator?.isRunning == true) {
        return
      }

      super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }
  }

  override fun onStartNestedScroll(
      parent: CoordinatorLayout
      , child: AppBarLayout
      , directTargetChild: View
      , target: View
      , nestedScrollAxes: Int
      , type: Int): Boolean {
    // Accepts every nested scroll on any axis; scrollStarted later tells animateZoomBack whether
    // to animate or snap.
    scrollStarted = true
    return true
  }

  override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, abl: AppBarLayout, target: View, type: Int) {
    // If the appbar is still stretched, it springs back. If it was dragged back to exactly the
    // expanded height after a zoom, the drag is zeroed and normal scale, bottom and indicator
    // state are restored.
    if (abl.bottom > expandedBottom) {
      animateZoomBack(abl)
    } else if (zoomApplied) {
      accumulatedScroll = 0f
      resetZoom(abl)
    }
    zoomApplied = false
    super.onStopNestedScroll(coordinatorLayout, abl, target, type)
  }

  override fun onNestedPreFling(
      coordinatorLayout: CoordinatorLayout
      , child: AppBarLayout
      , target: View
      , velocityX: Float
      , velocityY: Float): Boolean {
    // A fling with velocityY above 100 clears scrollStarted, so a zoom still pending when the
    // scroll stops is snapped back by resetZoom rather than animated.
    if (velocityY > 100) {
      scrollStarted = false
    }
    return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
  }

  override fun onLayoutChild(
      parent: CoordinatorLayout
      , abl: AppBarLayout
      , layoutDirection: Int): Boolean {
    // Sizes are read after super lays out the appbar, so expandedBottom is the height the stock
    // layout gives it, which is the bottom every zoom returns to.
    val result = super.onLayoutChild(parent, abl, layoutDirection)
    captureLayoutSizes(abl)
    return result
  }

  fun addZoomListener(zoomChangeListener: AppBarOffsetListener) {
    zoomListeners.add(zoomChangeListener)
  }

  fun removeZoomListener(zoomChangeListener: AppBarOffsetListener) {
    zoomListeners.remove(zoomChangeListener)
  }

  private fun resetZoom(appBar: AppBarLayout) {
    collapsingToolbar?.scaleX = NORMAL_SCALE
    collapsingToolbar?.scaleY = NORMAL_SCALE
    // Snaps back at once with no animation; listeners then receive scale 1 and a bottom equal to
    // expandedBottom.
    appBar.bottom = expandedBottom
    setIndicatorVisibility(View.VISIBLE)
    notifyZoomBehavior(false)

    zoomListeners.forEach {
      val toolbar = collapsingToolbar
      if (toolbar != null) {
        (it).onCollapsingOffset(toolbar, NORMAL_SCALE, NORMAL_SCALE)
      }
      (it).onAppbarOffset(appBar, expandedBottom, expandedBottom)
    }
  }

  private fun setIndicatorVisibility(visibility: Int) {
    val container = indicatorContainer
    // A container set to GONE is left alone, so hiding and restoring the dots during a zoom never
    // brings back a row that was hidden elsewhere.
    if (container != null && container.visibility != View.GONE) {
      container.visibility = visibility
    }
  }

  private fun notifyZoomBehavior(beingZoomed: Boolean) {
    // The delivery navigator gets the call when the host is a delivery activity. Otherwise the MOP
    // navigator gets it, and a navigator the locator does not return is skipped.
    val deliveryNavigator = ServiceLocator.get(DeliveryNavigator::class.java, "modApiService")
    if (deliveryNavigator?.isDeliveryActivity(hostContext) == true) {
      deliveryNavigator.doZoomBehavior(hostContext, beingZoomed)
    } else {
      val mopNavigator = ServiceLocator.get(MopNavigator::class.java, "KEY_MOP_API")
      mopNavigator?.doZoomBehavior(hostContext, beingZoomed)
    }
  }

  private fun applyZoomScroll(appBar: AppBarLayout, dy: Int) {
    notifyZoomBehavior(true)
    zoomApplied = true
    setIndicatorVisibility(View.INVISIBLE)
    // A downward drag has a negative dy, so it adds to the total. For example, dy = -100 from zero
    // gives 100 and a scale of 1.2; with contentHeight 600, the halved integer 300 * 0.2 moves the
    // bottom 60 px below expandedBottom.
    accumulatedScroll += -dy
    accumulatedScroll = accumulatedScroll.coerceIn(0f, maxScroll)
    zoomScale = max(NORMAL_SCALE, accumulatedScroll / maxScroll + NORMAL_SCALE)
    collapsingToolbar?.scaleX = zoomScale
    collapsingToolbar?.scaleY = zoomScale
    targetBottom = expandedBottom + (contentHeight / 2 * (zoomScale - 1)).toInt()
    appBar.bottom = targetBottom

    zoomListeners.forEach {
      val toolbar = collapsingToolbar
      if (toolbar != null) {
        (it).onCollapsingOffset(toolbar, zoomScale, zoomScale)
      }
      (it).onAppbarOffset(appBar, targetBottom, expandedBottom)
    }
  }

  private fun captureLayoutSizes(appBar: AppBarLayout) {
    // Lets the scaled toolbar draw beyond the appbar's own bounds.
    appBar.clipChildren = false
    expandedBottom = appBar.height
    val contentLayout = appBar.findViewById<CollapsingToolbarLayout>(R.id.contentLayout)
    if (contentLayout != null) {
      contentHeight = contentLayout.height
    }
    // Assigned even when the view is not found, which turns off the zoom branches of
    // onNestedPreScroll; contentHeight then keeps its previous value.
    collapsingToolbar = contentLayout
    indicatorContainer = appBar.findViewById<LinearLayout>(R.id.indicatorContainer)
  }

  private fun animateZoomBack(appBar: AppBarLayout) {
    // The total is zeroed before animating, so the next drag starts from nothing; when nothing has
    // accumulated, the method does nothing at all.
    if (accumulatedScroll > 0) {
      accumulatedScroll = 0f
      if (scrollStarted) {
        val animator = ValueAnimator.ofFloat(zoomScale, NORMAL_SCALE)
            .setDuration(200L)
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
          //scale
          val scale = valueAnimator.animatedValue as Float
          collapsingToolbar?.scaleX = scale
          collapsingToolbar?.scaleY = scale

          //bottom
          val range = targetBottom - expandedBottom
          val fraction = valueAnimator.animatedFraction
          // The bottom moves linearly with the animation fraction, so a 60 px stretch at fraction
          // 0.5 sits 30 px below expandedBottom.
          val newBottom = (targetBottom - range * fraction).toInt()
          appBar.bottom = newBottom

          zoomListeners.forEach {
            val layout = collapsingToolbar
            if (layout != null) {
              (it).onCollapsingOffset(layout, scale, scale)
            }
            (it).onAppbarOffset(appBar, appBar.bottom, expandedBottom)
          }
        }
        animator.start()
        // Kept so that onNestedPreScroll can read its current value or drop scrolls while it runs.
        zoomAnimator = animator
        animator.addListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {}
          override fun onAnimationEnd(animation: Animator) {
            // ValueAnimator also calls this after cancel(); the drag that cancelled it then hides
            // the indicator again in applyZoomScroll.
            setIndicatorVisibility(View.VISIBLE)
            notifyZoomBehavior(false)
          }

          override fun onAnimationCancel(animation: Animator) {}
          override fun onAnimationRepeat(animation: Animator) {}
        })
      } else {
        // With scrollStarted cleared by a fast fling, the zoom snaps back at once.
        resetZoom(appBar)
      }
    }
  }
}
