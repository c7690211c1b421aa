/*
 * Groups a list of order strings with one channel string.
 */
package com.jaldara.cn.account.order.entry.history

data class PromotionQueryBody(
        val orders: List<String>,
        val channel: String
)
