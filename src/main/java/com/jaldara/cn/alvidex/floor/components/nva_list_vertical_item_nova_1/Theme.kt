/*
 * Gson model for an item's theme, holding only a background colour string.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1

import com.google.gson.annotations.SerializedName

data class Theme(
    @SerializedName("bgColor")
    val bgColor: String?
)
