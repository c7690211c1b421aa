/*
 * Retrofit calls for the verification-code and payment steps of an order. verifyCode and
 * orderPayWithValidation emit an SRKitResponseCommonData-wrapped OrderPayResponse through an
 * RxJava Single, while svcVerifyCode and svcOrderPay are suspend functions returning the
 * SvcCreateOrderResponse body directly, so a non-2xx status surfaces as a thrown HttpException
 * rather than a Response to inspect.
 */
package app.giftcard.recharge.api

import com.jaldara.cn.giftcard.common.model.OrderPurchaseRequest
import com.jaldara.cn.giftcard.common.model.SRKitResponseCommonData
import com.jaldara.cn.giftcard.common.model.srkitoms.OrderPayResponse
import com.jaldara.cn.giftcard.common.model.srkitoms.VerifyCodeRequest
import com.jaldara.cn.services.payment.model.SvcCreateOrderResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.Single

interface VerifyCodeApi {
    @Headers(
        "content-type: application/json",
        "Accept: application/json"
    )
    @POST("app-bff-api/appsrkit/starbucks/appOms/v1/app/verifyCode")
    fun verifyCode(@Body request: VerifyCodeRequest): Single<Response<SRKitResponseCommonData<OrderPayResponse>>>

    @Headers(
        "content-type: application/json",
        "Accept: application/json"
    )
    @POST("app-bff-api/appsrkit/starbucks/appOms/v1/app/svcVerifyCode")
    suspend fun svcVerifyCode(@Body request: VerifyCodeRequest): SvcCreateOrderResponse

    @Headers(
        "content-type: application/json",
        "Accept: application/json")
    /**
     * The body is an optional raw RequestBody the caller builds.
     */
    @POST("app-bff-api/appsrkit/starbucks/appOms/v1/app/svcOrderPay")
    suspend fun svcOrderPay(@Body body: RequestBody?): SvcCreateOrderResponse

    @Headers(
        "content-type: application/json",
        "Accept: application/json",
    )
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @POST("/app-bff-api/appsrkit/starbucks/appOms/v1/app/orderPayWithValidation")
    fun orderPayWithValidation(@Body request: OrderPurchaseRequest): Single<Response<SRKitResponseCommonData<OrderPayResponse>>>
}
