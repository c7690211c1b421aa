/*
 * Routes WebView requests to the Airunit host through OkHttp, so that the Airunit cookie jar adds
 * and stores cookies. All other requests go to the bridge client's default handling. When the
 * OkHttp call fails or returns a non-success status, null is returned and the WebView loads the
 * resource itself.
 */
package com.jaldara.cn.account.ui.customerservice

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.jsbridge.BridgeWebViewClient
import app.network.http.HttpClients
import com.jaldara.cn.baselib.jsbridge.BridgeWebView
import java.io.IOException

class CookieWebViewClient(webView: BridgeWebView) : BridgeWebViewClient(webView) {
  /**
   * Each instance of this client builds its own OkHttp client with its own cookie jar, so stored
   * cookies are not shared between instances.
   */
  private val client by lazy {
    HttpClients.sharedHttpClient
      .newBuilder()
      .cookieJar(AirunitCookieJar())
      .build()
  }

  override fun shouldInterceptRequest(
    view: WebView?,
    request: WebResourceRequest?
  ): WebResourceResponse? {
    return if (request == null || !isAirunitRequest(request)) {
      super.shouldInterceptRequest(view, request)
    } else {
      handleAirunitRequest(request)
    }
  }

  private fun isAirunitRequest(request: WebResourceRequest?): Boolean =
    request?.url?.host?.contains(AIRUNIT_HOST) ?: false

  // Loads the request through OkHttp so the Airunit cookie jar is applied
  private fun handleAirunitRequest(request: WebResourceRequest): WebResourceResponse? {
    val response = try {
      // execute() blocks the calling thread until the response arrives.
      client.newCall(request.toRequest()).execute()
    } catch (e: IOException) {
      return null
    }
    if (response.isSuccessful) {
      // The body stream is handed to the WebView still open; only failed responses are closed
      // here.
      return response.toWebResourceResponse()
    }
    response.close()
    return null
  }
}
