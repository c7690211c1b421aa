/*
 * Gson-mapped promotion result holding integer amounts from before and after the discount, plus a
 * hint.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioPromotionInfoResponse(
    @SerializedName("amount_before_discount")
    val amountBeforeDiscount: Int?,
    @SerializedName("amount_after_discount")
    val amountAfterDiscount: Int?,
    @SerializedName("bff_promotion_hint")
    val promotionHint: PromotionHint?
)
