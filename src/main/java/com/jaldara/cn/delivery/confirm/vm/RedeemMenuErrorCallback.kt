/*
 * Adapts a four-argument error callback to a handler that takes only the throwable, dropping the
 * message, code and response data.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse

/**
 * Callback for redeem menu error
 */
class RedeemMenuErrorCallback(
    private val onError: ((Throwable) -> Unit)?
) : Function4<Throwable, String, Int, InexpensiveRedeemMenuResponse?, Unit> {
    override fun invoke(
        throwable: Throwable,
        msg: String,
        code: Int,
        data: InexpensiveRedeemMenuResponse?
    ) {
        // When no handler was given, the error is ignored.
        onError?.invoke(throwable)
    }
}
