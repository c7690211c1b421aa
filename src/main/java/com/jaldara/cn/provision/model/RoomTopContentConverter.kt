/*
 * Converts TopContent, ContentText and lists of RoomTopContentConfig to and from JSON, with a new
 * Gson on each call. Each pair treats missing input the same way: a null object gives null JSON,
 * and null or blank JSON gives a null object.
 */
package com.jaldara.cn.provision.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class RoomTopContentConverter {
    fun fromTopContent(data: TopContent?): String? {
        if (data == null) return null
        val type = object : TypeToken<TopContent>() {}.type
        return NBSGsonInstrumentation.toJson(Gson(), data, type)
    }

    fun toTopContent(data: String?): TopContent? {
        if (data.isNullOrBlank()) return null
        val type = object : TypeToken<TopContent>() {}.type
        return NBSGsonInstrumentation.fromJson(Gson(), data, type)
    }

    fun fromContentText(data: ContentText?): String? {
        if (data == null) return null
        val type = object : TypeToken<ContentText>() {}.type
        return NBSGsonInstrumentation.toJson(Gson(), data, type)
    }

    fun toContentText(data: String?): ContentText? {
        if (data.isNullOrBlank()) return null
        val type = object : TypeToken<ContentText>() {}.type
        return NBSGsonInstrumentation.fromJson(Gson(), data, type)
    }

    fun fromTopContentConfigs(data: MutableList<RoomTopContentConfig>?): String? {
        if (data == null) return null
        // The anonymous TypeToken subclass keeps the List element type, which erasure would
        // otherwise drop, so Gson builds RoomTopContentConfig items instead of maps.
        val type = object : TypeToken<List<RoomTopContentConfig>>() {}.type
        return NBSGsonInstrumentation.toJson(Gson(), data, type)
    }

    fun toTopContentConfigs(data: String?): MutableList<RoomTopContentConfig>? {
        if (data.isNullOrBlank()) return null
        val type = object : TypeToken<List<RoomTopContentConfig>>() {}.type
        // Gson's default List is an ArrayList, so the result can serve as the MutableList this
        // method returns.
        return NBSGsonInstrumentation.fromJson(Gson(), data, type)
    }
}
