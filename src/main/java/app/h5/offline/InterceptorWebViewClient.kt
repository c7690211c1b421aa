/*
 * Serves H5 page resources from bundled assets or a downloaded cache instead of the network, and
 * passes every other WebView callback on to an optional delegate client. shouldInterceptRequest
 * strips the query and fragment from a request URL and cuts off the configured remote base path.
 * It hands the rest to openCachedStream, which checks that the path stays inside the offline
 * directory before opening it. buildResponse then wraps the stream with a MIME type chosen by
 * extension. If config lacks either path, or no cached file is found, the request goes to the
 * delegate or the superclass.
 */
package app.h5.offline

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import app.core.MainApplication
import app.jsbridge.BridgeWebViewClient
import app.logging.Logger
import com.jaldara.cn.services.provision.model.H5OfflineItem
import com.jaldara.cn.services.webview.SbuxWebView

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

open class InterceptorWebViewClient : BridgeWebViewClient {

    /**
     * Includes hashCode so that log lines from different client instances can be told apart.
     */
    private val logTag = "[InterceptorWebViewClient]@${hashCode()}"

    /**
     * Receives the forwarded callbacks; when it is null, the BridgeWebViewClient superclass
     * handles them.
     */
    var delegate: WebViewClient? = null

    /**
     * When this is null, or offlinePath or remoteBasePath is missing, no request is served
     * locally.
     */
    var config: InterceptorConfig? = null

    constructor(webView: SbuxWebView, delegate: WebViewClient?, config: InterceptorConfig?) : super(webView) {
        this.delegate = delegate
        this.config = config
    }

    /**
     * The MIME type comes only from the path's extension, so "js/main.js" gets text/javascript and
     * any unlisted extension falls back to text/plain. The encoding is reported as utf-8 for every
     * type, images included.
     */
    fun buildResponse(path: String, stream: InputStream): WebResourceResponse {
        val mimeType = when {
            path.endsWith(".html") -> {
                "text/html"
            }
            path.endsWith(".js") -> {
                "text/javascript"
            }
            path.endsWith(".css") -> {
                "text/css"
            }
            path.endsWith(".png") -> {
                "image/png"
            }
            else -> {
                "text/plain"
            }
        }
        return WebResourceResponse(mimeType, "utf-8", stream)
    }

    fun openCachedStream(directory: String, fileName: String): InputStream? {
        // Both the joined path and the directory are decoded, so the containment check compares
        // them in the same decoded form; for example, "a%2Fb.js" becomes "a/b.js".
        val filepath = URLDecoder.decode("$directory/$fileName", StandardCharsets.UTF_8.name())
        val decodedDirectory = URLDecoder.decode(directory, StandardCharsets.UTF_8.name())
        // Rejects a name that normalizes outside the directory, such as "../x.js", or onto the
        // directory itself. It returns null so that the caller falls back to remote data.
        if (!isInsideDirectory(decodedDirectory, filepath)) {
            return null
        }
        try {
            // 处理 assets 或本地缓存文件资源
            return when (config?.useType) {
                // For BASE the path is relative to the app's assets folder; for OFFLINE it is a
                // file path on disk.
                H5OfflineItem.UseType.BASE -> {
                    MainApplication.getInstance().assets.open(filepath)
                }
                H5OfflineItem.UseType.OFFLINE -> {
                    FileInputStream(java.io.File(filepath))
                }
                else -> {
                    // Other use types never read locally.
                    null
                }
            }
        } catch (e: IOException) {
            // A missing or unreadable file is treated the same as one that is not cached.
            return null
        }
    }

    private fun isInsideDirectory(directory: String, filepath: String): Boolean {
        val base = java.io.File(directory).normalize()
        val target = java.io.File(filepath).normalize()
        // File.startsWith compares whole path components, so "app2/x" is not inside "app". The
        // inequality excludes the directory itself.
        return target != base && target.startsWith(base)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The delegate call yields Unit when a delegate exists, so super runs only when there is
        // no delegate. The load handler always runs afterwards, getting an empty string for a null
        // url.
        delegate?.onPageFinished(view, url) ?: super.onPageFinished(view, url)
        (view as? SbuxWebView)?.onLoadHandler?.invoke(url.orEmpty())
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        delegate?.onPageStarted(view, url, favicon) ?: super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        delegate?.onReceivedError(view, request, error) ?: super.onReceivedError(view, request, error)
        // Only a failed main page counts as a load error of the page.
        if (request?.isForMainFrame == true) {
            (view as? SbuxWebView)?.onErrorHandler?.invoke(error?.errorCode ?: 0, error?.description?.toString().orEmpty())
        }
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Without both paths there is nothing to map a URL onto, so interception is skipped
        // entirely.
        if (config?.offlinePath == null || config?.remoteBasePath == null) {
            return delegate?.shouldInterceptRequest(view, request) ?: super.shouldInterceptRequest(view, request)
        }

        val path = config?.offlinePath
        val basePath = config?.remoteBasePath
        Logger.step("$logTag intercept url: ${request?.getUrl()}, basePath: $basePath, offlinePath: $path")
        // Dropping the query and fragment lets versioned or anchored URLs map to the same cached
        // file name.
        val url = request?.getUrl()?.buildUpon()
            ?.clearQuery()
            ?.fragment("")
            ?.build()
            ?.toString()
        val index = url?.indexOf(basePath!!)
        if (index != null && index != -1) {
            // Everything after the first occurrence of basePath becomes the relative file name;
            // for example, the base path followed by "css/app.css" yields "css/app.css".
            val startIndex = index + basePath!!.length
            val filename = url?.substring(startIndex) ?: "html"
            // Names without a dot, such as a bare route, are never looked up and always go remote.
            if (filename.contains(".")) {
                val stream = openCachedStream(path!!, filename)
                if (stream != null) {
                    // 从缓存拦截
                    Logger.step("$logTag ---------- found it in cache for: $filename----------------------")
                    return buildResponse(filename, stream)
                }
            }

            Logger.step("$logTag --- not found it in cache for: $filename----------------------")
        }

        Logger.step("$logTag ------ use remote data, url: ${request?.getUrl()} ----------------------")
        // The delegate's response is used unless it is null. A delegate that returns null
        // therefore also lets the superclass decide.
        return delegate?.shouldInterceptRequest(view, request) ?: super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A Boolean result is never null, so super is consulted only when there is no delegate.
        return delegate?.shouldOverrideUrlLoading(view, url) ?: super.shouldOverrideUrlLoading(view, url)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // This overload only forwards the error and does not call onErrorHandler.
        delegate?.onReceivedError(view, errorCode, description, failingUrl) ?: super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return delegate?.shouldOverrideUrlLoading(view, request) ?: super.shouldOverrideUrlLoading(view, request)
    }
}
