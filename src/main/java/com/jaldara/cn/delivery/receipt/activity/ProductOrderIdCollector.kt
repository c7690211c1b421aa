/*
 * Collects a Boolean flow and, each time true arrives, sends a cold-chain tracking event with the
 * loaded order's id, or an empty string if none; false and null are ignored.
 */
package com.jaldara.cn.delivery.receipt.activity

import kotlinx.coroutines.flow.FlowCollector

class ProductOrderIdCollector(
    private val activity: DeliveryReceiptActivity
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == true) {
            this.activity.apply {
                val orderData = viewModel.orderDetailInfo.value?.first
                trackColdChainExpoEvent(orderData?.id ?: "")
            }
        }
    }
}
