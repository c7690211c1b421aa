package app.startup.tasks

import app.lifecycle.ModuleLifeCycleManager
import app.startup.core.StartupTask

/**
 * "AsyncAfterTermsTask": lets each module set up its third-party SDKs (onLazyInitSdk) off the main
 * thread, once the user has agreed to the terms.
 */
class ThirdPartySdkTask(name: String) : StartupTask(name, async = true) {
    override fun doWork() {
        ModuleLifeCycleManager.INSTANCE.dispatchOnLazyInitSdk()
    }
}
