/*
 * Holds zh and en text and picks one per locale.
 */
package com.jaldara.cn.provision.model

import app.core.common.base.locale.LocaleSettings

data class BusinessContent(val zh: String?, val en: String?) {
    /**
     * Returns en for every non-Chinese locale, even if en is null.
     */
    val content: String?
        get() = if (LocaleSettings.getInstance().isChinese()) zh else en
}
