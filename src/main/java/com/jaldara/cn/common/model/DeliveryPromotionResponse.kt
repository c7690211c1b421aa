/*
 * Top-level JSON wrapper; if activity_list is absent, activityList stays null.
 */
package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryPromotionResponse(
    @SerializedName("activity_list")
    val activityList: List<DeliveryPromotion>?
)
