/*
 * Declares the suspending Retrofit call that posts a pay-order request, which may be null, and
 * returns the parsed pay-order response.
 */
package app.payment.api

import com.jaldara.cn.services.payment.model.PayOrderRequest
import com.jaldara.cn.services.payment.model.PayOrderResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentApi {

    @POST("app-bff-api/auth/payment-config/response-data")
    suspend fun postPaymentResponseData(@Body request: PayOrderRequest?): PayOrderResponse
}
