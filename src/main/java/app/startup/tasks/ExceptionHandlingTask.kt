package app.startup.tasks

import app.logging.Logger
import app.startup.core.StartupTask
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * "AsyncTask": where errors that RxJava cannot deliver to a subscriber go. Network failures and
 * interrupts of disposed streams are dropped, programming errors go to the thread's uncaught
 * exception handler, anything else is logged.
 */
class ExceptionHandlingTask(name: String) : StartupTask(name, async = true) {
    override fun doWork() {
        RxJavaPlugins.setErrorHandler { throwable ->
            val error = if (throwable is UndeliverableException) throwable.cause else throwable
            when (error) {
                is UnknownHostException, is SocketTimeoutException, is InterruptedException -> Unit
                is NullPointerException, is IllegalArgumentException, is IllegalStateException -> {
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
                }
                else -> Logger.error("undeliverable error: " + error?.message)
            }
        }
    }
}
