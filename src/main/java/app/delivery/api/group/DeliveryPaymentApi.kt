/*
 * Retrofit definitions for the payment settings, pay-method, invoiceable-order and fission
 * endpoints under common-api, each path resolved against the base URL of the Retrofit instance
 * that builds it.
 */
package app.delivery.api.group

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.BatchInvoiceData
import com.jaldara.cn.delivery.common.model.DeliveryFissionDetail
import com.jaldara.cn.delivery.common.model.DeliveryFissionRequest
import com.jaldara.cn.delivery.common.model.DeliveryPayMethodRequest
import com.jaldara.cn.delivery.common.model.DeliveryPaymentListResponse
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodRequest
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodResponse
import com.jaldara.cn.services.model.PayMethodResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

/**
 * The Single methods wrap their payload in an extra retrofit2.Response layer, while the suspend ones return
 * ResponseCommonData directly. Callers must unwrap the two styles differently.
 */
interface DeliveryPaymentApi {

    /**
     * A call with no arguments sends lang zh_CN, channel default and type ordering as query
     * parameters; Java callers get no defaults and must pass all three.
     */
    @GET("common-api/v1/payment/settings")
    fun paymentSettings(
        @Query("lang")
        lang: String = "zh_CN",
        @Query("channel")
        channel: String = "default",
        @Query("type")
        type: String = "ordering",
    ): Single<retrofit2.Response<ResponseCommonData<DeliveryPaymentListResponse>>>

    /**
     * Version 1 endpoint whose body is a PayMethodResponse with no ResponseCommonData layer,
     * unlike the v2 getPaymentMethods below, which also takes a different request type.
     */
    @POST("common-api/anonymous/v1/payment/methods")
    fun getPayMethodsLegacy(
        @Body body: DeliveryPayMethodRequest
    ): Single<retrofit2.Response<PayMethodResponse>>

    @POST("common-api/anonymous/v2/payment/methods")
    suspend fun getPaymentMethods(
        @Body request: PaymentMethodRequest,
    ): ResponseCommonData<PaymentMethodResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null pageIndex or pageSize
     * sends no paging field at all.
     */
    @GET("common-api/v1/invoiceable_orders")
    fun getInvoiceableOrders(
        @Query("start_date")
        startDate: String,
        @Query("end_date")
        endDate: String,
        @Query("channel")
        deliveryChannel: String,
        @Query("page_index")
        pageIndex: Int?,
        @Query("page_size")
        pageSize: Int?,
        @Query("lang")
        lang: String,
    ): Single<retrofit2.Response<ResponseCommonData<BatchInvoiceData>>>

    /**
     * initiateFission and initiateFissionObservable post to the same path with the same body; they
     * differ only in call style and wrapping.
     */
    @POST("common-api/fission/v1/initial")
    suspend fun initiateFission(
        @Query("lang")
        lang: String,
        @Body request: DeliveryFissionRequest
    ): ResponseCommonData<DeliveryFissionDetail>

    @POST("common-api/fission/v1/initial")
    fun initiateFissionObservable(
        @Query("lang")
        lang: String,
        @Body request: DeliveryFissionRequest
    ): Single<retrofit2.Response<ResponseCommonData<DeliveryFissionDetail>>>
}
