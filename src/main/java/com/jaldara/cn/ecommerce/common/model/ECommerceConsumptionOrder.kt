/*
 * Holds one consumption order as parsed by Gson. Each SerializedName annotation maps a JSON key to
 * a property, and every property is nullable, so a key missing from the JSON leaves its property
 * null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceConsumptionOrder(
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("omsOrderNo")
    val omsOrderNo: String?,
    @SerializedName("channelOrderNo")
    val channelOrderNo: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("orderTime")
    val orderTime: String?,
    @SerializedName("payTime")
    val payTime: String?,
    @SerializedName("storeNumber")
    val storeNumber: String?,
    @SerializedName("shopName")
    val shopName: String?,
    @SerializedName("payAmount")
    val payAmount: Int?,
    @SerializedName("businessTypeCode")
    val businessTypeCode: String?,
    @SerializedName("businessSubTypeCode")
    val businessSubTypeCode: String?,
    @SerializedName("usedStarQty")
    val usedStarQty: Int?,
    @SerializedName("couponNo")
    val couponNo: String?,
    @SerializedName("couponStatus")
    val couponStatus: String?,
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("transactionType")
    val transactionType: Int?,
    @SerializedName("orderChannel")
    val orderChannel: String?
) {
    /**
     * Returns true only when orderChannel is exactly the literal EC_APP_MOP. A null channel, or
     * one that differs in case or spacing, gives false.
     */
    fun isPickup(): Boolean {
        return orderChannel == "EC_APP_MOP"
    }
}
