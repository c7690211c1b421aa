/*
 * Drives the maintenance launch dialog from the server shutdown toggle kept in ToggleRepository.
 * loadData fetches the toggle, isNeedToShow then reads the cached LiveData value, and showDialog
 * opens either the native or the web maintenance screen. Separately, an observer registered at
 * construction finishes the open maintenance screens tracked by ActivityTracker whenever the
 * toggle turns off or is null. Coroutines started here use the main dispatcher.
 */
package app.maintenance.revamp.injection

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import app.core.ActivityTracker
import app.util2.getGrayScaleSaturation
import app.util2.isGrayScaleEnabled
import app.analytics.tracking.AnalyticsContext
import giftcard.show.DialogType
import giftcard.show.LaunchDialogProvider
import com.jaldara.cn.services.maintenance.MaintenanceH5Activity
import com.jaldara.cn.services.maintenance.revamp.MaintenanceActivity
import com.jaldara.cn.services.toggle.ServerShutdownToggle
import com.jaldara.cn.services.toggle.ToggleRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

class MaintenanceHelper(private val activityManager: ActivityTracker,
                        private val toggleRepository: ToggleRepository) : LaunchDialogProvider, CoroutineScope {

    companion object {
        private val TAG = "LaunchDialog_" + MaintenanceHelper::class.simpleName
    }

    override val dialogType = DialogType.MAINTENANCE

    /**
     * The async block in loadData inherits this context, so the fetch starts on the main thread;
     * any thread switching is left to getToggles.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Runs in the constructor, so every instance registers its own observer on the toggle
     * LiveData.
     */
    init {
        observeShutdownToggle()
    }

    fun getShutdownToggleLiveData(): LiveData<ServerShutdownToggle> {
        return toggleRepository.serverShutdownToggle
    }

    // Closes any open maintenance screens once the shutdown toggle is off or missing.
    fun observeShutdownToggle() {
        getShutdownToggleLiveData().observeForever { shutdownToggle ->
            if (shutdownToggle == null || !shutdownToggle.toggleStatus) {
                // Each tracked entry is checked against both screen types; a null from item.get()
                // fails both safe casts and is skipped.
                activityManager.activities.forEach { item ->
                    (item.get() as? MaintenanceActivity)?.finish()
                    (item.get() as? MaintenanceH5Activity)?.finish()
                }
            }
        }
    }

    override val isNeedToShow: Boolean
        get() {
            // Returns false until a toggle value has been loaded, so loadData must finish before
            // this check can be true.
            val toggle = getShutdownToggleLiveData().value ?: return false
            // Example: toggleStatus true with whitelist false shows the dialog, while whitelist
            // true suppresses it even during a shutdown.
            return toggle.toggleStatus && !toggle.whitelist
        }

    override fun loadData(): Deferred<*> {
        Log.d(TAG, "loadData: ")
        // The Deferred completes only after getToggles returns and the completion line is logged.
        return async {
            toggleRepository.getToggles(listOf("server_shutdown"))
            Log.d(TAG, "loadData: load data completed")
        }
    }

    /**
     * Logs an exposure event when the activity supports analytics, then starts a maintenance
     * screen; it returns true in every case, including when no toggle value exists.
     */
    override suspend fun showDialog(activity: Activity): Boolean {
        Log.d(TAG, "showDialog: ")
        (activity as? AnalyticsContext)?.trackEvent(
            "SystemPopup_Expo",
            mapOf(
                "popup_name" to "系统维护弹窗",
                "is_new_policy" to false,
                "screen_name" to "HomePage"
            )
        )
        val maintenanceIntent: Intent?
        val h5Url = getShutdownToggleLiveData().value?.h5Url
        // Gray scale is passed on only when it is enabled and the saturation is exactly 0f, so a
        // saturation of 0.5f sends false.
        val isGrayScale = activity.isGrayScaleEnabled() &&
                activity.getGrayScaleSaturation() == 0f
        // A null or blank URL, including when no toggle is loaded, selects the native screen;
        // otherwise the web screen receives the URL and the same gray-scale flag.
        if (h5Url.isNullOrBlank()) {
            maintenanceIntent = Intent(activity, MaintenanceActivity::class.java)
            maintenanceIntent.putExtra("enable_gray_scale", isGrayScale)
        } else {
            maintenanceIntent = Intent(activity, MaintenanceH5Activity::class.java)
            maintenanceIntent.putExtra("maintenance_url", h5Url)
            maintenanceIntent.putExtra("enable_gray_scale", isGrayScale)
        }
        activity.startActivity(maintenanceIntent)
        return true
    }
}
