/*
 * Room type converters that store activity config objects as Gson JSON text and rebuild them on
 * read. Each call creates a new Gson and passes a TypeToken so list element types survive erasure;
 * readers return null for null or blank text.
 */
package com.jaldara.cn.provision.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class FestivalItemConverter {
    @TypeConverter
    fun fromBaseActivityInfo(value: BaseActivityInfo?): String? = value?.let {
        Gson().toJson(it, object : TypeToken<BaseActivityInfo>() {}.type)
    }

    @TypeConverter
    fun fromBaseActivityInfoData(value: BaseActivityInfoData?): String? = value?.let {
        Gson().toJson(it, object : TypeToken<BaseActivityInfoData>() {}.type)
    }

    @TypeConverter
    fun fromDailyConditions(value: List<DailyCondition>?): String? = if (value.isNullOrEmpty()) {
        null
    } else {
        Gson().toJson(value, object : TypeToken<List<DailyCondition>>() {}.type)
    }

    @TypeConverter
    fun fromQrCodeInfo(value: QrCodeInfo?): String? = value?.let {
        Gson().toJson(it, object : TypeToken<QrCodeInfo>() {}.type)
    }


    @TypeConverter
    fun toBaseActivityInfo(jsonString: String?): BaseActivityInfo? = jsonString?.let {
        // Blank text, such as a string of spaces, is treated as absent before Gson parses
        // anything.
        if (it.isBlank()) {
            null
        } else {
            Gson().fromJson(it, object : TypeToken<BaseActivityInfo>() {}.type)
        }
    }

    @TypeConverter
    fun toBaseActivityInfoData(jsonString: String?): BaseActivityInfoData? = jsonString?.let {
        if (it.isBlank()) {
            null
        } else {
            Gson().fromJson(it, object : TypeToken<BaseActivityInfoData>() {}.type)
        }
    }

    @TypeConverter
    fun toDailyConditions(jsonString: String?): List<DailyCondition>? = jsonString?.let {
        if (it.isBlank()) {
            null
        } else {
            // Elements come back as DailyCondition because of the TypeToken; their start and end
            // stay as text until isMatchDailyCondition parses them.
            Gson().fromJson(it, object : TypeToken<List<DailyCondition>>() {}.type)
        }
    }

    @TypeConverter
    fun toQrCodeInfo(jsonString: String?): QrCodeInfo? = jsonString?.let {
        if (it.isBlank()) {
            null
        } else {
            Gson().fromJson(it, object : TypeToken<QrCodeInfo>() {}.type)
        }
    }
}
