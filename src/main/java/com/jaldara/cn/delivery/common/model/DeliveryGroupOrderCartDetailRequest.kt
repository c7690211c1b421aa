/*
 * Request for a group order's cart detail; the store and order ids serialize under their own
 * property names.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryGroupOrderCartDetailRequest(
    val store_id: String,
    val group_order_id: String,
    @SerializedName(value = "plus_type")
    val plusType: Boolean = false,
    @SerializedName(value = "delivery_provider")
    val deliveryProvider: Int? = null
)
