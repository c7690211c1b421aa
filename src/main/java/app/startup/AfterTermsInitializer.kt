/*
 * Runs the second startup stage: it hands the process lifecycle to ModuleLifeCycleManager, starts
 * the location tracker, observes the process lifecycle with AppExecutor, then submits a project of
 * the two AfterTerms tasks. StartupManager runs that project at once if already initialized, else
 * queues it.
 */
package app.startup

import androidx.lifecycle.ProcessLifecycleOwner
import app.core.MainApplication
import app.lifecycle.ModuleLifeCycleManager
import app.startup.core.ProjectBuilder
import app.startup.core.StartupManager
import com.jaldara.cn.baselib.modulelifecycle.AppExecutor

class AfterTermsInitializer {

    fun runAfterTerms() {
        ModuleLifeCycleManager.getInstance().apply {
            appLifeCycle = ProcessLifecycleOwner.get().lifecycle
        }
        MainApplication.getInstance().locationTracker.start()
        ProcessLifecycleOwner
            .get()
            .lifecycle
            .addObserver(AppExecutor())

        val builder = ProjectBuilder().apply {
            setTaskFactory(StartupTaskFactory())
            addTask("SubModuleAfterTermsTask")
            addTask("AsyncAfterTermsTask")
        }
        StartupManager.getInstance().startProject(builder.build())
    }

}
