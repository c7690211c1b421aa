/*
 * Request body that asks for specific stores by id. Its coordinates are sent as strings, and every
 * field is required.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupStoreRequest (
    val latitude: String,
    val longitude: String,
    @SerializedName("current_latitude") val currentLatitude: String,
    @SerializedName("current_longitude") val currentLongitude: String,
    @SerializedName("store_ids")
    val storeIds: List<String>
)
