/*
 * Shows the app terms of use screen, picking once in onCreate by connectivity. Online, it loads
 * the locale's terms page into the web view behind a progress overlay. Its web client keeps links
 * inside the view and hides the overlay when a page finishes. Offline, it only sets the terms
 * layout and toolbar title and loads nothing.
 */
package com.jaldara.cn.ui.settings

import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import androidx.appcompat.widget.Toolbar
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.custom.ObservableWebView

class SettingsTermsOfUseActivity : BaseActivity() {

    /**
     * The Chinese-locale page, or the English page for every other locale.
     */
    companion object Static {
        val TNC_URL_CN = "https://www.cafe-app.example/mobile-view/cn/help/terms/app"
        val TNC_URL_EN = "https://www.cafe-app.example/mobile-view/en/help/terms/app"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (mApp.isConnected) {
            setContentView(R.layout.webview_activity)

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            val appBarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
            val title =  getString(R.string.settings_terms_of_use)
            super.setActionBar(toolbar, appBarLayout, title, true, null, true, true)

            findViewById<ObservableWebView>(R.id.webview).loadUrl(if (mApp.isChineseLocale()) TNC_URL_CN else TNC_URL_EN)

            // Only onPageFinished in the client set next hides this overlay; nothing else here
            // does.
            showProgressOverlay()

            findViewById<ObservableWebView>(R.id.webview).setWebViewClient(object: WebViewClient() {
                // Loads the url itself and returns true, so links open in this view rather than in
                // another app.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    hideProgressOverlay()
                }
            })

            findViewById<ObservableWebView>(R.id.webview).setOnScrollChangedCallback(object: ObservableWebView.OnScrollChangedCallback {
                override fun onScroll(l: Int, t: Int) {

                }
            })
        } else
        {
            // The offline path reads no assets; the screen shows only what this layout itself
            // holds.
            setContentView(R.layout.settings_terms_of_use_activity)

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            val appBarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
            val title =  resources.getString(R.string.settings_terms_of_use)
            super.setActionBar(toolbar, appBarLayout, title, true, null, true, true)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
