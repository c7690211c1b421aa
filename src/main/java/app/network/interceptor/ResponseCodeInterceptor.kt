/*
 * Forwards each request as a rebuilt copy, then passes the URL's encoded path and the response
 * status code to DegradeHelper.recordFailure, whatever that code is. The response is returned
 * untouched. If proceed throws, nothing is recorded.
 */
package app.network.interceptor

import degrade.DegradeHelper
import okhttp3.Interceptor
import okhttp3.Response

class ResponseCodeInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder().build()
        val response =  chain.proceed(newRequest)
        val path = request.url.encodedPath
        DegradeHelper.recordFailure(path, response.code)
        return response
    }
}
