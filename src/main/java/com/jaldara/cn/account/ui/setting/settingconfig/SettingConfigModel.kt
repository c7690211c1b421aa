/*
 * Top-level setting config: android is required, while personalizationButton may be null.
 */
package com.jaldara.cn.account.ui.setting.settingconfig

data class SettingConfigModel(
    val android: Android,
    val personalizationButton: PersonalizationButton?
)
