/*
 * Declares a single no-argument callback for signalling that an action happened.
 */
package app.home.callback

interface OnActionListener {
    fun onAction()
}
