/*
 * Turns a JSON date-time string into a java.util.Date: it parses the string with
 * DateUtils2.dateTimeFormatter and reads that wall-clock time in the device's default time zone.
 */
package com.jaldara.cn.mop.di

import app.logging.LogSink
import app.util3.DateUtils2
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

// Dates that fail to parse are deserialized as null.
class DeliveryDateDeserializer : JsonDeserializer<Date?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        var date: Date? = null
        try {
            // Logging happens before parsing; a null element makes parse throw, which ends in the
            // catch below.
            LogSink.log(this, json?.asString)
            date = Date.from(LocalDateTime.parse(json?.asString, DateUtils2.dateTimeFormatter)
                .atZone(ZoneId.systemDefault()).toInstant())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }
}
