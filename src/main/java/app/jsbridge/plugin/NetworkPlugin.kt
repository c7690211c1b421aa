/*
 * Runs HTTP requests on behalf of the page. request checks for a url, lets applyRequestOptions
 * enrich the request JSON in place with device data and an Authorization header, then hands that
 * same object to NetworkProcessor, which holds the client and the URL and host allow and deny
 * lists.
 */
package app.jsbridge.plugin

import android.webkit.JavascriptInterface
import app.core.MainApplication
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import app.util3.ApiRequestFactory
import app.util3.DeviceInfo2
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import com.jaldara.cn.baselib.jsbridge.model.JsErrorResponse
import com.jaldara.cn.baselib.jsbridge.plugin.network.JsNetworkResponse
import com.jaldara.cn.baselib.jsbridge.plugin.network.JsNetworkResponseWrapper
import com.jaldara.cn.baselib.jsbridge.plugin.network.NetworkProcessor
import okhttp3.OkHttpClient

@NBSInstrumented
class NetworkPlugin(
    private val app: MainApplication,
    client: OkHttpClient,
    urlWhiteList: List<String>,
    hostWhiteList: List<String>,
    urlBlackList: List<String>
) : SchemaPlugin("Network") {

    /**
     * setDisableWhiteList changes this processor's flag, so it affects every later request through
     * this plugin.
     */
    private val networkProcessor = NetworkProcessor(
        client,
        urlWhiteList,
        hostWhiteList,
        urlBlackList
    )

    /**
     * Mutates the data object inside the request, so the processor sees the added device entry; a
     * JSON null data value is skipped.
     */
    fun attachDevice(parameters: JsonElement) {
        if (parameters.isJsonNull) {
            return
        }
        parameters.asJsonObject.add(
            "device",
            Gson().toJsonTree(DeviceInfo2.createDeviceEntity(MainApplication.getInstance()))
        )
    }

    fun attachAuthorization(header: JsonElement) {
        if (header.isJsonNull) {
            return
        }
        // Writes the session token as a bearer header, replacing any Authorization value the page
        // sent.
        header.asJsonObject.addProperty("Authorization", ApiRequestFactory.bearerHeader(app.getSessionToken()))
    }

    fun applyRequestOptions(paramsJson: JsonObject) {
        // Each option applies only when its flag is true; absent or null flags skip it, as does a
        // missing data or header element.
        if (paramsJson.get("deviceInfo")?.let { !it.isJsonNull && it.asBoolean } == true) {
            val parameters = paramsJson.get("data")
            if (parameters != null) attachDevice(parameters)
        }

        if (paramsJson.get("token")?.let { !it.isJsonNull && it.asBoolean } == true) {
            val header = paramsJson.get("header")
            if (header != null) attachAuthorization(header)
        }
    }

    fun setDisableWhiteList(disable: Boolean) {
        networkProcessor.disableWhiteList = disable
    }

    @JavascriptInterface
    fun request(paramsJson: JsonObject, callback: ResultCallback?) {
        if (paramsJson.get("url") == null) {
            // A missing url is answered with a synthetic 404 wrapped like a real response, so the
            // page handles it the same way.
            val response = JsNetworkResponse(404, HashMap(), JsErrorResponse(Throwable("url is null")))
            callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(),
                JsDefaultResponse(JsNetworkResponseWrapper(response))))
            return
        }
        applyRequestOptions(paramsJson)
        // The method is matched case-insensitively; any verb other than post or get produces no
        // reply.
        when (paramsJson.get("method").asString.lowercase()) {
            "post" -> networkProcessor.performPost(paramsJson, callback)
            "get" -> networkProcessor.performGet(paramsJson, callback)
        }
    }

}
