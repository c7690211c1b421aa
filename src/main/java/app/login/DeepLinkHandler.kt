/*
 * Maps login deep links to processors by the URL's host. Hosts are compared in lowercase, and
 * unknown hosts yield null. Both handled paths check MainApplication's session token and open
 * sign-in only when there is no token. The "login-register" path builds an IntentDeepLinkProcessor
 * while the link is parsed. The "login-and-returnh5" path puts the sign-in start into a lambda
 * passed to DeepLinkProcessor.createProcessor.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.account.navigation2.DeepLinkParseListener
import app.account.navigation2.DeepLinkProcessor
import app.account.navigation2.ShowMode
import app.core.MainApplication
import app.deeplink.processor.IntentDeepLinkProcessor
import app.event.EventHandler
import o.x.a.sso.navigation.NavigationHelper
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.nuwa.router.annotation.RouterService
import app.shared.service.locator.ServiceLocator

@RouterService
class DeepLinkHandler : DeepLinkParseListener, EventHandler, NavigationHelper {
    val key: String = "deep_link_login"

    /**
     * A URL without a host yields null. The host is lowercased first, so "Login-Register" also
     * matches.
     */
    override fun onParseDeepLink(act: Activity, url: String): DeepLinkProcessor? {
        val uri = Uri.parse(url)
        return uri?.host?.lowercase()?.let {
            when(it){
                "login-register" -> {
                    gotoSignInActivity(act)
                }
                "login-and-returnh5" -> {
                    // The token check sits in the lambda handed to createProcessor rather than
                    // running while the link is parsed.
                    DeepLinkProcessor.createProcessor {
                        gotoSignInActivityAndLoadH5IfLoginSuccess(act)
                    }
                }
                else -> {
                    // not handled here, return null processor
                    null
                }
            }
        }
    }

    /**
     * not open sign in activity if [MainApplication]'s session token has already exists
     * @param activity which open sign in activity
     * @return IntentDeepLinkProcessor if session token is null; else an empty processor
     */
    private fun gotoSignInActivity(activity: Activity) = if (MainApplication.instance.hasSessionToken()) {
        DeepLinkProcessor.empty()
    } else {
        // Sign-in gets "goto" set to HOME's name and an empty "next_operation". These are the same
        // keys SignInNavigatorImpl fills for deep-link sign-in.
        IntentDeepLinkProcessor(Intent(activity, SignInActivity::class.java)
                .putExtra("goto", GotoTarget.HOME.name)
                .putExtra("next_operation", ""), null).apply {
            setShowMode(ShowMode.PUSH)
        }
    }

    private fun gotoSignInActivityAndLoadH5IfLoginSuccess(activity: Activity) {
        if (!MainApplication.instance.hasSessionToken()) {
            // The intent comes from the SignInNavigator registered as "LoginService", with no
            // sign-in type. When a token already exists, nothing is started.
            val signInNavigator =  ServiceLocator.getService(SignInNavigator::class.java, "LoginService")
            activity.startActivity(signInNavigator.getSignInIntent(activity))
        }
    }
}
