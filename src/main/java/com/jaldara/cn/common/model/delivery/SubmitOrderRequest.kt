/*
 * Holds the fields of an order submission as one immutable value for Gson, covering the store,
 * consignee, customer profile, chosen discounts and an optional nested SubmitOrderUserDeviceData
 * record.
 */
package com.jaldara.cn.common.model.delivery

import com.google.gson.annotations.SerializedName

/**
 * Only annotated properties have fixed snake_case JSON keys, while the rest are named by the Gson
 * instance's naming policy; sendTime alone has a default of null, so callers may leave it out.
 */
data class SubmitOrderRequest(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("is_preorder")
    val isPreOrder: Int,
    val timestamp: String,
    @SerializedName("payment_method")
    val paymentMethod: Int,
    @SerializedName("consignee_phone")
    val consigneePhone: String,
    @SerializedName("consignee_name")
    val consigneeName: String,
    @SerializedName("consignee_address")
    val consigneeAddress: String,
    val street: String,
    val latitude: String,
    val longitude: String,
    val firstName: String,
    val lastName: String,
    val gender: String,
    val birthday: String,
    @SerializedName("msr_card_no")
    val msrCardNo: String?,
    @SerializedName("promotion_ids")
    val promotionIds: List<String>?,
    val selectedCoupons: List<String>?,
    val activitiyids: List<String>?,
    @SerializedName("send_time")
    val sendTime: String?=null,
    val userDevice: SubmitOrderUserDeviceData?
)
