/*
 * Picks the Chinese or English text by LanguageManager.isChineseDefault, returning default when
 * the chosen text is null.
 */
package com.jaldara.cn.baselib.base.model

import app.util3.LanguageManager

interface BffTextAdapter {
    fun getZh(): String?
    fun getEn(): String?

    fun getDisplayText(default: String? = null): String? {
        return if (LanguageManager.isChineseDefault())
            return this.getZh() ?: default
        else
            return this.getEn() ?: default
    }
}
