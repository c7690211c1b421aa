/*
 * Gson request body for adding products to a group order. plusType defaults to false and
 * deliveryProvider to null.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryGroupAddProductBody(
    @SerializedName("store_id") val storeId: String,
    @SerializedName("group_order_id") val groupOrderId: String,
    val products: List<DeliveryAddProduct>,
    @SerializedName("plus_type") val plusType: Boolean = false,
    @SerializedName("delivery_provider") val deliveryProvider: Int? = null
)
