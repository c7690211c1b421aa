package app.scroll.callback

import app.scroll.layout.RefreshLayout
import app.scroll.layout.state.RefreshState

interface ScrollPairCallback {

    /**
     * Passes the old and new state together so a listener can react to the specific transition.
     */
    fun onAnchorUpdate(refreshLayout: RefreshLayout, oldAnchor: RefreshState, newAnchor: RefreshState)
}
