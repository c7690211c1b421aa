/*
 * Wraps the order-confirmation service so that calls which change the order review also push their
 * successful responses into shared local state. The apply, update, add, batch-remove and
 * clear-group calls send their response through handleResponse and then return it unchanged.
 * Submit, detail, payment-method, payment-notify and verify calls pass the service result straight
 * through. handleResponse writes to the order review repository and the purchase hint manager. Its
 * isUpdate flag decides whether the purchase hint is stored open.
 */
package app.delivery.cart.usecase

import app.checkout.review.data.OrderReviewRepository
import app.checkout.review.mapper.isAddProductRequest
import app.delivery.menu.repository.PurchaseHintManager
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import com.jaldara.cn.drarovan.confirm.entry.request.OrderBatchRemoveRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderClearGroupInfoRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewAddRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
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
import mod.order.confirm.OrderConfirmService

class DeliveryOrderUseCase(private val orderRepository: OrderConfirmService,private val orderReviewRepository: OrderReviewRepository,private val modConfigRepository: PurchaseHintManager) {

    suspend fun apply(body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse> {
        return orderRepository.applyOrder(body).apply {
            // The shared refresh is skipped in two cases: refreshing after a failed submit, and
            // adding coupons when the response carries an inactive-activity popup. Every other
            // apply operation refreshes with the hint open.
            if (body.operationType != OrderReviewBaseRequest.OperationType.REFRESH_AFTER_SUBMIT_ORDER_ERROR.type &&
                !(
                        body.operationType == OrderReviewBaseRequest.OperationType.ADD_COUPONS.type &&
                                data?.activityInactivePopup != null
                        )
            ) {
                handleResponse(this, true)
            }
        }
    }

    suspend fun update(body: OrderReviewUpdateRequestBody): ResponseCommonData<OrderReviewResponse> {
        return orderRepository.updateOrder(body).apply {
            // The hint opens for any update except an add-product request.
            handleResponse(this, !body.isAddProductRequest())
        }
    }

    suspend fun add(body: OrderReviewAddRequestBody): ResponseCommonData<OrderReviewResponse> {
        return orderRepository.addOrderReview(body).apply {
            // Relies on the default isUpdate of false, so the hint is stored closed.
            handleResponse(this)
        }
    }

    suspend fun batchRemove(body: OrderBatchRemoveRequestBody): ResponseCommonData<OrderReviewResponse> {
        return orderRepository.batchRemoveOrder(body).apply {
            handleResponse(this, true)
        }
    }

    suspend fun clearGroupInfo(body: OrderClearGroupInfoRequestBody): ResponseCommonData<OrderReviewResponse> {
        return orderRepository.clearGroupInfo(body).apply {
            handleResponse(this, isUpdate = true)
        }
    }

    suspend fun submitOrder(body: OrderSubmitRequestBody): ResponseCommonData<OrderSubmitResponse> {
        // This call and the ones below return the service response without touching the review
        // cache, hint or bonus.
        return orderRepository.submitOrder(body)
    }

    suspend fun getDeliveryOrderDetail(body: DeliveryOrderDetailRequest): ResponseCommonData<DeliveryOrderData> {
        return orderRepository.getDeliveryOrderDetail(body)
    }

    suspend fun getPaymentMethod(body: PaymentMethodRequest): ResponseCommonData<PaymentMethodResponse> {
        return orderRepository.requestPaymentMethod(body)
    }

    suspend fun notifyPaymentSuccess(body: NotifyPaymentSuccessRequest): ResponseCommonData<String> {
        return orderRepository.notifyPaymentSuccess(body)
    }

    suspend fun verifyCheck(body: VerifyCheckRequestBody): ResponseCommonData<VerifyCheckResponse> {
        return orderRepository.checkVerifyCode(body)
    }

    suspend fun verifySend(body: VerifySendRequestBody): ResponseCommonData<VerifySendResponse> {
        return orderRepository.sendVerifyCode(body)
    }

	// On success, refreshes the cached order review, the purchase hint and the stars bonus
    private fun handleResponse(result: ResponseCommonData<OrderReviewResponse>, isUpdate: Boolean = false) {
        // Only code 100 counts as success. Any other code leaves the cache, hint and bonus as they
        // were.
        if (result.code == 100) {
            result.data.let {
				// When the response asks for stars only, just the cache map is replaced. The
				// stored review and the purchase hint are not changed.
				if(it?.refreshStarsOnly.toBooleanOrFalse()) {
					orderReviewRepository.updateCache(it?.cache as Map<String, Any>?)
				}
				else {
					orderReviewRepository.updateOrderReview(it)
					// The hint stays open for three seconds per promotion tip. For example, two
					// tips give 3000 × 2 = 6000 ms.
					modConfigRepository.updateLimitPurchaseHint(
						isOpen = isUpdate,
						openMillis = 3000L * (it?.promotionTips?.size.intOrZero()),
						ranges = it?.limitPurchaseHint
					)
				}
                // The bonus is set on both paths, even when the response carries a null bonus.
                orderReviewRepository.setBonus(it?.starsBonus)
            }
        }
    }
}
