/*
 * Adapts the four-argument error callback shape used by the cart requests to a plain throwable
 * consumer. It drops the name, the integer and any partial response.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse

class EditCalleVioErrorHandler (
    private val onError: (Throwable) -> Unit
) : (Throwable, String, Int, DeliveryCalleVioMenuDetailResponse?) -> Unit {

    override fun invoke(
        throwable: Throwable,
        name: String,
        i: Int,
        response: DeliveryCalleVioMenuDetailResponse?
    ) {
        onError(throwable)
    }
}
