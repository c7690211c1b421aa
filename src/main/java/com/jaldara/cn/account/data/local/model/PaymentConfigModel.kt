/*
 * Holds one payment option's settings: name, flags, Chinese and English promotion text, an index
 * and nested promotion configs.
 */
package com.jaldara.cn.account.data.local.model

data class PaymentConfigModel(
  var name: String = "",
  var enabled: Boolean = false,
  var promotionZH: String = "",
  var promotionEN: String = "",
  var featured: Boolean = false,
  var index: Int = 0,
  var promotions: List<PromotionConfigModel> = arrayListOf()
) {
}
