package app.account.navigation2

import android.app.Activity

/**
 * DeepLinkNavigator uses the first implementation registered with ServiceLocator.
 */
interface NavigationService {
    /**
     * Open external link
     *
     * @param ctx [android.content.Context]
     * @param url link string
     */
    fun externalLink(ctx: Activity, url: String)
}
