/*
 * Wraps the order-confirm repository for pickup orders. Calls that change the order review (add,
 * apply, batchRemove, clearGroupInfo, recommend, update) pass their response to
 * handleReviewResponse. That method copies a successful result into the review repository and the
 * purchase-hint source, which hold the shared state. Payment, submit and verify-code calls return
 * the repository result without touching either store.
 */
package order.pickup.usecase

import app.checkout.review.data.OrderReviewRepository
import app.checkout.review.mapper.isAddProductRequest
import app.mop.order.confirm.OrderConfirmRepository
import app.pickup.hint.PurchaseHintSource
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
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

class PickupOrderUseCase constructor(
    private val orderRepository: OrderConfirmRepository,
    private val orderReviewRepository: OrderReviewRepository,
    private val mopConfigRepository: PurchaseHintSource
) {

    suspend fun add(body: OrderReviewAddRequestBody) =
            orderRepository.addOrderReview(body).also {
                handleReviewResponse(it)
            }

    suspend fun apply(body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse> {
        val result = orderRepository.applyOrder(body)

        // Review state is left untouched in two cases: a refresh after a failed submit, and an
        // add-coupons call whose response carries an activity-inactive popup.
        val isRefreshAfterSubmitError = body.operationType == OrderReviewBaseRequest.OperationType.REFRESH_AFTER_SUBMIT_ORDER_ERROR.type
        val isActivityInactive = body.operationType == OrderReviewBaseRequest.OperationType.ADD_COUPONS.type && result.data?.activityInactivePopup != null
        if (!isRefreshAfterSubmitError && !isActivityInactive) {
            handleReviewResponse(result, isShowHint = true)
        }
        return result
    }

    suspend fun batchRemove(body: OrderBatchRemoveRequestBody) =
            orderRepository.batchRemoveOrders(body).also {
                handleReviewResponse(it, isShowHint = true)
            }

    suspend fun clearGroupInfo(body: OrderClearGroupInfoRequestBody) =
            orderRepository.clearGroupInfo(body).also {
                handleReviewResponse(it, isShowHint = true)
            }

    suspend fun queryPaymentMethod(request: PaymentMethodRequest) = orderRepository.queryPaymentMethod(request)

    suspend fun notifyPaymentSuccess(request: NotifyPaymentSuccessRequest) = orderRepository.notifyPaymentSuccess(request)

    suspend fun recommend(body: OrderReviewRequestBody) =
            orderRepository.recommendOrder(body).also {
                // Recommend is the only caller that passes isLoading = true, so the review
                // repository stays marked as updating after this response.
                handleReviewResponse(it, isLoading = true, isShowHint = true)
            }

    /**
     * The submit result is not passed to handleReviewResponse, so cached review state only changes
     * through a later review call.
     */
    suspend fun submitOrder(body: OrderSubmitRequestBody) = orderRepository.submitOrder(body)

    suspend fun update(body: OrderReviewUpdateRequestBody) =
            orderRepository.updateOrder(body).also {
                // The limit-purchase hint is shown only when the update is not an add-product
                // request.
                handleReviewResponse(it, isShowHint = !body.isAddProductRequest())
            }

    /**
     * Responses are applied only when code is 100; any other code leaves every store unchanged.
     * With the defaults, the hint is hidden and updating is set to false.
     */
    fun handleReviewResponse(item: ResponseCommonData<OrderReviewResponse>, isLoading: Boolean = false, isShowHint: Boolean = false) {
        if (item.code == 100) {
            val data = item.data
            // A null refreshStarsOnly counts as false, so the full review update runs.
            if (data?.refreshStarsOnly.toBooleanOrFalse()) {
                orderReviewRepository.updateCache(data?.cache as Map<String, Any>?)
            } else {
                orderReviewRepository.updateOrderReview(response = data)
                orderReviewRepository.setUpdating(isLoading)
                // 显示hint
                mopConfigRepository.updateLimitPurchaseHint(limited = isShowHint, limitTime = 3000L * (data?.promotionTips?.size.intOrZero()), hintList = data?.limitPurchaseHint)
            }
            // The bonus is set after either branch and may be set to null.
            orderReviewRepository.setBonus(data?.starsBonus)
        }
    }

    suspend fun verifyCheck(body: VerifyCheckRequestBody) = orderRepository.checkVerifyCode(body)

    suspend fun verifySend(body: VerifySendRequestBody) = orderRepository.sendVerifyCode(body)
}
