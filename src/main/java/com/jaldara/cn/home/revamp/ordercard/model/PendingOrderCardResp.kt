package com.jaldara.cn.home.revamp.ordercard.model

import o.m.d.n_2

/**
 * A null type makes newInstance return null, so that card is dropped.
 */
data class PendingOrderCardResp(
  // 用于区分是哪个类型的订单
  val type: OrderType?,
  val content: n_2?,
)
