/*
 * Gson model of one list item, combining nullable layout, content and theme blocks.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_item_nova

import com.google.gson.annotations.SerializedName

data class ListItemNova(
    @SerializedName("layout") val layout: Layout?,
    @SerializedName("content") val content: Content?,
    @SerializedName("theme") val theme: Theme?
)
