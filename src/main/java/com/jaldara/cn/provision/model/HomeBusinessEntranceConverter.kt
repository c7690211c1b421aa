/*
 * Room type converters mapping business entrance objects and lists to Gson JSON text and back.
 * Writers pass null through, and an empty list is written as "[]" so it reads back empty; readers
 * return null for null or blank text. The TypeToken on each call keeps the list element type.
 */
package com.jaldara.cn.provision.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class HomeBusinessEntranceConverter {
    @TypeConverter
    fun fromBusinessContent(value: BusinessContent?): String? = value?.let {
        val type = object : TypeToken<BusinessContent>() {}.type
        Gson().toJson(it, type)
    }

    @TypeConverter
    fun fromBusinessEntranceItems(value: List<BusinessEntranceItem>?): String? = value?.let {
        val type = object : TypeToken<List<BusinessEntranceItem>>() {}.type
        Gson().toJson(it, type)
    }


    @TypeConverter
    fun fromHomeBusinessEntranceConfigs(value: List<HomeBusinessEntranceConfig>?): String? = value?.let {
        val type = object : TypeToken<List<HomeBusinessEntranceConfig>>() {}.type
        Gson().toJson(it, type)
    }


    @TypeConverter
    fun toBusinessContent(jsonString: String?): BusinessContent? = jsonString?.let {
        if (it.isBlank()) {
            null
        } else {
            Gson().fromJson(it, object : TypeToken<BusinessContent>() {}.type)
        }
    }

    @TypeConverter
    fun toBusinessEntranceItems(jsonString: String?): List<BusinessEntranceItem>? = jsonString?.let {
        if (it.isBlank()) {
            null
        } else {
            Gson().fromJson(it, object : TypeToken<List<BusinessEntranceItem>>() {}.type)
        }
    }

    @TypeConverter
    fun toTopEntranceItems(jsonString: String?): List<HomeBusinessEntranceConfig>? = jsonString?.let {
        if (it.isBlank()) {
            null
        } else {
            Gson().fromJson(it, object : TypeToken<List<HomeBusinessEntranceConfig>>() {}.type)
        }
    }
}
