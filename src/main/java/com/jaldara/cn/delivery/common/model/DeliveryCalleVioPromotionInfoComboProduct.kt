/*
 * Gson-mapped group of products under one activity id and quantity, used as an entry of a
 * promotion request's combo list.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioPromotionInfoComboProduct(
    @SerializedName("qty")
    val qty: Int?,
    @SerializedName("activity_id")
    val activityId: String?,
    @SerializedName("products")
    val products: List<DeliveryCalleVioPromotionInfoProduct>?
)
