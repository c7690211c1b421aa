/*
 * Request body for a paged store query around a point, serialized by Gson. pageNo and pageSize
 * both default to 1, so callers that want more than one store must pass pageSize.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupStoreListRequestBody (
    val latitude: Double,
    val longitude: Double,
    @SerializedName("page_no") val pageNo: Int = 1,
    @SerializedName("page_size")val pageSize: Int = 1,
    val diameter: Int,
    @SerializedName("current_latitude") val currentLatitude: Double?,
    @SerializedName("current_longitude") val currentLongitude: Double?,
    @SerializedName("preselected_store_id") val preselectedStoreId: String? = null,
    val channel: String? = null
)
