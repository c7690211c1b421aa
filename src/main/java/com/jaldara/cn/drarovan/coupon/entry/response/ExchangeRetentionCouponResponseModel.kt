/*
 * Gson response model for a coupon exchange, echoing the campaign id and qualification code, plus
 * an expires string.
 */
package com.jaldara.cn.drarovan.coupon.entry.response

import com.google.gson.annotations.SerializedName

data class ExchangeRetentionCouponResponseModel(
        @SerializedName("campaign_id") val campaignId: String?,
        @SerializedName("qualification_code") val qualificationCode: String?,
        @SerializedName("expires") val expires: String?)
