/*
 * Adapter observer that defers the activity's scroll-down button update to a task posted on the
 * view; only full-data changes trigger it.
 */
package com.jaldara.cn.delivery.confirm.activity

import androidx.recyclerview.widget.RecyclerView

class LayoutReadyObserver(
    private val view: RecyclerView,
    private val activity: DeliveryBaseConfirmOrderActivity
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        view.post {
            activity.updateScrollDownButton()
        }
    }
}
