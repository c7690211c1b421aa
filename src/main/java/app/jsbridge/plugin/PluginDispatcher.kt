/*
 * Routes a JSON bridge request to the plugin registered under its schema, then to the plugin
 * method named for its action, invoked by reflection with the parameters as a JsonObject and the
 * callback. Caught failures reply with an error object holding a code and message. Optional hooks
 * are invoked at the start and end of handle.
 */
package app.jsbridge.plugin

import app.jsbridge.BridgeCallback
import app.jsbridge.PluginHooks
import app.jsbridge.ResultCallback
import app.logging.Logger
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.jsbridge.model.JsErrorResponse
import com.jaldara.cn.baselib.jsbridge.model.JsRequest
import com.jaldara.cn.baselib.jsbridge.model.PluginError
import java.lang.reflect.Type

@NBSInstrumented
class PluginDispatcher(
    private val plugins: HashMap<String, BridgePlugin>,
    private val hooks: PluginHooks?
) : BridgeCallback {

    override fun handle(requestJson: String?, callback: ResultCallback?) {
        hooks?.beforePerform?.invoke()
        if (requestJson == null) {
            sendError(callback, PluginError.REQUEST_CONTRACT_NOT_MATCHED)
        } else {
            val request: JsRequest<Any> =
                NBSGsonInstrumentation.fromJson(Gson(), requestJson, JsRequest::class.java as Type)
            // A schema with no registered plugin gets SCHEMA_NOT_SUPPORTED.
            if (plugins.containsKey(request.schema)) {
                val plugin = plugins[request.schema]!!
                invokePlugin(plugin, request, callback)
            } else {
                sendError(callback, PluginError.SCHEMA_NOT_SUPPORTED)
            }
        }
        hooks?.afterPerform?.invoke()
    }

    fun invokePlugin(plugin: BridgePlugin, request: JsRequest<Any>, callback: ResultCallback?) {
        val methodName = plugin.supportAction(request.action)
        // A null or empty name from supportAction means the plugin does not expose the action.
        if (methodName.isNullOrEmpty()) {
            sendError(callback, PluginError.ACTION_NOT_SUPPORTED)
        } else {
            // Matches by name alone, taking the first declared method found; if none matches,
            // nothing is sent. Parameters that are not a JSON object make asJsonObject throw,
            // which lands in the catch below.
            try {
                // Calls the plugin method whose name matches the supported action
                plugin::class.java.declaredMethods.find { it.name == methodName }?.invoke(plugin,
                    Gson().toJsonTree(request.parameters).asJsonObject, callback)
            } catch (e: Exception) {
                Logger.baseInfo("[BridgePluginHandler] pluginPerform methodName=${methodName}, error=${e}.")
                // Exceptions thrown inside the plugin method, or an argument mismatch on invoke,
                // are reported as a contract mismatch.
                sendError(callback, PluginError.REQUEST_CONTRACT_NOT_MATCHED)
            }
        }
    }

    fun sendError(callback: ResultCallback?, error: PluginError) {
        // With a null callback the error is dropped silently.
        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsErrorResponse(
            JsonObject().apply { 
                addProperty("code", error.code)
                addProperty("message", error.message)
            }
        )))
    }
}
