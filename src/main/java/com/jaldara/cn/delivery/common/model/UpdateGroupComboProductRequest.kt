/*
 * Gson request body in which every field carries an explicit snake_case JSON key.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

/**
 * Callers may omit plusType (false), deliveryProvider (null) and activityId (null); groupId has no
 * default but may be null.
 */
data class UpdateGroupComboProductRequest constructor(
        @SerializedName("store_id")
        val storeId: String,
        @SerializedName("group_order_id")
        val groupOrderId: String,
        @SerializedName("group_id")
        val groupId: String?,
        @SerializedName("qty")
        val qty: Int,
        @SerializedName("plus_type")
        val plusType: Boolean = false,
        @SerializedName("delivery_provider")
        val deliveryProvider: Int? = null,
        @SerializedName("activity_id")
        val activityId: String? = null
)
