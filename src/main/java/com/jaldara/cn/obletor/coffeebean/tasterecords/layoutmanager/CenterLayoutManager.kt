/*
 * Swaps LinearLayoutManager's smooth scrolling for a CenterSmoothScroller; each
 * smoothScrollToPosition call points one reused scroller at the position and starts it, while
 * layout stays inherited.
 */
package com.jaldara.cn.obletor.coffeebean.tasterecords.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.starbucks.taste.scroll.CenterSmoothScroller

class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean)
    : LinearLayoutManager(context, orientation, reverseLayout) {

    private var centerSmoothScroller: CenterSmoothScroller? = null

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // Created on the first scroll and reused afterwards; the state argument is never read.
        if (null == centerSmoothScroller) {
            centerSmoothScroller = CenterSmoothScroller(recyclerView.context)
        }
        centerSmoothScroller!!.targetPosition = position
        startSmoothScroll(centerSmoothScroller)
    }
}
