/*
 * Builds a delivery-info request from an order detail that is already loaded, then sends it
 * through the view model's data manager and suspends until the response arrives.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import app.util3.DateUtils2
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryInfo
import com.jaldara.cn.delivery.receipt.entry.request.DeliveryInfoRequestBody

/**
 * Only orderId is always set. A null orderDetail or any null along a chain leaves that field null.
 * payTime is formatted as yyyy/MM/dd HH:mm:ss only when present.
 */
internal suspend fun fetchDeliveryInfo(
    orderDetail: DeliveryOrderData?,
    orderId: String,
    model: DeliveryReceiptViewModel
): ResponseCommonData<DeliveryInfo> {
    return model.dataManager.getDeliveryInfo(
        DeliveryInfoRequestBody(
            orderId = orderId,
            estimation = orderDetail?.delivery?.estimation,
            payTime = orderDetail?.status?.payTime?.let {
                (DateUtils2.formatChinaPattern(it, "yyyy/MM/dd HH:mm:ss"))
            },
            storeId = orderDetail?.store?.id,
            reserveOrder = orderDetail?.status?.orderType,
            expectDate = orderDetail?.delivery?.deliveryTime,
            isColdChain = orderDetail?.delivery?.isColdChain
        )
    )
}
