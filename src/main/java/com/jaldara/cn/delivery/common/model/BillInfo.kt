/*
 * Holds the bill for one order: ids, user name, background, pickup code, images, operation text
 * and colour, and the list of OrderInfo items, all filled by Gson from JSON. Unlike the other
 * models here, it is not Parcelable.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

/**
 * The order list has no SerializedName, so Gson maps it from the JSON key "order" by field name.
 */
data class BillInfo(
        @SerializedName("order_id")
        val orderId: String,

        @SerializedName("customer_id")
        val customerId: String,

        @SerializedName("user_name")
        val userName: String,

        @SerializedName("background_url")
        val background: String,

        @SerializedName("pickup_code")
        val pickupCode: String?,

        @SerializedName("background_color")
        val backgroundColor: String?,

        @SerializedName("avatars")
        val avatars: List<String>?,

        @SerializedName("pickup_code_image")
        val pickupCodeImage: String?,

        @SerializedName("collage_image")
        val collageImage: String?,

        @SerializedName("operation_content")
        val operationContent: String?,

        @SerializedName("operation_color")
        val operationColor: String?,

        val order: List<OrderInfo>
)
