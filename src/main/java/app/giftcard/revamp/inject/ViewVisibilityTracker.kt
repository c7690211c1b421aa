/*
 * Reports RecyclerView items to a VisibilityListener as they come into view. attach stores the
 * listener and registers a scroll listener, and every scroll or scroll-state change runs
 * checkVisibility. checkVisibility asks the layout manager for the first and last visible
 * positions, collects the views in that range that are really on screen, and dispatches only those
 * missing from the previous check's map, which it then replaces. dispatchVisibility reports true
 * only when tracking is enabled and more than half the item shows along the scroll axis.
 */
package app.giftcard.revamp.inject

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ViewVisibilityTracker {

    companion object

    private var listener: VisibilityListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Maps each on-screen item view to its adapter position as found by the last completed check.
     */
    private var visibleViews = mutableMapOf<View, Int>()
    /**
     * Only changes what dispatchVisibility reports; views are still collected and compared while
     * this is false.
     */
    var enabled: Boolean = true

    /**
     * The scroll listener is only added if rv is non-null and VISIBLE at this moment, so a list
     * attached while hidden gets no automatic checks. Calling attach again adds a further
     * listener.
     */
    fun attach(rv: RecyclerView?, listener: VisibilityListener, enabled: Boolean = true) {
        this.listener = listener
        this.enabled = enabled
        this.recyclerView = rv
        if (rv != null && rv.visibility == View.VISIBLE) {
            recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // These are the three RecyclerView scroll states, so every state change runs a
                    // check: when a drag starts, when a fling settles and when scrolling stops.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        || newState == RecyclerView.SCROLL_STATE_SETTLING
                        || newState == RecyclerView.SCROLL_STATE_IDLE
                    ) {
                        checkVisibility()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    checkVisibility()
                }
            })
        }
    }

    fun checkVisibility() {
        val rv = recyclerView ?: return
        // isShown also goes false when any ancestor is hidden, which the list's own visibility
        // alone would not catch.
        if (rv.visibility != View.VISIBLE || !rv.isShown) {
            return
        }
        val viewRect = Rect()
        if (rv.getGlobalVisibleRect(viewRect)) {
            try {
                var range = intArrayOf(0, 0)
                // With any other layout manager, range stays 0..0 and orientation stays -1, so
                // only position 0 is looked at, and it is reported as not visible because neither
                // axis test can pass.
                var orientation = -1
                val rvm = rv.layoutManager
                when (rvm) {
                    is LinearLayoutManager -> {
                        range = linearRange(rvm)
                        orientation = rvm.orientation
                    }

                    is GridLayoutManager -> {
                        range = gridRange(rvm)
                        orientation = rvm.orientation
                    }

                    is StaggeredGridLayoutManager -> {
                        range = staggeredRange(rvm)
                        orientation = rvm.orientation
                    }
                }
                if (range == null || range.size < 2) {
                    return
                }
                val viewMap = mutableMapOf<View, Int>()
                for (i in range[0]..range[1]) {
                    // findViewByPosition returns null for positions that have no attached view,
                    // and those are skipped.
                    val view = rvm!!.findViewByPosition(i)
                    if (view != null && view.visibility == View.VISIBLE && view.isShown
                        && view.getGlobalVisibleRect(viewRect)
                    ) {
                        viewMap.put(view, i)
                    }
                }
                viewMap.containsValue(0)

                // Only views that were not visible on the previous check are reported
                viewMap.entries.forEach {
                    if (visibleViews.containsKey(it.key) == false) {
                        dispatchVisibility(it.key, it.value, orientation)
                    }
                }
                // Replacing the map means an item that scrolls out and then back in is reported
                // again.
                visibleViews = viewMap
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun linearRange(lm: LinearLayoutManager): IntArray {
        return intArrayOf(lm.findFirstVisibleItemPosition(), lm.findLastVisibleItemPosition())
    }

    fun gridRange(lm: GridLayoutManager): IntArray {
        return intArrayOf(lm.findFirstVisibleItemPosition(), lm.findLastVisibleItemPosition())
    }

    /**
     * Each span has its own first and last position. For example, firsts [4, 2, 5] and lasts [9,
     * 11, 10] merge to [2, 11].
     */
    fun staggeredRange(lm: StaggeredGridLayoutManager): IntArray {
        val minExtents = IntArray(lm.spanCount)
        val maxExtents = IntArray(lm.spanCount)
        lm.findFirstVisibleItemPositions(minExtents)
        lm.findLastVisibleItemPositions(maxExtents)
        return mergeRanges(minExtents, maxExtents)
    }

    // Lowest of the first array and highest of the second array
    fun mergeRanges(minExtents: IntArray, maxExtents: IntArray): IntArray {
        // Reads index 0 of both arrays, so each must hold at least one entry.
        var min = minExtents[0]
        for (i in 1 until minExtents.size) {
            if (min > minExtents[i]) {
                min = minExtents[i]
            }
        }
        var max = maxExtents[0]
        for (j in 1 until maxExtents.size) {
            if (max < maxExtents[j]) {
                max = maxExtents[j]
            }
        }
        return intArrayOf(min, max)
    }

    // A view counts as visible when more than half of it is shown along the scroll axis
    fun dispatchVisibility(v: View, position: Int, orientation: Int) {
        val rect = Rect()
        val visible = v.getGlobalVisibleRect(rect)
        // The threshold uses integer division. For a measured height of 200, 101 visible pixels
        // pass and 100 do not; for a height of 201, the threshold is also 100.
        val visibleTopBottom = orientation == RecyclerView.VERTICAL && rect.height() > v.measuredHeight / 2
        val visibleLeftRight = orientation == RecyclerView.HORIZONTAL && rect.width() > v.measuredWidth / 2
        val over50 = visibleTopBottom || visibleLeftRight

        // When disabled, a fully visible item is still reported, with false.
        if (visible && enabled && over50) {
            listener?.onVisibilityChanged(true, position)
        } else {
            listener?.onVisibilityChanged(false, position)
        }
    }

}
