/*
 * Uploads a file's raw bytes by POST to a URL given per call and reports the outcome only through
 * the success or failure callbacks. Each helper builds its own Retrofit client, whose interceptor
 * adds a Content-Type fixed by the FileType passed at construction. The fileType argument of each
 * call sets only the request body's media type. Coroutine cancellation is rethrown rather than
 * reported.
 */
package app.file.upload

import app.file.upload.api.UploadFileApi
import app.file.upload.interceptor.UploadFileInterceptor
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class UploadFileHelper(fileType: FileType) {
    val uploadFileInterceptor = UploadFileInterceptor(fileType.type)
    private val retrofit: Retrofit =
        Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(uploadFileInterceptor)
                    .build()
            ).baseUrl("https://api.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    private val uploadFileApi: UploadFileApi = retrofit.create(UploadFileApi::class.java)

    suspend fun uploadFile(
        url: String?,
        file: File,
        fileType: FileType,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        // A null or empty url fails at once, without sending a request.
        if (url.isNullOrEmpty()) {
            onFailure()
            return
        }
        try {
            // A bare extension such as "png" is not a type/subtype pair, so this media type parses
            // to null.
            val body = RequestBody.create(fileType.type.toMediaTypeOrNull(), file)
            val result = uploadFileApi.uploadFile(url, body)
            // Any status outside 200 to 299 counts as failure.
            if (result.isSuccessful()) {
                onSuccess()
            } else {
                onFailure()
            }
        } catch (ex: CancellationException) {
            // Rethrown so the coroutine is cancelled instead of reporting a failed upload.
            throw ex
        } catch (ex: Exception) {
            // Network, file-read and URL errors all end here.
            onFailure()
        }
    }
}
