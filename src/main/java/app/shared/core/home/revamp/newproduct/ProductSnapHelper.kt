/*
 * Replaces LinearSnapHelper's centring with start alignment on horizontal lists. findSnapView
 * picks the child whose decorated start lies nearest a line startInset past the start padding, and
 * calculateDistanceToFinalSnap returns how far to scroll to bring that start onto the line.
 * Vertical layouts keep the parent's snap view, but their distance stays zero.
 */
package app.shared.core.home.revamp.newproduct

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the home page's new-product shelf so that a card's start edge comes to rest 16 dp from the
 * list's start, where the shelf's first card sits.
 */
class ProductSnapHelper(context: Context) : LinearSnapHelper() {

    /**
     * 16 dp in pixels, truncated: a density of 3 gives 48.
     */
    private val startInset = (16 * context.resources.displayMetrics.density).toInt()

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            // With a child start of 300, no padding and an inset of 48, the list scrolls 252 px; a
            // negative value scrolls back.
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding - startInset
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!layoutManager.canScrollHorizontally()) return super.findSnapView(layoutManager)
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        val target = helper.startAfterPadding + startInset
        var closest: View? = null
        // A tie keeps the earlier child; with no children the result is null and no snap happens.
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = Math.abs(helper.getDecoratedStart(child) - target)
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        return closest
    }
}
