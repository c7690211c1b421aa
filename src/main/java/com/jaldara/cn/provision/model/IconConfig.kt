/*
 * Holds a Chinese and an English text and picks one by a language flag.
 */
package com.jaldara.cn.provision.model

data class IconConfig(
    val zh: String?,
    val en: String?
) {
    fun getConfigByLanguage(isZh: Boolean) = if (isZh) zh else en
}
