/*
 * Parses digit strings, formats integer lists and converts between PickerDate and Date in the
 * default time zone.
 */
package app.calendar.picker

import java.util.Calendar
import java.util.Date

/**
 * Non-digits are removed first, so "12月" gives 12. No digits, or a number too large for Int, gives
 * defaultValue.
 */
internal fun String.parseDigitsOrDefault(defaultValue: Int): Int {
    return try {
        filter { it.isDigit() }.toInt()
    } catch (ex: Exception) { defaultValue }
}
internal fun List<Int>.formatAll(format: String) = map { String.format(format, it) }

internal fun PickerDate.toMillis(): Long {
    val calendar = Calendar.getInstance()
    calendar.clear()
    // The month is shifted back to Calendar's zero-based form. Because clear ran first, the time
    // is midnight.
    calendar.set(year, month - 1, day)
    return calendar.time.time
}

internal fun Date.toPickerDate(): PickerDate {
    val calendar = Calendar.getInstance()
    calendar.clear()
    calendar.time = this
    return PickerDate(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH)
    )
}
