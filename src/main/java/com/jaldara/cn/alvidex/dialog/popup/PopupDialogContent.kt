/*
 * Holds what one popup shows (texts, theme, buttons) and the scenario fields that make up its
 * analytics name.
 */
package com.jaldara.cn.alvidex.dialog.popup

data class PopupDialogContent(
    val title: String? = null,
    val content: CharSequence? = null,
    val theme: PopupTheme?,
    val ctaButtons: List<CTAButton>?,
    val scenariosName: String?,
    val scenariosSubId: String?,
)
