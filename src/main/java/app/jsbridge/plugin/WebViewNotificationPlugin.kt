/*
 * Passes page notifications to optional native hooks. The "notification" member must be a JSON
 * object, and each of its keys "webViewLoadResult", "updateWebViewHeight" and "hideWebView" is
 * handled on its own.
 */
package app.jsbridge.plugin

import android.util.Log
import android.webkit.JavascriptInterface
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse

class WebViewNotificationPlugin(
    private val onLoadResult: ((isSuccess: Boolean) -> Unit)? = null,
    private val onHeightUpdate: ((height: Int) -> Unit)? = null,
    private val onHideWebView: ((hideWebView: Boolean) -> Unit)? = null
) : SchemaPlugin("WebViewNotification") {

  @JavascriptInterface
  fun webViewNotification(paramsJson: JsonObject?, callback: ResultCallback?) {
    Log.d("NotificationPlugin", "paramsJson:$paramsJson")
    paramsJson?.get("notification")?.run {
      var target: JsonElement? = this
      // A missing or non-object notification is dropped without calling the callback.
      if (target?.isJsonObject != true) {
        target = null
      }
      target?.run { getAsJsonObject() }?.run {
        // Each key that is present fires its hook and a callback echoing the raw value, so a
        // notification with two keys answers twice, in this order.
        this["webViewLoadResult"]?.let {
          onLoadResult?.invoke(it.asBoolean)
          callback?.onCallBack(Gson().toJson(JsDefaultResponse(it)))
        }
        this["updateWebViewHeight"]?.let {
          onHeightUpdate?.invoke(it.asInt)
          callback?.onCallBack(Gson().toJson(JsDefaultResponse(it)))
        }
        this["hideWebView"]?.let { it ->
          onHideWebView?.invoke(it.asBoolean)
          callback?.onCallBack(Gson().toJson(JsDefaultResponse(it)))
        }
      }
    }
  }
}
