/*
 * Hit-tests a view tree to decide whether a touch point lands on content that cannot scroll
 * further up, and flings common scrolling views. checkScrollTarget rejects a visible view that can
 * still scroll up, and findScrollTarget finds the child under the point. findTargetWithOffset then
 * moves the point into that child's coordinates and recurses through checkScrollTarget, undoing
 * the shift afterward. isScrollContainer and isNestedScrollable classify views but always exclude
 * RefreshComponent.
 */
package app.scroll.interpolator

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.lib.base.home.revamp.widget.refresh.core.component.RefreshComponent
import androidx.core.view.ScrollingView
import androidx.core.view.NestedScrollingParent
import androidx.core.view.NestedScrollingChild

object ScrollTargetFinder {

    fun isScrollContainer(view: View) =
            view !is RefreshComponent && (view is AbsListView || view is ScrollView
                    || view is ScrollingView || view is WebView || view is NestedScrollingChild)

    fun isNestedScrollable(view: View) =
            view !is RefreshComponent && (isScrollContainer(view) || view is ViewPager
                    || view is NestedScrollingParent)

    fun findTargetWithOffset(view: View, point: PointF, offsetPoint: PointF): Boolean {
        point.offset(offsetPoint.x, offsetPoint.y)
        val result = checkScrollTarget(view, point)
        // Restores the shared point so the caller sees its own coordinates again after the
        // recursion.
        point.offset(-offsetPoint.x, -offsetPoint.y)
        return result
    }

    /**
     * Views of any other type are ignored; WebView and RecyclerView receive the velocity on the
     * vertical axis only, with zero horizontally.
     */
    fun flingView(view: View, velocity: Int) {
        when (view) {
            is ScrollView                   -> {
                view.fling(velocity)
            }
            is AbsListView                  -> {
                view.fling(velocity)
            }
            is WebView                      -> {
                view.flingScroll(0, velocity)
            }
            is androidx.core.widget.NestedScrollView -> {
                view.fling(velocity)
            }
            is RecyclerView                 -> {
                view.fling(0, velocity)
            }

        }
    }

    // a visible view that can still scroll up is never a pull target
    fun checkScrollTarget(targetView: View, point: PointF?): Boolean =
            (!targetView.canScrollVertically(-1) || targetView.visibility != View.VISIBLE)
                    && findScrollTarget(targetView, point)


    // walks the children from top to bottom and checks the one under the point
    fun findScrollTarget(view: View, point: PointF?): Boolean {
        if (view is ViewGroup && point != null) {
            val count = view.childCount
            val offsetPoint = PointF()
            // Counts down so the last-added child, drawn last by default, is tested first. The
            // first hit decides the result, and with no hit, no children or a null point the view
            // itself counts as a target.
            for (i in count downTo 1)
                view.getChildAt(i - 1).let { child ->
                    if (isPointInChild(view, child, point.x, point.y, offsetPoint))
                        return findTargetWithOffset(child, point, offsetPoint)
                }
        }
        return true
    }

    fun isPointInChild(group: View, child: View, x: Float, y: Float, pointOut: PointF?): Boolean {
        if (child.visibility != View.VISIBLE) {
            return false
        }

        val point = floatArrayOf(x, y)
        // Moves the point into child coordinates: x 50, scrollX 0 and left 30 give 20, and
        // pointOut then holds -30, the shift that findTargetWithOffset applies.
        point[0] += (group.scrollX - child.left).toFloat()
        point[1] += (group.scrollY - child.top).toFloat()
        var result = true
        // Right and bottom edges are exclusive, matching a size of right minus left.
        if (point[0] < 0.0f || point[1] < 0.0f || point[0] >= (child.right - child.left).toFloat() || point[1] >= (child.bottom - child.top).toFloat())
            result = false
        if (result && pointOut != null)
            pointOut.set(point[0] - x, point[1] - y)
        return result
    }
}
