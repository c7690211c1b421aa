package app.logging

/**
 * Event callbacks; each does nothing by default.
 *
 */
interface LogSink {

    /**
     * Empty defaults let implementers override only the callbacks they need.
     */
    fun onEvent(event: Any?) {}

    fun onFailure2(failure: Any?) {}

    /**
     * Default implementation of [LogSink], which does nothing.
     */
    companion object NOOP : LogSink {
        /**
         * These are not LogSink members; they take an extra receiver and do nothing.
         */
        fun log(obj: Any, event: Any?) {}

        fun e(obj: Any, failure: Any?) {}

        fun d(message: Any?) {}
    }
}
