/*
 * Pairs each promotion kind with the label string exposed through its type property.
 */
package com.jaldara.cn.account.order.entry.history.response

enum class PromotionType(val type: String) {
  QQShow("QQ秀"),
  DRAW_AFTER_PAYMENT("支付后抽奖")
}
