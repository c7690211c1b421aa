/*
 * Lets the page delete, read and save string values by key in PersistenceStore, with each call
 * answering through the callback. Delete and save reply with a boolean result, and get replies
 * with a map holding the stored value.
 */
package app.jsbridge.plugin

import android.webkit.JavascriptInterface
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import com.jaldara.cn.baselib.jsbridge.model.JsResult

/**
 *
 * 单一命名空间密钥/值：h5 * 前缀
 */
class PersistencePlugin : SchemaPlugin("Persistence") {

  @JavascriptInterface
  fun delete(paramsJson: JsonObject, callback: ResultCallback?) {
    // A JSON null key skips the store and reports false; otherwise the result is whether an entry
    // existed and was removed.
    val result = paramsJson.get("key")
        .takeUnless { it.isJsonNull }
        ?.asString
        ?.let { PersistenceStore.removeValue(it) }
        ?: false
    callback?.onCallBack(Gson().toJson(JsDefaultResponse(JsResult(result))))
  }

  @JavascriptInterface
  fun get(paramsJson: JsonObject, callback: ResultCallback?) {
    val result = paramsJson.get("key")
        .takeUnless { it.isJsonNull }
        ?.asString
        ?.let { PersistenceStore.readValue(it) }
    // The value is null when the key is JSON null or nothing is stored under it.
    callback?.onCallBack(Gson().toJson(JsDefaultResponse(mapOf("value" to result))))
  }

  @JavascriptInterface
  fun save(paramsJson: JsonObject, callback: ResultCallback?) {
    val keyElement = paramsJson.get("key")
    if (keyElement.isJsonNull) {
      callback?.onCallBack(Gson().toJson(JsDefaultResponse(JsResult(false))))
      return
    }
    val valueElement = paramsJson.get("value")
    // A JSON null value removes the stored entry instead of saving one, yet the reply is still
    // true.
    PersistenceStore.writeValue(keyElement.asString, if (valueElement.isJsonNull) null else valueElement.asString)
    callback?.onCallBack(Gson().toJson(JsDefaultResponse(JsResult(true))))
  }
}
