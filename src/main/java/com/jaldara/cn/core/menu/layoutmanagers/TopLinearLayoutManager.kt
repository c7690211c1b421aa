/*
 * Uses the same lazy, reused-scroller smooth scrolling as CenterLayoutManager, but with a
 * MenuSnapScroller. Only the context constructor is offered, so orientation and reverse layout
 * stay at LinearLayoutManager's defaults.
 */
package com.jaldara.cn.core.menu.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import menu.scroll.MenuSnapScroller

class TopLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    /**
     * The field is typed as LinearSmoothScroller, so any subclass can be preset here. Otherwise
     * one is built on the first smooth scroll and kept.
     */
    @JvmField
    var topScroller: LinearSmoothScroller? = null


    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        if (topScroller == null) {
            topScroller = MenuSnapScroller(recyclerView.context)
        }
        topScroller!!.targetPosition = position
        startSmoothScroll(topScroller)
    }
}
