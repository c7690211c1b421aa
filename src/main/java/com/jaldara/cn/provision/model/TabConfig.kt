/*
 * Holds a tab's type, selected and unselected values, and a title.
 */
package com.jaldara.cn.provision.model

data class TabConfig(
    val type: Int?,

    val selected: String?,

    val unSelected: String?,

    val title: ConfigByLang?
)
