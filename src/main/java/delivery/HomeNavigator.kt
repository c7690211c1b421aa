/*
 * Declares the navigation operations the app's home screen exposes: building intents for home,
 * launcher, inbox, account, gift card, orders and other destinations, updating widgets and
 * shortcuts, and gating screens behind a lock. Implementations decide the behaviour, since only
 * signatures are given here.
 */
package delivery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

interface HomeNavigator {
    fun getCurrentScreenName(context: Context): String

    /**
     * The result is a MutableLiveData, so callers can both observe the count and write to it.
     */
    fun getCouponSize(): MutableLiveData<Int>

    fun gotoHome()

    /**
     * Every parameter after the activity has a default: no flags, no source view, no action and an
     * empty extra.
     */
    fun goToHomePage(
        activity: Activity,
        clearTop: Boolean = false,
        clearTask: Boolean = false,
        sourceView: View? = null,
        action: String? = null,
        extra: String = ""
    )


    fun homeIntent(context: Context): Intent
    fun updateWidget(context: Context)
    fun update2x1Widgets()
    fun updateShortcuts()
    fun launcherIntent(context: Context): Intent
    fun getLauncherIntentWith(context: Context, id: Long, source: String, extra: String): Intent
    fun getOrderManagerIntent(context: Context): Intent
    fun getObletorIntent(context: Context): Intent
    fun shouldStartRotation()
    fun homeIntentForInbox(context: Context): Intent
    fun homeIntentForAccount(context: Context): Intent
    fun homeIntentForGiftCard(context: Context): Intent
    fun revampHomeIntentForOrder(context: Context): Intent

    /**
     * The action is nullable, and the fallback defaults to a no-op lambda, so callers may omit
     * both.
     */
    fun lockScreenOnStart(
        activity: FragmentActivity,
        action: (() -> Unit)? = null,
        fallbackAction: () -> Unit = {})
}
