/*
 * Null-tolerant wrappers for the refresh listener and refreshing flag.
 */
package app.util2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.setOnRefreshAction(runnable: Runnable?) {
    setOnRefreshListener {
        runnable?.run()
    }
}

fun SwipeRefreshLayout.setRefreshingSafe(refreshing: Boolean?) {
    // A null value hides the spinner.
    isRefreshing = refreshing ?: false
}
