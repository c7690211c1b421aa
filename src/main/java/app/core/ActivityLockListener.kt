/*
 * Contract for locking an activity's screen on normal or deep-link entry, and for dismissing the
 * history lock screen.
 */
package app.core

import androidx.fragment.app.FragmentActivity

interface ActivityLockListener {
  fun lockScreenForDeepLinkIfNeed(activity: FragmentActivity)
  fun lockScreenIfNeed(activity: FragmentActivity)
  fun dismissHistoryLockScreen()

  companion object
}
