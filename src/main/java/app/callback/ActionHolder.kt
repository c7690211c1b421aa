/*
 * Holds a payload and a detail; dispatch passes the payload to the listener and does nothing while
 * no listener is set.
 */
package app.callback

class ActionHolder {
    private var listener: ((Any?) -> Unit)? = null
    var payload: Any? = null
        private set
    var detail: ActionDetail? = null
        private set

    fun dispatch() {
        listener?.invoke(payload)
    }
}
