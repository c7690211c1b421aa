/*
 * Retrofit converter that turns a date string into a LocalDateTime in the device's default time
 * zone.
 */
package com.jaldara.cn.core.converter

import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.core.util.StringUtils

import java.util.GregorianCalendar

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import retrofit2.Converter

class LocalDateTimeConverter : Converter<String, LocalDateTime> {
    override fun convert(value: String): LocalDateTime {
        // An empty value yields the current time instead of failing.
        if (StringUtils.isEmpty(value)) {
            // 返回当前时间
            return LocalDateTime.now()
        } else {
            // The parsed Date passes through a calendar only to obtain epoch millis. It is then
            // re-read in the system zone, so the resulting wall time depends on the device's zone
            // setting.
            val date = DateTimeUtil.parse8601Date(value)
            val c = GregorianCalendar.getInstance()
            c.time = date
            return LocalDateTime
                    .ofInstant(Instant.ofEpochMilli(c.timeInMillis), ZoneId.systemDefault())
        }
    }
}
