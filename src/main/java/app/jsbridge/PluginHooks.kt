/*
 * Holds a before callback and an after callback, each defaulting to a named no-op object; attach
 * passes it to PluginRegistry.
 */
package app.jsbridge

class PluginHooks(
    val beforePerform: () -> Unit = NoOpBeforeAction,
    val afterPerform: () -> Unit = NoOpAfterAction
) {
    object NoOpBeforeAction : () -> Unit {
        override fun invoke() {
        }
    }
    object NoOpAfterAction : () -> Unit {
        override fun invoke() {
        }
    }
}
