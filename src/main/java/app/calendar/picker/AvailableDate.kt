/*
 * Pairs one calendar year with the months in that year that have available days.
 */
package app.calendar.picker

data class AvailableDate(
    val year: Int,
    val months: MutableList<AvailableMonth>
)
