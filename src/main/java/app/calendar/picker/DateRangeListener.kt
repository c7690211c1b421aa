/*
 * Callback that reports a chosen start and end date, or a reset of the range.
 */
package app.calendar.picker

import java.util.Date

interface DateRangeListener {
    fun onRangeSelected(startDate: Date, endDate: Date)
    fun onReset()
}
