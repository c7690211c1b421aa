/*
 * Builds date formatters for timestamps with numeric offsets, shown in Asia/Shanghai time, and
 * parses the Unix epoch with one; Java callers reach these through ServiceDates.
 */
@file:JvmName("ServiceDates")

package app.service.config

import com.jaldara.cn.services.giftcard.model.SvcModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

private const val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
private const val timezone: String = "Asia/Shanghai"

/**
 * The explicit +0000 offset fixes this instant whatever the formatter's zone.
 */
val epoch = createDateFormat().parse("1970-01-01T00:00:00.000+0000")

private val cardStatuses = listOf(
    SvcModel.CARD_STATUS_AVAILABLE,
    SvcModel.CARD_STATUS_FROZEN,
    SvcModel.CARD_STATUS_EXPIRED
)

/**
 * Each call returns a new SimpleDateFormat, since that class is not thread-safe.
 */
fun createDateFormat() = SimpleDateFormat(dateFormat, Locale.CHINA).apply {
    timeZone = TimeZone.getTimeZone(timezone)
}
