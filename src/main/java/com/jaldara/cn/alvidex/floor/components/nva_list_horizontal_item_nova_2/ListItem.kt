/*
 * One element of the JSON array the view holder parses, grouping content, layout and theme.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_2

import com.google.gson.annotations.SerializedName

data class ListItem(
        @SerializedName("content")
        val content: Content?,
        @SerializedName("layout")
        val layout: Layout?,
        @SerializedName("theme")
        val theme: Theme?
)
