/*
 * Gson-mapped cart update request naming a store, activity, group and expected date, with optional
 * reserve order and delivery provider values.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioUpdateCartRequest(
    @SerializedName("store_id")
    val storeId: String?,
    @SerializedName("activity_id")
    val activityId: String?,
    @SerializedName("group_id")
    val groupId: String?,
    @SerializedName("reserve_order")
    var reserveOrder: Int? = null,
    @SerializedName("plus_type")
    val plusType: Boolean = false,
    @SerializedName("expect_date")
    val expectDate: String?,
    @SerializedName("delivery_provider")
    val deliveryProvider: Int? = null
)
