/*
 * Bundles the app upgrade entry with per-module upgrade entries. The name defaults to TABLE_NAME
 * and, unlike the other two fields, has no Gson annotations.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppVersionConfigItem(
        val name: String = TABLE_NAME,
        @SerializedName("appUpgradeVersion")
        @Expose
        val appUpgradeVersion: AppUpgradeVersion?,
        @SerializedName("moduleUpgradeVersions")
        @Expose
        val moduleUpgradeVersions: List<ModuleUpgradeVersion>?
) {
    companion object {
        const val TABLE_NAME = "upgrade"
    }
}
