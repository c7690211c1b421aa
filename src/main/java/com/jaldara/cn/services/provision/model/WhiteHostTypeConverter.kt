/*
 * Room converts between a JSON text column and a list of whitelist entries through Gson. A
 * TypeToken carries the generic element type so that Gson can rebuild it.
 */
package com.jaldara.cn.services.provision.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WhiteHostTypeConverter {

    @TypeConverter
    fun toDataFromDatabase(databaseString: String?): List<WebViewWhiteHost.WhitelistBean> {
        // A null or blank column reads back as an empty list, never as null.
        if (databaseString == null || databaseString.isBlank()) {
            return listOf()
        }

        return Gson().fromJson(databaseString, object : TypeToken<List<WebViewWhiteHost.WhitelistBean>>() {}.type)
    }

    @TypeConverter
    fun toDatabaseFromData(value: List<WebViewWhiteHost.WhitelistBean>?): String? {
        if (value == null || value.isEmpty()) {
            return null
        }

        return Gson().toJson(value, object : TypeToken<List<WebViewWhiteHost.WhitelistBean>>() {}.type)
    }
}
