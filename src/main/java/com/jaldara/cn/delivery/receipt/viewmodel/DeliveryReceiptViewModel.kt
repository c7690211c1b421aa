/*
 * Backs a delivery order receipt screen: the order detail fetched through DeliveryGroupApi is
 * stored in orderData, and almost every public LiveData is a map of that one value, so one
 * assignment refreshes all derived texts and visibility flags. getOrderDetail loads only the
 * order. refreshDeliveryOrderInfo loads the order and then its delivery info, publishes both as a
 * pair, and may start a one-time epidemic fetch. Cancel and refund calls launch in viewModelScope
 * and report through callbacks, and the insurance redirect config is fetched on demand and kept in
 * a field.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.delivery.common.model.DeliveryInsuranceRedirectResponse
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryInfo
import com.jaldara.cn.delivery.model.Epidemic
import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry
import app.delivery.api.group.DeliveryGroupApi
import app.star.viewmodel.LoadState
import app.star.viewmodel.OrderViewModel
import app.analytics.mod.DeviceInfoHelper
import app.common.request.requestWithCallbacks
import app.common.request.showErrorMessage
import app.core.MainApplication
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryOrderRefundBody
import com.jaldara.cn.delivery.model.CancelOrderRequest
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DeliveryReceiptViewModel(val dataManager: DeliveryGroupApi) : OrderViewModel() {

    /**
     * Filled only by refreshDeliveryOrderInfo, with the order and delivery info from the same
     * refresh; either side can be null when its request produced nothing.
     */
    private val orderDetailInfoData = MutableLiveData<Pair<DeliveryOrderData?, DeliveryInfo?>>()
    /**
     * Exposes the same MutableLiveData instance, so callers can write to it as well as observe it.
     */
    val orderDetailInfo: MutableLiveData<Pair<DeliveryOrderData?, DeliveryInfo?>> = orderDetailInfoData

    /**
     * Single source for the mapped LiveData below; set by getOrderDetail and
     * refreshDeliveryOrderInfo.
     */
    internal val orderData = MutableLiveData<DeliveryOrderData?>()
    val orderDataLive: LiveData<DeliveryOrderData?> = orderData

    /**
     * first is true only after a successful epidemic fetch, which blocks any refetch; after a
     * failure it is false, which lets a later call retry.
     */
    private val epidemicInfoData = MutableLiveData<Pair<Boolean, Epidemic?>>()

    /**
     * Cache for getInsuranceConfig; a null value counts as not cached, so the next call fetches
     * again.
     */
    private var insuranceRedirectResponse: DeliveryInsuranceRedirectResponse? = null

    /**
     * Holds null until the first pair arrives; the upstream LiveData stays observed for 5000 ms
     * after the last collector leaves, so a collector that returns within that window finds it
     * still live.
     */
    val orderDetailInfoLoaded: StateFlow<Boolean?> =
        orderDetailInfoData.map(ColdChainFlagMapper<Any, Any>()::apply)
            .asFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val estimatedTimeText: LiveData<String?> =
        orderData.map(ProductCountTextMapper<Any, Any>()::apply)

    val cityText: LiveData<String?> =
        orderData.map(PaymentMethodTextMapper<Any, Any>()::apply)

    val deliveryTimeText: LiveData<String?> =
        orderData.map(DeliveryStatusTextMapper<Any, Any>()::apply)

    private val hintTextForPreOrder: LiveData<String?> = orderData.map { EarnedStarsMapper<Any, Any>().apply(it) as String? }

    private val hintTextForPicture: LiveData<String> = orderData.map { BaseStarsMapper<Any, Any>().apply(it) as String }

    private val hintTextForPayment: LiveData<String?> = orderData.map { BonusStarsMapper<Any, Any>().apply(it) as String? }

    /**
     * Besides yielding status.orderStatus, this map writes orderId and, for pre-orders,
     * errorMessage; like any LiveData map, these writes happen only while orderStatus has an
     * active observer.
     */
    val orderStatus: LiveData<Int?> = orderData.map {
        orderId = it?.payment?.payRestTime?.toLong()

        if (it?.isPreOrder().toBooleanOrFalse()) {
            errorMessage.value = it?.delivery?.bffEstimatedDeliveryTime
        }
        it?.status?.orderStatus
    }

    val joinToGroupEntry: LiveData<JoinToGroupEntry?> =
        orderData.map { RecommendBarMapper<Any, Any>().apply(it) as JoinToGroupEntry? }

    val orderTitleText: LiveData<String?> =
        orderData.map(TotalPriceTextMapper<Any, Any>()::apply)

    val primaryVisible: LiveData<Boolean?> =
        orderData.map(IsOrderInProgressMapper<Any, Any>()::apply)

    val secondaryVisible: LiveData<Boolean?> =
        orderData.map(IsPaymentActionNeededMapper<Any, Any>()::apply)

    val tertiaryVisible: LiveData<Boolean?> =
        orderData.map(IsPayableOrPreOrderMapper<Any, Any>()::apply)

    val subTitleText: LiveData<String?> =
        orderData.map(DeliveryTimeTitleMapper<Any, Any>()::apply)

    /**
     * True when insurance exists and at least one of its three texts is non-empty: title null,
     * subTitle null and statusStr "Paid" gives true, while a missing liabilityInsurance gives
     * false.
     */
    val liabilityInsuranceVisible: LiveData<Boolean> =
        orderData.map {
            it?.liabilityInsurance?.run {
                !(title.isNullOrEmpty() &&
                        subTitle.isNullOrEmpty() &&
                        statusStr.isNullOrEmpty())
            } ?: false
        }

    val refundVisible: LiveData<Boolean?> =
        orderData.map(ShowContactRiderActiveMapper<Any, Any>()::apply)

    val epidemicBannerVisible: LiveData<Boolean?> =
        orderData.map(ShowContactRiderCompletedMapper<Any, Any>()::apply)


    /**
     * payRestTime is unused; a refresh reloads only the order detail, not the delivery info or
     * epidemic data.
     */
    override fun refreshOrder(orderId: String, payRestTime: Long) {
        getOrderDetail(orderId)
    }

    // Cancel Order
    fun cancelOrder(orderId: String) {
        // Success goes to OperationStatusCallback with this ViewModel and orderId; no onFailure is
        // passed, so failures get whatever requestWithCallbacks does by default.
        viewModelScope.launch {
            val request = CancelOrderRequest(orderId, "app",
                DeviceInfoHelper.buildSubmitOrderUserDeviceData(MainApplication.instance))
            requestWithCallbacks(
                onSuccess = OperationStatusCallback(this@DeliveryReceiptViewModel, orderId),
                request = {
                    dataManager.cancelOrder(request)
                }
            )
        }
    }

    /**
     * Same cancel request as above, but success just runs the caller's lambda and ignores the
     * response.
     */
    fun cancelOrder(orderId: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            val request = CancelOrderRequest(orderId, "app",
                DeviceInfoHelper.buildSubmitOrderUserDeviceData(MainApplication.instance))
            requestWithCallbacks(
                onSuccess = { _, _ -> onSuccess() },
                request = {
                    dataManager.cancelOrder(request)
                }
            )
        }
    }

    // Cancel Pre-Order
    fun cancelPreOrder(orderId: String, onSuccess: () -> Unit) {
        // Pre-orders are cancelled through the refund endpoint; on failure the message is shown
        // and onSuccess is not called.
        viewModelScope.launch {
            requestWithCallbacks(
                onSuccess = { _, _ ->
                    onSuccess()
                },
                onFailure = { _, errorMessage, _, _ ->
                    showErrorMessage(errorMessage)
                },
                request = {
                    dataManager.refundOrder(DeliveryOrderRefundBody(orderId))
                }
            )
        }
    }

    private fun considerFetchEpidemicInfo(orderId: String?, city: String?) {
        // Runs only when refundVisible currently holds true; as a mapped LiveData its value is
        // current only while observed, and null counts as false.
        if (refundVisible.value.toBooleanOrFalse()) {
            val epidemicData = epidemicInfoData.value
            // A stored success ends here, so the epidemic data is fetched successfully at most
            // once per ViewModel.
            if (epidemicData?.first == true) { return }
            viewModelScope.launch {
                requestWithCallbacks(
                    onSuccess = { _, data ->
                        epidemicInfoData.value = true to data
                    },
                    onFailure = { _, _, _, _ ->
                        epidemicInfoData.value = false to null
                    },
                    request = {
                        dataManager.getEpidemic(orderId.orEmpty(), city.orEmpty())
                    }
                )
            }
        }
    }

    // Returns the cached insurance config, fetching it when nothing is cached yet.
    suspend fun getInsuranceConfig(): DeliveryInsuranceRedirectResponse? {
        insuranceRedirectResponse?.let { return it }
        return fetchInsuranceConfig()
    }

    private suspend fun fetchInsuranceConfig(): DeliveryInsuranceRedirectResponse? {
        // requestWithCallbacks suspends until the request ends, so loading clears only after the
        // result is known; whatever it returns, null included, overwrites the cache.
        loading.value = true
        val response = requestWithCallbacks(request = {
            dataManager.getInsuranceRedirect()
        })
        insuranceRedirectResponse = response
        loading.value = false
        return response
    }

    /**
     * Returns the mutable instance itself, so callers can observe the pair and could also set it.
     */
    fun getEpidemicInfoData() = epidemicInfoData

    fun getOrderDetail(
        orderId: String
    ) {
        // Unlike refreshDeliveryOrderInfo, this sets status to COMPLETE or ERROR; on failure it
        // sets orderData to null, so every mapped LiveData recomputes from null.
        viewModelScope.launch {
            loading.value = true
            requestWithCallbacks(
                onSuccess = { _, data ->
                    orderData.value = data
                    status.value = LoadState.COMPLETE
                },
                onFailure = { _, _, _, _ ->
                    orderData.value = null
                    status.value = LoadState.ERROR
                },
                request = {
                    fetchDeliveryOrderDetail(this@DeliveryReceiptViewModel, orderId)
                }
            )
            // Reached only after requestWithCallbacks returns, because it suspends for the whole
            // request.
            loading.value = false
        }
    }

    fun refreshDeliveryOrderInfo(
        orderId: String, onOrderDetailSuccess: ((DeliveryOrderData) -> Unit)? = null, onOrderDetailFiled: (() -> Unit)? = null
    ) {
        // The two requests run one after another because the delivery info request takes the order
        // result, which may be null if the first request failed.
        viewModelScope.launch {
            val orderData = requestWithCallbacks(
                onFailure = null,
                request = {
                    fetchDeliveryOrderDetail(this@DeliveryReceiptViewModel, orderId)
                }
            )
            val deliveryInfo = requestWithCallbacks(
                onFailure = null,
                request = {
                    fetchDeliveryInfo(orderData, orderId, this@DeliveryReceiptViewModel)
                }
            )
            // The local orderData shadows the field, hence the qualified name; the field is set
            // before considerFetchEpidemicInfo so the city passed there comes from this refresh.
            this@DeliveryReceiptViewModel.orderData.value = orderData
            considerFetchEpidemicInfo(orderId, this@DeliveryReceiptViewModel.orderData.value?.store?.city)
            orderDetailInfoData.value = orderData to deliveryInfo
            // The callbacks depend only on the order result; a null deliveryInfo still counts as
            // success.
            if (orderData != null) {
                onOrderDetailSuccess?.invoke(orderData)
            } else {
                onOrderDetailFiled?.invoke()
            }
        }
    }
}
