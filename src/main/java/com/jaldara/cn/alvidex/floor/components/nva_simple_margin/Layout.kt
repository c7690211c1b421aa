/*
 * Holds the margin's optional height from the JSON key "height"; null later counts as zero.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_margin

import com.google.gson.annotations.SerializedName

data class Layout(
    @SerializedName("height")
    var height: Int?
)
