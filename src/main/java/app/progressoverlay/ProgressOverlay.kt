/*
 * Shows and dismisses one progress overlay dialog fragment, found by the "ProgressOverlay" tag in
 * an activity's support fragment manager or a fragment's child manager. Showing checks that tag
 * first, so a call while an overlay is present does nothing. Dismissing finds the tag, dismisses
 * the dialog allowing state loss and then removes the fragment. The companion object implements
 * the interface, so the default methods can be called directly on ProgressOverlay.
 */
package app.progressoverlay

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jaldara.cn.alvidex.loading.ProgressOverlayDialogFragment

interface ProgressOverlay {

  fun isProgressOverlayShowing(activity: FragmentActivity): Boolean {
    val progressOverlay = activity.supportFragmentManager.findFragmentByTag("ProgressOverlay")
    return progressOverlay != null
  }

  fun isProgressOverlayShowing(fragment: Fragment): Boolean {
    val progressOverlay = fragment.childFragmentManager.findFragmentByTag("ProgressOverlay")
    return progressOverlay != null
  }

  fun showProgressOverlay(activity: FragmentActivity) {
    // DialogFragment.show commits a transaction, which throws once state is saved, so showing is
    // skipped then.
    if (isProgressOverlayShowing(activity) || activity.supportFragmentManager.isStateSaved) return
    val progressOverlay = ProgressOverlayDialogFragment.newInstance()
    progressOverlay.show(activity.supportFragmentManager, "ProgressOverlay")
  }

  fun showProgressOverlay(fragment: Fragment) {
    if (isProgressOverlayShowing(fragment) || fragment.childFragmentManager.isStateSaved) return
    val progressOverlay = ProgressOverlayDialogFragment.newInstance()
    // showNow commits synchronously, so the tag is findable as soon as this returns.
    progressOverlay.showNow(fragment.childFragmentManager, "ProgressOverlay")
  }

  fun dismissProgressOverlay(activity: FragmentActivity) {
    val progressOverlay = activity.supportFragmentManager.findFragmentByTag("ProgressOverlay")
    progressOverlay?.let {
      // A failed cast, for another fragment using the tag, or a failed transaction is caught and
      // printed rather than thrown.
      try {
        (it as ProgressOverlayDialogFragment).dismissAllowingStateLoss()

        // remove fragment from fragment manager
        activity.supportFragmentManager.beginTransaction().apply {
          remove(it)
        }.commit()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  fun dismissProgressOverlay(fragment: Fragment) {
    val progressOverlay = fragment.childFragmentManager.findFragmentByTag("ProgressOverlay")
    progressOverlay?.let {
      try {
        (it as ProgressOverlayDialogFragment).dismissAllowingStateLoss()

        // remove fragment from fragment manager
        fragment.childFragmentManager.beginTransaction().apply {
          remove(it)
        }.commit()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  companion object : ProgressOverlay

}
