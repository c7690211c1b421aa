/*
 * Holds an order-review request; Gson writes annotated fields under snake_case keys, while
 * unannotated ones keep their Kotlin names.
 */
package com.jaldara.cn.common.model.delivery

import com.google.gson.annotations.SerializedName

data class ReviewOrderRequest(
    @SerializedName("store_id") val storeId: String,
    @SerializedName("is_preorder") val isPreOrder: Int,
    val longitude: String,
    val latitude: String,
    @SerializedName("send_time") val sendTime: String? = null,
    val timestamp: String? = null,
    val selectedCoupons: List<String>? = null
)
