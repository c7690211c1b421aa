/*
 * Shows a PDF invoice in a JS-bridge WebView that loads the bundled page pdf.html. onCreate reads
 * a local file path and a remote URL from the intent, attaches the bridge plugins, and calls
 * initJsBridgeWebView. That method loads the page, sends it the language and the asset base path,
 * and registers getPdfSourceUrl. When the page asks for its source, loadPdf answers with filePath
 * at once if the file exists; otherwise it downloads imageUrl into that file and DownloadCallback
 * answers on the UI thread. Both back paths ask the page through isCanCloseWebview.
 */
package com.jaldara.cn.account.invoice.batch

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.account.R
import dagger.hilt.android.AndroidEntryPoint
import o.x.a.appservice.AppServiceApi
import app.account.databinding.WebPageBinding
import app.jsbridge.ResultCallback as CallBackFunction
import app.jsbridge.BridgePluginManager
import app.account.navigation2.DeepLinkNavigator
import app.ui.crop.FileUtils
import app.util3.LanguageManager
import app.progressoverlay.ProgressOverlay
import app.shared.service.locator.ServiceLocator
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException

@AndroidEntryPoint
@NBSInstrumented
class ShowInvoiceActivity : Hilt_ShowInvoiceActivity(), ProgressOverlay {

    /**
     * Assigned in onCreate before initAppbar and initJsBridgeWebView read it, so neither may run
     * earlier.
     */
    private lateinit var mBinding: WebPageBinding
    /**
     * The value sent to the page as the PDF source, and also where a download is written.
     */
    private var filePath: String? = null
    /**
     * Read only by loadPdf, when no file exists at filePath.
     */
    private var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this@ShowInvoiceActivity::class.java.name)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_invoice)
        initAppbar()
        // Either extra may be null. The file at filePath is also deleted in onDestroy.
        filePath = intent?.getStringExtra("data")
        imageUrl = intent?.getStringExtra("image_url")
        // The lambda opens each deep link it receives through DeepLinkNavigator, with this
        // activity as the context.
        BridgePluginManager.attach(mBinding.jsBridgeWebView, { deepLink ->
            DeepLinkNavigator.openLink(this, deepLink)
        })
        initJsBridgeWebView()
        val isFromLifecycleBanner =
            intent.getBooleanExtra("lifecycle_push_key_is_from_banner", false)
        // Only when opened from the lifecycle banner, the account service clears its lifecycle
        // data; if the locator returns null, the call is skipped.
        if (isFromLifecycleBanner) {
            val accountService = ServiceLocator.get(AppServiceApi::class.java, "key_account_service")
            accountService?.cleanLifeCircleData()
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    fun initAppbar() {
        mBinding.appBar.onNavigationBackClick = {
            onBackPressed()
        }
    }

    fun initJsBridgeWebView() {
        // Pages loaded from file URLs may read other file URLs but not other origins.
        mBinding.jsBridgeWebView.settings.allowFileAccessFromFileURLs = true
        mBinding.jsBridgeWebView.settings.allowUniversalAccessFromFileURLs = false
        mBinding.jsBridgeWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The toolbar is a view, so its title is set on the main thread.
                runOnUiThread {
                    // Titles that still name the html file are not shown
                    if (!TextUtils.isEmpty(title) && title?.contains(".html") == false) {
                        mBinding.collapsingToolbar.title = title
                    }
                }
            }
        }
        // Messages from the page that no registered handler takes dismiss the progress overlay.
        mBinding.jsBridgeWebView.setDefaultHandler { msg: String? ->
            dismissProgressOverlay(this)
        }
        mBinding.jsBridgeWebView.loadUrl("file:///android_asset/invoice/pdf.html")
        JSHookAop.loadUrl(mBinding.jsBridgeWebView, "file:///android_asset/invoice/pdf.html")
        // Sends {"lang":"zh"} when LanguageManager reports Chinese and {"lang":"en"} otherwise;
        // the page's reply is discarded.
        mBinding.jsBridgeWebView.callHandler(
            "initApp", "{\"lang\":\"${if (LanguageManager.isChineseLanguage(this)) "zh" else "en"}\"}",
        ) { strData: String? -> }
        // Gives the page the asset folder to resolve its resources against; the reply is
        // discarded.
        mBinding.jsBridgeWebView.callHandler(
            "getFileBootUrl",
            "file:///android_asset/invoice/",
        ) { strData: String? -> }
        // The request data is ignored; the bridge callback is handed to loadPdf, which answers it
        // now or after the download.
        mBinding.jsBridgeWebView.registerHandler("getPdfSourceUrl") { _, function: CallBackFunction? ->
            loadPdf(
                function,
            )
        }
    }

    /**
     * Asks the page whether it may close; the reply is discarded.
     */
    fun checkCanCloseWebview() {
        mBinding.jsBridgeWebView.callHandler(
            "isCanCloseWebview",
            null,
        ) { strData: String? -> }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        checkCanCloseWebview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the file whether it was passed in or downloaded here; a null path does nothing.
        filePath?.let { File(it).delete() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this@ShowInvoiceActivity::class.java.name)
        // The page is told of the back key before default key handling runs.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            checkCanCloseWebview()
        }
        return super.onKeyDown(keyCode, event)
    }

    fun loadPdf(function: CallBackFunction?) {
        // A null filePath or imageUrl throws inside this block; the exception is only printed and
        // the page gets no answer.
        try {
            val file = File(filePath)
            // Download the PDF first when it is not stored locally yet
            if (!file.exists()) {
                val request = Request.Builder().url(imageUrl!!).build()
                // enqueue returns at once and the response arrives on an OkHttp worker thread,
                // which is why DownloadCallback switches threads before answering.
                NBSOkHttp3Instrumentation.init().newCall(request)
                    .enqueue(DownloadCallback(file, this, function))
            } else {
                function?.onCallBack(filePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the activity until the call ends and answers with activity.filePath, the same path the
     * target file was built from.
     */
    class DownloadCallback(
        private val file: File,
        private val activity: ShowInvoiceActivity,
        private val callback: CallBackFunction?,
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // Failed downloads are ignored
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            // use closes the response on every path, including the rethrow below.
            response.use {
                // On a failed status or a null body nothing is written and the page is never
                // answered.
                if (response.isSuccessful) {
                    val responseBody: ResponseBody? = response.body
                    if (responseBody != null) {
                        val sink: BufferedSink = file.sink().buffer()
                        try {
                            val source = responseBody.source()
                            // The whole body is copied, then flushed and closed before the page is
                            // told, so it never reads a half-written file.
                            sink.writeAll(source)
                            sink.flush()
                            sink.close()
                        } catch (e: Exception) {
                            runCatching { sink.close() }
                            // The partial file is removed so a later loadPdf downloads again
                            // instead of finding it present and returning it.
                            file.delete()
                            throw e
                        }
                        // The bridge drives the WebView, which must be used from the main thread.
                        activity.runOnUiThread {
                            callback?.onCallBack(activity.filePath)
                        }
                    }
                }
            }
        }
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this@ShowInvoiceActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this@ShowInvoiceActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this@ShowInvoiceActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this@ShowInvoiceActivity::class.java.name)
        super.onStop()
    }
}
