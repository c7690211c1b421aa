/*
 * Wrapper around the menu entry list, stored as one JSON column.
 */
package com.jaldara.cn.account.provision.model

data class MenuSettingData(
        val list:List<MenuSetting>?
)
