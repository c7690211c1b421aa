/*
 * Holds English and Chinese text and picks one using the app's isLocaleEnabled flag.
 */
package com.jaldara.cn.provision.model

import app.core.MainApplication
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MultilingualText(
    @SerializedName("en") @Expose val en: String?,
    @SerializedName("zh") @Expose val zh: String?
) {
    fun getText(): String {
        val locale = MainApplication.getInstance().isLocaleEnabled()
        // True picks zh and false picks en; a missing translation becomes an empty string, never
        // null.
        return if (locale) {
            zh ?: ""
        } else {
            en ?: ""
        }
    }
}
