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
import h0.a0.a
import h0.a0.f
import h0.a0.n_2
import h0.a0.s_2
import y.a.o_2

/**
 * The o_2 methods wrap their payload in an extra h0.s_2 layer, while the suspend ones return
 * ResponseCommonData directly. Callers must unwrap the two styles differently.
 */
interface DeliveryPaymentApi {

    /**
     * All three query values have defaults ("zh_CN", "default", "ordering"), so a bare call still
     * sends each of them.
     */
    @f("common-api/v1/payment/settings")
    fun paymentSettings(
        @s_2("lang")
        lang: String = "zh_CN",
        @s_2("channel")
        channel: String = "default",
        @s_2("type")
        type: String = "ordering",
    ): o_2<h0.s_2<ResponseCommonData<DeliveryPaymentListResponse>>>

    /**
     * Uses the v1 path and returns PayMethodResponse. The v2 call below takes a different request
     * type and returns a different response, so results cannot be swapped between them.
     */
    @n_2("common-api/anonymous/v1/payment/methods")
    fun getPayMethodsLegacy(
        @a body: DeliveryPayMethodRequest
    ): o_2<h0.s_2<PayMethodResponse>>

    @n_2("common-api/anonymous/v2/payment/methods")
    suspend fun getPaymentMethods(
        @a request: PaymentMethodRequest,
    ): ResponseCommonData<PaymentMethodResponse>

    /**
     * The Kotlin name deliveryChannel is sent under the query key "channel". pageIndex and
     * pageSize may be null. lang has no default here.
     */
    @f("common-api/v1/invoiceable_orders")
    fun getInvoiceableOrders(
        @s_2("start_date")
        startDate: String,
        @s_2("end_date")
        endDate: String,
        @s_2("channel")
        deliveryChannel: String,
        @s_2("page_index")
        pageIndex: Int?,
        @s_2("page_size")
        pageSize: Int?,
        @s_2("lang")
        lang: String,
    ): o_2<h0.s_2<ResponseCommonData<BatchInvoiceData>>>

    /**
     * Shares its path with initiateFissionObservable. A path or parameter change must be applied
     * to both.
     */
    @n_2("common-api/fission/v1/initial")
    suspend fun initiateFission(
        @s_2("lang")
        lang: String,
        @a request: DeliveryFissionRequest
    ): ResponseCommonData<DeliveryFissionDetail>

    @n_2("common-api/fission/v1/initial")
    fun initiateFissionObservable(
        @s_2("lang")
        lang: String,
        @a request: DeliveryFissionRequest
    ): o_2<h0.s_2<ResponseCommonData<DeliveryFissionDetail>>>
}
