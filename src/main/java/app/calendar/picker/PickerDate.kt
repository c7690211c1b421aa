/*
 * Mutable year, month and day, where month runs 1 to 12 under the conversions shown.
 */
package app.calendar.picker

data class PickerDate(var year: Int, var month: Int, var day: Int)
