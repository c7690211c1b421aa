/*
 * Models an app upgrade entry read from JSON with Gson. Title and the recommend and force-upgrade
 * thresholds are passed up to UpgradeVersion, while version, a QR-code flag defaulting to true and
 * release notes stay here.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppUpgradeVersion(
        @SerializedName("title")
        @Expose
        override val title: Content? = null,
        @SerializedName("isShowQRCode")
        @Expose
        val isShowQRCode: Boolean = true,
        @SerializedName("version")
        @Expose
        val version: String? = null,
        @SerializedName("minRecommendVersion")
        @Expose
        override val minRecommendVersion: String? = null,
        @SerializedName("minForceUpgradeVersion")
        @Expose
        override val minForceUpgradeVersion: String? = null,
        @SerializedName("whatsNew")
        @Expose
        val whatsNew: WhatsNew? = null
) : UpgradeVersion(title, minRecommendVersion, minForceUpgradeVersion) {

    /**
     * Picks the Chinese or English notes and returns an empty list when either whatsNew or the
     * chosen list is null.
     */
    fun getWhatsNewWithLocale(isChinese: Boolean): List<String> {
        return if (isChinese) {
            whatsNew?.cn ?: listOf()
        } else {
            whatsNew?.en ?: listOf()
        }
    }
}
