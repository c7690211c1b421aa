/*
 * Gson model holding the nullable deep link string for one entry's action.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_5

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("deepLink")
    val deepLink: String?
)
