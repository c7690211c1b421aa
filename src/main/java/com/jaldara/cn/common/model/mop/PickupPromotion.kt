/*
 * Holds a promotion's zh and en variants of title, content and cta text, plus optional artworks,
 * mapped from JSON by Gson.
 */
package com.jaldara.cn.common.model.mop

import com.google.gson.annotations.SerializedName

data class PickupPromotion(
  val activityId: String,
  val activityType: String,
  @SerializedName("title_zh") val titleZh: String,
  @SerializedName("title_en") val titleEn: String,
  @SerializedName("content_zh") val contentZh: String,
  @SerializedName("content_en") val contentEn: String,
  @SerializedName("cta_zh") val ctaZh: String,
  @SerializedName("cta_en") val ctaEn: String,
  val artworks: PickupPromotionArtworks?
) {
  fun hasArtworks(): Boolean {
    // True only when artworks is present and x1, x2 and x3 are all non-empty; a null artworks, or
    // any null or empty entry, gives false.
    return (if ((artworks?.x1?.length ?: 0) > 0 && (artworks?.x2?.length ?: 0) > 0 && (artworks?.x3?.length ?: 0) > 0) true else false)
  }
}
