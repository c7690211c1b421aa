/*
 * OkHttp interceptor that adds an app id and a millisecond timestamp to each request's query
 * string, plus app-version and language headers, then passes the request on. It keeps no state and
 * reads the values again on each call. For SignatureInterceptor to sign these parameters, this
 * interceptor must run earlier in the chain.
 */
package o.x.a.s0.network.interceptor

import app.core.MainApplication
import app.util3.LanguageManager
import okhttp3.Interceptor
import okhttp3.Response
import java.net.URLEncoder

object HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val newUrl = oldRequest.url.newBuilder()
                .run {
                    val appId = "YOUR_APP_ID"
                    // The names and values are already URL-encoded, so the encoded variant is used
                    // to stop OkHttp from encoding them a second time.
                    addEncodedQueryParameter(URLEncoder.encode("appid", "UTF-8"), URLEncoder.encode(appId, "UTF-8"))
                    addEncodedQueryParameter(URLEncoder.encode("timestamp", "UTF-8"), URLEncoder.encode(System.currentTimeMillis().toString(), "UTF-8"))
                    build()
                }

        // addHeader appends rather than replaces, so a request that already carries these headers
        // ends up with two values.
        val newRequest = oldRequest.newBuilder()
                .url(newUrl)
                .addHeader("x-app-version", MainApplication.getInstance().packageInfo.versionName)
                .addHeader("x-language-type", LanguageManager.getLocale(MainApplication.getInstance()).toString())
                .build()
        return chain.proceed(newRequest)
    }
}
