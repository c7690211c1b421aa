/*
 * Bridge callback that either passes the raw request to a supplied URL handler or closes the
 * hosting activity; its companion adds history-aware back navigation.
 */
package app.jsbridge.plugin

import android.app.Activity
import android.content.Context
import app.jsbridge.BridgeCallback
import app.jsbridge.ResultCallback
import com.jaldara.cn.baselib.jsbridge.BridgeWebView

class NavigationHandler(
    private val webView: BridgeWebView,
    private val urlHandler: ((String) -> Unit)?
) : BridgeCallback {
    
    override fun handle(requestJson: String?, callback: ResultCallback?) {
        if (urlHandler != null) {
            // A null request reaches the handler as an empty string; the callback is never used.
            urlHandler(requestJson.orEmpty())
        } else {
            finishActivity(webView.context)
        }
    }
    
    companion object {
        fun goBackOrFinish(webView: BridgeWebView) {
            // Steps back through web history first, closing the screen only at the start of
            // history.
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finishActivity(webView.context)
            }
        }
        
        fun finishActivity(context: Context) {
            // Non-Activity contexts are left untouched.
            if (context is Activity) {
                context.finish()
            }
        }
    }
}
