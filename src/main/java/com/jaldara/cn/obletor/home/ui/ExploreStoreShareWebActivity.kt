/*
 * Shows a store's H5 page in a WebView under an app bar whose action button opens a share dialog
 * for that store. The store is read from the launching intent in onCreate before setupViews runs,
 * because the share button, the icon visibility and the page URL all depend on it. Share outcomes
 * come back through the ShareCallback methods and become snackbars, but only for the "wechat" and
 * "moment" platform names. Each lifecycle and key override reports to tracing instrumentation
 * around its super call.
 */
package com.jaldara.cn.obletor.home.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.blur.setViewVisible
import app.ui.applyMargins
import app.share.Platform2
import app.share.ShareCallback
import app.obletor.databinding.AppBarWebBinding
import com.google.android.material.snackbar.Snackbar
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.network.data.Store
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class ExploreStoreShareWebActivity : Hilt_ExploreStoreShareWebActivity(), ShareCallback {
    /**
     * Assigned in onCreate just before setupViews; being lateinit, any read before that throws.
     */
    lateinit var binding: AppBarWebBinding

    /**
     * Stays null when the intent has no "store_data" extra; then the share button does nothing and
     * the WebView loads an empty URL.
     */
    var store: Store? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ExploreStoreShareWebActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Must come before setupViews, which reads store for the shareable flag, the share dialog
        // and the H5 URL.
        store = intent?.getParcelableExtra("store_data")
        binding = DataBindingUtil.setContentView(this, R.layout.activity__explore_share_layout)
        setupViews()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    fun setupViews() {
        binding.appBar.onNavigationBackClick = {
            onBackPressed()
        }
        // A store that can't be shared gets no share icon
        if (store?.shareable == 0) {
            // A null store compares unequal to 0, so the icon stays when no store was passed;
            // invalidate redraws the app bar without the icon.
            binding.appBar.primaryIcon.set(null)
            binding.appBar.invalidate()
        }
        // The share label lets the lambda return early when store is null, so no dialog is
        // created.
        binding.appBar.onNavigationOperationClick = share@{ _, _ ->
            val dialog = ExploreStoreShareDialogFragment.newInstance(store ?: return@share)
            // Registers this activity as the listener, so the dialog's outcome reaches onCancel,
            // onComplete or onError below.
            dialog.setResultListener(this)
            dialog.show(supportFragmentManager, "ExploreStoreShareDialogFragment")
        }
        // Shown before loading starts; the page-finished callback below is the only place that
        // hides it again.
        binding.loadingView.setViewVisible(true)
        binding.webView.run {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            // A null store or a null h5Url both fall back to the empty string.
            val url = store?.h5Url ?: ""
            loadUrl(url)
            // Hands the same URL to the analytics SDK's JS bridge hook after the real load.
            JSHookAop.loadUrl(this, url)
            // The instrumented client extends the standard WebViewClient, so super keeps default
            // handling before the loading view is hidden.
            NBSWebLoadInstrument.setWebViewClient(this, object : NBSWebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.loadingView.setViewVisible(false)
                }
            })
        }
    }

    /**
     * Does nothing for a null view; maxLines of 5 lets a long message wrap instead of being cut at
     * the default line limit.
     */
    fun showSnackbar(view: View?, msgResId: Int) {
        if (view != null) {
            val snackbar = Snackbar.make(view, msgResId, Snackbar.LENGTH_LONG)
            snackbar.applyMargins()
            val textView =
                snackbar.view
                    .findViewById(R.id.snackbar_text) as TextView
            textView.maxLines = 5
            snackbar.show()
        }
    }

    /**
     * Picks a string resource from platform name and outcome, for example "moment" with ERROR
     * shows failed_sharing_on_wechat_moments; any other name or a null platform shows nothing.
     */
    fun showShareResult(view: View?, platform: Platform2?, result: ShareResult) {
        if (platform?.platformName == "wechat") {
            when (result) {
                ShareResult.CANCEL -> showSnackbar(view, R.string.cancelled_sharing_on_wechat)
                ShareResult.COMPLETE -> showSnackbar(view, R.string.completed_sharing_on_wechat)
                ShareResult.ERROR -> showSnackbar(view, R.string.failed_sharing_on_wechat)
            }
        } else if (platform?.platformName == "moment") {
            when (result) {
                ShareResult.CANCEL -> showSnackbar(view, R.string.cancelled_sharing_on_wechat_moments)
                ShareResult.COMPLETE -> showSnackbar(view, R.string.completed_sharing_on_wechat_moments)
                ShareResult.ERROR -> showSnackbar(view, R.string.failed_sharing_on_wechat_moments)
            }
        }
    }

    /**
     * All three callbacks ignore requestCode and any extra data or error, and anchor the snackbar
     * on the binding root view.
     */
    override fun onCancel(platform: Platform2?, requestCode: Int) {
        showShareResult(binding.root, platform, ShareResult.CANCEL)
    }

    override fun onComplete(
        platform: Platform2?,
        requestCode: Int,
        data: HashMap<String, Any?>?
    ) {
        showShareResult(binding.root, platform, ShareResult.COMPLETE)
    }

    override fun onError(platform: Platform2?, requestCode: Int, throwable: Throwable?) {
        showShareResult(binding.root, platform, ShareResult.ERROR)
    }

    enum class ShareResult { CANCEL, COMPLETE, ERROR }

    /**
     * Reports the key code to instrumentation first, then keeps default key handling.
     */
    override fun onKeyDown(p0: Int, p1: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(p0,ExploreStoreShareWebActivity::class.java.getName());
        return super.onKeyDown(p0, p1)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ExploreStoreShareWebActivity::class.java.getName());
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ExploreStoreShareWebActivity::class.java.getName());
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ExploreStoreShareWebActivity::class.java.getName());
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ExploreStoreShareWebActivity::class.java.getName());
        super.onStop()
    }
}
