/*
 * Declares the one Retrofit endpoint that commits a log upload result, and it returns
 * CommitUploadResultResponse directly rather than inside BffResponseWrapper.
 */
package api

import com.jaldara.cn.account.ui.feedback.log.CommitUploadResultBody
import com.jaldara.cn.account.ui.feedback.log.CommitUploadResultResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import io.reactivex.Single

interface LogUploadApi {

    @POST("app-log-api/commit")
    @Headers("content-type: application/json", "Accept: application/json", "X-API-Version: 2.0")
    fun commitUploadResult(@Body body: CommitUploadResultBody): Single<Response<CommitUploadResultResponse>>
}
