/*
 * Shows the terms and conditions in one of two modes: as a remote page in a web view when the app
 * reports a connection, or otherwise as text read from two bundled assets. In both modes, unless
 * the launching intent sets "isFromRegisterCustomer", a scroll listener watches for the end of the
 * content. At the end it shows an indefinite two-button snackbar: decline opens the home landing
 * screen, and accept opens customer registration with the card number and PIN this screen
 * received. The snackbar is kept in mSnackbar, so scrolling away from the end dismisses it. When
 * the flag is set, the terms are only displayed and no choice is offered.
 */
package com.jaldara.cn.ui.register

import kotlinx.android.synthetic.main.register_terms_and_conditions_activity.view.*

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import android.webkit.WebView
import android.webkit.WebViewClient

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.widget.CustomSnackbar
import com.jaldara.cn.core.widget.CustomTwinActionSnackbar
import com.jaldara.cn.core.custom.ObservableWebView
import com.jaldara.cn.legacy.utils.FileUtils
import com.jaldara.cn.ui.home.HomeLandingMainActivity
import kotlinx.android.synthetic.main.register_terms_and_conditions_activity.*
import kotlinx.android.synthetic.main.webview_activity.webview

class RegisterTermsAndConditionsActivity : BaseActivity(), NestedScrollView.OnScrollChangeListener {
    /**
     * Read from the launching intent's extras in onCreate, defaulting to false; when true, neither
     * scroll listener is attached, so accept and decline never appear.
     */
    private var isFromRegisterCustomer = false
    private var mUiHandler: Handler? = null
    /**
     * Assigned only in the offline branch, to the dialog returned by show(); its OK button
     * dismisses it through this field.
     */
    private lateinit var mHelpPopup: MaterialDialog
    /**
     * Read lazily from the intent extras on first access, which happens only when accept is
     * tapped; the value is then passed on unchanged to RegisterCustomerActivity.
     */
    val mPin : String? by lazy{ intent.extras.getString("pin") }
    val mCardNumber : String? by lazy{ intent.extras.getString("cardNumber") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The connectivity check picks the layout, and views such as toolbar and
        // coordinator_layout resolve against whichever layout was set.
        if(mApp.isConnected){
            setContentView(R.layout.webview_activity)
            super.setActionBar(
                    toolbar,
                    appbar_layout,
                    getString(R.string.settings_term_and_conditions),
                    true,
                    null,
                    true,
                    true
            )
            isFromRegisterCustomer = intent?.extras?.getBoolean("isFromRegisterCustomer") ?: false
            // A Chinese locale selects the CN page; any other locale selects the EN page.
            webview.loadUrl(if(mApp.isChineseLocale()) TNC_URL_CN else TNC_URL_EN)
            // The overlay is hidden again by onPageFinished in the client set next.
            showProgressOverlay()
            webview.webViewClient = object : WebViewClient(){
                // Every link is loaded inside this same web view; returning true tells the web
                // view that the navigation was handled here.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    hideProgressOverlay()
                }

            }

            if(!isFromRegisterCustomer)
            {
                webview.setOnScrollChangedCallback(object : ObservableWebView.OnScrollChangedCallback{
                    override fun onScroll(l: Int, t: Int) {
                        d("Webview scroll l ${l}")
                        d("Webview scroll t ${t}")
                        d("Webview scrollY ${webview.scrollY}")
                        // Offer accept/decline once the page is scrolled to (nearly) the bottom
                        if(webview.realHeight - t < 10) {
                            // Each scroll event near the bottom builds and shows a new snackbar
                            // and replaces the reference in mSnackbar. For example, with
                            // realHeight 3000, t 2995 gives 5 < 10 and shows it, while t 2900
                            // gives 100 and dismisses it.
                            mSnackbar = CustomTwinActionSnackbar.make(
                                    coordinator_layout,
                                    Snackbar.LENGTH_INDEFINITE)
                                    .setLeftAction(getString(R.string.decline),{
                                        val intent = Intent(this@RegisterTermsAndConditionsActivity, HomeLandingMainActivity::class.java)
                                        startActivity(intent)
                                    })
                                    .setRightAction(getString(R.string.accept),{
                                        val intent = Intent(this@RegisterTermsAndConditionsActivity, RegisterCustomerActivity::class.java)
                                        intent.putExtra("cardNumber", mCardNumber)
                                        intent.putExtra("pin", mPin)
                                        startActivity(intent)
                                    })
                            mSnackbar?.show()
                        } else {
                            mSnackbar?.dismiss()
                        }

                    }
                })

                // This hint appears once per launch and shares coordinator_layout with the
                // accept/decline snackbar.
                CustomSnackbar.make(coordinator_layout, Snackbar.LENGTH_LONG).setText(getString(R.string.svc_regulations_help)).setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent)).show()
            }

        }
        else {
            setContentView(R.layout.register_terms_and_conditions_activity)

            super.setActionBar(
                    toolbar,
                    appbar_layout,
                    getString(R.string.settings_term_and_conditions),
                    true,
                    null,
                    true,
                    true
            )
            isFromRegisterCustomer = intent?.extras?.getBoolean("isFromRegisterCustomer") ?: false
            mUiHandler = Handler(mainLooper)

            // The tip dialog is shown on every offline launch, whether or not the flag is set, and
            // can be closed by its OK button or, since it is cancelable, by cancelling.
            mHelpPopup =  MaterialDialog.Builder(this)
                    .cancelable(true)
                    .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                    .title(getString(R.string.tip))
                    .content(getString(R.string.svc_regulations_help))
                    .positiveText(getString(R.string.ok))
                    .onPositive(object : MaterialDialog.SingleButtonCallback{
                        override fun onClick(materialDialog: MaterialDialog, dialogAction: DialogAction) {
                            mHelpPopup.dismiss()
                        }

                    }).show()

            // The shown text is the new-registration asset followed directly by the old asset,
            // with no separator; the locale chooses the cn or en pair.
            if(mApp.isChineseLocale()){
                text_view.text = "${FileUtils.readFroAssets(this, "register_cn_new_registration.txt")}${FileUtils.readFroAssets(this, "register_cn_old.txt")}"
            }
            else{
                text_view.text = "${FileUtils.readFroAssets(this, "register_en_new_registration.txt")}${FileUtils.readFroAssets(this, "register_en_old.txt")}"
            }

            if(!isFromRegisterCustomer) {
                // The activity itself is the listener, so scroll events arrive in onScrollChange
                // below.
                scroll_view.setOnScrollChangeListener(this)
                CustomSnackbar.make(coordinator_layout, Snackbar.LENGTH_LONG).setText(getString(R.string.svc_regulations_help)).setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent)).show()

            }
        }
    }

    override fun onScrollChange(v : NestedScrollView, scrollX : Int, scrollY : Int, oldScrollX : Int, oldScrollY : Int) {
        // Offer accept/decline once the text is scrolled to its end
        if(text_view.height - scrollY == mRootView.height - appbar_layout.bottom) {
            // The end is matched only when the unscrolled part of the text equals the visible
            // height below the app bar. For example, text height 2400, root height 1600 and app
            // bar bottom 200 match only at scrollY 1000, since 2400 - 1000 = 1600 - 200; every
            // other scrollY dismisses the current snackbar.
            mSnackbar = CustomTwinActionSnackbar.make(
                    coordinator_layout,
                    Snackbar.LENGTH_INDEFINITE)
                    .setLeftAction(getString(R.string.decline),{
                        val intent = Intent(this@RegisterTermsAndConditionsActivity, HomeLandingMainActivity::class.java)
                        startActivity(intent)
                    })
                    .setRightAction(getString(R.string.accept),{
                        val intent = Intent(this@RegisterTermsAndConditionsActivity, RegisterCustomerActivity::class.java)
                        intent.putExtra("cardNumber", mCardNumber)
                        intent.putExtra("pin", mPin)
                        startActivity(intent)
                    })
            mSnackbar?.show()
        } else {
            mSnackbar?.dismiss()
        }
    }
    /**
     * Shared by both scroll handlers and null until the first end-of-content event, which is why
     * show and dismiss use safe calls.
     */
    internal var mSnackbar: CustomTwinActionSnackbar? = null




    /**
     * Remote terms pages, chosen by locale in the connected branch of onCreate.
     */
    companion object {
        val TNC_URL_CN = "https://www.terms-site.example/mobile-view/cn/help/terms/msr"
        val TNC_URL_EN = "https://www.terms-site.example/mobile-view/en/help/terms/msr"
    }
}
