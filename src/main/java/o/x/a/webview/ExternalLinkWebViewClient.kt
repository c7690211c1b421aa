/*
 * WebView client that cancels loads of URLs starting with "http" unless they are whitelisted under
 * "campaign", and defers every other URL to BridgeWebViewClient.
 */
package o.x.a.webview

import android.webkit.WebView
import app.jsbridge.BridgeWebViewClient
import app.account.navigation2.DeepLinkMatcher
import com.jaldara.cn.baselib.jsbridge.BridgeWebView

class ExternalLinkWebViewClient(webView: BridgeWebView) : BridgeWebViewClient(webView) {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // startsWith("http") also matches https. A null URL or a non-http scheme skips this check
        // and goes straight to the parent handler.
        if (url != null && url.startsWith("http") && !DeepLinkMatcher.isUrlWhiteListed(url, "campaign")) {
            // http links outside the "campaign" whitelist are swallowed
            return true
        } else {
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

}
