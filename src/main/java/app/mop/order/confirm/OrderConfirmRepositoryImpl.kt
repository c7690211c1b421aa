/*
 * Implements OrderConfirmRepository by forwarding each call to one of three services. Order and
 * verification calls go to MopOrderApi, the order detail goes to the MopApi alias, and payment
 * methods go to PaymentApi. Before forwarding, each order body except the payment-success notice
 * is copied with its city replaced by the city of the currently selected pickup store. The
 * caller's object stays unchanged, but any city it set is overwritten, and it becomes null when no
 * store is selected. Verification and order-detail calls receive the app's locale string, read
 * fresh on every call.
 */
package app.mop.order.confirm

import app.core.MainApplication
import app.mop.confirm.errors.ApiClientHolder as MopApi
import app.mop.confirm.errors.PaymentApi
import app.store.pickup.PickupStoreManager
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
 * The services are injected, and the class holds no state of its own; the city and locale come
 * from global singletons at call time.
 */
class OrderConfirmRepositoryImpl(
    private val bffApiService: MopApi,
    private val mopOrderApiService: MopOrderApi,
    private val upsApiService: PaymentApi
) : OrderConfirmRepository {


    /**
     * The city is read from selectedStore.value when this runs, not when the body was built. If
     * the user switches stores in between, the new store's city is sent.
     */
    override suspend fun reviewOrder(body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse> {
        return mopOrderApiService.reviewOrder(
            body.copy(
                city = PickupStoreManager.selectedStore.value?.city
            )
        )
    }

    /**
     * Update follows the same copy-with-current-city step as review.
     */
    override suspend fun updateOrder(body: OrderReviewUpdateRequestBody): ResponseCommonData<OrderReviewResponse> {
        return mopOrderApiService.updateOrder(
            body.copy(
                city = PickupStoreManager.selectedStore.value?.city
            )
        )
    }

    override suspend fun clearGroupInfo(body: OrderClearGroupInfoRequestBody): ResponseCommonData<OrderReviewResponse> {
        return mopOrderApiService.clearGroupInfo(
            body.copy(
                city = PickupStoreManager.selectedStore.value?.city
            )
        )
    }

    /**
     * Batch removal also carries the current store's city, so the server sees the same city as in
     * the preceding review.
     */
    override suspend fun batchRemoveOrders(body: OrderBatchRemoveRequestBody): ResponseCommonData<OrderReviewResponse> {
        return mopOrderApiService.batchRemoveOrders(
            body.copy(
                city = PickupStoreManager.selectedStore.value?.city
            )
        )
    }


    /**
     * Submit overwrites the city as well. A body built before a store change is therefore
     * submitted with the new store's city.
     */
    override suspend fun submitOrder(body: OrderSubmitRequestBody): ResponseCommonData<OrderSubmitResponse> {
        return mopOrderApiService.submitOrder(
            body.copy(
                city = PickupStoreManager.selectedStore.value?.city
            )
        )
    }

    override suspend fun addOrderReview(body: OrderReviewAddRequestBody): ResponseCommonData<OrderReviewResponse> {
        return mopOrderApiService.addOrderReview(
            body.copy(
                city = PickupStoreManager.selectedStore.value?.city
            )
        )
    }

    /**
     * This is the only order call forwarded untouched: the request has no city injected.
     */
    override suspend fun notifyPaymentSuccess(request: NotifyPaymentSuccessRequest): ResponseCommonData<String> {
        return mopOrderApiService.notifyPaymentSuccess(request)
    }

    /**
     * Apply and recommend share the review body type and get the same city substitution.
     */
    override suspend fun applyOrder(body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse> {
        return mopOrderApiService.applyOrder(
            body.copy(
                city = PickupStoreManager.selectedStore.value?.city
            )
        )
    }

    override suspend fun recommendOrder(body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse> {
        return mopOrderApiService.recommendOrder(
            body.copy(
                city = PickupStoreManager.selectedStore.value?.city
            )
        )
    }

    /**
     * The locale is passed as the lang query, and the body is sent unchanged.
     */
    override suspend fun checkVerifyCode(body: VerifyCheckRequestBody): ResponseCommonData<VerifyCheckResponse> {
        return mopOrderApiService.checkVerifyCode(MainApplication.instance.getLocaleString(), body)
    }

    /**
     * Routed to the MopApi service rather than MopOrderApi, with the same locale string the
     * verification calls use. The result is cast to the PickupOrder response type that this
     * interface declares.
     */
    override suspend fun getPickupOrderDetail(request: PickupOrderDetailRequest): ResponseCommonData<PickupOrder> {
        return bffApiService.fetchOrderDetail(MainApplication.instance.getLocaleString(), request) as ResponseCommonData<PickupOrder>
    }

    /**
     * The payment-method query goes to PaymentApi with neither a city nor a locale added.
     */
    override suspend fun queryPaymentMethod(request: PaymentMethodRequest): ResponseCommonData<PaymentMethodResponse> {
        return upsApiService.queryPaymentMethods(request)
    }

    /**
     * Because the locale is read on every call, a language change applies to the next code sent.
     */
    override suspend fun sendVerifyCode(body: VerifySendRequestBody): ResponseCommonData<VerifySendResponse> {
        return mopOrderApiService.sendVerifyCode(MainApplication.instance.getLocaleString(), body)
    }
}
