package app.shared.base.common.config

import app.shared.service.locator.ServiceLocator

/**
 * The app's runtime as the screens of the modules reach it. prepare() readies it for a screen that
 * is being built: the modules' services, which such screens look up through ServiceLocator, are
 * registered (once, on the locator's first use).
 */
class AppRuntime private constructor() {

    fun prepare() {
        ServiceLocator.getAllServices(AppRuntime::class.java)
    }

    companion object {
        private val instance = AppRuntime()

        @JvmStatic
        fun getInstance(): AppRuntime = instance
    }
}
