/*
 * Generic response wrapper pairing a result code and message with a typed payload.
 */
package com.jaldara.cn.account.invoice.core.data.model

data class SRKitResponseCommonData<T>(
    val resultCode: Int,
    val msg: String,
    val data: T
)
