package app.scroll.callback

import app.scroll.layout.RefreshLayout

interface ScrollCallback {

    /**
     * Has no default body, so every implementer must define it.
     */
    fun handleTarget(refreshLayout: RefreshLayout)
}
