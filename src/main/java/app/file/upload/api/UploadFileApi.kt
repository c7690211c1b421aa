package app.file.upload.api

import h0.a0.o_2
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Url

interface UploadFileApi {
    @o_2
    suspend fun uploadFile(
        @Url url: String,
        @Body body: RequestBody,
    ): Response<ResponseBody>
}
