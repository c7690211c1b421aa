/*
 * Gson model for the deep link a button click forwards.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_button

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("deepLink") val deepLink: String?
)
