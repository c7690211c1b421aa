/*
 * Shows the FAQ screen, choosing when it is created between a web page and a bundled layout,
 * depending on whether mApp reports a connection. When connected, it inflates the web view layout
 * and puts the action bar on that layout's toolbar. It then loads the Chinese or English page by
 * locale and shows a progress overlay, which the page-finished callback hides. Otherwise it
 * inflates the offline layout and sets the same action bar on its toolbar.
 */
package com.jaldara.cn.ui.settings

import kotlinx.android.synthetic.main.faq_activity.*
import kotlinx.android.synthetic.main.faq_activity.view.*

import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import androidx.appcompat.widget.Toolbar
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.custom.ObservableWebView
import kotlinx.android.synthetic.main.faq_activity.appbar_layout
import kotlinx.android.synthetic.main.faq_activity.toolbar
import kotlinx.android.synthetic.main.webview_activity.appbar_layout as web_appbar_layout
import kotlinx.android.synthetic.main.webview_activity.toolbar as web_toolbar
import kotlinx.android.synthetic.main.webview_activity.webview

class FaqActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Each branch calls setContentView before setActionBar because the synthetic view
        // references resolve against the layout just inflated. The web layout's toolbar and app
        // bar are imported under aliases so they do not clash with the same ids in the offline
        // layout.
        if(mApp.isConnected) {
            // Online: show the FAQ page in a web view
            setContentView(R.layout.webview_activity)
            super.setActionBar(web_toolbar,
                    web_appbar_layout,
                    resources.getString(R.string.settings_faq),
                    true,
                    null,
                    true,
                    true)

            webview.loadUrl(if (mApp.isChineseLocale()) FAQ_URL_CN else FAQ_URL_EN)
            showProgressOverlay()
            webview.webViewClient = object : WebViewClient() {
                // Loading the URL in the same view and returning true keeps tapped links inside
                // this screen instead of handing them to another app.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url);
                    return true;
                }

                // Runs when each page finishes, including pages reached through links.
                override fun onPageFinished(view: WebView, url: String?) {
                    hideProgressOverlay()
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                }
            }
        } else {
            // Offline: show the bundled FAQ layout
            setContentView(R.layout.faq_activity)
            super.setActionBar(toolbar,
                    appbar_layout,
                    resources.getString(R.string.settings_faq),
                    true,
                    null,
                    true,
                    true)
        }
    }

    companion object {
        val FAQ_URL_CN = "https://www.coffee-app.example/mobile-view/cn/help/faq/mobile-app"
        val FAQ_URL_EN = "https://www.coffee-app.example/mobile-view/en/help/faq/mobile-app"
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
