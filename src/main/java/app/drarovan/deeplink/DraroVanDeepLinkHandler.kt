/*
 * Resolves deep-link URLs for the router: onParseDeepLink parses the URL, gets the home intent
 * from the home service found through the service locator, and hands both to gotoDrarovanDevTools,
 * which builds the processor that opens the dev-tools screen.
 */
package app.drarovan.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.account.navigation2.DeepLinkParseListener
import app.account.navigation2.DeepLinkProcessor
import app.account.navigation2.ShowMode
import app.deeplink.processor.IntentDeepLinkProcessor
import delivery.HomeNavigator
import com.jaldara.cn.drarovan.devtool.activity.DraroVanDevToolsActivity
import com.jaldara.nuwa.router.annotation.RouterService
import app.shared.service.locator.ServiceLocator

@RouterService
class DraroVanDeepLinkHandler : DeepLinkParseListener {
    val key: String = "deep_link_drarovan"
    override fun onParseDeepLink(act: Activity, url: String): DeepLinkProcessor? {
        // The home service is looked up before the host is checked, so the lookup happens even
        // when null is returned.
        val homeService = ServiceLocator.getService(HomeNavigator::class.java,"homeService")
        val homeIntent = homeService.homeIntent(act)
        val uri = Uri.parse(url)
        // Only the drarovan-dev-tools host is handled, matched in lower case; any other host, or a
        // URL without one, gives null.
        return when (uri?.host?.lowercase()) {
            "drarovan-dev-tools" -> gotoDrarovanDevTools(act, uri, homeIntent)
            else -> null
        }
    }

    private fun gotoDrarovanDevTools(activity: Activity, uri: Uri, intent: Intent?): IntentDeepLinkProcessor {
        // The parsed URI becomes the dev-tools intent's data and the home intent goes along with
        // it; the processor pushes the screen and requires login.
        return IntentDeepLinkProcessor(
            Intent(activity, DraroVanDevToolsActivity::class.java).setData(uri),
            intent
        ).setShowMode(ShowMode.PUSH).setRequireLogin(true)
    }
}
