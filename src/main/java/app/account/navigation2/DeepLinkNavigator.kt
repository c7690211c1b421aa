/*
 * Lazily resolves the first registered NavigationService on first access. openLink forwards to
 * DeepLinkManager with the native channel and no callback.
 */
package app.account.navigation2

import android.app.Activity
import app.shared.service.locator.ServiceLocator

object DeepLinkNavigator {
    private val navigationLazy = lazy {
        ServiceLocator[NavigationService::class.java][0] as NavigationService
    }
    val navigation: NavigationService
        get() = navigationLazy.value

    @JvmOverloads
    fun openLink(act: Activity, uriString: String, newTask: Boolean = false) {
        DeepLinkManager.handleDeepLink(act, uriString)
    }
}
