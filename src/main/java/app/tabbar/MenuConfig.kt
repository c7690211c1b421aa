/*
 * Holds tab icon file paths and names plus optional selected and unselected colors.
 */
package app.tabbar

data class MenuConfig(
        val pngFilePath: String,
        val pngFileName: String,
        val zipFilePath: String?,
        val zipFileName: String?,
        val colorSelected: String? = null,
        val colorUnSelected: String? = null
)
