package o.x.a.u0.home.exposure

import android.graphics.Rect
import android.view.View
import ui.extensions.orZero

internal fun View.isFullyVisible(top: View? = null, bottom: View? = null): Boolean {
    val metrics = context.resources.displayMetrics
    val width = metrics.widthPixels
    val height = metrics.heightPixels
    val rect = Rect(0, 0, width, height)
    // getLocalVisibleRect overwrites rect with the visible part, in the view's own coordinates.
    val localVisibleRect = getLocalVisibleRect(rect)
    // This is integer division. The ratio is 1 only when the visible height is at least the view
    // height and under twice it, so 300 of 400 px gives 0.
    val isViewVisible = localVisibleRect && rect.height() / this.height == 1

    return if (top == null) isViewVisible
    else isViewVisible && this.isBetweenViews(top, bottom)
}

private fun View.isBetweenViews(top: View?, bottom: View?): Boolean {
    val topLocation = intArrayOf(0, 0)
    top?.getLocationInWindow(topLocation)

    val bottomLocation = intArrayOf(0, 0)
    bottom?.getLocationInWindow(bottomLocation)

    val viewLocation = intArrayOf(0, 0)
    this.getLocationInWindow(viewLocation)

    // This compares window y values. The view must start at or below the top view's bottom edge
    // and end at or above the bottom view's top edge, if there is a bottom view.
    return topLocation[1] + (top?.height.orZero()) <= viewLocation[1] &&
        (bottom == null || viewLocation[1] + this.height <= bottomLocation[1])
}
