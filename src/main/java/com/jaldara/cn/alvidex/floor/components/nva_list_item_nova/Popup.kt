/*
 * Gson model of a popup's nullable title and description text.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_item_nova

import com.google.gson.annotations.SerializedName

data class Popup(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
)
