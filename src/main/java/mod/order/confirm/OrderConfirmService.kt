/*
 * Defines the order-confirmation data operations that callers depend on. OrderConfirmRepository
 * implements them over three network services. Every method suspends and returns a
 * ResponseCommonData wrapper. The order and verification methods correspond one to one with
 * ModOrderApi, but take no language argument. Payment-method and delivery-order-detail lookups are
 * added to the same contract.
 */
package mod.order.confirm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import com.jaldara.cn.drarovan.confirm.entry.request.OrderBatchRemoveRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderClearGroupInfoRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewAddRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewUpdateRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderSubmitRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.VerifyCheckRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.VerifySendRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse
import com.jaldara.cn.drarovan.confirm.entry.response.VerifyCheckResponse
import com.jaldara.cn.drarovan.confirm.entry.response.VerifySendResponse
import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodRequest
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodResponse

/**
 * Callers see only the request bodies. The city and locale are added by the implementation.
 */
interface OrderConfirmService {
    /**
     * In OrderConfirmRepository, the body's city is overwritten before sending, so callers need
     * not set it.
     */
    suspend fun reviewOrder(body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse>
    suspend fun updateOrder(body: OrderReviewUpdateRequestBody): ResponseCommonData<OrderReviewResponse>
    suspend fun clearGroupInfo(body: OrderClearGroupInfoRequestBody): ResponseCommonData<OrderReviewResponse>
    suspend fun batchRemoveOrder(body: OrderBatchRemoveRequestBody): ResponseCommonData<OrderReviewResponse>
    suspend fun submitOrder(body: OrderSubmitRequestBody): ResponseCommonData<OrderSubmitResponse>
    suspend fun addOrderReview(body: OrderReviewAddRequestBody): ResponseCommonData<OrderReviewResponse>
    /**
     * The repository sends this request without adding a city or locale.
     */
    suspend fun notifyPaymentSuccess(request: NotifyPaymentSuccessRequest): ResponseCommonData<String>
    suspend fun applyOrder(body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse>
    /**
     * No lang parameter here; the repository supplies it as a query value.
     */
    suspend fun checkVerifyCode(body: VerifyCheckRequestBody): ResponseCommonData<VerifyCheckResponse>
    suspend fun sendVerifyCode(body: VerifySendRequestBody): ResponseCommonData<VerifySendResponse>
    /**
     * The repository serves this from a separate payment API, not from ModOrderApi.
     */
    suspend fun requestPaymentMethod(request: PaymentMethodRequest): ResponseCommonData<PaymentMethodResponse>
    /**
     * The implementation supplies the locale for this lookup.
     */
    suspend fun getDeliveryOrderDetail(request: DeliveryOrderDetailRequest): ResponseCommonData<DeliveryOrderData>
}
