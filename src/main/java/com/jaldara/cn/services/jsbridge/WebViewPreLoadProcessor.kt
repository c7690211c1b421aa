/*
 * Builds the bridge WebView ahead of display, wires the bridge plugins with deep-link and close
 * handlers, and starts loading a URL. Its client tracks redirect and loadingFinished across
 * onPageStarted, shouldOverrideUrlLoading and onPageFinished, so finishedCallback fires for the
 * final page of a load rather than an intermediate redirect. failedCallback fires on every
 * received error. tel: links become view intents or are swallowed, and http links outside the
 * universal whitelist are blocked.
 */
package com.jaldara.cn.services.jsbridge

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import app.core.MainApplication
import app.jsbridge.BridgeWebViewClient
import app.jsbridge.BridgePluginManager
import app.jsbridge.plugin.NavigationHandler
import app.account.navigation2.DeepLinkManager
import app.account.navigation2.DeepLinkMatcher
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.baselib.jsbridge.BridgeWebView
import com.jaldara.cn.services.R
import com.jaldara.cn.services.webview.SbuxJsBridgeWebView

class WebViewPreLoadProcessor {

    companion object {
        /**
         * Shared by all instances; reading it before the first initWebView throws
         * UninitializedPropertyAccessException, and each call replaces the previous view.
         */
        lateinit var bridgeWebView: BridgeWebView
    }

    /**
     * Set when a navigation starts while a page is still loading, so the next onPageFinished is
     * skipped as belonging to that redirect.
     */
    var redirect = false
    private val app by lazy { MainApplication.instance }
    /**
     * Resolved once on first use, so it keeps whichever activity was current then, possibly null.
     */
    private val activity by lazy { app.getCurrentBaseActivity() }
    var loadingFinished = true

    fun initWebView(
        url: String,
        finishedCallback: () -> Unit = {},
        failedCallback: () -> Unit = {}
    ) {
        bridgeWebView = SbuxJsBridgeWebView(app.applicationContext)
        bridgeWebView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        // When the captured activity is null the deep link is silently dropped.
        val handleDeepLink: (String) -> Unit = {
            activity?.apply {
                DeepLinkManager.handleDeepLink(this, it)
            }
        }

        // The request string is parsed as JSON; shouldGoBack true hands the view to
        // NavigationHandler.goBackOrFinish, while false, a missing flag, null parameters or a null
        // request all finish the activity.
        val handleClose: (String?) -> Unit = { requestUrl ->
            val handled = requestUrl?.let { url ->
                val jsClose =
                    Gson().fromJson(url, JsBridgeWebViewActivity.JsCloseRequest::class.java)
                jsClose.parameters?.let {
                    when (
                        Gson().toJsonTree(jsClose.parameters).asJsonObject.get("shouldGoBack")?.asBoolean ?: false
                    ) {
                        true -> NavigationHandler.goBackOrFinish(bridgeWebView)
                        false -> activity?.finish()
                    }
                } ?: activity?.finish()
                // Keeps the let result non-null, so the finish below runs only for a null
                // requestUrl.
                Unit
            }
            if (handled == null) activity?.finish()
        }

        BridgePluginManager.attach(
            bridgeWebView, handleDeepLink, handleClose
        )
        bridgeWebView.background =
            ContextCompat.getDrawable(app.applicationContext, R.drawable.service_webview_transparent)
        // Always fetch from the network instead of the WebView cache.
        bridgeWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        bridgeWebView.settings.loadWithOverviewMode = true
        bridgeWebView.settings.useWideViewPort = true
        bridgeWebView.webViewClient =
            object : BridgeWebViewClient(bridgeWebView) {
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    loadingFinished = false
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    failedCallback.invoke()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Example: page A starts, a redirect to B sets redirect, and A finishes, which
                    // only clears redirect; when B finishes, loadingFinished becomes true and
                    // finishedCallback fires once.
                    if (!redirect) loadingFinished = true
                    if (!redirect && loadingFinished) {
                        finishedCallback.invoke()
                    } else
                        redirect = false
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // A navigation arriving mid-load is a redirect; either way the new page counts
                    // as unfinished.
                    if (!loadingFinished)
                        redirect = true
                    loadingFinished = false

                    if (null != url) {
                        if (url.startsWith("tel:")) {
                            // supportTel defaults to true when absent, so only an explicit
                            // supportTel=false suppresses the intent.
                            if (Uri.parse(url).getBooleanQueryParameter("supportTel", true)) {
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                                // The view was built with the application context, which needs
                                // this flag to start an activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                view?.context?.startActivity(intent)
                            }
                            // Returning true keeps the WebView from loading tel: URLs, whether or
                            // not an intent was sent.
                            return true
                        } else if (url.startsWith("http")) {
                            // Web URLs that are not whitelisted are not loaded
                            return if (!DeepLinkMatcher.isUrlWhiteListed(url, "universal")) {
                                // The startsWith check above also covers https.
                                true
                            } else {
                                super.shouldOverrideUrlLoading(view, url)
                            }
                        }
                    }
                    // Null URLs and any scheme other than tel or http fall through to the bridge
                    // client.
                    return super.shouldOverrideUrlLoading(view, url)
                }

            }
        bridgeWebView.loadUrl(url)
        // Passes the same view and URL to the analytics SDK after the load has begun.
        JSHookAop.loadUrl(bridgeWebView, url)
    }
}
