/*
 * Holds the body of a pickup order submission as plain data with no behaviour of its own. Gson
 * writes the annotated fields under snake_case JSON keys. Fields without an annotation, such as
 * timestamp, street, firstName and allotRequest, keep their Kotlin names as keys. Several nullable
 * fields default to null so callers may leave them out, but msrCardNo, promotionIds and userDevice
 * have no default and must be passed, even as null.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.mop.PickupData
import com.jaldara.cn.drarovan.confirm.entry.request.OrderSubmitRequestNotes

/**
 * isPreOrder, paymentMethod and reserveOrder are Ints, not Booleans. A request built without
 * naming reserveOrder or expectDate carries 0 and null for them.
 */
data class PickupSubmitOrderRequest(@SerializedName("store_id") val storeId: String,
                             @SerializedName("is_preorder") val isPreOrder: Int,
                             val timestamp: String,
                             @SerializedName("payment_method") val paymentMethod: Int,
                             @SerializedName("consignee_phone") val consigneePhone: String,
                             @SerializedName("consignee_name") val consigneeName: String,
                             @SerializedName("consignee_address") val consigneeAddress: String,
                             val street: String,
                             val latitude: String,
                             val longitude: String,
                             val firstName: String,
                             val lastName: String,
                             val gender: String,
                             val birthday: String,
                             @SerializedName("msr_card_no") val msrCardNo: String?,
                             val promoTag: String? = null,
                             @SerializedName("promotion_ids") val promotionIds: List<String>?,
                             @SerializedName("send_time") val sendTime: String? = null,
                             val allotRequest: PickupAllotRequest,
                             val userDevice: PickupData?,
                             @SerializedName("bff_options") val bffOptions: List<OrderSubmitRequestNotes>? = null,
                             @SerializedName("group_order_id") val groupOrderId: String? = null,
                             @SerializedName("reserve_order") val reserveOrder:Int = 0,
                             @SerializedName("expect_date") val expectDate:String? = null)
