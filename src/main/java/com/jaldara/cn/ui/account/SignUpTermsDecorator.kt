/*
 * Runs the sign-up terms screen by loading the terms page into a web view chosen by language and
 * keeping the accept pill disabled until the page is scrolled near its bottom. On accept, it
 * forwards to registration with the card number and PIN from the launching intent. onCreate wires
 * the app bar, the web view client and scroll callback, and the click subscriptions, then disables
 * the pill and shows a progress overlay. The web view client dismisses that overlay when the page
 * finishes or fails. Each user action also sends an analytics event.
 */
package com.jaldara.cn.ui.account

import com.google.android.material.floatingactionbutton.FloatingActionButton
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.custom.ObservableWebView
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.uikit.widget.SimpleAppBarLayout

class SignUpTermsDecorator(private val mActivity: SignUpTermsActivity) :
        BaseDecorator(), ProgressOverlayProvider, ObservableWebView.OnScrollChangedCallback {

    /**
     * Read lazily from the intent on first use, which is the accept click; getStringExtra yields
     * null when the extra is absent.
     */
    private val mCardNumber by lazy { mActivity.intent.getStringExtra(SignUpTermsActivity.INTENT_EXTRA_KEY_CARD_NUMBER) }
    private val mPin by lazy { mActivity.intent.getStringExtra(SignUpTermsActivity.INTENT_EXTRA_KEY_PIN) }
    private val mAppbar by lazy { mActivity.findViewById<SimpleAppBarLayout>(R.id.appbar) }
    private val mWebview by lazy { mActivity.findViewById<ObservableWebView>(R.id.webview) }
    private val mFab by lazy { mActivity.findViewById<FloatingActionButton>(R.id.fab) }
    private val mFrap by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }

    override fun onCreate() {
        initAppbar()
        initWebview()
        initSubscription()
        // Runs after the subscriptions are set, so the pill starts disabled and only onScroll can
        // enable it.
        mFrap.disable()
        // Stays up until onPageFinished or onReceivedError dismisses it.
        showProgressOverlay(mActivity)
        sendGaScreenName(GaProvider.SCREEN_REGISTER_TERMS_AND_CONDITIONS)
    }

    override fun onScroll(l: Int, t: Int) {
        d("Webview scroll l $l")
        d("Webview scroll t $t")
        d("Webview scrollY ${mWebview.scrollY}")
        d("Webview real height ${mWebview.realHeight}")
        // The accept pill is only enabled once the terms are scrolled close to the bottom
        if (mWebview.realHeight - t < 10) {
            d("Near Bottom")
            mFrap.enable()
        }
        else mFrap.disable()
    }

    private fun initWebview() {
        mWebview.webViewClient = object : WebViewClient() {
            // Returning false keeps link navigation inside this web view instead of handing it to
            // another app.
            override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?) = false

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                dismissProgressOverlay(mActivity)
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                dismissProgressOverlay(mActivity)
                super.onPageFinished(view, url)
            }
        }
        // Routes the web view's scroll changes to onScroll, which gates the pill.
        mWebview.setOnScrollChangedCallback(this)
        // Picks the Chinese or English terms page from app.isChinese().
        mWebview.loadUrl(if (app.isChinese()) TNC_URL_CN else TNC_URL_EN)
    }

    private fun initAppbar() {
        mAppbar.setNavClickedListener {
            mActivity.onBackPressed()
            sendGaEvent(
                    category = GaProvider.CATEGORY_ACC_MAG,
                    action = GaProvider.ACTION_SIGN_UP,
                    label = GaProvider.LABEL_MSR_TERMS_AND_CONDS_ON_BACK
            )
        }
    }

    private fun initSubscription() {
        disposables.add(RxView.clicks(mFab).subscribe {
            // Jumps to realHeight, the same value onScroll compares against.
            mWebview.scrollTo(0, mWebview.realHeight)
            sendGaEvent(
                    category = GaProvider.CATEGORY_ACC_MAG,
                    action = GaProvider.ACTION_SIGN_UP,
                    label = GaProvider.LABEL_MSR_TERMS_AND_CONDS_ON_SCROLL_TO_BOTTOM
            )
        })
        disposables.add(RxView.clicks(mFrap).subscribe {
            // Passes the intent's card number and PIN on to the registration step.
            mActivity.executor.goToSignUpRegister(mActivity, mCardNumber, mPin)
            sendGaEvent(
                    category = GaProvider.CATEGORY_ACC_MAG,
                    action = GaProvider.ACTION_SIGN_UP,
                    label = GaProvider.LABEL_MSR_TERMS_AND_CONDS_ON_ACCEPT
            )
        })
    }

    companion object {
        val TNC_URL_CN = "https://www.brand.example/mobile-view/cn/help/terms/msr"
        val TNC_URL_EN = "https://www.brand.example/mobile-view/en/help/terms/msr"
    }

}
