/*
 * Reply envelope holding a numeric code, typed data, message, raw JSON error and transaction id.
 */
package com.jaldara.cn.baselib.network.data

import com.google.gson.JsonObject

data class BffResponseWrapper<T>(
    val code: Int?,
    val data: T,
    val message: String?,
    val error: JsonObject?,
    val transactionId: String?
)
