/*
 * Holds the Airunit host and cookie domain constants, and converts between WebView and OkHttp
 * request and response types.
 */
@file:JvmName("CookieWebViewClientKt")

package com.jaldara.cn.account.ui.customerservice

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response

const val AIRUNIT_HOST = "airunit.taobao.com"
const val COOKIE_DOMAIN = ".taobao.com"

fun WebResourceRequest.toRequest(): Request {
  val headerBuilder = Headers.Builder()
  // Every WebView request header is copied as it is.
  requestHeaders.forEach {
    headerBuilder.add(it.key, it.value)
  }
  // The request is always built as a GET, whatever method the WebView used.
  return Request.Builder()
    .url(url.toString())
    .headers(headerBuilder.build())
    .get()
    .build()
}

fun Response.toWebResourceResponse(): WebResourceResponse? {
  // The MIME type and encoding are fixed values; status and headers from the OkHttp response are
  // not carried over.
  return WebResourceResponse("application/javascript; charset=utf-8", "utf-8", body?.byteStream())
}
