/*
 * Android setting entries, one nullable string per permission or subscription item, each null when
 * absent.
 */
package com.jaldara.cn.account.ui.setting.settingconfig

data class Android(
    val calendar: String? = null,
    val camera: String? = null,
    val file: String? = null,
    val location: String? = null,
    val notification: String? = null,
    val personalizationPush: String? = null,
    val subscribeCommunication: String? = null
)
