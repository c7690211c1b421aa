/*
 * Stores app and module upgrade versions as JSON text columns for Room, converting with Gson in
 * both directions.
 */
package com.jaldara.cn.services.provision.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AppUpgradeConverter {

    @TypeConverter
    fun fromAppUpgradeVersion(version: AppUpgradeVersion?): String? {
        return version?.let { Gson().toJson(it, AppUpgradeVersion::class.java) }
    }

    @TypeConverter
    fun toAppUpgradeVersion(string: String?): AppUpgradeVersion {
        // Null or blank text reads back as a default AppUpgradeVersion rather than null.
        return if (string.isNullOrBlank()) AppUpgradeVersion() else Gson().fromJson(string, AppUpgradeVersion::class.java)
    }

    @TypeConverter
    fun fromModuleUpgradeVersions(version: List<ModuleUpgradeVersion>?): String? {
        // A null or empty list is written as null.
        return if (version.isNullOrEmpty()) null else Gson().toJson(version, object : TypeToken<List<ModuleUpgradeVersion>>() {}.type)
    }

    @TypeConverter
    fun toModuleUpgradeVersions(string: String?): List<ModuleUpgradeVersion> {
        // Null or blank text reads back as an empty list, so an empty list round-trips as empty.
        // The daily-condition reader returns null in the same case.
        return if (string.isNullOrBlank()) emptyList() else Gson().fromJson<List<ModuleUpgradeVersion>>(string, object : TypeToken<List<ModuleUpgradeVersion>>() {}.type)
    }
}
