/*
 * Passes each request on unchanged and, when the server answers with HTTP 401, tells the shared
 * AccountManager that the access token has expired before returning that same response.
 */
package com.jaldara.cn.baselib.network.interceptors

import com.jaldara.cn.baselib.user.AccountManager
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

object AccessTokenExpiredInterceptor : Interceptor {
    val accountManager = AccountManager

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            accountManager.onAccessTokenExpired()
        }
        return response
    }
}
