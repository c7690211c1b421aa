/*
 * Parcelable banner text in zh and en with display colors, exposing one string chosen by locale.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import app.core.MainApplication
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerDescription(
    val zh: String? = null,
    val en: String? = null,
    val color: String? = null,
    val shadowColor: String? = null
) : Parcelable {

    val text: String
        get() {
            return when {
                // A null pick yields an empty string; the other field is never tried.
                MainApplication.getInstance().isLocaleEnabled() -> zh
                else -> en
            } ?: ""
        }

}
