/*
 * Joins ScrollCallback and ScrollPairCallback with scroll, offset, attach and fling hooks that
 * take a RefreshComponent; only onFlingStart lacks a default body, and the others are no-ops.
 */
package app.scroll.callback

import app.lib.base.home.revamp.widget.refresh.core.component.RefreshComponent

interface NestedScrollCallback : ScrollCallback, ScrollPairCallback {

    fun onScrollTo(refreshLayout: RefreshComponent, x: Int, y: Int) {}

    fun onScrollOffset(refreshLayout: RefreshComponent, x: Int, y: Int) {}

    fun onViewAttached(refreshLayout: RefreshComponent) {}

    fun onFlingStart(refreshLayout: RefreshComponent, touch: Boolean, velocity: Float, x: Int, y: Int, left: Int)
}
