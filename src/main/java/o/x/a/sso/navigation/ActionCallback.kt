/*
 * Declares a callback with no arguments for triggering a single action.
 */
package o.x.a.sso.navigation

interface ActionCallback {
    fun onAction()
}
