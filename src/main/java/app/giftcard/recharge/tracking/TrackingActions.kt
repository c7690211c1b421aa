/*
 * Shared single-entry maps tagging tracking events with show, hide, load or unload.
 */
package app.giftcard.recharge.tracking

object TrackingActions {
    val showActions = mapOf("action" to "show")
    val hideActions = mapOf("action" to "hide")
    val loadActions = mapOf("action" to "load")
    val unloadActions = mapOf("action" to "unload")
}
