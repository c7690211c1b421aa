/*
 * Gson model for an object with cmsCampaignId and display keys; either becomes null when missing.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceDisplayCouponResponse(
        @SerializedName("cmsCampaignId") val cmsCampaignId: String?,
        @SerializedName("display") val display: Boolean?
)
