/*
 * Each call writes the message twice: to logcat at info level under a prefixed tag, even for
 * errors, and to the Logger method of the same name.
 */
package app.common.request

import android.util.Log
import app.logging.Logger

internal object DrarovanLogger {
    fun logBaseInfo(message: String) {
        Log.i("==DRAROVAN== baseInfo,", message)
        Logger.baseInfo(message)
    }

    fun logStep(message: String) {
        Log.i("==DRAROVAN== step,", message)
        Logger.step(message)
    }

    fun logError(message: String) {
        Log.i("==DRAROVAN== error,", message)
        Logger.error(message)
    }
}
