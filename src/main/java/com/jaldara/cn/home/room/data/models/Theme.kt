/*
 * Nullable theme fields plus a check for showing the description.
 */
package com.jaldara.cn.home.room.data.models

data class Theme(
    val themeGroupCode: String?,
    val themeCode: String?,
    val themeName: String?,
    val banners: List<String>?,
    val themeDesc: String?,
    val themeType: Int?
) {
    /**
     * Whitespace-only text still counts as showable.
     */
    fun showThemeDescription() = themeDesc != null && themeDesc.isNotEmpty()
}
