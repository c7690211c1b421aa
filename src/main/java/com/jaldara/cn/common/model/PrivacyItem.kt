/*
 * Data holder for one privacy entry, with a nullable title, link and integer login flag.
 */
package com.jaldara.cn.common.model

data class PrivacyItem(
    val title: String?,
    val dpLink: String?,
    val isNeedLogin: Int?
)
