/*
 * Gson-mapped item content: nullable title, image URL and an optional popup.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_item_nova

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("title") val title: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("popup") val popup: Popup?
)
