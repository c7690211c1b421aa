/*
 * A single callback that is handed a RefreshLayout through handleTarget.
 */
package app.scroll.callback

import app.lib.base.home.revamp.widget.refresh.core.RefreshLayout

interface ScrollCallback {

    fun handleTarget(refreshLayout: RefreshLayout)
}
