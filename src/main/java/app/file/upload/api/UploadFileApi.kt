/*
 * Declares a POST of a raw body to a full URL given per call, returning the unparsed response.
 */
package app.file.upload.api

import retrofit2.http.POST
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Url

interface UploadFileApi {
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Body body: RequestBody,
    ): Response<ResponseBody>
}
