/*
 * Gson-mapped title, description and image URL of one list entry, each shown on one pager card.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_2

import com.google.gson.annotations.SerializedName

data class Content(
        @SerializedName("title")
        var title: String?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("imageUrl")
        var imageUrl: String?
)
