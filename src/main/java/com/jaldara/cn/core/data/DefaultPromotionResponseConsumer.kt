/*
 * Picks one promotion from a response's activity list and passes it to the callback, or passes
 * null when the request failed or the list is absent.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.DeliveryPromotion
import com.jaldara.cn.common.model.DeliveryPromotionResponse
import com.jaldara.cn.common.model.delivery.ResponseCommonData

import io.reactivex.functions.Consumer

import retrofit2.Response

internal class DefaultPromotionResponseConsumer(private val callback: (DeliveryPromotion?) -> Unit) : Consumer<Response<ResponseCommonData<DeliveryPromotionResponse>>> {
    override fun accept(res: Response<ResponseCommonData<DeliveryPromotionResponse>>) {
        val response = res.body()?.data?.activityList
        var promotion: DeliveryPromotion? = null
        if (response != null && res.isSuccessful) {
            // OrderDiscount wins over FreeDelivery regardless of order, so [FreeDelivery,
            // OrderDiscount] yields the OrderDiscount entry, and a list with neither gives null.
            promotion = response.find { it.activityType == "OrderDiscount" }
            if (promotion == null) {
                promotion = response.find { it.activityType == "FreeDelivery" }
            }
        }
        callback(promotion)
    }
}
