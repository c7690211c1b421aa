/*
 * Refreshes the activity's layout after each full data-set change; item-range notifications are
 * not overridden and trigger nothing.
 */
package com.jaldara.cn.mop.confirm.activity

import androidx.recyclerview.widget.RecyclerView

internal class PostLayoutRefreshObserver(
  private val view: RecyclerView,
  private val activity: PickupConfirmOrderActivity
) : RecyclerView.AdapterDataObserver() {
  override fun onChanged() {
    // Posting runs the refresh later on the view's queue, not inside the change callback.
    view.post {
      postLayoutRefresh(activity)
    }
  }

  companion object {
    @JvmStatic
    internal fun postLayoutRefresh(activity: PickupConfirmOrderActivity) {
      activity.refreshLayout()
    }
  }
}
