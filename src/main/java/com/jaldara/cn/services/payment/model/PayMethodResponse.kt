/*
 * Generic envelope pairing status code, message and signature with a typed data payload.
 */
package com.jaldara.cn.services.payment.model

data class PayMethodResponse<T>(
    val ver: String,
    val statusCode: String,
    val message: String,
    val sign: String,
    val data: T
)
