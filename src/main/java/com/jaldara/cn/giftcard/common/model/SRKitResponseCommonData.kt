/*
 * Generic wrapper pairing a numeric result code and message with a typed payload.
 */
package com.jaldara.cn.giftcard.common.model

data class SRKitResponseCommonData<out T : Any?>(
    val resultCode: Int,
    val msg: String,
    val data: T
)
