/*
 * Gson model carrying an item's background colour as a nullable string.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_item_nova

import com.google.gson.annotations.SerializedName

data class Theme(
    @SerializedName("bgColor") val bgColor: String?
)
