/*
 * Signs each request by joining its query parameters and body into one message, signing it with
 * the keys from SignatureKeys, and sending the result in an x-signature header. Values come from
 * queryParameter, so they are decoded, and a repeated name contributes only its first value.
 */
package o.x.a.s0.network.interceptor

import app.util3.ApiRequestFactory
import okhttp3.Interceptor
import okhttp3.Response

class SignatureInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val sb = StringBuilder()
        val url = request.url

        val httpMethod = request.method
        // Only GET and POST are accepted, and GET signs an empty body; any other method throws
        // before the request proceeds.
        val body = when (httpMethod) {
            "GET" -> ""
            "POST" -> ApiRequestFactory.bodyToString(request.body)
            else -> throw IllegalArgumentException("Invalid http method")
        }

        // Signed message: query parameters joined by "&", followed by the request body
        url.queryParameterNames.toList().map {
            "$it=${url.queryParameter(it)}"
        }.joinTo(sb, "&")
        // Example: GET ?a=1&b=2 gives the message a=1&b=2, and a POST with the same query and the
        // body {"x":1} gives a=1&b=2{"x":1}, with no separator.
        sb.append(body)

        val message = sb.toString()
        val signString = ApiRequestFactory.signWithFallback(message, SignatureKeys.signatureKey, SignatureKeys.privateKey)
        // Line breaks are removed because OkHttp rejects newlines in header values.
        val newRequest = request.newBuilder()
                .addHeader("x-signature", signString.replace("\n", ""))
                .build()

        return chain.proceed(newRequest)
    }
}
