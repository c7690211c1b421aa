/*
 * Request body for a menu search, serialized by Gson with snake_case keys: the search text, the
 * store's id and coordinates, and the user's coordinates.
 */
package com.jaldara.cn.mop.search.entry

import com.google.gson.annotations.SerializedName

/**
 * Coordinates travel as strings, and only reserveOrder may be null.
 */
data class MenuSearchResultRequest(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("store_longitude")
    val storeLongitude: String,
    @SerializedName("store_latitude")
    val storeLatitude: String,
    @SerializedName("user_longitude")
    val userLongitude: String,
    @SerializedName("user_latitude")
    val userLatitude: String,
    @SerializedName("reserve_order")
    val reserveOrder: Int?
)
