/*
 * Wraps a single PromotionEntry, which stays null when the JSON entry is absent.
 */
package com.jaldara.cn.account.order.entry.history.response

data class PromotionEntryModel(
  val entry: PromotionEntry?
)
