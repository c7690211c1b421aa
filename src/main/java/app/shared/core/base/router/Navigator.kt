package app.shared.core.base.router

import android.app.Activity
import app.account.navigation2.DeepLinkManager

/** Opens a destination given as a deep link, through the program's deep-link handling. */
object Navigator {
    fun navigate(activity: Activity, destination: String) {
        DeepLinkManager.handleDeepLink(activity, destination)
    }
}
