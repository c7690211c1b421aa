/*
 * Startup task whose work only forwards to its listener: onStart when mainThread is set, otherwise
 * onAllFinished; with no listener it does nothing.
 */
package app.startup.core

class CallbackTask(private var mainThread: Boolean, name: String) : StartupTask(name) {

    private var callback: TaskListener? = null

    override fun doWork() {
        if (mainThread) {
            callback?.onStart()
        } else {
            callback?.onAllFinished()
        }
    }

    fun setCallback(callback: TaskListener) {
        this.callback = callback
    }

}
