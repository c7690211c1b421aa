/*
 * Holds four optional color strings for an entry card's text and bubble.
 */
package com.jaldara.cn.services.dynamic.ui.widget.pool

data class EntryCardTheme(
    val titleColor: String?,
    val bubbleBackgroundColor: String?,
    val bubbleTextColor: String?,
    val subTitleColor: String?
)
