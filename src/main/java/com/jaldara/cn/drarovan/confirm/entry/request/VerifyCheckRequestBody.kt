package com.jaldara.cn.drarovan.confirm.entry.request

/**
 * Three non-null strings, with no checks made here.
 */
data class VerifyCheckRequestBody(
        val orderId: String,
        val verifyCodeId: String,
        val verifyCode: String
)
