/*
 * Request body that Gson serializes for an activity customization, sending each id under its
 * snake_case key, with type defaulting to null.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class CustomizationActivityRequest(
    val lang: String,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("product_obj")
    val productObj: String,
    @SerializedName("activity_id")
    val activityId: String,
    val type: Int? = null
)
