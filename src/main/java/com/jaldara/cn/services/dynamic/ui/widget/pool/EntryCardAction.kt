/*
 * Click target of an entry card: a deep link, plus an optional map of tracking strings.
 */
package com.jaldara.cn.services.dynamic.ui.widget.pool

data class EntryCardAction(
    val deepLink: String,
    val track: Map<String, String>?
)
