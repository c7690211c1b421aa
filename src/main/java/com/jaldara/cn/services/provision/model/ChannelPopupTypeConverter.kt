/*
 * Converts a list of Channel to a JSON string and back with Gson, routed through
 * NBSGsonInstrumentation.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
internal class ChannelPopupTypeConverter {

    fun fromDatabaseToChannel(dependency: String?): List<Channel> {
        return when {
            // Null or blank text yields an empty list, never null.
            dependency.isNullOrBlank() -> emptyList()
            else -> NBSGsonInstrumentation.fromJson(Gson(), dependency, object : TypeToken<List<Channel>>() {}.type)
        }
    }

    fun fromChannelToDatabase(serviceIds: List<Channel>?): String? {
        // An empty list is written as null, which then reads back as an empty list.
        return serviceIds?.takeIf { it.isNotEmpty() }?.let {
            NBSGsonInstrumentation.toJson(Gson(), it, object : TypeToken<List<Channel>>() {}.type)
        }
    }

}
