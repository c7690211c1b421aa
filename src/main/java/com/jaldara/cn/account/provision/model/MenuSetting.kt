/*
 * One menu entry: an icon, a localized title and a deeplink.
 */
package com.jaldara.cn.account.provision.model

data class MenuSetting(
        val icon: String?,
        val title: MenuSettingTitle?,
        val deeplink: String?
)
