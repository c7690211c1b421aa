/*
 * Gson model for an entry's background colour string, which is null when absent.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_5

import com.google.gson.annotations.SerializedName

data class Theme(
    @SerializedName("bgColor")
    val bgColor: String?
)
