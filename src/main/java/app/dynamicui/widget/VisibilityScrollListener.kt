/*
 * Tells widgets when they scroll into or out of view. onScrolled seeds the visible range once;
 * then, each time scrolling settles, the new range is compared with the stored one and only
 * indices that entered or left are dispatched through WidgetAdapter.widgetViews.
 */
package app.dynamicui.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class VisibilityScrollListener(private val adapter: WidgetAdapter) :
    RecyclerView.OnScrollListener() {

    /**
     * Stays -1 until the first onScrolled call records the real range.
     */
    private var firstVisible: Int = -1

    private var lastVisible: Int = -1

    private var initialScroll = true

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val manager = recyclerView.layoutManager as? LinearLayoutManager
        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager != null) {
            val first = manager.findFirstVisibleItemPosition()
            val last = manager.findLastVisibleItemPosition()
            // Overlapping ranges dispatch only the edges; e.g. old 2..5 and new 4..7 sends
            // scroll-out to 2 and 3 and scroll-in to 6 and 7, the other two ranges being empty.
            if (firstVisible <= last && lastVisible >= first) {
                (last + 1)..lastVisible dispatchScrollOut adapter
                (lastVisible + 1)..last dispatchScrollIn adapter
                first until firstVisible dispatchScrollIn adapter
                firstVisible until first dispatchScrollOut adapter
            } else {
                // Disjoint ranges: every old index goes out and every new one comes in.
                firstVisible..lastVisible dispatchScrollOut adapter
                first..last dispatchScrollIn adapter
            }
            firstVisible = first
            lastVisible = last
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = recyclerView.layoutManager as? LinearLayoutManager
        if (initialScroll && manager != null) {
            firstVisible = manager.findFirstVisibleItemPosition()
            lastVisible = manager.findLastVisibleItemPosition()
            initialScroll = false
        }
    }
}
