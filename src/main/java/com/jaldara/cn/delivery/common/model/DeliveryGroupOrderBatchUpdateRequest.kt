package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

/**
 * Describe:请求参数
 */
data class DeliveryGroupOrderBatchUpdateRequest(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("group_order_id")
    val groupOrderId: String,
    @SerializedName("products")
    val products: List<DeliveryGroupOrderProduct>,
    @SerializedName("plus_type")
    val plusType: Boolean = false,
    @SerializedName("delivery_provider")
    val deliveryProvider: Int? = null
)
