/*
 * Retrofit interface with one POST that sends an optional raw request body and emits the
 * stored-value card detail response once through an RxJava Single.
 */
package app.giftcard.recharge.api

import com.jaldara.cn.giftcard.common.model.AmsGetGiftCardResponseBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.Single

interface GiftCardDetailApi {

    @Headers(
        "X-API-Version: 2.0",
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @POST("app-bff-api/auth/cards/svc/detail")
    fun getSvcCardDetail(@Body body: RequestBody?): Single<Response<AmsGetGiftCardResponseBody>>
}
