/*
 * Gson request body for clearing a group order's cart in a store. plusType defaults to false and
 * deliveryProvider to null.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryGroupClearCartBody(
    @SerializedName("store_id") val storeId: String,
    @SerializedName("group_order_id") val groupOrderId: String,
    @SerializedName("plus_type") val plusType: Boolean = false,
    @SerializedName("delivery_provider") val deliveryProvider: Int? = null
)
