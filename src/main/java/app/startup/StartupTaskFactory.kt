/*
 * Maps task names to task objects for ProjectBuilder; BaseTask and AsyncTask come from
 * MainProcessInitializer, and the two AfterTerms names come from AfterTermsInitializer. A null or
 * unknown name returns null, and each call builds a new instance.
 */
package app.startup

import app.startup.core.StartupTask
import app.startup.core.StartupTaskCreator
import app.startup.tasks.ExceptionHandlingTask
import app.startup.tasks.SdkInitTask
import app.startup.tasks.ServiceWarmupTask
import app.startup.tasks.ThirdPartySdkTask

class StartupTaskFactory : StartupTaskCreator {
    override fun createTask(taskName: String?): StartupTask? {
        return when (taskName) {
            "BaseTask" -> SdkInitTask(taskName)
            "AsyncAfterTermsTask" -> ThirdPartySdkTask(taskName)
            "AsyncTask" -> ExceptionHandlingTask(taskName)
            "SubModuleAfterTermsTask" -> ServiceWarmupTask(taskName)
            else -> null
        }
    }
}
