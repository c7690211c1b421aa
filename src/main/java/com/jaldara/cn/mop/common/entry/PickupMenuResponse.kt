/*
 * Wraps the nullable list of menu categories read from the JSON categories key.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupMenuResponse(
    @SerializedName("categories")
    val categories: List<PickupMenuCategory>?
)
