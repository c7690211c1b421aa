/*
 * Holds one month number, 1 to 12 as toAvailableDates fills it, with its days.
 */
package app.calendar.picker

data class AvailableMonth(
    val month: Int,
    val days: MutableSet<Int>
)
