package com.jaldara.cn.account.common.model

/**
 * The stored-value-card order detail query: the order numbers of the order system and of the
 * channel, and the channel.
 */
data class QuerySvcOrderRequest(
    val omsOrderNo: String,
    val channelOrderNo: String,
    val channel: String
)
