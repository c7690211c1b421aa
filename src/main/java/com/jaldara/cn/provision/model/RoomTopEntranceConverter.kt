/*
 * Lets Room keep icon configs, top entrances and top entrance item lists as JSON text columns.
 * Each type has a pair of methods: the from-method writes the object with Gson, and the to-method
 * parses the string back. Null objects give null columns, and null or blank strings read back as
 * null, so blank text never reaches Gson. Each call builds its own Gson, so calls share no state.
 */
package com.jaldara.cn.provision.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Suppress("unused")
class RoomTopEntranceConverter {
    @TypeConverter
    fun fromIconConfig(config: IconConfig?): String? {
        if(config == null){
            return null
        }
        val gson = Gson()
        return gson.toJson(config,object : TypeToken<IconConfig?>() {}.type)
    }

    @TypeConverter
    fun toIconConfig(configString: String?): IconConfig? {
        if(configString.isNullOrBlank()){
            return null
        }
        val gson = Gson()
        return gson.fromJson(configString, object : TypeToken<IconConfig?>() {}.type)
    }

    @TypeConverter
    fun fromTopEntrance(entrance: TopEntrance?): String? {
        if(entrance == null){
            return null
        }
        val gson = Gson()
        return gson.toJson(entrance, object : TypeToken<TopEntrance?>() {}.type)
    }

    @TypeConverter
    fun toTopEntrance(entranceString: String?): TopEntrance? {
        if(entranceString.isNullOrBlank()){
            return null
        }
        val gson = Gson()
        return gson.fromJson(entranceString, object : TypeToken<TopEntrance?>() {}.type)
    }

    @TypeConverter
    fun fromTopEntranceItems(list: List<TopEntranceItem>?): String? {
        if(list == null){
            return null
        }
        val gson = Gson()
        return gson.toJson(list, object : TypeToken<List<TopEntranceItem>?>() {}.type)
    }

    @TypeConverter
    fun toTopEntranceItems(listString: String?): List<TopEntranceItem>? {
        if(listString.isNullOrBlank()){
            return null
        }
        val gson = Gson()
        // The TypeToken keeps the element type, so Gson builds TopEntranceItem objects instead of
        // generic maps.
        return gson.fromJson(listString, object :
            TypeToken<List<TopEntranceItem>?>() {}.type)
    }
}
