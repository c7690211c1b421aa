/*
 * Callback for a picked year, month and day given as strings, or for a clear.
 */
package app.calendar.picker

interface CalendarListener {
    fun onDateSelected(year: String, month: String, date: String)
    fun onClear()
}
