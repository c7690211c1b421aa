/*
 * One per DialogType: loadData starts loading, isNeedToShow decides display, and an optional
 * dismissal deferred delays the manager's POST_SHOW.
 */
package giftcard.show

import android.app.Activity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

interface LaunchDialogProvider {
    val dialogType: DialogType

    val isNeedToShow: Boolean

    fun loadData(): Deferred<*>

    suspend fun showDialog(activity: Activity): Boolean

    fun dialogDismissDeferred(): CompletableDeferred<Boolean>? = null
}
