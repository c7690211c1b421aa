/*
 * Opens the customer feedback screen through the account service found by ServiceLocator. It then
 * records in the app settings, through isEnabled (isAppRated), that this happened, which
 * RatingPrompter reads to stop prompting.
 */
package app.analytics.mod

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.core.MainApplication
import app.prefs.AppPreferences
import com.jaldara.cn.baselib.ModuleNotFindActivity
import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator

object FeedbackNavigator {
    /**
     * Settings are fetched from MainApplication on first use and reused after that.
     */
    private val lazyService: AppPreferences by lazy {
        MainApplication.instance.settings
    }

    private fun getService(): AppPreferences =
        lazyService

    fun openFeedback(activity: FragmentActivity) {
        // If nothing is registered under key_account_service, or it returns no intent,
        // ModuleNotFindActivity is started instead.
        activity.startActivity(
            ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.customerFeedbackActivityIntent(
                activity
            ) ?: Intent(activity, ModuleNotFindActivity::class.java)
        )
        // Set in both branches, after startActivity.
        isEnabled = true
    }

    /**
     * Read from and written to isAppRated. openFeedback and the mod like dialog set it.
     */
    var isEnabled: Boolean
        get() = getService().isAppRated
        set(isEnable) {
            getService().isAppRated = isEnable
        }
}
