/*
 * Nullable title and content for a scene's popup message.
 */
package com.jaldara.cn.baselib.degrade.entry

data class Popup(
    val content: String?,
    val title: String?
)
