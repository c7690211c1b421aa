/*
 * One promotion activity from JSON, with bilingual text, optional artworks, and snake_case keys
 * mapped by @SerializedName.
 */
package com.jaldara.cn.common.model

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

    companion object {
        const val TYPE_FREE_DELIVERY = "FreeDelivery"
        const val TYPE_ORDER_DISCOUNT = "OrderDiscount"
    }

    /**
     * Both languages need non-empty content; either one null or empty gives false.
     */
    fun hasContent(): Boolean {
        return !(contentZh.isNullOrEmpty() || contentEn.isNullOrEmpty())
    }

    /**
     * Null artworks count as length 0, so this is true only when x1, x2 and x3 are all non-empty.
     */
    fun hasArtworks(): Boolean {
        return (artworks?.x1?.length ?: 0) > 0 && (artworks?.x2?.length ?: 0) > 0 && (artworks?.x3?.length ?: 0) > 0
    }

}
