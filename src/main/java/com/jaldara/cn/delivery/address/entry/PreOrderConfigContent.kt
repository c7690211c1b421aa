/*
 * Carries one block of delivery-time texts and a nested DeliveryNowTerms object, parsed by Gson
 * from snake_case keys; a missing key leaves its field null.
 */
package com.jaldara.cn.delivery.address.entry

import com.google.gson.annotations.SerializedName

data class PreOrderConfigContent(
    @SerializedName("delivery_now") val deliveryNow: String?,

    @SerializedName("delivery_time") val deliveryTime: String?,

    @SerializedName("select_time") val selectTime: String?,

    @SerializedName("delivery_now_desc") val deliveryNowDesc: String?,

    @SerializedName("delivery_now_terms") val deliveryNowTerms: DeliveryNowTerms?
)
