package com.jaldara.cn.home.revamp.data.models

import app.core.MainApplication

/**
 * iconUrl has no backing field: equals ignores it, and every read rechecks the locale.
 */
data class ProductTitle(
    override val zh: String?,
    override val en: String?,
    val color: String?,
    val icon: String?,
    val iconEn: String?
) : BffTextAdapter {
    // Picks the Chinese icon when the app's locale check holds, otherwise the English one
    val iconUrl: String?
        get() = if (MainApplication.getInstance().isLocaleEnabled()) icon else iconEn
}
