/*
 * Shows a dialog whose web view loads the captcha page passed to newInstance, and hands the page's
 * result to UploadLogActivity's view model. onActivityCreated configures the web view, registers
 * the "vertifyResult" bridge handler and sets cancel behaviour. The page then calls that handler,
 * which either starts applyUploadLogV2 under a progress overlay or just closes the dialog.
 * Lifecycle overrides wrap their super call in NBSFragmentSession or NBSTraceEngine calls keyed by
 * the class name.
 */
package com.jaldara.cn.account.ui.feedback.log

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDialogFragment
import com.jaldara.cn.services.webview.SbuxWebView
import app.progressoverlay.ProgressOverlay
import app.jsbridge.BridgePluginManager
import app.jsbridge.ResultCallback
import com.google.gson.JsonObject
import org.json.JSONObject

@NBSInstrumented
class CaptchaFragment : BaseDialogFragment(), ProgressOverlay {

    /**
     * No-op callbacks passed to BridgePluginManager.attach, so anything they receive is dropped.
     */
    object IgnoreJsCallback : Function2<JsonObject, ResultCallback?, Unit> {
        override fun invoke(p1: JsonObject, p2: ResultCallback?) {
        }
    }

    /**
     * Drops the string that the first BridgePluginManager.attach callback receives.
     */
    object IgnoreStringCallback : Function1<String, Unit> {
        override fun invoke(p1: String) {
        }
    }

    companion object Factory {
        /**
         * Stores the URL in the arguments Bundle under "h5Url", where the h5Url property reads it
         * back lazily.
         */
        fun newInstance(h5Url: String): CaptchaFragment {
            return CaptchaFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putString("h5Url", h5Url)
                        }
                    }
        }
    }

    /**
     * arguments is cast with as, so reading this when no arguments were set throws.
     */
    val mArgs by lazy { arguments as Bundle }
    val h5Url by lazy { mArgs.getString("h5Url") }

    /**
     * Both views are looked up in the dialog on first access, and lazy keeps that result. A read
     * before the dialog exists caches null, and later calls then skip their work.
     */
    val webView by lazy { dialog?.findViewById<SbuxWebView>(R.id.captcha_webView) }
    val cardView by lazy { dialog?.findViewById<CardView>(R.id.cardView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(CaptchaFragment::class.java.name)

        super.onCreate(savedInstanceState)

        NBSFragmentSession.fragmentOnCreateEnd(CaptchaFragment::class.java.name)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Setup runs after super.onActivityCreated and only while attached to an activity, which
        // is kept for showProgressOverlay.
        activity?.apply {
            setupWebView(this)
            initEvent()
        }
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(CaptchaFragment::class.java.name,
                "com.jaldara.cn.account.ui.feedback.log.CaptchaFragment")

        super.onStart()

        NBSFragmentSession.fragmentStartEnd(CaptchaFragment::class.java.name,
                "com.jaldara.cn.account.ui.feedback.log.CaptchaFragment")
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(CaptchaFragment::class.java.name,
                "com.jaldara.cn.account.ui.feedback.log.CaptchaFragment")

        super.onResume()

        NBSFragmentSession.fragmentSessionResumeEnd(CaptchaFragment::class.java.name,
                "com.jaldara.cn.account.ui.feedback.log.CaptchaFragment")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(CaptchaFragment::class.java.name, isVisible)

        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, CaptchaFragment::class.java.name)

        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(CaptchaFragment::class.java.name,
                "com.jaldara.cn.account.ui.feedback.log.CaptchaFragment", container)

        val captchaDialog = inflater.inflate(R.layout.captcha_dialog, container, false)

        NBSFragmentSession.fragmentOnCreateViewEnd(CaptchaFragment::class.java.name,
                "com.jaldara.cn.account.ui.feedback.log.CaptchaFragment")
        return captchaDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A transparent window background lets the transparent web view and card show through.
        return super.onCreateDialog(savedInstanceState).apply {
            var window = this.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }


    fun setupWebView(activity: FragmentActivity) {
        webView?.apply {
            // Mixed content is blocked; JavaScript and DOM storage are enabled so the page can run
            // and call the bridge.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            webView?.setBackgroundColor(0x00000000)
            cardView?.setBackgroundColor(0x00000000)
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            // attach gets the two Ignore objects, so anything routed to those callbacks is
            // dropped.
            BridgePluginManager.attach(this, IgnoreStringCallback, shareListener = IgnoreJsCallback)
        }

        // The captcha page reports "ret": 0 hands the result on, 2 closes the dialog
        webView?.registerHandler("vertifyResult") { data, function ->
            val jsonObject = JSONObject(data)
            // JSONObject throws on malformed data, and getInt throws if "ret" is missing or not
            // numeric. Any value other than 0 or 2 leaves the dialog open.
            when (jsonObject.getInt("ret")) {
                0 -> {
                    // Removes "ret" so only the remaining fields reach applyUploadLogV2; for
                    // example, {"ret":0,"a":1} becomes {"a":1}.
                    jsonObject.remove("ret")
                    dialog?.dismiss()
                    // The overlay goes on the activity captured at setup, since the dialog is
                    // already dismissed. The view model call runs only when context is an
                    // UploadLogActivity.
                    showProgressOverlay(activity)
                    (context as? UploadLogActivity)?.viewModel?.applyUploadLogV2(jsonObject)
                }
                2 -> {
                    dismiss()
                }
            }
        }

        webView?.apply {
            val url = h5Url ?: ""
            loadUrl(url).also {
                // After loading, the same view and URL are also passed to JSHookAop.loadUrl.
                JSHookAop.loadUrl(this, url)
            }
        }

    }

    fun initEvent() {
        // The user can close the dialog with back or a tap outside, besides a "ret" of 2.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

    }
}
