/*
 * Shows the rewards terms screen in one of two ways, picked once in onCreate by connectivity.
 * Online, it loads the locale's terms page into the web view and shows a progress overlay. Its web
 * client keeps every link inside the view and hides the overlay when a page finishes. Offline, it
 * reads two bundled text assets for the locale and shows them joined in a text view. Both paths
 * set the same toolbar title.
 */
package com.jaldara.cn.ui.settings

import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import androidx.appcompat.widget.Toolbar
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.custom.ObservableWebView
import com.jaldara.cn.legacy.utils.FileUtils

class SettingsMsrTermsAndConditionsActivity : BaseActivity() {

    /**
     * Picked by mApp.isChineseLocale(); every other locale gets the English page.
     */
    companion object {
        val TNC_URL_CN = "https://www.cafe-app.example/mobile-view/cn/help/terms/msr"
        val TNC_URL_EN = "https://www.cafe-app.example/mobile-view/en/help/terms/msr"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Connectivity is checked only here, so a connection lost or gained while the screen is
        // open does not swap between the web and text layouts.
        if (mApp.isConnected) {
            setContentView(R.layout.webview_activity)

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            val appBarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
            val title =  getString(R.string.settings_my_starbucks_rewards_terms)
            super.setActionBar(toolbar, appBarLayout, title, true, null, true, true)

            findViewById<ObservableWebView>(R.id.webview).loadUrl(if (mApp.isChineseLocale()) TNC_URL_CN else TNC_URL_EN)

            // Shown after loadUrl in the same onCreate pass; the client set next hides it in
            // onPageFinished, and nothing else here hides it.
            showProgressOverlay()

            findViewById<ObservableWebView>(R.id.webview).setWebViewClient(object: WebViewClient() {
                // Loading the url itself and returning true keeps every navigation in this web
                // view instead of handing it to another app.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    hideProgressOverlay()
                }
            })

            // Works out the rendered content height (contentHeight times scaleY), the view height
            // and a cutoff 10 short of the bottom scroll offset, and logs them through d. For
            // example, contentHeight 2000 at scaleY 1.0 in an 800-pixel view gives a cutoff of
            // 2000 - 800 - 10 = 1190.
            findViewById<ObservableWebView>(R.id.webview).setOnScrollChangedCallback(object: ObservableWebView.OnScrollChangedCallback {
                override fun onScroll(l: Int, t: Int) {
                    d("Webview scroll l " + l.toString())
                    d("Webview scroll t " + t.toString())
                    d("Webview scrollY " + findViewById<ObservableWebView>(R.id.webview).scrollY)

                    val height = (findViewById<ObservableWebView>(R.id.webview).contentHeight * findViewById<ObservableWebView>(R.id.webview).scaleY).toInt()
                    val webViewHeight = findViewById<ObservableWebView>(R.id.webview).height

                    d("Webview height " + height)
                    d("Webview webview height " + webViewHeight)

                    val cutoff = height - webViewHeight - 10

                    d("Webview cutoff " + cutoff)

                    val tek = (findViewById<ObservableWebView>(R.id.webview).contentHeight * findViewById<ObservableWebView>(R.id.webview).scale).toInt()
                    val tekX = (findViewById<ObservableWebView>(R.id.webview).contentHeight * findViewById<ObservableWebView>(R.id.webview).scaleX).toInt()

                    d("tek " + tek)
                    d("tekX " + tekX)

                    d("real height " + findViewById<ObservableWebView>(R.id.webview).realHeight)

                    if (findViewById<ObservableWebView>(R.id.webview).realHeight - t < 10) {
                    }
                }
            })
        } else
        {
            setContentView(R.layout.settings_msr_terms_and_conditions_activity)

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            val appBarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
            val title =  getString(R.string.settings_my_starbucks_rewards_terms)
            super.setActionBar(toolbar, appBarLayout, title, true, null, true, true)
            var txt = ""

            // The locale picks the asset pair. In both branches the first asset replaces the empty
            // txt, and the second is appended straight after it with no separator, new-settings
            // text first.
            if (mApp.isChineseLocale()) {
                txt = FileUtils.readFroAssets(this, "register_cn_new_settings.txt")
                txt += FileUtils.readFroAssets(this, "register_cn_old.txt")

                findViewById<TextView>(R.id.text_view).text = txt

            } else {
                txt = FileUtils.readFroAssets(this, "register_en_new_settings.txt")
                txt += FileUtils.readFroAssets(this, "register_en_old.txt")

                findViewById<TextView>(R.id.text_view).text = txt
            }

        }
    }

    /**
     * finish is called after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
