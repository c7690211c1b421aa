/*
 * Adds an on/off switch to ScrollVisibilityTracker. Trackers start disabled, and while disabled,
 * scroll callbacks are ignored and cache keeps its entries.
 */
package app.cart.scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * 开启关闭的列表可见项追踪封装
 */
abstract class ToggleableScrollTracker(
    identification: (Int) -> String?,
    evictStale: Boolean,
    useCompletelyVisible: Boolean
) : ScrollVisibilityTracker(identification, evictStale, useCompletelyVisible) {
    /**
     * 设置是否enabled，当false时【不】响应[RecyclerView.OnScrollListener]的回调事件
     */
    var enabled: Boolean = false

    /**
     * Both scroll callbacks are gated the same way.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (enabled) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (enabled) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * 开启列表可见项追踪，同时手动追踪触发一次列表项视图可见性变化回调
     */
    fun enableAndTrack(layoutManager: RecyclerView.LayoutManager?) {
        // Set before tracking, so a null manager only enables. A non-linear manager throws after
        // enabled is already true.
        enabled = true
        layoutManager?.let { trackVisibleItems(layoutManager) }
    }

    /**
     * 关闭列表可见项追踪
     */
    fun disable() {
        // Cache is kept, so after re-enabling only positions whose ids changed are reported.
        enabled = false
    }
}
