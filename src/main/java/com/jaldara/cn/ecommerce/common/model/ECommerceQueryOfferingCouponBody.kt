/*
 * Request body with campaign, offering and entry ids plus the user device; only cmsCampaignId can
 * be reassigned.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

 data class ECommerceQueryOfferingCouponBody(
    var cmsCampaignId: String?,
    val offeringId: String?,
    @SerializedName("entryId")
    val entryId: String?,
    @SerializedName("userDevice")
    val userDevice: ECommerceUserDevice?
)
