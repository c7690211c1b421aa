package app.startup.tasks

import app.core.MainApplication
import app.startup.core.StartupTask
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * "BaseTask": the base libraries that every later step reads from, set up on the main thread
 * before the modules are told about the start (the time-zone data of org.threeten.bp).
 */
class SdkInitTask(name: String) : StartupTask(name) {
    override fun doWork() {
        AndroidThreeTen.init(MainApplication.instance)
    }
}
