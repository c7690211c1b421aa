/*
 * Gson adapter turning a JSON date-time string, formatted per PickupEnv.DATETIME_FORMATTER, into a
 * java.util.Date.
 */
package com.jaldara.cn.core.di

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.env.PickupEnv
import java.lang.reflect.Type
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class DeliveryDateDeserializer internal constructor() : JsonDeserializer<Date?> {

  override fun deserialize(json: JsonElement?,
                           typeOfT: Type?,
                           context: JsonDeserializationContext?): Date? {
    return try {
      LoggingProvider.sd(this, json?.asString)
      // The string has no zone, so the system default zone fixes the instant, and identical text
      // yields different Dates on differently zoned devices.
      DateTimeUtils.toDate(LocalDateTime.parse(
          json?.asString, PickupEnv.DATETIME_FORMATTER)
          .atZone(ZoneId.systemDefault()).toInstant())

    } catch (ex: Exception) {
      ex.printStackTrace()
      // Unparsable or non-string input gives a null field rather than failing the whole Gson
      // parse.
      null
    }
  }
}
