/*
 * Models one delivery promotion that Gson reads from JSON, with checks for complete artwork and
 * bilingual content. Extension properties merge its tracking maps for click and exposure events.
 */
package com.jaldara.cn.drarovan.model

import com.google.gson.annotations.SerializedName

data class DeliveryPromotionV2(
  val activityId: String?,
  val activityType: String?,
  @SerializedName("title_zh")
  val titleZh: String?,
  @SerializedName("title_en")
  val titleEn: String?,
  @SerializedName("content_zh")
  val contentZh: String?,
  @SerializedName("content_en")
  val contentEn: String?,
  @SerializedName("cta_zh")
  val ctaZh: String?,
  @SerializedName("cta_en")
  val ctaEn: String?,
  val artworks: DeliveryPromotionV2Artworks?,
  @SerializedName("bff_title")
  val bffTitle: String?,
  @SerializedName("bff_content")
  val bffContent: String?,
  @SerializedName("bff_cta")
  val bffCta: String?,
  @SerializedName("bff_icon_type")
  val bffIconType: Int?,
  @SerializedName("saBase")
  val saBase: Map<String, Any>?,
  @SerializedName("saExpo")
  val saExpo: Map<String, Any>?,
  @SerializedName("saEvent")
  val saEvent: Map<String, Any>?
) {
  /**
   * True only when x1, x2 and x3 all have a length above zero, and a null artworks gives false.
   */
  fun hasArtworks(): Boolean {
    return ((artworks?.x1?.length ?: 0) > 0 &&
      (artworks?.x2?.length ?: 0) > 0 &&
      (artworks?.x3?.length ?: 0) > 0)
  }

  /**
   * Both languages are required, so one empty side gives false.
   */
  fun hasContent(): Boolean {
    return !contentZh.isNullOrEmpty() && !contentEn.isNullOrEmpty()
  }

  companion object {
    const val TYPE_ORDER_DISCOUNT = "OrderDiscount"
    const val TYPE_FREE_DELIVERY = "FreeDelivery"
  }
}

/**
 * Map plus keeps the right-hand entry on a key clash, so saEvent overrides saBase, and a null map
 * counts as empty.
 */
val DeliveryPromotionV2.clickTrackInfo: Map<String, Any>
    get() = (saBase ?: mapOf()) + (saEvent ?: mapOf())

val DeliveryPromotionV2.expoTrackInfo: Map<String, Any>
    get() = (saBase ?: mapOf()) + (saExpo ?: mapOf())
