/*
 * Callback that receives the index and name of a page when it loads.
 */
package app.calendar.picker

interface PageCallback {
    fun onPageLoaded(index: Int, name: String)
}
