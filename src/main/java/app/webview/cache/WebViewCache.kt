/*
 * Process-wide map of SbuxWebView instances by string key, which clear empties.
 */
package app.webview.cache

import com.jaldara.cn.services.webview.SbuxWebView

object WebViewCache{
    val webViews = HashMap<String,SbuxWebView>()

    fun clear(){
        webViews.clear()
    }
}
