/*
 * Hosts an explore-stores web page in a WebView and links it to native code through a JS bridge.
 * The plugin manager handles deep links and share requests, while named handlers answer page
 * messages for layout data, closing, picking a store and opening the full store list. Picks go
 * back to the caller through setResult with the "select_id" and "show_store_list" extras, followed
 * by finish. On each resume, if the StoreCache flag is set, location permission is requested and
 * the page is told to refresh location once it is granted. The ShareCallback methods are empty, so
 * share outcomes are not acted on.
 */
package com.jaldara.cn.obletor.home.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.account.navigation2.DeepLinkManager
import app.blur.setViewVisible
import app.jsbridge.ResultCallback as CallBackFunction
import app.jsbridge.BridgePluginManager
import app.store.explore.requestPermissions
import app.permission.Permissions
import app.permission.PermissionRequester
import app.share.Platform2
import app.share.ShareCallback
import app.obletor.databinding.WebViewBinding
import app.store.explore.StoreCache
import com.google.gson.Gson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.alvidex.permission.LocationOffDialogFragment
import com.jaldara.cn.services.share.MultiChannelShareDialogFragment
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.base.BaseActivity
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreSearchToNavBean

@NBSInstrumented
class ExploreStoreWebViewActivity : BaseActivity(), ShareCallback {

    /**
     * Assigned in onCreate before initView, which reads it immediately.
     */
    lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ExploreStoreWebViewActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // The page draws beneath the status bar, which is why the initData handler reports the
        // status bar height to it.
        setTransparentStatusBar()
        binding = DataBindingUtil.setContentView(this, R.layout.layout_explore_store_webview)
        initView()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    fun initView() {
        val webView = binding.webview
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Deep links from the page go to DeepLinkManager with this activity; share requests open
        // the multi-channel share dialog with this activity as its ShareCallback.
        BridgePluginManager.attach(webView,
            deepLinkCallback = { url -> DeepLinkManager.handleDeepLink(this, url) },
            shareListener = { shareparams, result ->
                MultiChannelShareDialogFragment.showSharingDialog(
                    this,
                    shareparams,
                    this,
                    result
                )
            })

        // The page asks for layout data; the reply goes back through the bridge callback as JSON.
        webView.registerHandler("native://initData") { data, function ->
            handleInitData(data, function)
        }

        // Closes without calling setResult, so the caller receives the default canceled result.
        webView.registerHandler("nativeBack") { _, _ ->
            finish()
        }

        // Parses the message into ExploreSearchToNavBean; if parameters or storeId is missing,
        // "select_id" is put as null.
        webView.registerHandler("native://navigateToStroe") { data, _ ->
            val model =
                NBSGsonInstrumentation.fromJson(Gson(), data, ExploreSearchToNavBean::class.java)
            val intent = Intent()
            intent.run {
                putExtra(
                    "select_id",
                    model.parameters?.storeId
                )
                putExtra("show_store_list", false)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Returns an empty select_id with show_store_list true, and opens the stores deep link
        // before closing.
        webView.registerHandler("native://moreStoresWithoutData") { _, _ ->
            val intent = Intent()
            intent.run {
                putExtra("select_id", "")
                putExtra("show_store_list", true)
            }
            setResult(Activity.RESULT_OK, intent)
            DeepLinkManager.handleDeepLink(this, "sbuxcn://stores?url=https://artwork.example/mobile/starExploration/index.html")
            finish()
        }
        // Receives page messages that match no registered handler; any such message hides the
        // loading view and its data is ignored.
        webView.setDefaultHandler { data ->
            hideLoading(data)
        }
        // Comes from the previous screen's properties; an absent key gives the empty string.
        val refererScreenName =
            preScreenProperties.getOrDefault("referer_screen_name", "") as String?

        val webUrl =
            intent.getStringExtra("url") + "&refererScreenName=" + refererScreenName
        webView.loadUrl(webUrl)
        JSHookAop.loadUrl(webView,webUrl);
    }

    private fun hideLoading(data: String?) {
        binding.starLoadingView.setViewVisible(false)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ExploreStoreWebViewActivity::class.java.name);
        super.onResume()
        // Runs on every resume, so coming back from system settings checks the permission again.
        if (StoreCache.isStoresShowPermission) {
            setupLocation()
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * On grant it starts location tracking and, after 1000 ms, calls the page's
     * "notifyToUpdateLocation" handler with an empty payload, ignoring any reply; on denial it
     * stops tracking; the trailing lambda shows the location-off dialog.
     */
    fun setupLocation() {
        requestPermissions(
            Permissions.locationPermissions,
            onGranted = {
                app.locationTracker.startLocation()
                binding.webview.postDelayed({
                    binding.webview.callHandler("notifyToUpdateLocation", "") {}
                }, 1000)
            },
            onDenied = { app.locationTracker.stopLocation() }
        ) {
            LocationOffDialogFragment.show2(supportFragmentManager)
        }
    }

    // Reports the status bar height, in dp, to the page
    private fun handleInitData(data: String?, function: CallBackFunction) {
        // Example: a 72 px status bar at density 3.0 gives 72 / 3.0 + 0.5 = 24.5, truncated to 24
        // dp.
        val height = pxToDp(this, getStatusBarHeight().toFloat())
        val customizationResults =
            CustomizationResults(Heights((height)))
        function.onCallBack(NBSGsonInstrumentation.toJson(Gson(), customizationResults))
    }

    /**
     * Looks up the platform dimension by name; returns 0 when the resource id is not found.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun pxToDp(context: Context, pxValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds non-negative values to nearest, e.g. 100 px at
        // density 2.625 gives 38.09 + 0.5, so 38.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * Share outcomes from the dialog opened via the bridge are received here and ignored.
     */
    override fun onCancel(
        platform: Platform2?,
        requestCode: Int
    ) {
    }

    override fun onComplete(
        platform: Platform2?,
        requestCode: Int,
        data: HashMap<String, Any?>?
    ) {
    }

    override fun onError(
        platform: Platform2?,
        requestCode: Int,
        throwable: Throwable?
    ) {
    }

    /**
     * Each override below reports to tracing instrumentation around its super call and adds no
     * behavior of its own.
     */
    override fun onKeyDown(p0: Int, p1: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(p0,ExploreStoreWebViewActivity::class.java.getName());
        return super.onKeyDown(p0, p1)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ExploreStoreWebViewActivity::class.java.getName());
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ExploreStoreWebViewActivity::class.java.getName());
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ExploreStoreWebViewActivity::class.java.getName());
        super.onStop()
    }
}
