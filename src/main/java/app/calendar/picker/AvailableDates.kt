/*
 * Turns a flat list of dates into a tree of year, then month, then day numbers, keeping years and
 * months in the order they first appear. Each date is read through a fresh Calendar, found or
 * added under its year and month, and its day is added to that month.
 */
package app.calendar.picker

import java.util.Calendar
import java.util.Date

internal fun List<Date>.toAvailableDates() = groupDatesByYearAndMonth()

private fun List<Date>.groupDatesByYearAndMonth(): MutableList<AvailableDate> {
    val yearsList = mutableListOf<AvailableDate>()
    for (date in this) {
        // Calendar.getInstance uses the default time zone, so the year, month and day follow the
        // device's zone.
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        // Calendar months start at 0, so January 0 is stored as 1.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Years and months are found by linear search, so the work grows with the number of
        // groups.
        var availableDate = yearsList.firstOrNull { it.year == year }
        if (availableDate == null) {
            availableDate = AvailableDate(year, mutableListOf())
            yearsList.add(availableDate)
        }

        var availableMonth = availableDate.months.firstOrNull { it.month == month }
        if (availableMonth == null) {
            availableMonth = AvailableMonth(month, mutableSetOf())
            availableDate.months.add(availableMonth)
        }

        // Several dates on the same day keep one entry; for example, two times on 5 March give
        // days {5}.
        if (availableMonth.days.none { it == day }) {
            availableMonth.days.add(day)
        }
    }
    return yearsList
}
