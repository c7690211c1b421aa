/*
 * A RecyclerView for menu content that accepts only a StickyHeaderAdapter and jumps to a product
 * identified by title, subtitle and product indices. scrollToSpecialPosition turns a fixed dp
 * offset into pixels. smoothScrollToSpecialPosition then asks the adapter for the item whose key
 * matches the three indices through ProductPositionMatcher, and hands that item's position to the
 * LinearLayoutManager. findPositionBelowTitle scans the visible rows for the first product holder
 * not hidden by a title bar.
 */
package com.jaldara.cn.core.menu.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapter.StickyHeaderAdapter
import app.menu.category.section.BaseProductHolder
import app.logging.Logger
import app.util2.toFloatOrZero

/**
 * 菜单内容View
 */
class MenuContentView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * The offset is 78 dp for restaurants and 42 dp otherwise, scaled by screen density and
     * truncated: at density 2.75, 42 dp gives 115.5, which becomes 115 px.
     */
    fun scrollToSpecialPosition(
        titlePos: Int,
        subTitlePos: Int,
        productHolderPos: Int,
        isRestaurant: Boolean
    ) {
        val displayMetrics = resources?.displayMetrics
        val density = displayMetrics?.density.toFloatOrZero()
        val offset = (density * (if (isRestaurant) 78 else 42)).toInt()
        smoothScrollToSpecialPosition(titlePos, subTitlePos, productHolderPos, offset)
    }

    fun smoothScrollToSpecialPosition(
        titlePos: Int,
        subTitlePos: Int,
        productHolderPos: Int,
        offset: Int
    ) {
        Log.i(
            "MenuContentView",
            "smoothScrollToSpeciallyPosition,titlePos:$titlePos,subtitlePos:$subTitlePos,productPos:$productHolderPos"
        )
        // Because of the as? casts and ?. calls, a missing adapter, a key with no match or a
        // non-linear layout manager each end the call without scrolling.
        val stickyHeaderAdapter = adapter as? StickyHeaderAdapter
        val layoutPosition = stickyHeaderAdapter?.findItem(
            ProductPositionMatcher(
                titlePos,
                subTitlePos,
                productHolderPos
            )
        )
            ?.position
        layoutPosition?.let { position ->
            val layoutManager = layoutManager as? LinearLayoutManager
            // The list jumps without animation and places the item's top offset pixels below the
            // list's top edge.
            layoutManager?.scrollToPositionWithOffset(position, offset)
        }
    }

    fun scrollToTop() {
        // Targets the key with title 0 and both other ids -1, with no offset.
        smoothScrollToSpecialPosition(0, -1, -1, 0)
    }

    /**
     * Both casts throw unless the layout manager is a LinearLayoutManager. If no visible row
     * qualifies, the first visible position is returned, which is -1 when nothing is visible.
     */
    fun findPositionBelowTitle(menuContentView: MenuContentView, titleHeight: Float): Int {
        val firstVisibleItemPosition =
            (menuContentView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItemPosition =
            (menuContentView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        Logger.step(
            "titleHeight:$titleHeight,findFirstPosition:firstVisiblePos:$firstVisibleItemPosition,lastVisibleItemPos:$lastVisibleItemPosition"
        )
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val viewHolder = menuContentView.findViewHolderForAdapterPosition(i)
            // A row qualifies once its bottom edge is at or below titleHeight, so the first
            // product still partly uncovered wins.
            if (viewHolder is BaseProductHolder && viewHolder.itemView.bottom >= titleHeight) {
                Logger.step("findFirstPosition:result:$i")
                return i
            }
        }
        return firstVisibleItemPosition
    }

    /**
     * Any other adapter, null included, raises IllegalArgumentException, so the cast in
     * smoothScrollToSpecialPosition finds a StickyHeaderAdapter whenever an adapter is set.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        if (adapter !is StickyHeaderAdapter) {
            throw IllegalArgumentException("The adapter type should be ${StickyHeaderAdapter::class.java.name}")
        }
        super.setAdapter(adapter)
    }
}
