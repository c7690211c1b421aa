/*
 * Order resubmission data sent by Gson; storeId and paymentMethod use snake_case keys, and the
 * others use their property names.
 */
package com.jaldara.cn.delivery.model

import com.google.gson.annotations.SerializedName

data class ResubmitRequest(
        val orderId: String,
        @SerializedName("store_id")
        val storeId: String,
        val promoTag: String? = null,
        @SerializedName("payment_method")
        val paymentMethod: Int,
        val userDevice: SubmitOrderUserDeviceData?
)
