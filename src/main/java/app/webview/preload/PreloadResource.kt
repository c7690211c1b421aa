/*
 * Holds a preloaded task center web view, its list holder and the loaded URL.
 */
package app.webview.preload

import com.jaldara.cn.services.webview.SbuxWebView
import unnamed.TaskCenterViewHolder

data class PreloadResource(//待加载资源
    val viewHolder: TaskCenterViewHolder? = null,
    val webView: SbuxWebView? = null,
    var url : String? = null,
)
