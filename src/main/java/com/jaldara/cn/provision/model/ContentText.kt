/*
 * Holds zh and en text for locale-based display.
 */
package com.jaldara.cn.provision.model

import app.core.common.base.locale.LocaleSettings

data class ContentText(
        val zh: String?,
        val en: String?
) {
    /**
     * Yields zh under a Chinese locale, otherwise en; may be null.
     */
    val textByLanguage
        get() = if(LocaleSettings.getInstance().isChinese()) zh else en
}
