/*
 * Describes one payment on an order, read by Gson through SerializedName keys; all fields are
 * nullable, so readers must handle missing values.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * The amount is given both as amount and as amountStr, and two Boolean flags mark whether a price
 * symbol and a star icon are shown; no field has a default.
 */
data class ECommerceOrderPaymentDetail (
    @SerializedName("paymentStatus") val paymentStatus: String?,//支付状态
    @SerializedName("paymentCode") val paymentCode: String?,//支付方式编码
    @SerializedName("name") val name: String?,//支付方式名称
    @SerializedName("amount") val amount: String?,//支付金额
    @SerializedName("amountStr") val amountStr: String?,//支付金额字符串
    @SerializedName("paymentTime") val paymentTime: String?,//支付时间
    @SerializedName("paymentNo") val paymentNo: String?,//支付流水号
    @SerializedName("showPriceSymbol") val showPriceSymbol: Boolean?,//是否显示价格符号
    @SerializedName("showStarIcon") val showStarIcon: Boolean?//是否显示星星icon

)
