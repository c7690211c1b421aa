/*
 * Ignores the Unit event it receives and asks the adapter to open the detail screen for this
 * order's id.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.model.delivery.DeliveryOrder
import io.reactivex.functions.Consumer

internal class OpenDetailConsumer<T : Any>(val order: DeliveryOrder, val adapter: DeliveryHistoryAdapter, val holder: DeliveryHistoryAdapter.ViewHolder) : Consumer<Unit> {
    override fun accept(it: Unit) {
        adapter.openDetail(order.id)
    }
}
