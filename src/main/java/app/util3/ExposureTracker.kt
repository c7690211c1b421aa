/*
 * Reports each RecyclerView item once, the first time it is completely visible, and checks
 * separately whether a single view is shown in full. Each tracking call creates its own exposed
 * list and a main-looper Handler whose message 0 runs the visibility check. Once the posted setup
 * runs, one check is sent at once, and scroll listeners queue another 200 ms later unless one is
 * already pending. The group variant also reacts to scrolling of an enclosing ViewGroup.
 */
package app.util3

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object ExposureTracker {

    /**
     * Scratch rectangle shared by every trackViewExposure call and cleared before each use.
     */
    private val visibleRect = Rect()

    // Reports every fully visible item once, remembering the items already reported.
    private fun <T> handleVisibleItems(
        recyclerView: RecyclerView,
        data: (Int) -> T,
        exposed: MutableList<T>,
        track: (Int, T) -> Unit,
        msg: Message
    ): Boolean {
        val visibleRange = getVisibleRange(recyclerView)
        // -1 at either end means no completely visible item or an unrecognised layout manager, so
        // nothing is reported.
        if (visibleRange.first != -1 && visibleRange.second != -1) {
            for (i in visibleRange.first..visibleRange.second) {
                val item = data(i)
                // contains compares with equals, so two positions holding equal items count as one
                // exposure.
                if (!exposed.contains(item)) {
                    track.invoke(i, item)
                    exposed.add(item)
                }
                if (i == visibleRange.second) break
            }
        }
        // Returning true tells the Handler the message was consumed.
        return true
    }

    private fun scheduleScrollCheck(handler: Handler, recyclerView: RecyclerView) {
        // The immediate check covers items already on screen before any scrolling.
        handler.sendEmptyMessage(0)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Throttles checks: during a long scroll, a check runs about every 200 ms instead
                // of once per onScrolled callback.
                if (!handler.hasMessages(0)) {
                    handler.sendEmptyMessageDelayed(0, 200)
                }
            }
        })
    }

    /**
     * Same once-only reporting as handleVisibleItems; positions still come from the RecyclerView's
     * own layout manager, not from how much of it the group shows.
     */
    private fun <T> handleVisibleItemsInGroup(
        recyclerView: RecyclerView,
        data: (Int) -> T,
        exposed: MutableList<T>,
        track: (Int, T) -> Unit,
        msg: Message
    ): Boolean {
        val visibleRange = getVisibleRange(recyclerView)
        if (visibleRange.first != -1 && visibleRange.second != -1) {
            for (i in visibleRange.first..visibleRange.second) {
                val item = data(i)
                if (!exposed.contains(item)) {
                    track.invoke(i, item)
                    exposed.add(item)
                }
                if (i == visibleRange.second) break
            }
        }
        return true
    }

    private fun scheduleGroupScrollCheck(handler: Handler, group: ViewGroup, recyclerView: RecyclerView) {
        handler.sendEmptyMessage(0)
        // The group listener is attached only if the group could scroll up or down when the setup
        // ran, and setOnScrollChangeListener replaces any listener the group already had.
        if (group.canScrollVertically(-1) or group.canScrollVertically(1)) {
            group.setOnScrollChangeListener { _, _, _, _, _ ->
                onViewScrollChanged(handler)
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!handler.hasMessages(0)) {
                    handler.sendEmptyMessageDelayed(0, 200)
                }
            }
        })
    }

    /**
     * Applies the same 200 ms throttle as the RecyclerView listener.
     */
    private fun onViewScrollChanged(handler: Handler) {
        if (!handler.hasMessages(0)) {
            handler.sendEmptyMessageDelayed(0, 200)
        }
    }

    // Returns the first and last completely visible positions, -1 where unknown.
    fun getVisibleRange(view: RecyclerView): Pair<Int, Int> {
        val firstFullVisPos: Int
        var lastFullVisPos: Int
        lastFullVisPos = 0
        if (view.layoutManager is LinearLayoutManager) {
            val layoutManager = view.layoutManager as? LinearLayoutManager
            firstFullVisPos = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
            lastFullVisPos = (view.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: -1
        } else if (view.layoutManager is GridLayoutManager) {
            val layoutManager = view.layoutManager as? GridLayoutManager
            firstFullVisPos = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
            lastFullVisPos = (view.layoutManager as? GridLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: -1
        } else if (view.layoutManager is StaggeredGridLayoutManager) {
            val layoutManager = view.layoutManager as? StaggeredGridLayoutManager
            // Passing null lets the manager allocate one entry per span; the first span's first
            // position and the last span's last position form the range.
            val ints = layoutManager?.findFirstCompletelyVisibleItemPositions(null)
            firstFullVisPos = ints?.firstOrNull() ?: -1
            val layoutManager2 = view.layoutManager as? StaggeredGridLayoutManager
            val first = layoutManager2?.findLastCompletelyVisibleItemPositions(null)
            lastFullVisPos = first?.lastOrNull() ?: -1
        } else {
            firstFullVisPos = -1
            lastFullVisPos = -1
        }
        return Pair(firstFullVisPos, lastFullVisPos)
    }

    fun <T> trackVisibleItems(recyclerView: RecyclerView, data: (Int) -> T, track: (Int, T) -> Unit) {
        // Kept alive by the handler closure, so an item scrolled away and back is not reported
        // again.
        val exposed = mutableListOf<T>()
        val handler = Handler(Looper.getMainLooper()) { msg ->
            handleVisibleItems(recyclerView, data, exposed, track, msg)
        }
        // Posting runs the setup on a later main-thread turn, so the first check sees laid-out
        // children.
        recyclerView.post { scheduleScrollCheck(handler, recyclerView) }
    }

    fun <T> trackVisibleItemsInGroup(
        group: ViewGroup,
        recyclerView: RecyclerView,
        data: (Int) -> T,
        track: (Int, T) -> Unit
    ) {
        val exposed = mutableListOf<T>()
        val handler = Handler(Looper.getMainLooper()) { msg ->
            handleVisibleItemsInGroup(recyclerView, data, exposed, track, msg)
        }
        recyclerView.post { scheduleGroupScrollCheck(handler, group, recyclerView) }
    }

    fun trackViewExposure(view: View, trackBlock: () -> Unit) {
        ExposureTracker.visibleRect.setEmpty()
        // Fires only when the visible part matches the measured size; a 300x200 view with 150
        // visible rows gives height 150, so trackBlock is skipped.
        if (view.getLocalVisibleRect(ExposureTracker.visibleRect) && ExposureTracker.visibleRect.width() == view.measuredWidth && ExposureTracker.visibleRect.height() == view.measuredHeight) {
            trackBlock()
        }
    }
}
