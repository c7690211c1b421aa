/*
 * Carries a delivery-info request whose fields Gson serializes under the JSON keys named in each
 * @SerializedName; orderId is required and the other six fields may be null.
 */
package com.jaldara.cn.delivery.receipt.entry.request

import com.google.gson.annotations.SerializedName

data class DeliveryInfoRequestBody(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("estimation")
    val estimation: Int?,
    @SerializedName("pay_time")
    val payTime: String?,
    @SerializedName("store_id")
    val storeId: String?,
    @SerializedName("reserve_order")
    val reserveOrder: Int?,
    @SerializedName("expect_date")
    val expectDate: String?,
    @SerializedName("is_cold_chain")
    val isColdChain: Boolean?
)
