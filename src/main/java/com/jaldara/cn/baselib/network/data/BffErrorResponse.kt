/*
 * Error reply holding a string code, message, raw JSON error and transaction id.
 */
package com.jaldara.cn.baselib.network.data

import com.google.gson.JsonObject

data class BffErrorResponse(
    val code: String?,
    val message: String?,
    val error: JsonObject?,
    val transactionId: String?
)
