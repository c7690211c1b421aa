/*
 * Describes one route alias mapped to an origin with optional string parameters, deep-link
 * channels and an enable flag, and converts the parameter map and channel list to and from JSON
 * strings. Decoding catches any Throwable, so parameters fall back to null and channels to an
 * empty list. Encoding passes straight to the shared JsonSerializer.
 */
package com.jaldara.cn.services.provision.model

import app.ui.text.JsonSerializer
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.deeplink.DeepLinkChannel

data class RouterConfigItem(
        val alias: String,
        val origin: String,
        @SerializedName("originParams")
        val originParams: Map<String, String>?,
        val channels: List<DeepLinkChannel>,
        val enable: Boolean
) {
    companion object {
        const val TABLE_NAME = "ROUTER"
    }

    @NBSInstrumented
    class Convert {
        fun toParams(json: String?): Map<String, String>? {
            var result: Map<String, String>? = null
            // Null and empty strings skip parsing and return null, the same result as a failed
            // parse.
            if (!json.isNullOrEmpty()) {
                try {
                    val type = object : TypeToken<Map<String, String>>() {}.type
                    val gson = JsonSerializer.gson
                    result = NBSGsonInstrumentation.fromJson(gson, json, type)
                } catch (e: Throwable) {
                    // malformed JSON yields null
                }
            }
            return result
        }


        fun fromParams(map: Map<String, String>?): String? = JsonSerializer.toJson(map)

        /**
         * Returns a non-null list so the non-nullable channels property can be filled; null, empty
         * or unparsable input gives emptyList().
         */
        fun toChannelList(json: String?): List<DeepLinkChannel> {
            var result: List<DeepLinkChannel>? = null
            if (!json.isNullOrEmpty()) {
                try {
                    val type = object : TypeToken<List<DeepLinkChannel>>() {}.type
                    val gson = JsonSerializer.gson
                    result = NBSGsonInstrumentation.fromJson(gson, json, type)
                } catch (e: Throwable) {
                    // malformed JSON falls back to an empty list
                }
            }
            return result ?: emptyList()
        }

        fun fromChannelList(list: List<DeepLinkChannel>?): String? = JsonSerializer.toJson(list)
    }
}
