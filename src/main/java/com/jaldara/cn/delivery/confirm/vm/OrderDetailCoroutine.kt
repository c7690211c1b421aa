/*
 * Fetches the delivery order detail for one order id through the view model's order use case and
 * returns the response unchanged.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest

private suspend fun DeliveryBaseOrderViewModel.orderDetailCoroutine(orderId: String): ResponseCommonData<DeliveryOrderData> {
    return getOrderUseCase().getDeliveryOrderDetail(
        DeliveryOrderDetailRequest(orderId = orderId)
    )
}
