/*
 * Runs main-process startup: builds a project of BaseTask and AsyncTask, registers it under the
 * default mode 1, starts it, waits for it, then calls beforeAllSdkInit. Registration must come
 * first, since startCurrentProject only reads registered projects.
 */
package app.startup

import android.content.Context
import app.lifecycle.ModuleLifeCycleManager
import app.startup.core.ProjectBuilder
import app.startup.core.StartupManager

internal class MainProcessInitializer(application : Context) : Initializer{
    override fun onCreate() {
        val builder = ProjectBuilder().apply {
            setTaskFactory(StartupTaskFactory())
            addTask("BaseTask")
            addTask("AsyncTask")
        }
        StartupManager.getInstance().registerProject(builder.build())
        StartupManager.getInstance().startCurrentProject()

        // Blocks until the project finishes, so beforeAllSdkInit runs only after the startup
        // tasks.
        StartupManager.getInstance().awaitReady()
        ModuleLifeCycleManager.getInstance().beforeAllSdkInit()
    }

}
