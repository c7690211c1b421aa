/*
 * Turns the notification models and the saBase map into JSON strings and back with Gson, sending
 * every call through NBSGsonInstrumentation. The methods come in to/from pairs, share no state and
 * build a fresh Gson on each call. Null input gives null, and the two item readers also return
 * null for blank text.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class NotificationConverter {

    fun fromNotificationItemConfig(config: NotificationItemConfig?): String? {
        if (config == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<NotificationItemConfig>() {}.type
        return NBSGsonInstrumentation.toJson(gson, config, type)
    }

    fun toNotificationItemConfig(config: String?): NotificationItemConfig? {
        // Blank text such as whitespace returns null here, before Gson would have to parse it.
        if (config.isNullOrBlank()) return null
        val token = object : TypeToken<NotificationItemConfig>() {}.type
        return NBSGsonInstrumentation.fromJson(Gson(), config, token) as NotificationItemConfig?
    }

    fun fromNotificationItems(items: NotificationItems?): String? {
        if (items == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<NotificationItems>() {}.type
        return NBSGsonInstrumentation.toJson(gson, items, type)
    }

    fun toNotificationItems(items: String?): NotificationItems? {
        if (items.isNullOrBlank()) return null
        val token = object : TypeToken<NotificationItems>() {}.type
        return NBSGsonInstrumentation.fromJson(Gson(), items, token) as NotificationItems?
    }

    fun fromSaBase(base: Map<String, Any?>?): String? {
        if (base == null) return null
        val gson = Gson()
        // The anonymous TypeToken keeps the generic Map<String, Any?> type, which a plain class
        // literal would lose.
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        return NBSGsonInstrumentation.toJson(gson, base, type)

    }

    @Suppress("UNCHECKED_CAST")
    fun toSaBase(base: String?): Map<String, Any?>? {
        // Unlike the item readers, only null is caught here, so blank text still goes to Gson.
        if (base == null) return null
        val token = object : TypeToken<Map<String, Any?>>() {}.type
        return NBSGsonInstrumentation.fromJson(Gson(), base, token) as Map<String, Any?>?
    }
}
