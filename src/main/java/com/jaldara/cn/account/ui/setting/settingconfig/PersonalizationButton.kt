/*
 * A button's title and dpLink, both nullable and defaulting to null.
 */
package com.jaldara.cn.account.ui.setting.settingconfig

data class PersonalizationButton(
    val title: String? = null,
    val dpLink: String? = null
)
