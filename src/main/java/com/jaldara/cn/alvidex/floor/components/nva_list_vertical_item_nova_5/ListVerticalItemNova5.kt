/*
 * Gson model for one list entry, grouping its action, content and theme; any part is null when its
 * JSON key is missing.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_5

import com.google.gson.annotations.SerializedName

data class ListVerticalItemNova5(
    @SerializedName("action")
    val action: Action?,
    @SerializedName("content")
    val content: Content?,
    @SerializedName("theme")
    val theme: Theme?
)
