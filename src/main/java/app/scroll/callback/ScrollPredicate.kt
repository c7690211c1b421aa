/*
 * A Boolean test on a RefreshLayout that decides, through shouldIntercept, whether to intercept.
 */
package app.scroll.callback

import app.lib.base.home.revamp.widget.refresh.core.RefreshLayout

interface ScrollPredicate {
    fun shouldIntercept(refreshLayout: RefreshLayout): Boolean
}
