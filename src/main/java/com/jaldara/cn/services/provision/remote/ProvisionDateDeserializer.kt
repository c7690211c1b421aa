/*
 * Gson deserializer that turns an ISO-8601 timestamp string with an offset into a LocalDateTime at
 * the device's current offset.
 */
package com.jaldara.cn.services.provision.remote

import app.logging.LogSink
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.OffsetDateTime

internal class ProvisionDateDeserializer : JsonDeserializer<LocalDateTime> {
    companion object {
        val dateLogger = LogSink.NOOP
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalDateTime? {
        return try {
            // The string is parsed with its offset and shifted to the same instant at the current
            // offset, then the offset is dropped. For example, 10:00Z on a +08:00 device gives
            // 18:00.
            json?.asString?.let {
                OffsetDateTime.parse(it)
                    .withOffsetSameInstant(OffsetDateTime.now().offset)
                    .toLocalDateTime()
            }
        } catch (e: Exception) {
            dateLogger.onFailure2("[Provision] Provision Deserializer Date fail: ${e.message}")
            e.printStackTrace()
            // A parse failure or a non-string element returns null instead of throwing.
            null
        }
    }
}
