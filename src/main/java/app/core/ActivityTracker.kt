/*
 * Keeps weak references to live activities in creation order, plus a foreground/background state,
 * both updated by lifecycle callbacks registered on the application during construction. The last
 * entry gives the current activity, and resolveTitle asks providers about it in the order they
 * were added.
 */
package app.core

import android.app.Activity
import android.os.Bundle
import app.common.livedata.ActivityLifecycleObserver
import java.lang.ref.WeakReference

class ActivityTracker(private val app: MainApplication) {
  val activities: MutableList<WeakReference<Activity>> = arrayListOf()
  private val providers: MutableList<ActivityTitleProvider> = arrayListOf()

  val currentActivity: Activity?
    get() = activities.lastOrNull()?.get()

  /**
   * Counts activities started but not yet stopped; a stop that brings it to zero marks the app as
   * backgrounded.
   */
  private var startedCount = 0

  /** True when the latest activity start brought the app back from the background. */
  var wasInBackground = false
    private set
  private var inBackground = false

  init {
    registerLifecycleCallbacks()
  }

  fun isAppInBackground(): Boolean = inBackground

  fun addProvider(provider: ActivityTitleProvider) {
    providers.add(provider)
  }

  fun resolveTitle(): String? {
    val activity = currentActivity ?: return null
    for (provider in providers) {
      val title = provider.getTitle(activity)
      if (!title.isNullOrEmpty()) return title
    }
    return null
  }

  fun recreateActivities() {
    activities.forEach { it.get()?.recreate() }
  }

  private fun registerLifecycleCallbacks() {
    app.registerActivityLifecycleCallbacks(object : ActivityLifecycleObserver {
      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
      }

      override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == activity }
      }

      override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        startedCount += 1
        // Reads the old flag before clearing it, so after the only started activity stops, the
        // next start sets wasInBackground to true.
        wasInBackground = inBackground
        inBackground = false
      }

      override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        startedCount -= 1
        inBackground = startedCount == 0
      }
    })
  }
}
