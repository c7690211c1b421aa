/*
 * Shows a web page in a bridge WebView that can call native code, configured by intent extras that
 * are read lazily. onCreate picks the theme and inflates the layout. It then either reuses the
 * preloaded WebView from WebViewPreLoadProcessor (onlyShowInHome) or takes the layout's WebView,
 * and only the latter goes through loadUniversalWebPage, which registers bridge handlers, checks
 * the whitelist and login, installs a URL filter and loads the page. A global layout listener
 * turns changes in the visible frame height into keyboard events for the page, and activity
 * lifecycle calls are forwarded to the WebView by reflection. Closing paths run through
 * goToHomeIfNeeded, and share results arrive through ShareCallback as snackbars.
 */
package com.jaldara.cn.services.jsbridge

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.baselib.deeplink.DeepLinkChannel
import com.jaldara.cn.baselib.jsbridge.BridgeWebView
import com.jaldara.cn.baselib.jsbridge.model.JsRequest
import com.jaldara.cn.baselib.jsbridge.model.KeyboardStateEvent
import com.jaldara.cn.baselib.jsbridge.model.LifeCycleEvent
import com.jaldara.cn.baselib.jsbridge.model.ShareChannelClickEvent
import com.jaldara.cn.services.R
import com.jaldara.cn.services.share.MultiChannelShareDialogFragment
import com.jaldara.cn.services.share.ShareDialogCallback

import dagger.hilt.android.AndroidEntryPoint

import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.core.setFullscreen
import app.account.navigation2.DeepLinkManager
import app.account.navigation2.DeepLinkMatcher
import app.util2.applyGrayScale
import app.util2.toBooleanOrFalse
import app.jsbridge.BridgeWebViewClient
import app.jsbridge.BridgePluginManager
import app.jsbridge.plugin.NavigationHandler
import app.logging.Logger
import app.util3.DimensionUtils
import mobile.client.shared.common.json.GsonProvider
import mobile.client.shared.common.ui.SharingSnackbarView
import app.address.binding.WebActivityBinding as ActivityJsBridgeWebviewBinding
import mobile.client.shared.widget.loading.show

import app.share.Platform2 as Platform
import app.share.ShareCallback

@AndroidEntryPoint
class JsBridgeWebViewActivity : Hilt_JsBridgeWebViewActivity(), View.OnClickListener, AnalyticsContext, ShareCallback, SharingSnackbarView {

    private lateinit var binding: ActivityJsBridgeWebviewBinding

    /**
     * Set only in loadUniversalWebPage, so it stays false in the onlyShowInHome path, where that
     * method is not called.
     */
    private var fromExternalDeepLink = false

    private val app: MainApplication by lazy { MainApplication.getInstance() }

    /**
     * Divides keyboard heights from pixels to dp before they are sent to the page, e.g. 840 px at
     * density 3.0 becomes 280.
     */
    private val screenDensity = DimensionUtils.density()
    /**
     * A hidden strip of the decor view taller than this counts as a keyboard; at density 3.0 this
     * is 450 px.
     */
    private val minKeyboardHeight: Int by lazy { DimensionUtils.dpToPx(150) }
    /**
     * Assigned only in setOnSoftKeyBoardListener, which is why onDestroy checks isInitialized
     * before removing it.
     */
    private lateinit var viewListener: ViewTreeObserver.OnGlobalLayoutListener
    private var webView: BridgeWebView? = null
    private var isWebRequestShowCloseButton = true

    /**
     * Empty when the extra is missing. It is used for the preloaded whitelist check and for the
     * gray-scale and alpha query parameters, while loadUniversalWebPage reads its own link with a
     * fallback.
     */
    private val url: String by lazy { intent.getStringExtra("h5_url") ?: "" }

    private val pageTitle: String by lazy { intent.getStringExtra("title") ?: "" }

    /**
     * Selects the preloaded WebView and the transparent theme, skips loadUniversalWebPage and the
     * loading view, and is the only mode in which onDestroy destroys the WebView.
     */
    private val onlyShowInHome: Boolean by lazy { intent.getBooleanExtra("onlyShowInHome", false) }

    private val enableJs: Boolean by lazy { intent.getBooleanExtra("enable_js", true) }

    private val enableCache: Boolean by lazy { intent.getBooleanExtra("enable_cache", false) }

    /**
     * When true, navigations that reach the final enableJs branch of the URL filter go to
     * directUrl instead of loading in place.
     */
    private val shouldDirectUrl: Boolean by lazy { intent.getBooleanExtra("direct_url", false) }

    private val closeButtonGravity: Int by lazy {
        intent.getIntExtra("close_button_gravity", Gravity.START)
    }

    private val enableGrayScaleTheme: Boolean by lazy {
        intent.getBooleanExtra("enable_gray_scale", false)
    }

    private val supportZoom: Boolean by lazy {
        intent.getBooleanExtra("support_zoom", false)
    }

    private val hideTitleBar: Boolean by lazy { intent.getBooleanExtra("hide_title_bar", false) }

    private val fullScreen: Boolean by lazy { intent.getBooleanExtra("full_screen", false) }

    /**
     * A hidden keyboard is reported as height 0; a shown one is reported in dp.
     */
    private fun addListenerToWebView() {
        setOnSoftKeyBoardListener(object : OnSoftKeyBoardChangeListener {
            override fun keyBoardHide() {
                webView?.sendKeyboardState(KeyboardStateEvent(0)) {}
            }

            override fun keyBoardShow(height: Int) {
                webView?.sendKeyboardState(KeyboardStateEvent((height / screenDensity).toInt())) {}
            }
        })
    }

    /**
     * The OK button runs the same exit sequence as the close button.
     */
    private fun alert(url: String) {
        AlertDialog.Builder(this).apply {
            setTitle("Whitelist")
            setMessage("$url is not in whitelist")
            setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                goToHomeIfNeeded()
                this@JsBridgeWebViewActivity.trackExit()
                this@JsBridgeWebViewActivity.finish()
            }
        }.show()
    }

    /**
     * Looks up a public no-argument method by name and invokes it on the WebView. With a null
     * WebView nothing is invoked, and any reflection failure is logged and swallowed so the
     * activity callback still completes.
     */
    private fun callWebViewLifeCycleMethod(methodName: String) {
        try {
            val method = webView?.javaClass?.getMethod(methodName)
            method?.invoke(webView)
        } catch (e: Exception) {
            Logger.baseInfo("call WebView $methodName method error")
        }
    }

    /**
     * Only the preloaded WebView is detached from its parent and destroyed here; the layout's
     * WebView is left to the view hierarchy.
     */
    private fun destroyWebView() {
        if (onlyShowInHome) {
            webView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                it.destroy()
            }
        }
    }

    /**
     * A link with the "sbuxcn" scheme opens a new instance of this activity with JS on, direct-url
     * mode on and cache off. Any other link goes to an ACTION_VIEW intent in a new task, or to an
     * error toast when no activity can handle it. It always returns true, so the WebView never
     * loads the link itself.
     */
    internal fun directUrl(urlToBeDirected: String): Boolean {
        val schemaInString = Uri.parse(urlToBeDirected).scheme
        if (schemaInString == "sbuxcn") {
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                context = this,
                targetUrl = urlToBeDirected,
                enableJs = true,
                shouldDirectUrl = true,
                enableCache = false
            )
        } else {
            val directIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlToBeDirected))
            directIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (directIntent.resolveActivity(packageManager) != null) {
                ContextCompat.startActivity(this, directIntent, null)
            } else {
                Toast.makeText(this, getString(R.string.err_general), Toast.LENGTH_SHORT).show()
            }
        }
        return true
    }

    /**
     * trackExit runs first because goToHomeIfNeeded may call finishAffinity and start the home
     * deep link before finish.
     */
    internal fun finishCurrentActivity() {
        trackExit()
        goToHomeIfNeeded()
        this.finish()
    }

    /**
     * True only when launched from an external link and the activity tracker holds exactly one
     * activity, this one.
     */
    private fun isLastPageFromExternalDeepLink() =
        fromExternalDeepLink && app.activityTracker.activities.size == 1

    private fun goToHomeIfNeeded() {
        if (isLastPageFromExternalDeepLink()) {
            // finishAffinity clears this task before the home deep link is handled, so leaving the
            // last page lands on home instead of closing the app.
            this@JsBridgeWebViewActivity.finishAffinity()
            DeepLinkManager.handleDeepLink(this, "sbuxcn://home")
        }
    }

    private fun initAppbar() {
        if (hideTitleBar) binding.appBar.visibility = View.GONE
        binding.appBar.title = pageTitle
        // Back arrow goes through onBackPressed so web history is popped before the activity
        // closes.
        binding.appBar.onNavigationBackClick = {
            this.onBackPressed()
        }
    }

    private fun initCloseButton() {
        (findViewById<ImageButton>(R.id.close_button).layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
            // Applies only when the button sits in a CoordinatorLayout; other parent types leave
            // the gravity unchanged.
            gravity = closeButtonGravity
        }
        findViewById<ImageButton>(R.id.close_button).setOnClickListener(this)
    }

    private fun initGrayScaleTheme() {
        val uri = Uri.parse(url)
        // String?.toBoolean is true only for "true" ignoring case; a missing parameter gives
        // false.
        val isGrayTheme = uri.getQueryParameter("enable_gray_scale").toBoolean()
        if (enableGrayScaleTheme || isGrayTheme) {
            binding.root.applyGrayScale(0.0f)
        }
    }

    private fun initJsBridgeWebView() {
        webView?.setZoomEnabled(supportZoom)
        webView?.settings?.javaScriptEnabled = enableJs
        // DOM storage follows the JavaScript flag, so pages without JS also get no DOM storage.
        webView?.settings?.domStorageEnabled = enableJs
        SensorsDataAPI.sharedInstance().showUpWebView(webView, false, true)
        // Must run after webView is assigned in initWebView, since setWebViewAlpha changes the
        // WebView background.
        setWebViewAlpha()
    }

    private fun initWebView() {
        // The preloaded WebView loads the URL only when it is whitelisted for the extra's group,
        // default "universal"; otherwise it is still attached, showing whatever it already holds.
        webView = if (onlyShowInHome) {
            findViewById<FrameLayout>(R.id.webView_container).removeAllViews()
            val urlGroup = intent.getStringExtra("service_web_view_url_group") ?: "universal"
            if (DeepLinkMatcher.isUrlWhiteListed(url, urlGroup)) {
                WebViewPreLoadProcessor.bridgeWebView.loadUrl(url)
                JSHookAop.loadUrl(WebViewPreLoadProcessor.bridgeWebView, url)
            } else {
                Logger.baseInfo("$url is not in whitelist")
            }
            (WebViewPreLoadProcessor.bridgeWebView.parent as? ViewGroup)?.let {
                it.removeView(WebViewPreLoadProcessor.bridgeWebView)
            }
            findViewById<FrameLayout>(R.id.webView_container).addView(WebViewPreLoadProcessor.bridgeWebView)
            WebViewPreLoadProcessor.bridgeWebView
        } else {
            binding.webView
        }
        initJsBridgeWebView()
        addListenerToWebView()
    }

    private fun isNeedLogin(): Boolean {
        // Without intent data, or without a "loginVerify" parameter, no login is required.
        return intent?.data?.getBooleanQueryParameter("loginVerify", false) ?: false
    }

    private fun isShowTitle(): Boolean {
        return (!pageTitle.isNullOrEmpty())
    }

    private fun loadUniversalWebPage() {
        webView?.let {
            // An empty body or JSON that Gson cannot parse becomes a null request, which leaves
            // isHidden false and the button visible.
            it.registerHandler("native://hiddenCloseButton") { data, _ ->
                // Unparsable request data is treated as no request
                val jsRequest: JsRequest<Map<String, *>>? = if (data.isNullOrEmpty()) {
                    null
                } else {
                    try {
                        GsonProvider.getGson().fromJson<JsRequest<Map<String, *>>>(
                            data,
                            object : TypeToken<JsRequest<Map<String, *>>>() {}.type
                        )
                    } catch (e: Throwable) {
                        null
                    }
                }
                // The as? Boolean cast turns a missing or non-Boolean "isHidden" into null before
                // toBooleanOrFalse.
                val isHidden = (jsRequest?.parameters?.get("isHidden") as? Boolean).toBooleanOrFalse()
                isWebRequestShowCloseButton = !isHidden
                findViewById<ImageButton>(R.id.close_button).isVisible = !isHidden
            }
            // The deep link callback stores the link as welcomePopupLink only when it contains
            // "onlyShowInHome" and clears it otherwise. onNavigate finishes the activity for null
            // data or null parameters, and goes back in history only when shouldGoBack is true.
            BridgePluginManager.attach(webView = it,
                deepLinkCallback = { deepLink ->
                    JsBridgeParameters.welcomePopupLink = if (deepLink.contains("onlyShowInHome")) deepLink else null
                    DeepLinkManager.handleDeepLink(this, deepLink, DeepLinkChannel.JSBRIDGE)
                },
                onNavigate = { closeData ->
                    closeData?.let { data ->
                        val request = Gson().fromJson(data, JsCloseRequest::class.java)
                        // JsCloseRequest is read through the raw class, so Gson builds parameters
                        // as a generic map structure; it is turned back into a JSON tree to read
                        // fields by name.
                        request.parameters?.let { json ->
                            val paramsJson = Gson().toJsonTree(json).asJsonObject
                            // A missing "shouldGoBack" counts as false, which finishes the
                            // activity.
                            val shouldGoBack = paramsJson.get("shouldGoBack")?.asBoolean ?: false
                            if (shouldGoBack) {
                                NavigationHandler.goBackOrFinish(it)
                            } else if (!shouldGoBack) {
                                finishCurrentActivity()
                            }
                        } ?: finishCurrentActivity()
                    } ?: finishCurrentActivity()
                },
                shareListener = { params, callback ->
                    Logger.baseInfo("shareParams: $params")
                    MultiChannelShareDialogFragment.showSharingDialog(
                        activity = this,
                        paramsJson = params,
                        resultCallback = this,
                        receiver = callback,
                        dialogCallback = ShareDialogCallback({
                            // Tells the page which share channel was tapped in the dialog.
                            this.webView?.sendShareChannelClick(
                                ShareChannelClickEvent(it)) {}
                        })
                    )
                })
        }
        // The "h5_url" extra wins; only without it is the "url" query parameter of the intent data
        // used.
        val webLink = intent.getStringExtra("h5_url") ?: intent?.data?.getQueryParameter("url")
        val oppLevel = intent.getStringExtra("service_web_view_url_group") ?: "universal"

        val uri = intent?.data
        val url = uri?.getQueryParameter("url")
        // Only the data parameter decides this, so a launch carrying both the extra and a data URL
        // still counts as external.
        fromExternalDeepLink = !url.isNullOrEmpty()
        Logger.baseInfo("fromExternalDeepLink: $fromExternalDeepLink")

        // With no link from either source there is nothing to load, so the activity records the
        // exit and closes.
        if (webLink == null ) {
            this.trackExit()
            finish()
            return
        }

        // A non-whitelisted link is never loaded. The close button is offered so the user can
        // leave, and the loading view is not shown.
        if (!DeepLinkMatcher.isUrlWhiteListed(webLink, oppLevel)) {
            showCloseButtonIfNeed()
            Logger.baseInfo("$webLink is not in whitelist")
            if ("prod" == "stag") {
                alert(webLink)
            }
            return
        }

        // A page that asks for login while no session token exists is closed, going home first
        // when it was the only page opened from an external link.
        if (isNeedLogin() && !app.hasSessionToken()) {
            Logger.baseInfo("$webLink is need login")
            if ("prod" == "stag") {
                Toast.makeText(this, "$webLink is need login", Toast.LENGTH_LONG).show()
            }
            goToHomeIfNeeded()

            this.trackExit()
            finish()
            return
        }

        if (!onlyShowInHome) {
            // Stays visible until the page calls the bridge's default handler, which hides it.
            binding.loadingView.show(true)
        }
        // supportTel defaults to true when absent; "supportTel=false" blocks dialing, but tel:
        // links are still consumed.
        val booleanQueryParameter = Uri.parse(webLink).getBooleanQueryParameter(SUPPORT_TEL, true)
        webView?.let {
            it.settings.cacheMode = if (enableCache) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
            it.settings.loadWithOverviewMode = true
            it.settings.useWideViewPort = true
            // Branch order matters, and true means the WebView does not load the URL. tel: links
            // are consumed. The bridge scheme goes to the bridge client only with JS on. http
            // links outside the "universal" whitelist are blocked whatever group the extra named.
            // Other links with JS on go to directUrl or the bridge client, and every link is
            // blocked with JS off.
            it.setWebViewClient(object : BridgeWebViewClient(findViewById<BridgeWebView>(R.id.js_bridge_webView))
            {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return if (url == null) {
                        super.shouldOverrideUrlLoading(view, url as String?)
                    } else if (url.startsWith("tel:")) {
                        if (booleanQueryParameter) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            view?.context?.startActivity(intent)
                        }
                        true
                    } else if (url.startsWith(WVJB_OVERRIDE_SCHEMA) && enableJs) {
                        super.shouldOverrideUrlLoading(view, url)
                    } else if (url.startsWith("http") && !DeepLinkMatcher.isUrlWhiteListed(
                            url,
                            "universal")) {
                        true
                    } else if (enableJs) {
                        if (shouldDirectUrl) directUrl(url) else super.shouldOverrideUrlLoading(view, url)
                    } else {
                        true
                    }
                }
            })
            // A call to the default handler is treated as the page being ready: the close button
            // state is applied and the loading view hidden.
            it.setDefaultHandler { _ ->
                showCloseButtonIfNeed()
                binding.loadingView.show(false)
            }
            it.loadUrl(webLink)
            JSHookAop.loadUrl(it, webLink)
        }
    }

    /**
     * Called after super.onCreate but before setContentView, so the inflated layout uses the
     * chosen theme.
     */
    private fun setActivityTheme() {
        if (onlyShowInHome) {
            setTheme(R.style.AppTransparentTheme)
        } else {
            setThemeByTitle()
        }
    }

    /**
     * The first layout pass only records the visible height as a baseline. Later passes compare
     * the decor height with the visible frame: for a 2400 px decor and 1560 px visible, 840
     * exceeds 450 and keyBoardShow(840) fires. A return to 2340 px leaves 60, which fires
     * keyBoardHide. A gap exactly equal to the threshold fires neither and keeps the old baseline.
     */
    private fun setOnSoftKeyBoardListener(listener: OnSoftKeyBoardChangeListener) {
        val decorView = window.decorView
        var rootViewVisibleHeight = 0
        viewListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.height()
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return@OnGlobalLayoutListener
            }
            if (decorView.height - visibleHeight > minKeyboardHeight) {
                listener.keyBoardShow(decorView.height - visibleHeight)
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }
            if (decorView.height - visibleHeight < minKeyboardHeight) {
                listener.keyBoardHide()
                rootViewVisibleHeight = visibleHeight
            }
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(viewListener)
    }

    private fun setStatusBarBackground(color: Int) {
        // The status bar color takes effect only when the window draws system bar backgrounds and
        // the status bar is not translucent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
    }

    private fun setThemeByTitle() {
        if (isShowTitle()) {
            setTheme(R.style.Udp_Theme_Activity_Light)
        } else {
            // Untitled pages get the default bridge theme and leave fullscreen mode.
            setFullscreen(false)
            setTheme(R.style.JsBridgeWebViewDefaultTheme)
        }
    }

    /**
     * The alpha query value scales the background alpha, for example "0.5" gives 127. With no
     * numeric alpha, the WebView and status bar are set to opaque white. Pages with a title bar skip this
     * entirely.
     */
    private fun setWebViewAlpha() {
        if (isShowTitle()) return

        val uri = Uri.parse(url)
        val alpha = uri.getQueryParameter("alpha")?.toFloatOrNull()
        if (alpha == null) {
            webView?.background?.alpha = 255
            webView?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            setStatusBarBackground(ContextCompat.getColor(this, R.color.white))
        } else {
            webView?.setBackgroundColor(Color.TRANSPARENT)
            webView?.background?.alpha = (alpha * 255).toInt()
            // The decor view is also made transparent so the partly transparent WebView is not
            // backed by the window background.
            window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        }
    }

    private fun showCloseButtonIfNeed() {
        // Shown only when the page has not asked to hide it and no title bar is used.
        findViewById<ImageButton>(R.id.close_button).isVisible =
            isWebRequestShowCloseButton && !isShowTitle()
    }

    override val commonProperties: Map<String, Any?>
        get() = mapOf("screen_name" to "")

    override fun onBackPressed() {
        // Web history is popped first. Only when it is empty does the activity close, and exit
        // tracking then runs only for the last externally opened page, before going home.
        webView?.let {
            if (it.canGoBack()) {
                it.goBack()
            } else {
                super.onBackPressed()
                if (isLastPageFromExternalDeepLink()) trackExit()
                goToHomeIfNeeded()
            }
        }
    }

    /**
     * parameters arrives as Gson's default structure because T is erased when deserializing
     * through the raw class.
     */
    data class JsCloseRequest<T>(val parameters: T)

    override fun onCancel(platform: Platform?, code: Int) {
        /**
         * Snackbars appear only when a platform is reported; the same holds for the complete and
         * error callbacks.
         */
        platform?.let { showSharingCancelMessageOnSnackbar(binding.root, it, code, app) }
    }

    /**
     * The close button is the only view given this listener, so the clicked view is not checked.
     */
    override fun onClick(v: View) {

        goToHomeIfNeeded()
        this.trackExit()
        this.finish()
    }

    override fun onComplete(platform: Platform?, code: Int, data: HashMap<String, Any?>?) {
        platform?.let { showSharingCompleteMessageOnSnackbar(binding.root, it, code, app) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityTheme()
        // Requested before setContentView, as window features must be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (fullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_js_bridge_webview)
        // Binding variables are set before the init steps that later change the same views.
        binding.setErrorVisible(onlyShowInHome)
        binding.setLoadingVisible(isShowTitle())

        initGrayScaleTheme()
        initAppbar()
        // Must run before loadUniversalWebPage and initCloseButton, which both use webView or the
        // close button.
        initWebView()

        if (!onlyShowInHome) {
            loadUniversalWebPage()
        }

        initCloseButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed before the WebView is destroyed so later layout passes no longer send keyboard
        // events.
        if (::viewListener.isInitialized) {
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(viewListener)
        }
        destroyWebView()
    }

    override fun onError(platform: Platform?, code: Int, throwable: Throwable?) {
        platform?.let { showSharingErrorMessageOnSnackbar(binding.root, it, code, app) }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView through reflection so a missing method does not break the activity
        // callback.
        callWebViewLifeCycleMethod("onPause")
    }

    override fun onResume() {
        super.onResume()
        callWebViewLifeCycleMethod("onResume")
        // Besides resuming the WebView, the page receives a resume event through the bridge.
        webView?.sendLifeCycle(LifeCycleEvent.resumeEvent("")) {}
    }

    override fun showMessageOnSnackbar(view: View?, message: String) {
        // These overrides delegate to the SharingSnackbarView implementations without changes.
        super.showMessageOnSnackbar(view, message)
    }

    override fun showSharingCancelMessageOnSnackbar(
        view: View?,
        platform: Platform,
        code: Int,
        application: Application
    ) {
        super.showSharingCancelMessageOnSnackbar(view, platform, code, application)
    }

    override fun showSharingCompleteMessageOnSnackbar(
        view: View?,
        platform: Platform,
        code: Int,
        application: Application
    ) {
        super.showSharingCompleteMessageOnSnackbar(view, platform, code, application)
    }

    override fun showSharingErrorMessageOnSnackbar(
        view: View?,
        platform: Platform,
        code: Int,
        application: Application
    ) {
        super.showSharingErrorMessageOnSnackbar(view, platform, code, application)
    }

    /**
     * keyBoardShow receives the height in pixels; conversion to dp happens in
     * addListenerToWebView.
     */
    interface OnSoftKeyBoardChangeListener {
        fun keyBoardHide()
        fun keyBoardShow(height: Int)
    }

    companion object {
        /**
         * Prefix of bridge messages that the URL filter passes to BridgeWebViewClient when JS is
         * enabled.
         */
        const val WVJB_OVERRIDE_SCHEMA = "wvjbscheme://"
        /**
         * Query parameter of the loaded link that decides whether tel: links start a dialer.
         */
        const val SUPPORT_TEL = "supportTel"
    }
}
