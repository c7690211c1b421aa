/*
 * Overrides LinearLayoutManager's smooth scrolling so that every smoothScrollToPosition call runs
 * a MenuSmoothScroller. The scroller is created on first use and then reused, with only its target
 * position changed on each call.
 */
package com.jaldara.cn.core.menu.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import menu.scroll.MenuSmoothScroller

class CenterLayoutManager : LinearLayoutManager {

    /**
     * This is null until the first smooth scroll, which creates it from that RecyclerView's
     * context. As a public JVM field it can be assigned beforehand to replace the default.
     */
    @JvmField
    var centerScroller: MenuSmoothScroller? = null


    constructor(context: Context?) : super(context)


    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        if (centerScroller == null) {
            centerScroller = MenuSmoothScroller(recyclerView.context)
        }
        // The same instance is retargeted on each call, so a second request reuses this scroller
        // with the newest position. The state argument is ignored.
        centerScroller!!.targetPosition = position
        startSmoothScroll(centerScroller)
    }
}
