/*
 * Defines the order-confirmation operations that callers use instead of MopOrderApi directly. It
 * mirrors the API's order, payment-notification and verification calls and adds two more: a
 * payment-method query and a pickup order detail lookup. Callers never pass a locale or a city
 * here, because the implementation fills those in, so the signatures are simpler than the
 * endpoints.
 */
package app.mop.order.confirm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.common.model.mop.PickupOrder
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
import com.jaldara.cn.mop.common.entry.PickupOrderDetailRequest

/**
 * Every method is suspend and returns the server's ResponseCommonData as is, so success and error
 * checks are left to the caller.
 */
interface OrderConfirmRepository {
    /**
     * Review
     * */
    suspend fun reviewOrder(body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse>

    /**
     * Update
     * */
    suspend fun updateOrder(body: OrderReviewUpdateRequestBody): ResponseCommonData<OrderReviewResponse>

    /**
     * Clear Group Info
     * */
    suspend fun clearGroupInfo(body: OrderClearGroupInfoRequestBody): ResponseCommonData<OrderReviewResponse>

    /**
     * Batch Remove
     * */
    suspend fun batchRemoveOrders(body: OrderBatchRemoveRequestBody): ResponseCommonData<OrderReviewResponse>

    /**
     * Submit
     * */
    suspend fun submitOrder(body: OrderSubmitRequestBody): ResponseCommonData<OrderSubmitResponse>

    /**
     * Add
     * */
    suspend fun addOrderReview(body: OrderReviewAddRequestBody): ResponseCommonData<OrderReviewResponse>

    /**
     * notify Payment Success
     * */
    suspend fun notifyPaymentSuccess(request: NotifyPaymentSuccessRequest): ResponseCommonData<String>

    /**
     * apply
     * */
    suspend fun applyOrder(body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse>

    /**
     * recommend
     * */
    suspend fun recommendOrder(body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse>

    /**
     * check Verify Code
     * */
    suspend fun checkVerifyCode(body: VerifyCheckRequestBody): ResponseCommonData<VerifyCheckResponse>

    /**
     * payment method
     * */
    suspend fun queryPaymentMethod(request: PaymentMethodRequest): ResponseCommonData<PaymentMethodResponse>

    /**
     * order detail
     * */
    suspend fun getPickupOrderDetail(request: PickupOrderDetailRequest): ResponseCommonData<PickupOrder>

    /**
     * Unlike MopOrderApi.sendVerifyCode, this takes no locale argument. The implementation
     * supplies it, as it does for checkVerifyCode.
     */
    suspend fun sendVerifyCode(body: VerifySendRequestBody): ResponseCommonData<VerifySendResponse>
}
