/*
 * Gives Application.ActivityLifecycleCallbacks empty default bodies for the started, resumed,
 * save-state, paused and stopped callbacks, so implementers need to override only the created and
 * destroyed ones.
 */
package app.common.livedata

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
