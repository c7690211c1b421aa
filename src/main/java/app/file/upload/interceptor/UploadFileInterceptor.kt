/*
 * Adds two headers to every request this client sends: a blob type of BlockBlob and the content
 * type given at construction.
 */
package app.file.upload.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class UploadFileInterceptor(private val contentType: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().newBuilder().apply {
            addHeader("x-ms-blob-type", "BlockBlob")
            addHeader("Content-Type", contentType)
        }.build().let(chain::proceed)
}
