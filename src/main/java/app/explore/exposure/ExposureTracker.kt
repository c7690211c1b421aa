/*
 * Reports item exposure for a RecyclerView by comparing the adapter positions currently on screen
 * with those already reported. attach stores the list and listener and, if the list is visible,
 * registers a scroll listener whose callbacks all run checkExposure. checkExposure gets the
 * visible position range from the layout manager, keeps the positions whose views are actually
 * shown, and hands each position not seen before to notifyExposure. notifyExposure tells the
 * listener whether more than half of the item shows along the scroll axis, and visibleViews
 * carries the reported positions from one check to the next until reset.
 */
package app.explore.exposure

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * @description: 曝光追踪
 */
class ExposureTracker() {

    private var trackingEnabled: Boolean = true
    private var recyclerView: RecyclerView? = null
    private var listener: ExposureListener? = null
    /**
     * Maps each reported item view to its adapter position, and lookups go by position, so a
     * position is reported at most once until reset. RecyclerView reuses views, so rebinding a
     * view to a new position overwrites its entry and lets the old position be reported again.
     */
    val visibleViews = mutableMapOf<View, Int>()

    fun attach(
        recyclerView: RecyclerView?,
        listener: ExposureListener?,
        eventTrackingEnable: Boolean = false,
    ) {
        this.listener = listener
        this.recyclerView = recyclerView
        // The scroll listener is registered only if the list is visible when attach runs;
        // otherwise checks happen only when checkExposure is called directly.
        if (this.recyclerView?.visibility == View.VISIBLE) {
            this.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Idle, dragging and settling all trigger a check, so exposure is evaluated when a
                // scroll starts, while it settles and when it stops.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            checkExposure()
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> { checkExposure() }
                        RecyclerView.SCROLL_STATE_SETTLING -> { checkExposure() }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    checkExposure()
                }
            })
        }
    }

    /**
     * Clears the references and the reported positions, so after a new attach every visible item
     * is reported again.
     */
    fun reset() {
        this.recyclerView = null
        this.listener = null
        this.visibleViews.clear()
    }

    fun checkExposure() {
        val rv = recyclerView ?: return
        if (rv.visibility != View.VISIBLE) {
            return
        }
        val globalVisibleRect = Rect()
        // isShown also requires every ancestor to be visible, which the list's own visibility
        // check above does not cover.
        rv.isShown.takeIf { it } ?: return
        // getGlobalVisibleRect returns false when the list is clipped entirely off screen, and
        // then no check is made.
        if (rv.getGlobalVisibleRect(globalVisibleRect)) {
            try {
                var visibleRange: IntArray? = IntArray(2)
                var orientation = -1
                val layoutManager = rv.layoutManager

                when (layoutManager) {
                    is LinearLayoutManager -> {
                        visibleRange = getLinearVisibleRange(layoutManager)
                        orientation = layoutManager.orientation
                    }

                    is GridLayoutManager -> {
                        visibleRange = getGridVisibleRange(layoutManager)
                        orientation = layoutManager.orientation
                    }

                    is StaggeredGridLayoutManager -> {
                        visibleRange = getStaggeredVisibleRange(layoutManager)
                        orientation = layoutManager.orientation
                    }
                }

                if (visibleRange == null || visibleRange.size < 2) {
                    return // 如果无法获取可见范围，直接返回
                }
                val tempVisibleViews = mutableMapOf<View, Int>()
                // With an empty list the linear managers return -1 for both ends, so the loop only
                // asks for position -1 and finds no view.
                for (i in visibleRange[0]..visibleRange[1]) {
                    val view = layoutManager!!.findViewByPosition(i)
                    if (view != null && view.visibility == View.VISIBLE && view.isShown) {
                        if (view.getGlobalVisibleRect(globalVisibleRect)) {
                            tempVisibleViews[view] = i
                        }
                    }
                }
                tempVisibleViews.containsValue(0)
                for (entry in tempVisibleViews) {
                    // Only positions missing from visibleViews go to notifyExposure, and each one
                    // is recorded whether the listener received true or false.
                    if (!visibleViews.containsValue(entry.value)) {
                        notifyExposure(entry.key, entry.value, orientation)
                        visibleViews[entry.key] = entry.value
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getLinearVisibleRange(layoutManager: LinearLayoutManager): IntArray {
        return intArrayOf(
            layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findLastVisibleItemPosition()
        )
    }

    private fun getGridVisibleRange(layoutManager: GridLayoutManager): IntArray {
        return intArrayOf(
            layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findLastVisibleItemPosition()
        )
    }

    /**
     * Each span reports its own first and last visible positions, so both arrays are sized by
     * spanCount and then merged into one covering range.
     */
    private fun getStaggeredVisibleRange(layoutManager: StaggeredGridLayoutManager): IntArray {
        val firstVisibleItemPositions = IntArray(layoutManager.spanCount)
        val lastVisibleItemPositions = IntArray(layoutManager.spanCount)
        layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions)
        layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)
        return mergeBounds(firstVisibleItemPositions, lastVisibleItemPositions)
    }

    /**
     * Takes the smallest value of first and the largest of second. For example, with three spans,
     * first [4, 2, 5] and last [7, 9, 8] give [2, 9].
     */
    private fun mergeBounds(first: IntArray, second: IntArray): IntArray {
        var firstMin = first[0]
        var secondMax = second[0]
        for (i in first.indices step 1) {
            if (firstMin > first[i]) {
                firstMin = first[i]
            }
        }
        for (j in second.indices step 1) {
            if (secondMax < second[j]) {
                secondMax = second[j]
            }
        }
        return intArrayOf(firstMin, secondMax)
    }

    /**
     * For a vertical list, an item 300 px tall counts as exposed when more than 150 px of it is on
     * screen, so 151 px gives true and exactly 150 px gives false. An orientation of -1, left when
     * the layout manager is none of the handled types, always gives false.
     */
    private fun notifyExposure(view: View, position: Int, orientation: Int) {
        val rect = Rect()
        val isPartiallyVisible = view.getGlobalVisibleRect(rect)
        // 可见高度大于总高度的一半或者可见宽度大于总宽度的一半
        val isExposed =
            (orientation == LinearLayoutManager.VERTICAL && rect.height() > view.measuredHeight / 2) || (orientation == LinearLayoutManager.HORIZONTAL && rect.width() > view.measuredWidth / 2)
        if (isPartiallyVisible && trackingEnabled && isExposed) {
            listener?.onExposureChanged(true, position)
        } else {
            listener?.onExposureChanged(false, position)
        }
    }
}
