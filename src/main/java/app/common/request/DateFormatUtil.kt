/*
 * Checks whether a day string equals the current date written as year-month-day; a null string
 * always gives false.
 */
package app.common.request

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate")
object DateFormatUtil {
    private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    val dateFormat get() = DATE_FORMAT

    fun isToday(stamp: String?): Boolean {
        if (stamp == null) return false
        // The match is exact text, so a string with a time part never counts as today.
        return stamp == dateFormat.format(Date())
    }
}
