/*
 * Adds a cart-count map and a data setter to the menu content adapter. The data setter either
 * restores a saved scroll position or falls back to scrolling to the top. Assigning a new count
 * map refreshes both the child bridge and the data source. setData stores the data first and then,
 * when a position triple is given and the list is a MenuContentView, posts the scroll 300 ms
 * later. Auto-expand is off, and group and child views are always GONE.
 */
package app.pickup.menu.adapter2

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import app.menu.adapter.MenuContentAdapter
import com.jaldara.cn.core.menu.views.MenuContentView

abstract class PickupMenuAdapter<T : Any> : MenuContentAdapter<T>() {

    /**
     * The refresh runs only when a new map is assigned, so changing the current map in place does
     * not trigger it.
     */
    var productInCartNumbers: Map<String, Int> = mutableMapOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            childBridge.notifyDataSetChanged()
            dataSource.notifyDataSetChanged()
        }

    fun setData(
        menuData: T,
        scrollPosition: Triple<Int, Int, Int>? = null
    ) {
        data = menuData
        // target is non-null only when a position is passed and the recycler view is a
        // MenuContentView. The last flag is true when the first index has more than one child, so
        // getChildCount(2) = 3 gives true.
        val target = scrollPosition?.let { position ->
            (dataSource.recyclerView as? MenuContentView)?.apply {
                postDelayed(
                    {
                        scrollToSpecialPosition(
                            position.first,
                            position.second,
                            position.third,
                            this@PickupMenuAdapter.getChildCount(position.first) > 1
                        )
                        // Nudge the list so that scroll listeners pick up the new position.
                        smoothScrollBy(0, -1)
                        smoothScrollBy(0, 1)
                    },
                    300
                )
            }
        }
        // Falls back to scrolling to the top when there is no position or the list is not a
        // MenuContentView.
        if (target == null) {
            super.scheduleScrollToTop()
        }
        Log.i("PickupMenuAdapter", "menu data:$menuData")
    }

    override fun isAutoExpand(): Boolean {
        return false
    }

    override fun getGroupVisibility(groupPosition: Int): Int {
        return View.GONE
    }

    override fun getChildVisibility(groupPosition: Int, childPosition: Int): Int {
        return View.GONE
    }
}
