/*
 * Gson model of an item's action: a deep link and optional tracking maps, merged for click and
 * exposure reporting.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("deepLink")
    val deepLink: String?,
    @SerializedName("saBase")
    val saBase: Map<String,Any>?,
    @SerializedName("saExpo")
    val saExpo: Map<String,Any>?,
    @SerializedName("saEvent")
    val saEvent: Map<String,Any>?
)
