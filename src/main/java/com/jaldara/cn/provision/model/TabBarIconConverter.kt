/*
 * Converts saBase maps and SelectedStateConfig values to and from JSON strings so Room can store
 * them in text columns. The map pair uses a TypeToken for Map<String, Any>, while the config pair
 * passes the class directly. Only null input is short-circuited, so any other string, even a blank
 * one, goes straight to Gson.
 */
package com.jaldara.cn.provision.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TabBarIconConverter {
    @TypeConverter
    fun fromSaBase(saBase: Map<String, Any>?): String? {
        if(saBase == null){
            return null
        }
        val gson = Gson()
        return gson.toJson(saBase,
            object : TypeToken<Map<String, Any>?>() {}.type)
    }

    @TypeConverter
    fun fromSelectedStateConfig(config: SelectedStateConfig?): String? {
        if(config == null){
            return null
        }
        val gson = Gson()
        return gson.toJson(config,
            SelectedStateConfig::class.java)
    }
    @TypeConverter
    fun toSaBase(saBaseString: String?): Map<String, Any>? {
        if(saBaseString == null){
            return null
        }
        val gson = Gson()
        // Gson reads JSON numbers inside an Any-typed map as Double, so a value written as 3 comes
        // back as 3.0.
        return gson.fromJson(saBaseString,
            object : TypeToken<Map<String, Any>?>() {}.type)
    }

    @TypeConverter
    fun toSelectedStateConfig(configString: String?): SelectedStateConfig? {
        if(configString == null){
            return null
        }
        val gson = Gson()
        return gson.fromJson(configString,
            SelectedStateConfig::class.java)
    }
}
