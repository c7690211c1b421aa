/*
 * A WebChromeClient base that copies page console output into the app log, feeds load progress to
 * the NBS JS monitor and reports pages whose title looks like an error back to a BridgeWebView. It
 * is open so that screens can extend it.
 */
package app.jsbridge

import android.graphics.Bitmap
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.logging.Logger
import com.networkbench.agent.impl.instrumentation.NBSWebChromeClient
import com.jaldara.cn.baselib.jsbridge.BridgeWebView
import java.util.Locale

open class JsWebChromeClient : WebChromeClient() {

    /**
     * Supplies a blank 10x10 ARGB bitmap as the poster for video elements instead of leaving it to
     * the default.
     */
    override fun getDefaultVideoPoster(): Bitmap {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Logger.baseInfo(
            "[JSBridge] messageLevel:" +
                    consoleMessage.messageLevel() +
                    " message:" +
                    consoleMessage.message() +
                    " lineNumber:" +
                    consoleMessage.lineNumber() +
                    " sourceId:" +
                    consoleMessage.sourceId()
        )
        // Returns the superclass result, so logging here does not change whether the message
        // counts as handled.
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // The monitor hook runs before the default progress handling on each progress step.
        NBSWebChromeClient.initJSMonitor(view, newProgress)
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        // An error page title is reported as a failed load
        if (title.contains("404") ||
            title.contains("500") ||
            title.lowercase(Locale.getDefault()).contains("error")) {
            // The match is on substrings, so a title such as "Error 500" also triggers it, and
            // every match is reported with code 404. The safe cast means a plain WebView is
            // ignored.
            val webView = view as? BridgeWebView
            webView?.dispatchToCallback(404, view.url)
        }
    }
}
