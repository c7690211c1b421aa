package com.jaldara.cn.drarovan.confirm.entry.request

/**
 * Carries only the order id for sending a verification code.
 */
data class VerifySendRequestBody(
        val orderId: String
)
