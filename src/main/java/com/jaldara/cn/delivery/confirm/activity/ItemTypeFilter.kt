/*
 * Position predicate that reads the RecyclerView's current adapter on each call.
 */
package com.jaldara.cn.delivery.confirm.activity

import androidx.recyclerview.widget.RecyclerView

class ItemTypeFilter(
    private val recyclerView: RecyclerView
) : Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        return isPlainItem(position)
    }

    // The first position and items of view type 1 or 4 are excluded.
    private fun isPlainItem(position: Int): Boolean {
        if (position == 0) return false
        val adapter = recyclerView.adapter
        // With no adapter, both checks compare null, so every nonzero position returns true;
        // position 3 with view type 2 also returns true.
        return adapter?.getItemViewType(position) != 1
                && adapter?.getItemViewType(position) != 4
    }
}
