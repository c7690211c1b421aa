/*
 * Checks whether a given app version is below the recommended or forced upgrade thresholds, and
 * picks a localized title. Both checks turn the two version strings into numeric codes with
 * AppVersionHelper and compare them, so a null or blank threshold never asks for an upgrade.
 */
package com.jaldara.cn.services.provision.model

import app.util3.AppVersionHelper

open class UpgradeVersion(
        @Transient open val title: Content? = null,
        @Transient open val minRecommendVersion: String? = null,
        @Transient open val minForceUpgradeVersion: String? = null
) {
    fun isForceUpgradeNeed(currentVersion: String): Boolean {
        return isVersionGreaterThan(minForceUpgradeVersion, currentVersion)
    }

    fun isRecommendNeed(currentVersion: String): Boolean {
        return isVersionGreaterThan(minRecommendVersion, currentVersion)
    }

    fun getTitleWithLocale(isChinese: Boolean): String? {
        // Returns null when no title is set.
        return if (isChinese) this.title?.cn else this.title?.en
    }

    /**
     * The comparison is strict, so a current version equal to the threshold returns false.
     */
    fun isVersionGreaterThan(architectureVersion: String?, targetVersion: String): Boolean {
        if (architectureVersion.isNullOrBlank()) {
            return false
        }

        val arcVersionCode = AppVersionHelper.toVersionCode(architectureVersion)
        val curVersionCode = AppVersionHelper.toVersionCode(targetVersion)

        return arcVersionCode > curVersionCode
    }

    private fun parseInt(s: String): Int? {
        return try {
            s.toInt()
        } catch (e: Exception) {
            0
        }
    }
}
