/*
 * One entry card as data: id, type, optional parent, an Int sequence, and optional theme, content
 * and action.
 */
package com.jaldara.cn.services.dynamic.ui.widget.pool

data class EntryCardItem(
    val id: String,
    val type: String,
    val parent: String?,
    val sequence: Int,
    val theme: EntryCardTheme? = null,
    val content: EntryCardContent? = null,
    val action: EntryCardAction? = null
)
