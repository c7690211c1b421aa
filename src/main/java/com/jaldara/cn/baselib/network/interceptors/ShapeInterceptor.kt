package com.jaldara.cn.baselib.network.interceptors

import com.apiguard3.APIGuard
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Lets APIGuard protect the listed endpoints: a request whose URL, without its query, is one of
 * [urls] gets the headers APIGuard computes for it, and APIGuard reads the response headers.
 * Other requests pass unchanged.
 */
class ShapeInterceptor(private val apiGuard: APIGuard, private val urls: List<String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().query(null).build().toString()
        if (urls.none { it == url }) {
            return chain.proceed(request)
        }
        val body = request.body?.let { requestBody ->
            Buffer().also { requestBody.writeTo(it) }.readByteArray()
        }
        val builder = request.newBuilder()
        apiGuard.getRequestHeaders(request.url.toString(), body).forEach { (name, value) ->
            builder.header(name, value)
        }
        val response = chain.proceed(builder.build())
        apiGuard.parseResponseHeaders(response.headers.toMultimap())
        return response
    }
}
