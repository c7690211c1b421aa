/*
 * Describes a named module's upgrade prompt read from Gson JSON. It passes the title and both
 * version thresholds on to UpgradeVersion and adds whats-new text in two languages.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModuleUpgradeVersion(
        @SerializedName("title") @Expose override val title: Content? = null,
        @SerializedName("name") @Expose val name: String? = null,
        @SerializedName("minRecommendVersion") @Expose override val minRecommendVersion: String? = null,
        @SerializedName("minForceUpgradeVersion") @Expose override val minForceUpgradeVersion: String? = null,
        @SerializedName("whatsNew") @Expose val whatsNew: Content? = null
) : UpgradeVersion(title, minRecommendVersion, minForceUpgradeVersion) {

    /**
     * Returns the cn text when isCn is true and the en text otherwise. Returns null when whatsNew
     * is null.
     */
    fun getWhatsNewWithLocale(isCn: Boolean): String? =
            if (isCn) whatsNew?.cn else whatsNew?.en

}
