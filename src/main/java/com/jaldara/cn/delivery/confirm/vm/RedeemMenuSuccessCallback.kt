/*
 * Adapts a two-argument success callback that receives a message and a response to a handler that
 * receives only the response. The message is discarded.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse

/**
 * Callback for redeem menu success
 */
class RedeemMenuSuccessCallback(
    private val onSuccess: (InexpensiveRedeemMenuResponse) -> Unit
) : Function2<String, InexpensiveRedeemMenuResponse, Unit> {
    override fun invoke(msg: String, data: InexpensiveRedeemMenuResponse) {
        onSuccess.invoke(data)
    }
}
