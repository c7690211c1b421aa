/*
 * Promotion entry carrying Chinese and English titles, content and call-to-action texts, plus
 * optional artworks; the two checks tell whether artworks and bilingual content are complete.
 */
package com.jaldara.cn.delivery.model

import com.google.gson.annotations.SerializedName

data class DeliveryPromotion(
    val activityId: String,
    val activityType: String,
    @SerializedName("title_zh")
    val titleZh: String,
    @SerializedName("title_en")
    val titleEn: String,
    @SerializedName("content_zh")
    val contentZh: String?,
    @SerializedName("content_en")
    val contentEn: String?,
    @SerializedName("cta_zh")
    val ctaZh: String?,
    @SerializedName("cta_en")
    val ctaEn: String?,
    val artworks: DeliveryPromotionArtworks?
) {
    /**
     * True only when artworks is present and x1, x2 and x3 are all non-empty; a null artworks
     * yields false.
     */
    fun hasArtworks(): Boolean {
        return (artworks?.x1?.length ?: 0) > 0 && (artworks?.x2?.length ?: 0) > 0 && (artworks?.x3?.length ?: 0) > 0
    }

    /**
     * Both languages must have non-empty content; null or empty in either yields false.
     */
    fun hasContent(): Boolean {
        return !contentZh.isNullOrEmpty() && !contentEn.isNullOrEmpty()
    }

    /**
     * String constants for activityType values.
     */
    companion object {
        const val TYPE_ORDER_DISCOUNT = "OrderDiscount"
        const val TYPE_FREE_DELIVERY = "FreeDelivery"
    }
}
