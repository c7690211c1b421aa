/*
 * Holds the labels, descriptions and icon string for a pre-order choice dialog, filled by Gson
 * from snake_case JSON keys; a key that is absent leaves its field null.
 */
package com.jaldara.cn.delivery.address.entry

import com.google.gson.annotations.SerializedName

data class MenuPreOrderConfigContent(
    @SerializedName("modal_title") val modalTitle: String?,

    @SerializedName("delivery_now") val deliveryNow: String?,

    @SerializedName("delivery_now_desc") val deliveryNowDesc: String?,

    @SerializedName("reserve_delivery") val reserveDelivery: String?,

    @SerializedName("reserve_delivery_desc") val reserveDeliveryDesc: String?,

    @SerializedName("order_now") val orderNow: String?,

    @SerializedName("reserve_icon") val reserveIcon: String?,

)
