/*
 * Promotion text for a payment method, with Chinese and English titles, content and
 * call-to-action.
 */
package com.jaldara.cn.services.model

data class PayMethodPromotion(
  val content_cn: String,
  val cta_cn: String,
  val cta_en: String,
  val title_cn: String,
  val title_en: String,
  val content_en: String,
  val promotionTag: String?,
  val tag_type: String?
)
