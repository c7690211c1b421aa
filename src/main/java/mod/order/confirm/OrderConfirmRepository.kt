/*
 * Implements OrderConfirmService by handing each call to one of three injected Retrofit services.
 * Order and verification calls go to ModOrderApi, the payment-method lookup goes to
 * DeliveryPaymentApi, and the order detail goes to DeliveryApi. Seven order calls copy their body
 * first and set the city from ModStoreManagement.selectedStore as read when the call runs. The
 * city therefore follows the store selected at that moment, not when the body was built. The class
 * keeps no state beyond the three services. Responses and thrown exceptions pass back to the
 * caller unchanged.
 */
package mod.order.confirm

import app.core.MainApplication
import app.delivery.api.group.DeliveryApi
import app.delivery.api.group.DeliveryPaymentApi
import app.drarovan.ext.getCurrentLocale
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import com.jaldara.cn.delivery.store.ModStoreManagement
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

// Order requests get the city of the currently selected delivery store filled in before they are sent.
class OrderConfirmRepository constructor(
    private val bffApiService: DeliveryApi,
    private val modOrderApiService: ModOrderApi,
    private val upsApiService: DeliveryPaymentApi
) : OrderConfirmService {

    /**
     * The copy replaces any city the caller set, even with null. For example, a body built with a
     * city and sent while no store is selected goes out with a null city. A selected value that is
     * not a DeliveryStoreModel makes the cast throw ClassCastException. The caller's own body
     * object is not changed.
     */
    override suspend fun reviewOrder(body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse> {
        return modOrderApiService.reviewOrder(
            body.copy(city = (ModStoreManagement.selectedStore.value as DeliveryStoreModel?)?.city)
        )
    }

    /**
     * Fills in the city the same way as reviewOrder, so an update made after the user switches
     * store carries the new store's city.
     */
    override suspend fun updateOrder(body: OrderReviewUpdateRequestBody): ResponseCommonData<OrderReviewResponse> {
        return modOrderApiService.updateOrder(
            body.copy(city = (ModStoreManagement.selectedStore.value as DeliveryStoreModel?)?.city)
        )
    }

    /**
     * Receives the same city override as the other order calls.
     */
    override suspend fun clearGroupInfo(body: OrderClearGroupInfoRequestBody): ResponseCommonData<OrderReviewResponse> {
        return modOrderApiService.clearGroupInfo(
            body.copy(city = (ModStoreManagement.selectedStore.value as DeliveryStoreModel?)?.city)
        )
    }

    /**
     * Receives the same city override as the other order calls.
     */
    override suspend fun batchRemoveOrder(body: OrderBatchRemoveRequestBody): ResponseCommonData<OrderReviewResponse> {
        return modOrderApiService.batchRemoveOrder(
            body.copy(city = (ModStoreManagement.selectedStore.value as DeliveryStoreModel?)?.city)
        )
    }

    /**
     * Fills in the city at submit time as well, so the submitted order uses the city of the store
     * selected when the request leaves.
     */
    override suspend fun submitOrder(body: OrderSubmitRequestBody): ResponseCommonData<OrderSubmitResponse> {
        return modOrderApiService.submitOrder(
            body.copy(city = (ModStoreManagement.selectedStore.value as DeliveryStoreModel?)?.city)
        )
    }

    override suspend fun addOrderReview(body: OrderReviewAddRequestBody): ResponseCommonData<OrderReviewResponse> {
        return modOrderApiService.addOrderReview(
            body.copy(city = (ModStoreManagement.selectedStore.value as DeliveryStoreModel?)?.city)
        )
    }

    /**
     * Sends the request as given, with no city and no locale added.
     */
    override suspend fun notifyPaymentSuccess(request: NotifyPaymentSuccessRequest): ResponseCommonData<String> {
        return modOrderApiService.notifyPaymentSuccess(request)
    }

    /**
     * Takes the same body type and city handling as reviewOrder, but sends it to the apply
     * endpoint.
     */
    override suspend fun applyOrder(body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse> {
        return modOrderApiService.applyOrder(
            body.copy(city = (ModStoreManagement.selectedStore.value as DeliveryStoreModel?)?.city)
        )
    }

    /**
     * Reads the language from MainApplication.instance on every call and sends it as the lang
     * query.
     */
    override suspend fun checkVerifyCode(body: VerifyCheckRequestBody): ResponseCommonData<VerifyCheckResponse> {
        return modOrderApiService.checkVerifyCode(MainApplication.instance.getLocaleString(), body)
    }

    /**
     * Goes to the payment service with the request unchanged, without a city or language.
     */
    override suspend fun requestPaymentMethod(request: PaymentMethodRequest): ResponseCommonData<PaymentMethodResponse> {
        return upsApiService.getPaymentMethods(request)
    }

    /**
     * Takes its language from the same source as checkVerifyCode, so the send and check steps
     * match unless the locale changes between them.
     */
    override suspend fun sendVerifyCode(body: VerifySendRequestBody): ResponseCommonData<VerifySendResponse> {
        return modOrderApiService.sendVerifyCode(MainApplication.instance.getLocaleString(), body)
    }

    /**
     * Takes its locale from getCurrentLocale(), not from MainApplication's getLocaleString(), and
     * passes it as the first argument of getOrderDetail.
     */
    override suspend fun getDeliveryOrderDetail(request: DeliveryOrderDetailRequest): ResponseCommonData<DeliveryOrderData> {
        return bffApiService.getOrderDetail(getCurrentLocale(), request)
    }
}
