/*
 * Brief store details nested in each search result product, decoded by Gson from snake_case keys.
 */
package com.jaldara.cn.mop.search.entry

import com.google.gson.annotations.SerializedName

/**
 * Distance comes as both distance and distanceStr, both nullable strings.
 */
data class MenuSearchResultStoreBriefInfo(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("distance")
    val distance: String?,
    @SerializedName("distance_str")
    val distanceStr: String?
)
