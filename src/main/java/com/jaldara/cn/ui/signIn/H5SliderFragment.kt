/*
 * Loads a slider check page into an SbuxWebView and waits for the page to call the "vertifyResult"
 * bridge handler. On success it adds the stored token and device data to the page's JSON and posts
 * it to checkCaptcha. It then closes the host activity with RESULT_OK or result code 100.
 * newInstance puts the token and URL in the arguments, and onCreate copies them into lateinit
 * fields that postDeviceInfo reads later. A progress overlay shown in onAttach is removed when the
 * page reaches the default handler. The request's subscription sits in onDestroyDisposables, which
 * onDestroy disposes.
 */
package com.jaldara.cn.ui.signIn

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import app.core.MainApplication
import app.jsbridge.plugin.PluginRegistry
import app.jsbridge.ResultCallback
import app.logging.LogSink
import app.util3.DeviceInfo2
import app.login.api3.FingerprintAuthenticator
import app.progressoverlay.ProgressOverlay
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.login.R
import com.jaldara.cn.login.model.BooleanResponse
import com.jaldara.cn.services.webview.SbuxWebView
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@NBSInstrumented
@AndroidEntryPoint
class H5SliderFragment : Hilt_H5SliderFragment(), LogSink, ProgressOverlay {

    companion object {
        /**
         * These argument keys must match the ones onCreate reads.
         */
        fun newInstance(token: String,h5Url: String): H5SliderFragment {
            val args = Bundle()
            args.putString("h5Url", h5Url)
            args.putString("token", token)
            return H5SliderFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var token: String
    private lateinit var h5Url: String
    @Inject
    lateinit var bffApiService: FingerprintAuthenticator

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(H5SliderFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was built without newInstance's arguments, so every later
        // use of these fields can assume they are set.
        h5Url = arguments?.getString("h5Url")!!
        token = arguments?.getString("token")!!
        NBSFragmentSession.fragmentOnCreateEnd(H5SliderFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(H5SliderFragment::class.java.name,
            "com.jaldara.cn.ui.signIn.H5SliderFragment", container)
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        val view = inflater.inflate(R.layout.h5_slider, container, false )
        NBSFragmentSession.fragmentOnCreateViewEnd(H5SliderFragment::class.java.name,
            "com.jaldara.cn.ui.signIn.H5SliderFragment")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webview = requireView().findViewById<SbuxWebView>(R.id.webview)
        webview.let {
            // Mixed content is blocked, while DOM storage and JavaScript are on so the page script
            // can run and use the bridge.
            it.settings.mixedContentMode =  WebSettings.MIXED_CONTENT_NEVER_ALLOW
            it.settings.domStorageEnabled = true
            it.settings.javaScriptEnabled = true
            // Built around the web view with the no-op string callback; the new instance is not
            // kept.
            PluginRegistry(it, ::NoOpStringCallback, null)
            // The page calls this handler name to hand back its check result.
            it.registerHandler("vertifyResult", ::handleVertifyResult)
            // Messages routed to the default handler dismiss the progress overlay.
            it.setDefaultHandler(::onProgressDismiss)
            it.loadUrl(h5Url)
            // Reports the same URL to the analytics hook after the load has started.
            JSHookAop.loadUrl(it, h5Url)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The overlay is shown before any view exists and is removed only by onProgressDismiss.
        val ctx = requireActivity()
        showProgressOverlay(ctx)
    }

    private fun onProgressDismiss(data: String) {
        // When the fragment is detached, activity is null and nothing happens.
        activity?.let { dismissProgressOverlay(it) }
    }

    /**
     * Parses the page data; ret 0 posts the rest, ret 2 finishes without a result, and any other
     * value is ignored. The callback is never invoked. Invalid JSON, or a missing or non-numeric
     * ret, throws a JSONException.
     */
    private fun handleVertifyResult(data: String, callback: ResultCallback) {
        val json = JSONObject(data)
        when(json.getInt("ret")){
            0->{
                // ret is removed, so for {"ret":0,"a":1} the body carries "a" plus the fields
                // added in postDeviceInfo.
                json.remove("ret")
                postDeviceInfo(json)

            }
            2-> {
                activity?.finish()
            }
        }
    }

    private fun postDeviceInfo(json: JSONObject) {
        // The device entity goes through Gson and is parsed back, so "device" is nested as a JSON
        // object and not as a quoted string.
        var entity = DeviceInfo2.createDeviceEntity(MainApplication.get())
        // userIp is always the fixed literal, never read from the device.
        json.put("userIp", "127.0.0.1")
        json.put("token", token)
        json.put("device", JSONObject(Gson().toJson(entity)))
        // The JSON becomes a string through the tracing wrapper and is sent with the
        // application/json media type.
        val requestBody = NBSJSONObjectInstrumentation.toString(json).toRequestBody("application/json".toMediaTypeOrNull())
        // The request runs on the IO scheduler, and results arrive on the main thread because both
        // handlers touch the activity.
        onDestroyDisposables.add(bffApiService.checkCaptcha(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> onSubmitResult(result)}, { onSubmitError(it) }))
    }

    /**
     * Every error, network or parsing, ends the same way as a failed check.
     */
    private fun onSubmitError(it: Throwable) {
        finishWithResult()
    }

    /**
     * Only a 2xx response whose body is a BooleanResponse with success true gives RESULT_OK. A
     * non-2xx status, another body type, a null body or success false all reach finishWithResult;
     * for example, a 200 with success=false gives 100.
     */
    private fun onSubmitResult(result: Response<*>) {
        if (result.isSuccessful) {
            val response = (result.body() as? BooleanResponse)
            if (response?.success == true) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
                return
            }
        }
        finishWithResult()
    }

    private fun finishWithResult() {
        // 100 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a failed
        // check apart from both.
        activity?.setResult(100)
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels a pending checkCaptcha subscription, so its handlers are not called
        // after destruction.
        onDestroyDisposables.dispose()
    }

    override fun onPause() {
        // isVisible is passed so the pause is recorded together with whether the fragment was
        // shown.
        NBSFragmentSession.getInstance().fragmentSessionPause(H5SliderFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(H5SliderFragment::class.java.name,
            "com.jaldara.cn.ui.signIn.H5SliderFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(H5SliderFragment::class.java.name,
            "com.jaldara.cn.ui.signIn.H5SliderFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(H5SliderFragment::class.java.name, "com.jaldara.cn.ui.signIn.H5SliderFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(H5SliderFragment::class.java.name,
            "com.jaldara.cn.ui.signIn.H5SliderFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, H5SliderFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
