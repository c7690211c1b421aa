/*
 * Gson request body with required store and group ids and a nullable quantity; the remaining
 * fields default to null or false, and reserveOrder and expectDate are vars so they can be set
 * after construction.
 */
package com.jaldara.cn.delivery.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

data class UpdateComboProductRequest(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("group_id")
    val groupId: String,
    @SerializedName("qty")
    val qty: Int?,
    @SerializedName("reserve_order")
    var reserveOrder: Int? = null,
    @SerializedName("expect_date")
    var expectDate: String? = null,
    @SerializedName("plus_type")
    val plusType: Boolean = false,
    @SerializedName("delivery_provider")
    val deliveryProvider: Int? = null,
    @SerializedName("srkit_info")
    val srKitInfo: SrKitInfoRequest? = null
)
