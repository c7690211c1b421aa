/*
 * Contract that turns an activity and URI string into an optional processor.
 */
package app.account.navigation2

import android.app.Activity

interface DeepLinkParseListener {
    fun onParseDeepLink(activity: Activity, uriString: String): DeepLinkProcessor?

    companion object
}
