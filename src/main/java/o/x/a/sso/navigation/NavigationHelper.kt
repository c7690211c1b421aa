/*
 * Provides default navigation methods that any implementing class inherits, each building an
 * Intent and starting an activity. Three of them ask LoginModule's home service for an intent, and
 * one asks its account service. The home-service methods do nothing when that service or its
 * intent is null. openForgotPassword falls back to ModuleNotFindActivity, so it always starts
 * something.
 */
package o.x.a.sso.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import app.login.LoginModule
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.jaldara.cn.baselib.ModuleNotFindActivity
import com.jaldara.cn.login.R

interface NavigationHelper {
    /**
     * Routes through a deep-link URI instead of an explicit class, and applies the slide
     * transition to the builder before start.
     */
    fun openAddPhysicalCard(activity: Context) {
        val builder = DeepLinkIntentBuilder(activity, "sbux://giftcard.activity/add_physical_card")
        builder.setTransition(R.anim.slide_in, R.anim.slide_out)
        builder.start()
    }

    fun openAccountHome(activity: Activity) {
        val homeNavigator = LoginModule.getInstance().homeService
        // If homeService is null or returns no intent, the call silently does nothing. The same
        // holds in openGiftCardHome and openInbox.
        homeNavigator?.let {
            val intent = it.homeIntentForAccount(activity)
            intent?.let { _ ->
                ContextCompat.startActivity(activity, intent, null)
            }
        }
    }

    fun openGiftCardHome(activity: Activity) {
        val homeNavigator = LoginModule.getInstance().homeService
        homeNavigator?.let {
            val intent = it.homeIntentForGiftCard(activity)
            intent?.let { _ ->
                ContextCompat.startActivity(activity, intent, null)
            }
        }
    }

    fun openInbox(activity: Activity) {
        val homeNavigator = LoginModule.getInstance().homeService
        homeNavigator?.let {
            val intent = it.homeIntentForInbox(activity)
            intent?.let { _ ->
                ContextCompat.startActivity(activity, intent, null)
            }
        }
    }

    fun openForgotPassword(activity: Activity) {
        val accountService = LoginModule.getInstance().accountService
        // Falls back to ModuleNotFindActivity when the account service is absent or gives no
        // intent, so a screen is always shown.
        val intent =
            (accountService?.forgotPasswordActivityIntent(activity)
                ?: Intent(activity, ModuleNotFindActivity::class.java))
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            com.jaldara.cn.login.R.anim.slide_in,
            com.jaldara.cn.login.R.anim.slide_out
        )
        ContextCompat.startActivity(activity, intent, options.toBundle())
    }
}
