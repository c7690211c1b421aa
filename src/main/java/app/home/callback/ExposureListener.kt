/*
 * Declares a single no-argument callback for reporting that something was exposed.
 */
package app.home.callback

interface ExposureListener {
    fun onExposed()
}
