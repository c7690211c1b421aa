/*
 * Displayed content of an entry card; every field is optional and can be left as null.
 */
package com.jaldara.cn.services.dynamic.ui.widget.pool

data class EntryCardContent(
    val imageUrl: String? = null,
    val title: ContentDescription? = null,
    val subTitle: ContentDescription? = null,
    val bubbleText: ContentDescription? = null
)
