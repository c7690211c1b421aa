/*
 * Shows the page's "message" as a short toast, using the application context.
 */
package app.jsbridge.plugin

import android.webkit.JavascriptInterface
import android.widget.Toast
import app.core.MainApplication
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import com.google.gson.JsonObject

class ToastPlugin(private val app: MainApplication) : SchemaPlugin("Toast") {

  @JavascriptInterface
  fun showToast(paramsJson: JsonObject, callback: ResultCallback?) {
    // An absent, JSON null or blank message shows nothing, and the callback is never invoked.
    paramsJson.get("message")?.takeUnless { it.isJsonNull }?.asString.takeUnless(String?::isNullOrBlank)
        ?.let { Toast.makeText(app, it, Toast.LENGTH_SHORT).show() }
  }

}
