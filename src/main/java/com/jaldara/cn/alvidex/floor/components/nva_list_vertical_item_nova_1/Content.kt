/*
 * Gson model for the text and image fields of one vertical list item; every field is nullable, so
 * a missing JSON key simply leaves it null.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("buttonTitle")
    val buttonTitle: String?,
    @SerializedName("imageDescription")
    val imageDescription: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("tagText")
    val tagText: String?,
)
