/*
 * Gson-mapped background color string of one list entry, possibly null.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_2

import com.google.gson.annotations.SerializedName

data class Theme(
        @SerializedName("bgColor")
        val bgColor: String?
)
