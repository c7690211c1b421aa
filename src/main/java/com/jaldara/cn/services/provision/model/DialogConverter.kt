/*
 * Turns lists of DialogDataItem and WidgetConfig into JSON strings and back with Gson, routed
 * through NBSGsonInstrumentation. Each list type has a to-string method and a from-string method
 * that use the same element type, so a string written by one is read back by its partner. Null or
 * blank text reads back as null for both types, whereas the channel converter returns an empty
 * list instead.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
internal class DialogConverter {

    fun toDialogDataItemList(dependency: String?): List<DialogDataItem>? {
        return when {
            dependency.isNullOrBlank() -> null
            else -> NBSGsonInstrumentation.fromJson(Gson(), dependency, object : TypeToken<List<DialogDataItem>>() {}.type)
        }
    }

    fun fromDialogDataItemList(serviceIds: List<DialogDataItem>?): String? {
        // An empty dialog list is written as null, and so it reads back as null rather than as an
        // empty list.
        return serviceIds?.takeIf { it.isNotEmpty() }?.let {
            NBSGsonInstrumentation.toJson(Gson(), it, object : TypeToken<List<DialogDataItem>>() {}.type)
        }
    }

    fun fromDbStringToWidgetList(value: String?): List<WidgetConfig>? {
        return when {
            value.isNullOrBlank() -> null
            else -> NBSGsonInstrumentation.fromJson(Gson(), value, object : TypeToken<List<WidgetConfig>>() {}.type)
        };
    }

    fun fromWidgetListToDbString(list: List<WidgetConfig>?): String? {
        // There is no empty check here, so an empty widget list is written as "[]" and reads back
        // as an empty list, while null stays null.
        return list?.let { NBSGsonInstrumentation.toJson(Gson(), it, object : TypeToken<List<WidgetConfig>>() {}.type) }
    }
}
