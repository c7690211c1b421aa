package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * E-Commerce Order Info data model
 */
data class ECommerceOrderInfo(
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("orderCode")
    val orderCode: String?,
    @SerializedName("paymentTypes")
    val paymentTypes: String?,
    @SerializedName("accumulateStar")
    val accumulateStar: String?,
    @SerializedName("bonusStars")
    val bonusStars: String?,
    @SerializedName("baseStars")
    val baseStars: String?,
    @SerializedName("orderDescriptionInfo")
    val orderDescriptionInfo: String?,
    @SerializedName("refundBarcodeUrl")
    val refundBarcodeUrl: String?,
    @SerializedName("showRefundBarcodeUrl")
    val showRefundBarcodeUrl: Boolean?,
    @SerializedName("showPaymentType")
    val showPaymentType: Boolean?,
    @SerializedName("showStarTrialAward")
    val showStarTrialAward: Boolean?,
    @SerializedName("showOrderDescriptionInfo")
    val showOrderDescriptionInfo: Boolean?
)
