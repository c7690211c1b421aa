/*
 * Implements the ActivityLockListener hooks for the pass-code lock screen. One hook closes lock
 * dialogs across tracked activities, and two hooks request a lock for a given activity.
 * RevampLaunchActivity is exempt from both lock hooks. Locking itself is delegated to
 * PassCodeLauncher and to the home service found through ServiceLocator.
 */
package o.x.a.sso.navigation

import androidx.fragment.app.FragmentActivity
import app.core.ActivityLockListener
import app.core.MainApplication
import delivery.HomeNavigator
import app.passcode.PassCodeLauncher
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.home.revamp.launch.RevampLaunchActivity
import com.jaldara.cn.services.passcode.PassCodeLockDialogFragment
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class PassCodeLockService : ActivityLockListener {

    /**
     * Dismisses only when the dialog is visible and the fragment is not already being removed, so
     * a fragment in the middle of removal is not dismissed a second time.
     */
    private fun dismissDialogIfShowing(passCodeLockDialogFragment: PassCodeLockDialogFragment?) {
        passCodeLockDialogFragment?.also { fragment ->
            val isDialogShowing = fragment.dialog?.isShowing == true
            val isRemoving = fragment.isRemoving
            if (!isRemoving && isDialogShowing) {
                fragment.dismiss()
            }
        }
    }

    /**
     * Entries whose activity is gone or is not a FragmentActivity, or that have no fragment with
     * tag "TAG_PASS_CODE_LOCK", resolve to null and are skipped.
     */
    override fun dismissHistoryLockScreen() {
        MainApplication.get().activityTracker.activities.forEach {
            val activity = it.get() as? FragmentActivity
            val passCodeLockDialogFragment =
                activity
                    ?.supportFragmentManager
                    ?.findFragmentByTag("TAG_PASS_CODE_LOCK") as? PassCodeLockDialogFragment
            dismissDialogIfShowing(passCodeLockDialogFragment)
        }
    }

    /**
     * Shows the pass-code lock directly, without the home service that lockScreenIfNeed uses.
     */
    override fun lockScreenForDeepLinkIfNeed(activity: FragmentActivity) {
        if (activity !is RevampLaunchActivity) {
            PassCodeLauncher.showPassCodeLock(activity)
        }
    }

    /**
     * Nothing happens when no "homeService" is registered.
     */
    override fun lockScreenIfNeed(activity: FragmentActivity) {
        if (activity !is RevampLaunchActivity) {
            ServiceLocator
                .get(HomeNavigator::class.java, "homeService")
                ?.lockScreenOnStart(activity)
        }
    }
}
