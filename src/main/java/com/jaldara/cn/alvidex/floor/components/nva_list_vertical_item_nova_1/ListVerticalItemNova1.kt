/*
 * One vertical list item as parsed from floor JSON, grouping its action, content and theme, each
 * possibly null.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1

import com.google.gson.annotations.SerializedName

data class ListVerticalItemNova1(
    @SerializedName("action")
    val action: Action?,
    @SerializedName("content")
    val content: Content?,
    @SerializedName("theme")
    val theme: Theme?
)
