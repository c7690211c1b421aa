/*
 * A parcelable coupon icon that keeps two URL variants and picks one based on the app's locale
 * setting.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import app.core.MainApplication
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponIcon(
    val zh: String? = null,
    val en: String? = null
) : Parcelable {
    /**
     * Returns zh when isLocaleEnabled() is true and en otherwise, giving an empty string when the
     * chosen value is null.
     */
    val couponIconUrl: String get() {
        return if (MainApplication.getInstance().isLocaleEnabled()) {
            zh.orEmpty()
        } else {
            en.orEmpty()
        }
    }
}
