/*
 * Logs each HTTP exchange as one JSON line through Logger.network. intercept strips a plain gzip
 * Accept-Encoding header and proceeds. It then hands the original request and the response to
 * writeApiLogToFile, which picks the full or reduced log by matching the query-less URL against
 * apiList. Full logs carry headers, with credential headers masked, and both bodies; reduced logs
 * carry only method, URL, code and message.
 */
package com.jaldara.cn.baselib.network.interceptors

import app.logging.Logger
import com.google.gson.GsonBuilder
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset

class NetworkLogInterceptor constructor(private val apiList: List<String>) : Interceptor {
  /**
   * Built on first use; HTML escaping is off, so characters like < and = stay literal in the
   * logged JSON.
   */
  private val gson by lazy {
    val gsonBuilder = GsonBuilder()
    gsonBuilder.disableHtmlEscaping()
    gsonBuilder.create()
  }

  private fun convertToMap(headers: Headers): HashMap<String, String> {
    val map = HashMap<String, String>()
    for (key in headers.names()) {
      map[key] = headers[key].orEmpty()
    }
    return map
  }

  private fun convertToLoggedMap(headers: Headers): HashMap<String, String> {
    val credentialHeaders = listOf("Authorization", "Proxy-Authorization", "Cookie", "Set-Cookie")
    val map = HashMap<String, String>()
    for (key in headers.names()) {
      // The name match ignores case, so authorization or COOKIE are masked too.
      map[key] = if (credentialHeaders.any { it.equals(key, ignoreCase = true) }) "██" else headers[key].orEmpty()
    }
    return map
  }

  private fun writeApiLogToFile(originalRequest: Request, response: Response) {
    val urlWithoutQuery = originalRequest.url.newBuilder().query(null).build().toString()
    val isSensitiveData = apiList.any { it == urlWithoutQuery }
    if (isSensitiveData) {
      writeSensitiveApiDataToFile(originalRequest, response)
    } else {
      writeGeneralApiLogToFile(originalRequest, response)
    }
  }

  private fun writeGeneralApiLogToFile(originalRequest: Request, response: Response) {
    val charet = Charset.forName("UTF-8")
    val requestBodyStr = originalRequest.body?.let {
      val buffer = Buffer()
      it.writeTo(buffer)
      buffer.readString(charet)
    }
    val responseBodyStr = response.body?.let {
      val source = it.source()
      // Requesting Long.MAX_VALUE loads the whole body into the buffer, and reading a clone leaves
      // the buffered bytes in place for the caller of the response.
      source.request(Long.MAX_VALUE) // Buffer the entire body.
      source.buffer().clone().readString(charet)
    }
    val request = RequestInfo(
      method = originalRequest.method,
      url = originalRequest.url.toString(),
      header = convertToLoggedMap(originalRequest.headers),
      body = requestBodyStr
    )
    val responseInfo = NetworkResponseInfo(
      code = response.code,
      message = response.message,
      contentLength = response.body?.contentLength(),
      header = convertToLoggedMap(response.headers),
      body = responseBodyStr
    )
    val logData = NetworkLogData(
      request = request,
      response = responseInfo
    )
    Logger.network(gson.toJson(logData))
  }

  private fun writeSensitiveApiDataToFile(originalRequest: Request, response: Response) {
    val request = RequestInfo(
      method = originalRequest.method,
      url = originalRequest.url.toString()
    )
    val responseInfo = NetworkResponseInfo(
      code = response.code,
      message = response.message
    )
    val logData = NetworkLogData(
      request = request,
      response = responseInfo
    )
    Logger.network(gson.toJson(logData))
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val requestHeader = convertToMap(request.headers)
    val acceptEncoding = requestHeader["Accept-Encoding"]

    // Only the exact value gzip is removed; values such as "gzip, deflate" pass through unchanged.
    val finalRequest = if (acceptEncoding == "gzip") {
      // remove Accept-Encoding: gzip
      request.newBuilder().removeHeader("Accept-Encoding").build()
    } else {
      request
    }

    val response = chain.proceed(finalRequest)
    // Logs the request as received, not finalRequest, so the logged headers still include a
    // removed Accept-Encoding.
    writeApiLogToFile(request, response)

    return response
  }
}
