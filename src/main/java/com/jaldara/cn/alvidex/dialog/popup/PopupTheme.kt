/*
 * Popup theme, whose height is compared with PopupType names to choose fixed or range sizing.
 */
package com.jaldara.cn.alvidex.dialog.popup

data class PopupTheme(
    val height: String? = null
)
