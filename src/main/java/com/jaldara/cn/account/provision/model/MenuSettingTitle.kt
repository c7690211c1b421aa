/*
 * Menu title text held in English and Chinese variants.
 */
package com.jaldara.cn.account.provision.model

data class MenuSettingTitle(
        val en: String?,
        val zh: String?
)
