/*
 * Gson-mapped layout block holding one nullable index.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_item_nova

import com.google.gson.annotations.SerializedName

data class Layout(
    @SerializedName("index") val index: Int?
)
