/*
 * Lets the page ask the app to open a URL: navigate hands the url to the injected deepLinkCallback
 * and replies with a true or false result.
 */
package app.jsbridge.plugin

import android.webkit.JavascriptInterface
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import com.jaldara.cn.baselib.jsbridge.model.JsResult

@NBSInstrumented
class DeeplinkPlugin(
    private val deepLinkCallback: (url: String) -> Unit = {}
) : SchemaPlugin("Deeplink") {

    @JavascriptInterface
    fun navigate(paramsJson: JsonObject, callback: ResultCallback?) {
        // Guards the fallback reply so each call sends exactly one result.
        var handled = false

        val urlElement = paramsJson.get("url")
        // Any JSON primitive is accepted, so a number is passed on in its string form; a missing,
        // null-literal or object url yields false.
        if (urlElement != null && urlElement.isJsonPrimitive) {
            val url = urlElement.asString
            // The link is handed off before success is reported; with the default no-op callback
            // the reply is still true.
            deepLinkCallback(url)
            handled = true
            callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(JsResult(true))))
        }

        if (!handled && callback != null) {
            callback.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(JsResult(false))))
        }
    }
}
