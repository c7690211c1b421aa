/*
 * A callback handed a RefreshLayout together with its old and new RefreshState anchor values.
 */
package app.scroll.callback

import app.lib.base.home.revamp.widget.refresh.core.RefreshLayout
import app.lib.base.home.revamp.widget.refresh.core.model.RefreshState

interface ScrollPairCallback {

    fun onAnchorUpdate(refreshLayout: RefreshLayout, oldAnchor: RefreshState, newAnchor: RefreshState)
}
