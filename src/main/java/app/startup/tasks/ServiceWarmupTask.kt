package app.startup.tasks

import app.core.MainApplication
import app.startup.core.StartupTask

/**
 * "SubModuleAfterTermsTask": once the user has agreed to the terms, starts the tracking client
 * that the modules report their events to.
 */
class ServiceWarmupTask(name: String) : StartupTask(name) {
    override fun doWork() {
        val application = MainApplication.instance
        application.trackingHub.init(application)
    }
}
