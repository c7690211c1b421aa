/*
 * Holds a tag title with background and text colors, both defaulting to black hex.
 */
package com.jaldara.cn.obletor.home.network.data

data class CrushTag(
    val backgroundColor: String? = "#000000",
    val color: String? = "#000000",
    val title: String? = null
)
