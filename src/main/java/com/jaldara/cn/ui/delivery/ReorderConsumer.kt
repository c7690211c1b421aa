/*
 * Handles a reorder tap on a previous-order row. It logs a tap event and sends one add-to-order
 * analytics event per product. It then hands the order to DeliveryDiffUtil.reorder with the
 * adapter's disposables and data manager.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.extension.toGaImpressionProduct
import com.jaldara.cn.core.receiver.DeliveryDiffUtil
import io.reactivex.functions.Consumer

internal class ReorderConsumer<T : Any>(val order: DeliveryOrder, val adapter: DeliveryHistoryAdapter, val holder: DeliveryHistoryAdapter.ViewHolder) : Consumer<Unit> {
    override fun accept(it : Unit) {
        adapter.sendGaEvent("Delivery", "Order information",
                "Previous orders - Tap to reorder")
        for ((index, item) in order.products.withIndex()) {
            // The adapter computes each product's position from the row's current adapterPosition
            // and the product's index in order.products.
            val product = item.toGaImpressionProduct(
                    adapter.calculateProductPosition(holder.adapterPosition, index), variant = "Customization: No")
            adapter.sendGaEEAddToOrderEvent(product, adapter.mActivity.getString(R.string.delivery_history_previous))
        }
        DeliveryDiffUtil.reorder(adapter.mActivity, order, adapter.mDisposables,
            adapter.mDataManager, adapter) { throwable ->
                if (throwable is DataException) {
                    adapter.mFragment.vm.error.set(DeliveryCodeUtil.encode(throwable))
                } else {
                    adapter.mFragment.vm.error.set("reorder-fail")
                }
            }
    }
}
