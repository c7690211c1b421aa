/*
 * Records each completed call as a NetworkLog in a list shared by the whole process, which keeps
 * only the newest 100 entries. intercept proceeds first, then getNetworkLogInfo copies the method,
 * URL, headers and up to 64 KiB of request and response body text, unzipping gzip bodies, while
 * leaving the response body readable for the caller.
 */
package com.jaldara.cn.baselib.network.interceptors

import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

class DebugNetworkLogsInterceptor : Interceptor {
    companion object {
        const val MAX_NETWORK_LOG = 100
        const val DATA_FORMAT_PATTERN = "yyyy-MM-dd HH:mm"
        const val MAX_READ_BYTE_COUNT = 64 * 1024L

        /**
         * Lives in the companion, so every instance adds to this one list. The LinkedList makes
         * removing the oldest entry at index 0 cheap.
         */
        var networkLogList: MutableList<NetworkLog> = Collections.synchronizedList(LinkedList())
    }

    private fun addNetworkLogToList(request: Request, response: Response) {
        val networkLog: NetworkLog = getNetworkLogInfo(request, response)

        // Drops the oldest entry before adding, so with 100 stored the 101st call evicts the
        // first.
        if (networkLogList.size >= MAX_NETWORK_LOG) {
            networkLogList.removeAt(0)
        }
        networkLogList.add(networkLog)
    }

    private fun convertToMap(headers: Headers): HashMap<String, String> {
        val headersMap = HashMap<String, String>()

        for (headerName in headers.names()) {
            // headers[name] returns the last value, so a repeated header such as several
            // Set-Cookie lines keeps only one entry in the map.
            headersMap[headerName] = headers[headerName] ?: ""
        }

        return headersMap
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun getNetworkLogInfo(request: Request, response: Response): NetworkLog {
        val charset = Charset.defaultCharset()

        // Taken after the response has arrived, so it marks when the log was made.
        val requestTime = System.currentTimeMillis()
        val requestTimeStr = SimpleDateFormat(DATA_FORMAT_PATTERN).format(requestTime)
        val requestBodyStr: String? = request.body?.run {
             // writeTo copies the request body into a fresh buffer. readString then takes
             // min(size, 64 KiB) bytes, so a 100000-byte body yields its first 65536 bytes.
             Buffer().let {
                 writeTo(it)
                 it.readString(minOf(it.size, MAX_READ_BYTE_COUNT), charset)
             }
        }

        val responseBodyStr = response.body?.run {
            source().run {
                request(Long.MAX_VALUE)
                var buffer = buffer

                // equals on a missing header gives false. The unzipped copy is built from a clone,
                // so the compressed bytes stay in the source for the caller.
                if (response.headers["Content-Encoding"].equals("gzip")) {
                    val gzippedResponseBody = GzipSource(buffer.clone())
                    buffer = Buffer().apply { writeAll(gzippedResponseBody) }
                }

                // Reading a clone keeps the response body unconsumed.
                buffer.clone().readString(minOf(buffer.size, MAX_READ_BYTE_COUNT), charset)
            }
        }

        val networkRequestInfo = NetworkRequestInfo(
            request.method,
            request.url.toString(),
            convertToMap(request.headers),
            requestBodyStr,
            requestTimeStr
        )
        val networkResponseInfo = NetworkResponseInfo(
            response.code,
            response.message,
            response.body?.contentLength(),
            convertToMap(response.headers),
            responseBodyStr
        )

        return NetworkLog(networkRequestInfo, networkResponseInfo)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // add request and response info to list
        addNetworkLogToList(request, response)
        return response
    }
}
