package app.scroll.callback

import app.scroll.layout.RefreshLayout

interface ScrollPredicate {
    /**
     * Has no default, so each implementer decides on every call.
     */
    fun shouldIntercept(refreshLayout: RefreshLayout): Boolean
}
