package com.jaldara.cn.services.maintenance

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.gson.annotations.SerializedName
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import com.jaldara.cn.services.maintenance.revamp.MaintenanceActivity
import app.address.binding.MaintenanceBinding
import app.blur.setViewVisible
import app.account.navigation2.DeepLinkMatcher
import app.jsbridge.BridgeWebViewClient
import app.jsbridge.BridgePluginManager
import app.jsbridge.plugin.BridgePlugin
import app.jsbridge.plugin.WebViewNotificationPlugin
import app.maintenance.injection.CardNumberSource
import app.ui.common.ExitOnBackPress
import app.util2.applyGrayScale
import app.util2.dpToPx
import app.util2.toJsonString
import app.shared.core.base.util.generateQrCode
import app.util3.setWindowStatusBarStyle
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import javax.inject.Inject

@AndroidEntryPoint
@NBSInstrumented
class MaintenanceH5Activity : BaseActivity(), ExitOnBackPress {

    @Inject lateinit var maintenanceRepository: CardNumberSource

    private lateinit var binding: MaintenanceBinding
    /**
     * Read once on first access, defaulting to false when the extra is absent; the same value is
     * forwarded to MaintenanceActivity.
     */
    private val grayScaleEnabled by lazy { intent.getBooleanExtra("enable_gray_scale", false) }

    companion object {
        private val TAG = MaintenanceH5Activity::class.simpleName.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        
        binding = MaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setWindowStatusBarStyle(true, binding.root)
        
        if (grayScaleEnabled) {
            binding.root.applyGrayScale(0f)
        }
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    fun initView() {
        // A null or blank URL skips setupWebView entirely and replaces this activity with the
        // native screen before anything is loaded.
        val maintenanceUrl = intent.getStringExtra("maintenance_url")
            .takeUnless { it.isNullOrBlank() } ?: return openMaintenanceActivity()
        
        setupWebView()
        binding.maintenanceView.loadUrl(maintenanceUrl)
        JSHookAop.loadUrl(binding.maintenanceView, maintenanceUrl)
    }

    private fun setupWebView() {
        // Attaches the bridge's plugins plus the close handler; the spread passes the
        // single-element array as the vararg.
        BridgePluginManager.attach(
            binding.maintenanceView,
            extraPlugins = *arrayOf<BridgePlugin>(createCloseHandler())
        )

        // The page receives JSON from JsDefaultResponse wrapping {"data": uri}; when no image can
        // be built, data is null and buildQrCodeDataUri has already started the fallback, so the
        // callback still fires while this activity finishes.
        binding.maintenanceView.registerHandler("native://qrcode") { _, callBackFunction ->
            val qrCodeData = QrCodeImageResult(data = buildQrCodeDataUri())
            val qrCodeResult = JsDefaultResponse(qrCodeData).toJsonString()
            callBackFunction.onCallBack(qrCodeResult)
        }
        binding.maintenanceView.webViewClient =
            object : BridgeWebViewClient(binding.maintenanceView) {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request or URL leaves url null, so the http check below is false and
                    // the default handling runs.
                    val url = request?.url?.toString()
                    // Web links outside the universal whitelist fall back to the native page
                    if (url?.startsWith("http") == true &&
                        !DeepLinkMatcher.isUrlWhiteListed(url, "universal")
                    ) {
                        Log.d(TAG, "loading url not in white list")
                        openMaintenanceActivity()
                        // Returning true stops the WebView from loading the blocked URL itself.
                        return true
                    }

                    // URLs not starting with http, and whitelisted web links, go to
                    // BridgeWebViewClient's own handling.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

        // A successful load only hides the loading view; any load error replaces this screen with
        // the native one.
        binding.maintenanceView.setHandlers(
            onLoad = ::onPageLoaded,
            onError = ::onPageLoadError
        )
    }

    private fun createCloseHandler(): WebViewNotificationPlugin =
        WebViewNotificationPlugin(
            onLoadResult = { handled ->
                if (!handled) openMaintenanceActivity()
            }
        )

    private fun onPageLoaded(url: String) {
        binding.starLoadingView.setViewVisible(false)
    }

    private fun onPageLoadError(statusCode: Int, description: String) {
        Log.d(TAG, "loading $description failure: $statusCode")
        openMaintenanceActivity()
    }

    /**
     * Builds a QR bitmap of the card number at 160 dp square, compresses it and wraps it as a data
     * URI; a blank number or a null bitmap yields null, which also launches the fallback as a side
     * effect.
     */
    private fun buildQrCodeDataUri(): String? {
        val cardNumber = maintenanceRepository.getCardNumber()
        val qrCodeImageBase64 = if (cardNumber.isNotBlank()) {
            val qrCodeSize = 160.dpToPx().toInt()
            val qrCodeBitmap = generateQrCode(
                cardNumber, qrCodeSize, qrCodeSize
            )
            qrCodeBitmap?.let { bitmap ->
                val format = if (bitmap.hasAlpha()) {
                    Bitmap.CompressFormat.PNG
                } else {
                    Bitmap.CompressFormat.JPEG
                }
                // The result looks like "data:image/png;base64,<encoded bytes>"; NO_WRAP keeps the
                // base64 on one line so the URI has no line breaks.
                ByteArrayOutputStream().use { stream ->
                    bitmap.compress(format, 100, stream)
                    "data:image/${if (format == Bitmap.CompressFormat.PNG) "png" else "jpeg"};base64," +
                        Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
                }
            }
        } else {
            null
        }

        if (qrCodeImageBase64.isNullOrEmpty()) {
            openMaintenanceActivity()
            return null
        }
        return qrCodeImageBase64
    }

    /**
     * Gson writes data under the "data" key; it may be null.
     */
    class QrCodeImageResult(@SerializedName("data") val data: String?)

    override fun onBackPressed() {
        exitOnBackPress(this)
    }

    private fun openMaintenanceActivity() {
        val maintenanceActivityIntent = Intent(this, MaintenanceActivity::class.java)
            .putExtra("enable_gray_scale", grayScaleEnabled)
        startActivity(maintenanceActivityIntent)
        // Finishing removes the web page, so back navigation from the native screen does not
        // return to it.
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,javaClass.name)
        
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Begin and end calls bracket super so the measured interval covers the framework's own
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // The stop is reported before super runs, while start is reported before super and its end
        // after it.
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
