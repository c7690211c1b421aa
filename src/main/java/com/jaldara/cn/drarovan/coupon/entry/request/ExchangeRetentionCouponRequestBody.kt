/*
 * Gson request body with a campaign id and a qualification code, both nullable, under snake_case
 * keys.
 */
package com.jaldara.cn.drarovan.coupon.entry.request

import com.google.gson.annotations.SerializedName

data class ExchangeRetentionCouponRequestBody(
        @SerializedName("campaign_id")
        val campaignId: String?,
        @SerializedName("qualification_code")
        val qualificationCode: String?)
