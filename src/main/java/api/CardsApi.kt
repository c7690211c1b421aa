/*
 * Declares two Retrofit POST calls for card data, both sending a caller-built JSON RequestBody
 * with API version 2.0 headers. getCards suspends and returns the parsed body directly, while
 * getMsrCardDetail returns a Single wrapping the full Response.
 */
package api

import com.jaldara.cn.account.common.model.AmsCardsResponseBody
import com.jaldara.cn.account.common.model.AmsGetMsrCardResponseBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.Single

interface CardsApi {
    @Headers("X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json")
    @POST("app-bff-api/auth/cards/getCards")
    suspend fun getCards(@Body body: RequestBody): AmsCardsResponseBody

    @Headers("X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json")
    @POST("app-bff-api/auth/cards/msr/detail")
    fun getMsrCardDetail(@Body body: RequestBody): Single<Response<AmsGetMsrCardResponseBody>>

}
