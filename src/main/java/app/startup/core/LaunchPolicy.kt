package app.startup.core

import android.app.Application
import app.util3.ProcessChecker

/**
 * Which start-up modes may run in this process: mode 1 in the main process, mode 2 in the other
 * processes, mode 3 in any process.
 */
internal object LaunchPolicy {
    fun isAllowed(application: Application, mode: Int): Boolean = when (mode) {
        1 -> ProcessChecker.isMainProcess(application)
        2 -> !ProcessChecker.isMainProcess(application)
        else -> true
    }
}
