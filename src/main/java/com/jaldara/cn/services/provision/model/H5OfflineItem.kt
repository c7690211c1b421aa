/*
 * Defines one Room table row that describes an offline H5 page, keyed by its URL, with optional
 * cache, version, zip and expiry settings. The nested converter stores each enum column as Gson
 * JSON text. It turns null or blank column text back into null.
 */
package com.jaldara.cn.services.provision.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime

/**
 * Because h5URL is the primary key, two rows can never share the same URL.
 */
@Entity(tableName = H5OfflineItem.TABLE_NAME)
data class H5OfflineItem(
        @PrimaryKey val h5URL: String,
        val h5Name: String,
        val cacheType: CacheType? = null,
        val deleteFlag: Boolean? = null,
        val entranceType: String? = null,
        val expiredTime: LocalDateTime? = null,
        val forceUseType: UseType? = null,
        val h5Version: String? = null,
        val md5: String? = null,
        val priority: Int? = 0,
        val zipURL: String? = null,
        val zipVersion: String? = null
) {

    enum class UseType {
        @SerializedName("BASE")
        BASE,
        @SerializedName("OFFLINE")
        OFFLINE,
        @SerializedName("REMOTE")
        REMOTE
    }

    enum class CacheType {
        @SerializedName("NO_CACHE")
        NO_CACHE,
        @SerializedName("HTTP_CACHE")
        HTTP_CACHE
    }

    class DbConvert {
        /**
         * Gson writes an enum as a quoted JSON string, so BASE is stored as "BASE" with the quotes
         * included. A null type is stored as null.
         */
        @TypeConverter fun fromUseTypeToDbString(type: UseType?): String? {
            return type?.let { Gson().toJson(it, object : TypeToken<UseType>() {}.type) }
        }

        @TypeConverter fun fromCacheTypeToDbString(type: CacheType?): String? {
            return type?.let { Gson().toJson(it, object : TypeToken<CacheType>() {}.type) }
        }

        @TypeConverter fun fromDbStringToCacheType(s: String?): CacheType? {
            // Null or blank text returns null without parsing, which matches the null the writers
            // store for a missing value.
            return if (s.isNullOrBlank()) {
                null
            } else {
                Gson().fromJson<CacheType>(s, object : TypeToken<CacheType>() {}.type)
            }

        }

        @TypeConverter fun fromDbStringToUseType(s: String?): UseType? {
            return if (s.isNullOrBlank()) {
                null
            } else {
                Gson().fromJson<UseType>(s, object : TypeToken<UseType>() {}.type)
            }

        }
    }

    companion object {
        const val TABLE_NAME = "h5_offline"
    }
}
