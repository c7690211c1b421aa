/*
 * Holds one text in two languages; EntryCardRepresentation picks one by locale.
 */
package com.jaldara.cn.services.dynamic.ui.widget.pool

data class ContentDescription(
    val cn: String,
    val en: String
)
