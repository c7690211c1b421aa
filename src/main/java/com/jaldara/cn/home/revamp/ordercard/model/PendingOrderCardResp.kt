/*
 * Holds one pending card's order type and its unparsed JSON content.
 */
package com.jaldara.cn.home.revamp.ordercard.model

import com.google.gson.JsonObject

data class PendingOrderCardResp(
  // 用于区分是哪个类型的订单
  val type: OrderType?,
  val content: JsonObject?,
)
