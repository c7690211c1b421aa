/*
 * Adapts a four-argument failure callback to a handler that takes only the throwable.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

/**
 * 失败回调适配器
 */
class ErrorCallbackAdapter(
    private val onError: (Throwable) -> Unit
) : Function4<Throwable, String, Int, OrderReviewResponse?, Unit> {
    override fun invoke(
        t: Throwable,
        message: String,
        code: Int,
        response: OrderReviewResponse?
    ) {
        notifyError(t, message, code, response)
    }

    fun notifyError(t: Throwable, message: String, code: Int, response: OrderReviewResponse?) {
        // Message, code and response are dropped; only the throwable reaches onError.
        onError(t)
    }
}
