/*
 * Retrofit endpoint that fetches any given URL as a raw response body.
 */
package app.webview.download

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadApi {
    @GET
    suspend fun downloadFile(@Url url:String) : Response<ResponseBody>
}
