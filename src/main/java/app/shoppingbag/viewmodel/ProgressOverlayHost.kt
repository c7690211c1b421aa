/*
 * Default implementations that show, detect and dismiss a progress overlay fragment, either in a
 * fragment's child fragment manager or in an activity's support manager. Showing first checks that
 * no overlay is present and that state is not saved, so repeated calls add at most one overlay.
 * Dismissing both dismisses the dialog and removes the fragment synchronously, and a failure is
 * printed rather than thrown.
 */
package app.shoppingbag.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.drarovan.base.view.DraroVanProgressOverlayFragment

/**
 * Every method uses the tag "DraroVanProgressOverlay"; a fragment under that tag counts as a showing
 * overlay.
 */
interface ProgressOverlayHost : ProgressOverlay {
    override fun isProgressOverlayShowing(fragment: Fragment): Boolean {
        return fragment.childFragmentManager.findFragmentByTag("DraroVanProgressOverlay") != null
    }

    override fun isProgressOverlayShowing(activity: FragmentActivity): Boolean {
        return activity.supportFragmentManager.findFragmentByTag("DraroVanProgressOverlay") != null
    }

    override fun dismissProgressOverlay(fragment: Fragment) {
        val manager = fragment.childFragmentManager
        val overlayFragment = manager.findFragmentByTag("DraroVanProgressOverlay")
        if (overlayFragment != null) {
            // If a fragment under the tag is not the overlay type, the cast throws, and the catch
            // prints the error instead of crashing.
            try {
                (overlayFragment as DraroVanProgressOverlayFragment).dismissAllowingStateLoss()
                // commitNow removes the fragment at once, so a showing check right after it finds
                // no overlay.
                manager.beginTransaction().remove(overlayFragment).commitNow()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun dismissProgressOverlay(activity: FragmentActivity) {
        val manager = activity.supportFragmentManager
        val overlayFragment = manager.findFragmentByTag("DraroVanProgressOverlay")
        if (overlayFragment != null) {
            try {
                (overlayFragment as DraroVanProgressOverlayFragment).dismissAllowingStateLoss()
                manager.beginTransaction().remove(overlayFragment).commitNow()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showProgressOverlay(fragment: Fragment) {
        // Skips if an overlay is already shown or if state is saved, because showNow would throw
        // after state is saved.
        if (
            !isProgressOverlayShowing(fragment) &&
            !fragment.childFragmentManager.isStateSaved
        ) {
            // showNow attaches the fragment synchronously, so the tag lookup finds it right away.
            DraroVanProgressOverlayFragment.create().showNow(fragment.childFragmentManager, "DraroVanProgressOverlay")

        }
    }

    override fun showProgressOverlay(activity: FragmentActivity) {
        if (
            !isProgressOverlayShowing(activity) &&
            !activity.supportFragmentManager.isStateSaved
        ) {
            DraroVanProgressOverlayFragment.create().showNow(activity.supportFragmentManager, "DraroVanProgressOverlay")
        }
    }
}
