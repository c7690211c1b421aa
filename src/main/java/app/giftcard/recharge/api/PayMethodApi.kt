/*
 * Retrofit interface that POSTs an optional GiftCardPayMethodRequest and emits the
 * PayMethodResponse once through an RxJava Single.
 */
package app.giftcard.recharge.api

import com.jaldara.cn.giftcard.common.model.GiftCardPayMethodRequest
import com.jaldara.cn.services.model.PayMethodResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

interface PayMethodApi {
    @POST("common-api/anonymous/v1/payment/methods")
    fun getPayMethods(@Body body: GiftCardPayMethodRequest?): Single<Response<PayMethodResponse>>
}
