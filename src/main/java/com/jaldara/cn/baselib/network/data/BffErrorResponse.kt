package com.jaldara.cn.baselib.network.data

import app.model.data.BridgeEvent

/**
 * Unlike BffResponseWrapper, code is a String and every field is nullable.
 */
data class BffErrorResponse(
    val code: String?,
    val message: String?,
    val error: BridgeEvent?,
    val transactionId: String?
)
