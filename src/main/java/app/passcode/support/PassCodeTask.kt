/*
 * A passcode job started with a code and cancellable, reporting through ResultListener.
 */
package app.passcode.support

interface PassCodeTask {

    fun start(code: String, listener: ResultListener)

    fun cancel()
}
