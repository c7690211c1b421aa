/*
 * Picks the initializer for the running process: the main process gets MainProcessInitializer, and
 * any other process gets SubProcessInitializer.
 */
package app.startup

import app.core.MainApplication
import app.util3.ProcessChecker

class InitializerFactory {
    companion object {
        fun create(initApplication: MainApplication): Initializer {
            val isMainProcess = ProcessChecker.isMainProcess(initApplication)
            return if(isMainProcess) MainProcessInitializer(initApplication) else SubProcessInitializer(initApplication)
        }
    }
}
