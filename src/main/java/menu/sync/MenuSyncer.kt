/*
 * Keeps a menu navigator list and a menu content list in step. Picking a navigator entry or
 * reporting a content section scrolls the content list to that section. Scrolling the content list
 * selects and reveals the matching navigator entry. sync wires both adapter callbacks and a scroll
 * listener. Each callback sets the shared scrolling flag, scrolls the content list at once, and
 * then 50 ms later clears the flag and updates the navigator's selection, its scroll position and
 * the observers.
 */
package menu.sync

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapter.StickyHeaderAdapter
import app.menu.content.item.MenuItemKey
import app.menu.adapter.MenuNavigatorAdapter
import app.logging.Logger
import app.ui.text.orZero
import com.jaldara.cn.core.menu.views.MenuContentView
import com.jaldara.cn.core.menu.views.MenuNavigatorView

object MenuSyncer : MenuSyncFlags {
    /**
     * Set by either adapter callback until its posted task runs; one flag is shared by every sync
     * call because this is a singleton.
     */
    private var scrolling = false

    fun sync(menuNavigatorView: MenuNavigatorView, menuContentView: MenuContentView, onNavigatorListener: ((Int) -> Unit)?) {
        val navigatorAdapter = (menuNavigatorView.adapter as? MenuNavigatorAdapter) ?: return
        val contentAdapter = (menuContentView.adapter as? StickyHeaderAdapter) ?: return
        val navLayoutManager = menuNavigatorView.layoutManager as LinearLayoutManager
        val contentLayoutManager = menuContentView.layoutManager as LinearLayoutManager
        // Subtitle bar height is 42 dp in pixels, for example 126 px at density 3.
        val subtitleHeight = menuContentView.resources.displayMetrics.density * 42

        navigatorAdapter.onSelectionChanged = { titlePos, subtitlePos, productPos ->
            scrolling = true
            menuNavigatorView.postDelayed({
                scrolling = false
                menuNavigatorView.scrollToNavigatorPosition(titlePos, subtitlePos)
                navigatorAdapter.selectPosition(titlePos, subtitlePos)
                contentAdapter.notifyObservers(titlePos, subtitlePos)
            }, 50)
            scrollTo(titlePos, subtitlePos, measureContentHeight(contentAdapter, menuContentView), subtitleHeight, contentLayoutManager, contentAdapter)
        }

        navigatorAdapter.onPositionChanged = onNavigatorListener

        contentAdapter.positionListener = { titlePos, subtitlePos ->
            scrolling = true
            menuNavigatorView.postDelayed({
                scrolling = false
                navigatorAdapter.selectPosition(titlePos, subtitlePos)
                menuNavigatorView.scrollToNavigatorPosition(titlePos, subtitlePos)
                contentAdapter.notifyObservers(titlePos, subtitlePos)
            }, 50)
            scrollTo(titlePos, subtitlePos, measureContentHeight(contentAdapter, menuContentView), subtitleHeight, contentLayoutManager, contentAdapter)
        }

        menuContentView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val position = menuContentView.findPositionBelowTitle(menuContentView, measureContentHeight(contentAdapter, menuContentView))
                Logger.step("findFirstPosition,index:$position")
                // This is the content item at the reported position; when none is found, neither
                // list changes.
                val item = contentAdapter.findItem<MenuItemKey> { it.position == position }
                item?.let {
                    // While a callback's delayed update is pending, selection and observers are
                    // left alone, so the chosen section is kept; the navigator still scrolls.
                    if (!scrolling) {
                        navigatorAdapter.selectPosition(it.primaryId, it.secondaryId)
                        val log1 = "findFirstItem,position:${it.position},titlePos:${it.primaryId},subtitlePos:${it.secondaryId},productPos:${it.tertiaryId}"
                        Logger.step(log1)
                        contentAdapter.notifyObservers(it.primaryId, it.secondaryId)
                    }
                    menuNavigatorView.scrollToNavigatorPosition(it.primaryId, it.secondaryId)
                }
            }
        })
    }

    private fun measureContentHeight(contentAdapter: StickyHeaderAdapter, contentView: MenuContentView): Float {
        val height = contentAdapter.stickyContainer?.measuredHeight?.toFloat() ?: 0f
        // A missing sticky container or a measured height of 0 or less falls back to 78 dp in
        // pixels, which is 234 px at density 3.
        return if (height <= 0) 78 * contentView.resources.displayMetrics.density else height
    }

    private fun scrollTo(
        titlePos: Int,
        subtitlePos: Int,
        contentHeight: Float,
        subtitleHeight: Float,
        layoutManager: LinearLayoutManager,
        contentAdapter: StickyHeaderAdapter
    ) {
        val item = contentAdapter.findItem<MenuItemKey> { it.primaryId == titlePos && it.secondaryId == subtitlePos }
        // When no item matches the title and subtitle pair, no scroll happens.
        val position = item?.position ?: return
        // Subtitle -1 scrolls flush to the top; other non-zero subtitles leave room for the subtitle bar.
        val offset = when (subtitlePos) {
            -1 -> 0F
            // For example, with a 234 px header and a 126 px subtitle bar, subtitle 0 uses 234 and
            // a positive subtitle uses 108.
            0 -> contentHeight
            else -> contentHeight - subtitleHeight
        }
        // The Float offset is truncated toward zero; the item's top lands that many pixels below
        // the list's start edge.
        layoutManager.scrollToPositionWithOffset(position, offset.toInt())
    }
}
