package com.jaldara.cn.account.order.entry

import o.m.d.n_2

/**
 * Both fields are nullable, so either may be absent from a response.
 */
data class PendingOrderCardResp(
    val type: OrderType?,
    val content: n_2?
)
