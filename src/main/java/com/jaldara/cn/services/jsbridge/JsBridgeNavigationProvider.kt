/*
 * Opens the in-app JsBridge web view screen for a URL and a set of display options, after sign-in
 * and URL checks. Both goToJsBridgeWebViewActivity overloads either open the screen or hand the
 * URL to DeepLinkManager. startJsBridgeWebViewActivity applies a group-specific allow check,
 * builds the intent with createDestinationIntent and starts it, with a slide animation if asked.
 * The flag-style overload first sends a signed-out user to AccountManager's sign page and
 * re-enters itself from that page's callback.
 */
package com.jaldara.cn.services.jsbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.core.MainApplication
import app.account.navigation2.DeepLinkManager
import app.account.navigation2.DeepLinkMatcher
import com.jaldara.cn.baselib.user.AccountManager
import com.jaldara.cn.services.R

object JsBridgeNavigationProvider {

    /**
     * Copies each info field into an extra under a fixed key, which the destination screen must
     * read with the same names. enable_gray_scale is added later by startJsBridgeWebViewActivity.
     */
    @JvmStatic
    fun createDestinationIntent(context: Context, webViewInfo: JsBridgeWebViewInfo): Intent {
        return Intent(context, JsBridgeWebViewActivity::class.java)
            .putExtra("h5_url", webViewInfo.targetUrl)
            .putExtra("service_web_view_url_group", webViewInfo.group)
            .putExtra("onlyShowInHome", webViewInfo.onlyShowInHome)
            .putExtra("title", webViewInfo.title)
            .putExtra("enable_js", webViewInfo.enableJs)
            .putExtra("enable_cache", webViewInfo.enableCache)
            .putExtra("direct_url", webViewInfo.shouldDirectUrl)
            .putExtra("close_button_gravity", webViewInfo.closeButtonGravity)
            .putExtra("support_zoom", webViewInfo.supportZoom)
            .putExtra("hide_title_bar", webViewInfo.hideTitleBar)
            .putExtra("full_screen", webViewInfo.fullScreen)
            .apply {
                if (webViewInfo.noHistory) {
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                }

                // FLAG_ACTIVITY_NEW_TASK is what a non-Activity context needs to start an
                // activity.
                if (webViewInfo.addFlag) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
    }

    /**
     * The defaults skip the URL check and the login gate. animated, enableGrayScale and
     * skipUrlCheck go to the start step rather than into the info object.
     */
    @JvmStatic
    fun goToJsBridgeWebViewActivity(
        context: Context,
        title: String? = null,
        targetUrl: String,
        onlyShowInHome: Boolean = false,
        group: String? = "universal",
        animated: Boolean = false,
        enableJs: Boolean = false,
        enableCache: Boolean = false,
        shouldDirectUrl: Boolean = true,
        noHistory: Boolean = false,
        addFlag: Boolean = false,
        skipUrlCheck: Boolean = true,
        enableGrayScale: Boolean = false,
        supportZoom: Boolean = false,
        needLogin: Boolean = false,
        needCredential: Boolean = false,
        isLogin: Boolean = false,
        hideTitleBar: Boolean = false,
        fullScreen: Boolean = false
    ) {
        // A page that needs the user signed in opens only after sign-in, as IntentDeepLinkProcessor does.
        if ((needLogin || needCredential || isLogin) && !MainApplication.instance.hasSessionToken()) {
            // Without a FragmentActivity the sign page cannot be shown, so nothing opens.
            val activity = context as? FragmentActivity ?: return
            AccountManager.launchSignPage(activity, {
                // The retry leaves needLogin, needCredential and isLogin at their false defaults,
                // so it opens the page without checking the session again.
                goToJsBridgeWebViewActivity(context, title, targetUrl, onlyShowInHome, group, animated, enableJs, enableCache,
                    shouldDirectUrl, noHistory, addFlag, skipUrlCheck, enableGrayScale, supportZoom,
                    hideTitleBar = hideTitleBar, fullScreen = fullScreen)
            })
            return
        }
        val webViewInfo = JsBridgeWebViewInfo(
            title = title,
            targetUrl = targetUrl,
            onlyShowInHome = onlyShowInHome,
            group = group,
            enableJs = enableJs,
            enableCache = enableCache,
            shouldDirectUrl = shouldDirectUrl,
            noHistory = noHistory,
            addFlag = addFlag,
            supportZoom = supportZoom,
            hideTitleBar = hideTitleBar,
            fullScreen = fullScreen
        )

        // With skipUrlCheck false, only a URL that is both HTTPS and white-listed opens here; an
        // http URL, for example, goes to DeepLinkManager instead.
        when (skipUrlCheck) {
            true -> startJsBridgeWebViewActivity(context, webViewInfo, animated, null, enableGrayScale)
            false -> {
                when (DeepLinkMatcher.isHttpsUrl(targetUrl) && DeepLinkMatcher.isUrlWhiteListed(targetUrl)) {
                    true -> startJsBridgeWebViewActivity(context, webViewInfo, animated, null, enableGrayScale)
                    // A non-Activity context gets neither path, so nothing happens.
                    false -> (context as? Activity)?.apply { DeepLinkManager.handleDeepLink(this, targetUrl) }
                }
            }
        }
    }

    /**
     * requestCode is always null from the flag-style overload, so only the info overload can start
     * the screen for a result.
     */
    private fun startJsBridgeWebViewActivity(
        context: Context,
        webViewInfo: JsBridgeWebViewInfo,
        animated: Boolean,
        requestCode: Int?,
        enableGrayScale: Boolean = false
    ) {
        // termAndFAQ pages must be white-listed for that group or nothing opens, even when
        // skipUrlCheck bypassed the general check.
        if (webViewInfo.group == "termAndFAQ" &&
            DeepLinkMatcher.isUrlWhiteListed(webViewInfo.targetUrl, "termAndFAQ").not()
        ) {
            return
        }

        val intent = createDestinationIntent(context, webViewInfo)
        intent.putExtra("enable_gray_scale", enableGrayScale)

        val options = if (animated) {
            ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_in, R.anim.slide_out)
        } else {
            null
        }

        // A request code with a non-Activity context falls back to a plain start, so no result
        // comes back.
        if (requestCode != null && context is Activity) {
            ActivityCompat.startActivityForResult(context, intent, requestCode, options?.toBundle())
        } else {
            ContextCompat.startActivity(context, intent, options?.toBundle())
        }
    }

    /**
     * This overload has no login gate, and its grayscale extra is always false.
     */
    @JvmStatic
    fun goToJsBridgeWebViewActivity(
        context: Context,
        webViewInfo: JsBridgeWebViewInfo,
        animated: Boolean = false,
        skipUrlCheck: Boolean = true,
        requestCode: Int? = null
    ) {
        when (skipUrlCheck) {
            true -> startJsBridgeWebViewActivity(context, webViewInfo, animated, requestCode)
            false -> {
                when (DeepLinkMatcher.isHttpsUrl(webViewInfo.targetUrl) && DeepLinkMatcher.isUrlWhiteListed(webViewInfo.targetUrl)) {
                    true -> startJsBridgeWebViewActivity(context, webViewInfo, animated, requestCode)
                    false -> (context as? Activity)?.apply { DeepLinkManager.handleDeepLink(this, webViewInfo.targetUrl) }
                }
            }
        }
    }
}
