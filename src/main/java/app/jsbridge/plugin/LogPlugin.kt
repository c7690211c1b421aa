/*
 * Forwards a page's log message to the logger's h5 channel; no reply is sent to the page.
 */
package app.jsbridge.plugin

import android.webkit.JavascriptInterface
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import app.logging.Logger
import com.google.gson.JsonObject

class LogPlugin(private val logger: Logger) : SchemaPlugin("Log") {

    @JavascriptInterface
    fun logging(paramsJson: JsonObject, callback: ResultCallback?) {
        // Expects a string message field in the parameters.
        val logMessage = paramsJson.get("message").asString
        logger.h5(logMessage)
    }

}
