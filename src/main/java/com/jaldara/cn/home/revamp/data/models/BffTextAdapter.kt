/*
 * Gives implementers zh and en fields and a locale-based pick between them.
 */
package com.jaldara.cn.home.revamp.data.models

import app.core.MainApplication

interface BffTextAdapter {
    val zh: String?
    val en: String?

    fun getDisplayText(suffix: String? = null): String? {
        val text = when {
            MainApplication.getInstance().isLocaleEnabled() -> zh
            else -> en
        }
        // A null pick returns suffix, which is null by default, never the other field.
        return text ?: suffix
    }
}
