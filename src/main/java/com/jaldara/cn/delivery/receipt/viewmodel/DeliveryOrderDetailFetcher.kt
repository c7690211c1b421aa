/*
 * Requests the full order detail for one order id through the view model's data manager and
 * suspends until the response wrapper comes back.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest

internal suspend fun fetchDeliveryOrderDetail(
    model: DeliveryReceiptViewModel,
    orderId: String
): ResponseCommonData<DeliveryOrderData> {
    val request =
        DeliveryOrderDetailRequest(orderId = orderId)
    return model.dataManager.getOrderDetailAsync(request)
}
