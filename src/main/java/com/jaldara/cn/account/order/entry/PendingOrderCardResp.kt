/*
 * A pending-order card response that pairs an optional order type with untyped JSON content.
 */
package com.jaldara.cn.account.order.entry

import com.google.gson.JsonObject

data class PendingOrderCardResp(
    val type: OrderType?,
    val content: JsonObject?
)
