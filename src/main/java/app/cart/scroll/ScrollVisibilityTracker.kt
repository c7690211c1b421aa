/*
 * Listens to a RecyclerView's scroll callbacks, reads the visible position range from its
 * LinearLayoutManager, and asks identification for each visible position's id. Ids are remembered
 * per position in cache. onItemChanged fires when a position's id differs from the remembered one,
 * so an item is reported when it first scrolls into view or when a different item fills its slot.
 * Subclasses supply onItemChanged, and trackVisibleItems can also be called directly.
 */
package app.cart.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表可见项追踪，要求使用[LinearLayoutManager]；
 * 可见项的标识发生变化时回调[onItemChanged]
 */
abstract class ScrollVisibilityTracker(
    private val identification: (Int) -> String?,
    /**
     * 是否清除可见范围外列表项的缓存标识
     */
    private val evictStale: Boolean = true,
    /**
     * 是否对完全可见的列表项进行检测
     */
    private val useCompletelyVisible: Boolean = false
) : RecyclerView.OnScrollListener() {
    /**
     * Maps each position to its last seen id. A null id and a missing entry read the same, so
     * positions whose identification is null are never reported.
     */
    private val cache: LinkedHashMap<Int, String?> = LinkedHashMap()

    abstract fun onItemChanged(position: Int)

    /**
     * 更新列表可见项范围（闭区间）内的项目状态
     * @param firstVisibleItemPosition 可见项起始位置
     * @param lastVisibleItemPosition 可见项结束位置
     */
    fun refreshRange(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        // A reversed range does nothing.
        if (firstVisibleItemPosition <= lastVisibleItemPosition) {
            (firstVisibleItemPosition..lastVisibleItemPosition).forEach { position ->
                if (evictStale) {
                    // Positions outside the range are set to null rather than removed, so an item
                    // that scrolls out and back in is reported again.
                    cache.keys.filterNot {
                        firstVisibleItemPosition <= it && it <= lastVisibleItemPosition
                    }.forEach {
                        cache.put(it, null)
                    }
                }
                val id = identification(position)
                // Example: position 3 is cached as "a" and identification(3) now returns "b", so
                // onItemChanged(3) fires and "b" is stored.
                if (cache.get(position) != id) {
                    onItemChanged(position)
                }
                cache.put(position, id)
            }
        }
    }

    fun getVisibleRange(manager: LinearLayoutManager): Pair<Int, Int> =
        if (useCompletelyVisible) {
            manager.findFirstCompletelyVisibleItemPosition() to
                manager.findLastCompletelyVisibleItemPosition()
        } else {
            manager.findFirstVisibleItemPosition() to manager.findLastVisibleItemPosition()
        }


    fun trackVisibleItems(layoutManager: RecyclerView.LayoutManager?) {
        // Any other manager, or null, throws.
        if (layoutManager !is LinearLayoutManager) {
            throw ClassCastException("layoutManager is not LinearLayoutManager")
        }
        val (firstVisibleItemPosition, lastVisibleItemPosition) = getVisibleRange(layoutManager)
        refreshRange(firstVisibleItemPosition, lastVisibleItemPosition)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        trackVisibleItems(recyclerView.layoutManager)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        trackVisibleItems(recyclerView.layoutManager)
    }
}
