/*
 * Gson-mapped image width, height and index of one list entry; each field is nullable.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_2

import com.google.gson.annotations.SerializedName

data class Layout(
        @SerializedName("imageWidth")
        val imageWidth: Int?,
        @SerializedName("imageHeight")
        val imageHeight: Int?,
        @SerializedName("index")
        val index: Int?
)
