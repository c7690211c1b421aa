/*
 * Gson request body for a batch update of products in one store, with optional reservation,
 * delivery provider, kit and last-order details.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.request.LastOrderLines
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

data class DeliveryBatchUpdateRequest(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("products")
    val products: List<DeliveryBatchUpdateProduct>,
    @SerializedName("reserve_order")
    var reserveOrder: Int? = null,
    @SerializedName("expect_date")
    var expectDate: String? = null,
    @SerializedName("plus_type")
    val plusType: Boolean = false,
    @SerializedName("delivery_provider")
    val deliveryProvider: Int? = null,

    @SerializedName("srkit_info")
    val srKitInfo: SrKitInfoRequest? = null,

    @SerializedName("last_order_lines")
    val lastOrderLines: List<LastOrderLines>? = null
)
