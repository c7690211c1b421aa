/*
 * Stops deep-link handling while the maintenance helper says a notice must be shown. In that case
 * it shows the maintenance dialog asynchronously on the main thread over the newest tracked
 * activity that is not a DeeplinkActivity. Otherwise the request passes on unchanged.
 */
package app.deeplink.interceptors.impl

import app.account.navigation2.DeepLinkInterceptor
import app.account.navigation2.DeepLinkProcessor
import app.core.MainApplication
import app.maintenance.revamp.injection.MaintenanceHelper
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeepLinkMaintenanceInterceptor(private val maintenanceHelper: MaintenanceHelper) :
    DeepLinkInterceptor, CoroutineScope {

    /**
     * The context is only Dispatchers.Main with no Job, so nothing in this class cancels the
     * coroutines it launches.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun intercept(chain: DeepLinkInterceptor.Chain): DeepLinkProcessor? {
        if (maintenanceHelper.isNeedToShow) {
            // The launch only queues the dialog, so intercept returns the empty processor before
            // the dialog appears.
            launch {
                // Walks the tracked list from its end and drops references that have already been
                // cleared. If every remaining activity is a DeeplinkActivity, no dialog is shown.
                MainApplication.instance.activityTracker.activities
                        .reversed()
                        .mapNotNull { it.get() }
                        .firstOrNull { it !is DeeplinkActivity }
                        ?.let {
                            maintenanceHelper.showDialog(it)
                        }
            }
            return DeepLinkProcessor.empty()
        }
        return chain.proceed(chain.request)
    }
}
