/*
 * Holds the optional background color string from the JSON key "bgColor", passed on unparsed.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_margin

import com.google.gson.annotations.SerializedName

data class Theme(
    @SerializedName("bgColor")
    var bgColor: String?
)
