/*
 * Shows a web page inside a WebView, configured by intent extras: the URL, a JavaScript switch and
 * a switch for following link navigation. On create it applies the settings, installs a client,
 * starts loading and shows a progress overlay, which the client dismisses once the page finishes
 * or an error is reported. Views and extras are lazy, so they are read on first use in initWebView
 * rather than at construction.
 */
package com.jaldara.cn.ui

import android.annotation.SuppressLint
import android.os.Build
import androidx.appcompat.widget.AppCompatImageButton
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.ObservableWebView

@SuppressLint("RxSubscribeOnError")
class WebViewDecorator(private val mActivity: WebViewActivity) : BaseDecorator(), ProgressOverlayProvider {

    private val mTextTitle by lazy { mActivity.findViewById<TextView>(R.id.text_title) }
    private val mButtonBack by lazy { mActivity.findViewById<AppCompatImageButton>(R.id.button_back) }
    private val mWebView by lazy { mActivity.findViewById<ObservableWebView>(R.id.web_view) }
    private val mUrl by lazy { mActivity.intent.getStringExtra("url") }
    private val mTitle by lazy { mActivity.intent.getStringExtra("title") }
    private val mEnableJS by lazy { mActivity.intent.getBooleanExtra("enable_js", false) }
    private val mEnableOverrideUrl by lazy { mActivity.intent.getBooleanExtra("enable_override_url", false) }

    override fun onCreate() {

        initWebView()
    }

    private fun initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // mixed content is blocked by default from Lollipop on
            mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // DOM storage follows the same flag as JavaScript, so with the extra absent (default
        // false) both are off.
        mWebView.settings.javaScriptEnabled = mEnableJS
        mWebView.settings.domStorageEnabled = mEnableJS

        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true tells WebView the navigation was handled, so clicked links are
                // swallowed and the current page stays; when enabled, the base client returns
                // false and WebView loads the link itself.
                return if (mEnableOverrideUrl)
                    super.shouldOverrideUrlLoading(view, url)
                else
                    true
            }

            // Newer platforms call this request-based overload instead of the string one, so both
            // apply the same rule.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return if (mEnableOverrideUrl)
                    super.shouldOverrideUrlLoading(view, request)
                else
                    true
            }

            // Dismissing on error too keeps the overlay from staying up when loading fails.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                dismissProgressOverlay(mActivity)
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                dismissProgressOverlay(mActivity)
                super.onPageFinished(view, url)
            }
        }
        // loadUrl returns before the page loads, so the overlay shown next is removed later by
        // onPageFinished or onReceivedError.
        mWebView.loadUrl(mUrl)
        showProgressOverlay(mActivity)
    }
}
