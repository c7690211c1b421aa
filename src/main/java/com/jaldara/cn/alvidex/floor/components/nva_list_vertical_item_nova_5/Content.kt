/*
 * Gson model for an entry's title, image URL and button title, each null when its JSON key is
 * absent.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_5

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("title")
    val title: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("buttonTitle")
    val buttonTitle: String?
)
