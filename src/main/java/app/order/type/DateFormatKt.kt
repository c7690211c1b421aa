/*
 * Helpers for timestamps in the "yyyy-MM-dd HH:mm:ss" form. They either test whether the time
 * falls on the current calendar day or reformat it for display.
 */
package app.order.type

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * date2: "yyyy-MM-dd HH:mm:ss"
 */
internal fun String?.isTodayString(): Boolean {
    if (isNullOrEmpty()) {
        // A null or empty string counts as today.
        return true
    }
    var result = true
    try {
        val date2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(this)
        result = date2.isTodayDate()
    } catch (e: Exception) {
        // If parsing throws, result keeps its starting value of true, so an unparseable string is
        // also treated as today.
        e.printStackTrace()
    }
    return result
}

internal fun Date?.isTodayDate(): Boolean {
    if (this == null) {
        return true
    }
    // This compares day-only renderings of both dates, so the time of day is ignored. Both sides
    // use the same pattern and the default time zone.
    return SimpleDateFormat("yyyy/M/d", Locale.CHINA).format(this) ==
            SimpleDateFormat("yyyy/M/d", Locale.CHINA).format(Date())
}

/**
 * date2: "yyyy-MM-dd HH:mm:ss"
 *
 * return : "yyyy/M/d HH:mm"
 */
internal fun String?.formatDateTime(): String {
    if (isNullOrEmpty()) {
        return ""
    }
    var result: String = this
    try {
        val date2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(this)
        if (date2 != null) {
            // The display form drops the seconds and the leading zeros of month and day.
            result = SimpleDateFormat("yyyy/M/d HH:mm", Locale.CHINA).format(date2)
        } else {
            result = ""
        }
    } catch (e: Exception) {
        // If parsing throws, the input string is returned unchanged.
        e.printStackTrace()
    }
    return result
}
