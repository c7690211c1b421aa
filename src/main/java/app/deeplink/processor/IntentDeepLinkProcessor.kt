/*
 * Launches a prepared activity intent to handle a deep link. Builder-style setters store a request
 * code, transition options and a login requirement before handle or launch runs. handle marks
 * external links and gives the intent the link URI when it has no data of its own. launch then
 * opens the sign-in page first or goes straight to applyAndLaunch, which settles the transition
 * options and then starts the intent according to the launch mode.
 */
package app.deeplink.processor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.FragmentActivity
import app.core.MainApplication
import app.account.navigation2.DeepLinkInfo
import app.account.navigation2.DeepLinkProcessor
import app.account.navigation2.LaunchMode
import app.account.navigation2.ShowMode
import com.jaldara.cn.baselib.deeplink.DeepLinkChannel
import com.jaldara.cn.baselib.user.AccountManager
import com.client.router.core.deeplink.DeepLinkIntentBuilder

class IntentDeepLinkProcessor(
    val destIntent: Intent,
    private val fallbackIntent: Intent?
) : DeepLinkProcessor {

    private val mainApplication = MainApplication.instance
    private val accountManager = AccountManager

    /**
     * A negative request code makes startActivityForResult behave like a plain start with no
     * result delivered.
     */
    private var requestCode = -1
    private var transitionOptions: ActivityOptionsCompat? = null
    private var requireLogin = false

    override fun handle(deepLinkInfo: DeepLinkInfo) {
        if (deepLinkInfo.fromChannel == DeepLinkChannel.EXTERNAL) {
            destIntent.putExtra("external_deep_link", true)
            // Data already on the intent is kept, and the deep link URI is only a default.
            destIntent.data = destIntent.data ?: deepLinkInfo.uri
        }
        launch(deepLinkInfo.fromActivity, deepLinkInfo.launchMode, deepLinkInfo.showMode)
    }

    /**
     * Set request code of destIntent
     */
    fun setRequestCode(code: Int) = apply {
        requestCode = code
    }

    /**
     * Set show mode of destIntent
     */
    fun setShowMode(showMode: ShowMode) = apply {
        transitionOptions = showMode.optionsCompat
    }

    /**
     * Set flag of require login, only valid for FragmentActivity
     */
    fun setRequireLogin(requireLogin: Boolean) = apply {
        this.requireLogin = requireLogin
    }

    fun launch(
        context: Context,
        launchMode: LaunchMode,
        showMode: ShowMode
    ) {
        val hasToken = mainApplication.hasSessionToken()
        // Login is needed only when it was requested and no session token exists. From a context
        // that is not a FragmentActivity, the link is then dropped without starting anything.
        if (requireLogin && !hasToken) {
            val activity = context as? FragmentActivity ?: return
            // The lambda repeats applyAndLaunch with the same arguments, and launchSignPage
            // decides when it runs.
            accountManager.launchSignPage(activity, {
                applyAndLaunch(context, launchMode, showMode)
            })
        } else {
            applyAndLaunch(context, launchMode, showMode)
        }
    }

    /**
     * For example, options from setShowMode survive a DEFAULT mode passed by handle, and with
     * nothing set, DEFAULT's options are used.
     */
    private fun applyShowMode(showMode: ShowMode) {
        // Options set earlier are only replaced by a non-default show mode
        if (transitionOptions == null || showMode != ShowMode.DEFAULT) {
            transitionOptions = showMode.optionsCompat
        }
    }

    private fun startDestination(context: Context) {
        val activity = context as? Activity
        // Without an Activity there is no result callback, so requestCode is not used.
        if (activity == null) {
            context.startActivity(destIntent, transitionOptions?.toBundle())
        } else {
            activity.startActivityForResult(destIntent, requestCode, transitionOptions?.toBundle())
        }
    }

    private fun applyLaunchMode(context: Context, launchMode: LaunchMode) {
        when (launchMode) {
            LaunchMode.REPLACE -> {
                // Finishes the most recently tracked activity that is still alive and not
                // finishing, then starts the destination.
                val activeActivity = MainApplication.instance.activityTracker.activities
                    .findLast { it.get()?.isFinishing?.not() ?: false }
                activeActivity?.get()?.finish()
                startDestination(context)
            }

            LaunchMode.CLEAR -> {
                if (fallbackIntent == null) {
                    startDestination(context)
                } else {
                    // The fallback sits below the destination in the started back stack, so going
                    // back from the destination reaches it.
                    TaskStackBuilder.create(context).run {
                        addNextIntent(fallbackIntent)
                        addNextIntent(destIntent)
                        startActivities(transitionOptions?.toBundle())
                    }
                }
            }

            else -> {
                startDestination(context)
            }
        }
    }

    private fun applyAndLaunch(
        context: Context,
        launchMode: LaunchMode,
        showMode: ShowMode
    ) {
        // The show mode must be settled first, because both launch paths read transitionOptions.
        applyShowMode(showMode)
        applyLaunchMode(context, launchMode)
    }

    companion object {
        fun openHome(context: Context, bundle: Bundle? = null) {
            val request = DeepLinkIntentBuilder(context, "sbux://home.activity/home")
            request.setExtras(bundle)
            request.setActivityOptions(ShowMode.DEFAULT.optionsCompat)
            request.start()
        }
    }
}
