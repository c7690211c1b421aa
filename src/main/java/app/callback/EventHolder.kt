/*
 * Holds a payload and a detail; dispatch passes the payload to the listener and does nothing while
 * no listener is set.
 */
package app.callback

class EventHolder {
    private var listener: ((Any?) -> Unit)? = null
    var payload: Any? = null
        private set
    var detail: EventDetail? = null
        private set

    fun dispatch() {
        listener?.invoke(payload)
    }
}
