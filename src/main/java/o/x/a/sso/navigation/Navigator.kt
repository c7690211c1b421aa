/*
 * Starts the app's main screens: home, login, delivery and pickup. Most targets are resolved
 * through the deep-link builder or ServiceLocator lookups by string key, not direct class
 * references. openHomeWithTransition is the exception and names RevampMainActivity directly. Each
 * method applies slide or shared-element options when it starts its target.
 */
package o.x.a.sso.navigation

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import app.delivery.nav.DeliveryNavigator
import app.login.SignInNavigator
import app.mop.pickup.MopNavigator
import app.shared.service.locator.ServiceLocator
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.facebook.device.yearclass.YearClass
import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.RevampMainActivity

object Navigator {
    /**
     * nextOperation defaults to an empty string, so the "next_operation" extra is always present.
     * Only key_deeplink is left out when its value is null.
     */
    fun openHome(
        activity: Activity,
        fromPassCode: Boolean = false,
        signInSuccess: Boolean = false,
        view: View? = null,
        keyDeeplink: String? = null,
        nextOperation: String = ""
    ) {
        val deepLinkIntentBuilder = DeepLinkIntentBuilder(activity, "sbux://home.activity/home")
        deepLinkIntentBuilder.putBoolean("homedecorator.sign_in_success", signInSuccess)
        deepLinkIntentBuilder.putBoolean("is_from_pass_code", fromPassCode)
        deepLinkIntentBuilder.putString("next_operation", nextOperation)
        if (keyDeeplink != null) {
            deepLinkIntentBuilder.putString("key_deeplink", keyDeeplink)
        }

        // Shared-element transition only on devices of year class 2015 or newer
        val deviceYear = YearClass.get(activity.applicationContext)
        // Without a view, the builder starts with no options bundle. For example, view != null but
        // deviceYear = 2014 gives the default animation.
        if (view != null && deviceYear >= 2015) {
            val transitionName = activity.getString(R.string.transition_from_launch_to_home)
            val options: ActivityOptionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    view,
                    transitionName
                )
            // Attaches the scene-transition bundle so the view named by
            // transition_from_launch_to_home animates into the home screen.
            deepLinkIntentBuilder.withOptions(options.toBundle())
        }

        deepLinkIntentBuilder.start()
    }

    /**
     * requestCode defaults to 0, so onActivityResult in the caller receives 0 unless a code is
     * given.
     */
    fun openLogin(activity: Activity, requestCode: Int = 0) {
        val loginService = ServiceLocator.get(SignInNavigator::class.java, "LoginService")
        val intent = loginService?.getSignInIntent(activity)
        // Nothing happens, including no transition, if the login service or its intent is null.
        intent?.let {
            activity.startActivityForResult(it, requestCode)
            // Called right after starting the activity, so the slide animation replaces the
            // default animation for this launch.
            activity.overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )
        }
    }

    fun openDelivery(activity: Activity, fromRedeem: Boolean, coupon: CouponsEntity?) {
        val options =
            ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.slide_in,
                R.anim.slide_out
            )
        // Unlike openPickup, this lookup and its result are used without null checks.
        val intent = ServiceLocator.get(DeliveryNavigator::class.java, "modApiService").getDeliveryActivityIntent(activity)
        intent.apply {
            putExtra("DeliveryActivity.from.redeem", fromRedeem)
            // coupon may be null, which is stored as a null extra. This overload requires
            // CouponsEntity to be Parcelable or Serializable.
            putExtra("DeliveryActivity.coupon", coupon)
            // Assigning flags overwrites any flags the service set. CLEAR_TOP reuses an existing
            // delivery activity and removes the activities above it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            ContextCompat.startActivity(activity, intent, options.toBundle())
        }
    }

    fun openPickup(activity: Activity, fromRedeem: Boolean, coupon: CouponsEntity?) {
        val options =
            ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.slide_in,
                R.anim.slide_out
            )
        val intent = ServiceLocator.get(MopNavigator::class.java, "KEY_MOP_API")?.getPickupActivityIntent(activity)
        // No flags are set here, so pickup is pushed as a new activity on the current task.
        intent?.apply {
            putExtra("PickupActivity.from.redeem", fromRedeem)
            putExtra("PickupActivity.coupon", coupon)
            ContextCompat.startActivity(activity, intent, options.toBundle())
        }
    }

    /**
     * Targets RevampMainActivity directly and skips the year-class check in openHome. The
     * "extra_show_share_element_animation" extra is set to true so the receiver knows a
     * shared-element entry is expected.
     */
    fun openHomeWithTransition(activity: Activity, view: View) {
        val transitionName = activity.getString(R.string.transition_from_launch_to_home)
        val options: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                Pair(view, transitionName)
            )
        val intent = Intent(activity, RevampMainActivity::class.java).apply {
            putExtra("homedecorator.sign_in_success", false)
            putExtra("is_from_pass_code", false)
            putExtra("extra_show_share_element_animation", true)
        }
        ContextCompat.startActivity(activity, intent, options.toBundle())
    }
}
