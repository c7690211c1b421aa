/*
 * Contract for a plugin: its schema name, and the method name for an action or null.
 */
package app.jsbridge.plugin

interface BridgePlugin {
    fun supportSchema(): String
    fun supportAction(action: String): String?
}
