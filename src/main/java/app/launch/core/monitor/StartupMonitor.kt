package app.launch.core.monitor

import android.os.Process
import android.os.SystemClock
import app.logging.Logger

/**
 * Start-up timing: the main screen marks the moment its bottom navigation is set up, and the time
 * since the process started is logged once per process.
 */
object StartupMonitor {

    /** Milliseconds from process start to the main screen being ready; -1 until marked. */
    var mainReadyMillis: Long = -1
        private set

    fun markMainReady() {
        if (mainReadyMillis >= 0) return
        mainReadyMillis = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
        Logger.baseInfo("startup: main ready after $mainReadyMillis ms")
    }
}
