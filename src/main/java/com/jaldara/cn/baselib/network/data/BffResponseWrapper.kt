package com.jaldara.cn.baselib.network.data

import app.model.data.BridgeEvent

/**
 * Only this Int code feeds isSuccess; the message and error fields never do.
 */
data class BffResponseWrapper<T>(
    val code: Int?,
    val data: T,
    val message: String?,
    val error: BridgeEvent?,
    val transactionId: String?
)
