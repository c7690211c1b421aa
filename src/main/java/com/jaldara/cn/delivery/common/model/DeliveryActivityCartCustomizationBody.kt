/*
 * Gson request body for a product's customization within an activity, keyed by language, store,
 * product, product object and activity id; type defaults to null.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryActivityCartCustomizationBody(
    @SerializedName("lang")
    val lang: String,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("product_obj")
    val productObj: String,
    @SerializedName("activity_id")
    val activityId: String,
    @SerializedName("type")
    val type: Int? = null
)
