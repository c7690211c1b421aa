/*
 * One media entry: url, type code, optional video cover and a mutable first-video flag.
 */
package com.jaldara.cn.home.room.theme

data class SpecialThemeResource(
    val url: String?,
    val type: Int?,
    val coverUrl: String? = null,
    var isFirstVideo: Boolean? = false,
)
