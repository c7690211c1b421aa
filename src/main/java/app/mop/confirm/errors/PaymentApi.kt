/*
 * Declares Retrofit endpoints for payment methods, payment settings, fission initial data and card
 * settings, with paths resolved against the Retrofit base URL. Observable methods wrap results in
 * Response, so HTTP error statuses arrive as values. Suspend methods return the body directly, and
 * Retrofit throws HttpException on a non-2xx status.
 */
package app.mop.confirm.errors

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.common.model.mop.PickupFissionDetail
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodRequest
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodResponse
import com.jaldara.cn.mop.common.entry.CoffeeCardSettingsBody
import com.jaldara.cn.mop.common.entry.PickupFissionRequest
import com.jaldara.cn.mop.common.entry.PickupPayMethodRequest
import com.jaldara.cn.mop.common.entry.PickupPaymentListResponse
import com.jaldara.cn.services.model.PayMethodResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {

    @POST("common-api/anonymous/v1/payment/methods")
    fun fetchPayMethods(@Body body: PickupPayMethodRequest): Observable<Response<PayMethodResponse>>

    /**
     * Uses the same endpoint as getFissionInitial below, so pick this Rx form or the suspend form
     * to fit the caller.
     */
    @POST("common-api/fission/v1/initial")
    fun getFissionInitialAsync(@Query("lang") language: String,
                               @Body body: PickupFissionRequest): Observable<Response<ResponseCommonData<PickupFissionDetail>>>

    @POST("common-api/fission/v1/initial")
    suspend fun getFissionInitial(@Query("lang") language: String,
                                  @Body body: PickupFissionRequest): ResponseCommonData<PickupFissionDetail>

    @POST("common-api/anonymous/v2/payment/methods")
    suspend fun queryPaymentMethods(@Body request: PaymentMethodRequest): ResponseCommonData<PaymentMethodResponse>

    /**
     * Kotlin applies these defaults before Retrofit builds the request, so all three query
     * parameters are always sent.
     */
    @GET("common-api/v1/payment/settings")
    fun getPaymentSettings(
        @Query(value = "lang") lang: String = "zh-cn",
        @Query(value = "channel") channel: String = "default",
        @Query(value = "type") type: String = "ordering"
    ): Observable<Response<ResponseCommonData<PickupPaymentListResponse>>>

    /**
     * Declares no return value, so the caller gets nothing back from the response.
     */
    @POST("common-api/settings/v1/update")
    suspend fun updateCoffeeCardSettings(@Body request: CoffeeCardSettingsBody)

}
