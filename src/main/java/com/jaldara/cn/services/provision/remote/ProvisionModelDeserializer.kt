/*
 * Gson deserializer for a JSON object with a "category" string and a "config" element. It looks up
 * the provider registered for that category in ProvisionManager and parses the config into that
 * provider's type. Config parsing uses a fresh Gson with ProvisionDateDeserializer registered, so
 * LocalDateTime fields inside configs are converted by it.
 */
package com.jaldara.cn.services.provision.remote

import app.logging.LogSink
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.jaldara.cn.baselib.provision.BaseConfigItem
import com.jaldara.cn.baselib.provision.ConfigModel
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.baselib.provision.ProvisionModel
import com.jaldara.cn.baselib.provision.ProvisionProvider
import java.lang.reflect.Type
import java.time.LocalDateTime

class ProvisionModelDeserializer : JsonDeserializer<ProvisionModel> {
    companion object {
        val modelLogger = LogSink.NOOP
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ProvisionModel? {
        return try {
            val input = json?.asJsonObject
            val categoryElement = input?.get("category")
            val category = categoryElement?.asString
            val configElement = input?.get("config")
            // With no category, no provider can be chosen, so the entry becomes null.
            if (category != null) {
                val provisionProviderMap = ProvisionManager.INSTANCE.provisionProviderMap
                // The map is keyed by category string. The nullable cast lets a missing entry come
                // through as null.
                val provider = provisionProviderMap[category] as ProvisionProvider?
                val builder = GsonBuilder()
                builder.registerTypeAdapter(LocalDateTime::class.java, ProvisionDateDeserializer())
                val gson2: Gson = builder.create()
                val type2 = provider?.type
                val configModel = gson2.fromJson<ConfigModel<*>>(configElement, type2)
                ProvisionModel(category, configModel)
            } else {
                null
            }
        } catch (e: Exception) {
            modelLogger.onEvent("[Provision] Provision Deserializer ProvisionModel fail: ${e.message}")
            e.printStackTrace()
            // Any failure returns null instead of propagating, such as input that is not an object
            // or a config that does not match the provider type.
            null
        }
    }
}
