/*
 * Callback that receives the selected year, month and day as text.
 */
package app.calendar.picker

interface TextCallback {
    fun onTextSelected(year: String, month: String, date: String)
}
