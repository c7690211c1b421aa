/*
 * Parses a JSON string into a Date with DateTimeUtil.dateTimeFormatter, read as local time in the
 * device's default zone. Any unparsable, non-string or null element yields null instead of an
 * exception.
 */
package com.jaldara.cn.account.common.di.base

import com.jaldara.cn.common.composite.LoggingProvider
import app.util3.DateUtils2 as DateTimeUtil
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

class SRKitGsonDateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(jsonElement: JsonElement?, typeOF: Type?, context: JsonDeserializationContext?): Date? {
        var date: Date? = null
        try{
            // The raw text is logged before parsing, so values that fail still appear in the log.
            LoggingProvider.sd(this, jsonElement?.asString)
            date = Date.from(LocalDateTime.parse(jsonElement?.asString, DateTimeUtil.dateTimeFormatter).atZone(ZoneId.systemDefault()).toInstant())
        }catch (exception: Exception){
            exception.printStackTrace()
        }

        return date
    }
}
