/*
 * Sets up the toolbar and the web page for a UdpWebViewActivity screen when its onCreate hook
 * runs. The URL, title and JavaScript flag come from the launching intent, read with the key
 * constants of WebViewActivity. The views are looked up lazily from the activity's layout.
 * initAppbar installs the toolbar as the action bar and wires its navigation button to back
 * navigation. initWebView applies the JavaScript flag, attaches a client that limits link
 * navigation, starts the load and shows a progress overlay that the client hides once the page
 * finishes or fails.
 */
package com.jaldara.cn.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.appcompat.widget.Toolbar
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.NestedScrollWebView

import dagger.android.support.DaggerAppCompatActivity

@SuppressLint("RxSubscribeOnError")
class UdpWebViewDecorator(private val mActivity: UdpWebViewActivity) : BaseDecorator(), ProgressOverlayProvider {
    /**
     * Views resolve on first access, so none of these may be touched before the activity has set
     * its content view, or the lookup will not find them.
     */
    private val mTabBar : Toolbar by lazy { mActivity.findViewById<Toolbar>(R.id.tab_bar) }
    private val mTabBarLayout : CollapsingToolbarLayout by lazy { mActivity.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar) }
    private val mWebView : NestedScrollWebView by lazy { mActivity.findViewById<NestedScrollWebView>(R.id.webview) }

    private val mUrl : String?  by lazy { mActivity.intent.getStringExtra(WebViewActivity.INTENT_EXTRA_KEY_URL) }
    private val mTitle : String?  by lazy { mActivity.intent.getStringExtra(WebViewActivity.INTENT_EXTRA_KEY_TITLE) }
    /**
     * A missing extra yields false, which disables JavaScript and, through the client below,
     * blocks link navigation.
     */
    private val mEnableJS : Boolean by lazy { mActivity.intent.getBooleanExtra(WebViewActivity.INTENT_EXTRA_KEY_ENABLE_JS, false) }

    override fun onCreate() {
        initAppbar()
        initWebView()
    }

    private fun initAppbar() {
        mTabBar.title = mTitle
        mTabBarLayout.setExpandedTitleTypeface(Typeface.createFromAsset(mActivity.assets, "fonts/AvenirNextLTPro-Demi.ttf"))
        mTabBarLayout.setCollapsedTitleTypeface(Typeface.createFromAsset(mActivity.assets, "fonts/AvenirNextLTPro-Regular.ttf"))
        mActivity.setSupportActionBar(mTabBar)
        mTabBar.setNavigationOnClickListener { mActivity.onBackPressed() }
    }

    private fun initWebView() {
        val mWebSettings = mWebView.settings
        mWebSettings.javaScriptEnabled = mEnableJS
        mWebSettings.domStorageEnabled = true
        mWebView.setWebViewClient(object : WebViewClient() {
            // Without JavaScript, every navigation away from the initial page is blocked
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = !mEnableJS || super.shouldOverrideUrlLoading(view, url)
            // With JavaScript enabled, both overloads fall back to the default handling of the web
            // view client.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = !mEnableJS || super.shouldOverrideUrlLoading(view, request)
            // An error report also hides the overlay, so it does not stay on screen when loading
            // fails.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                dismissProgressOverlay(mActivity as DaggerAppCompatActivity)
                super.onReceivedError(view, request, error)
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                dismissProgressOverlay(mActivity as DaggerAppCompatActivity)
                super.onPageFinished(view, url)
            }
        })
        // mUrl is null when the intent carries no URL extra, and it is passed on unchanged.
        mWebView.loadUrl(mUrl)
        // The overlay appears right after the load is requested and stays until one of the client
        // callbacks above dismisses it.
        showProgressOverlay(mActivity as DaggerAppCompatActivity)
    }

}
