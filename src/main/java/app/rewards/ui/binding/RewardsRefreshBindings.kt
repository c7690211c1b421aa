/*
 * Binding adapters for SwipeRefreshLayout: one mirrors a refreshing flag, and one sends
 * pull-to-refresh gestures to RewardsView.reset through the onRefresh extension.
 */
@file:JvmName("RewardsRefreshBindings")

package app.rewards.ui.binding

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.revamp.rewards.viewmodel.RewardsView

fun setRefreshingState(swipeRefreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
    // Assigning only when the value differs prevents the spinner from being restarted or
    // re-stopped on every rebind.
    if (swipeRefreshLayout.isRefreshing == refreshing) return
    swipeRefreshLayout.isRefreshing = refreshing
}

/**
 * With a null delegate, no refresh listener is installed.
 */
fun bindRefreshListener(swipeRefreshLayout: SwipeRefreshLayout, viewModelDelegate: RewardsView?) {
    viewModelDelegate?.run {
        swipeRefreshLayout.setOnRefreshListener {
            this.onRefresh()
        }
    }
}

fun RewardsView.onRefresh() {
    reset()
}
