package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.mod.DeviceInfoHelper
import app.common.request.requestWithCallbacks
import app.common.request.showErrorMessage
import app.core.MainApplication
import app.di.ModEntry
import app.star.viewmodel.LoadState
import com.jaldara.cn.delivery.common.model.DeliveryOrderRefundBody
import com.jaldara.cn.delivery.model.CancelOrderRequest
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import kotlinx.coroutines.launch

class DeliveryReceiptViewModel : ViewModel() {

    // Order Data
    fun getOrderDetail(orderId: String) {
        // Tied to viewModelScope, so the request is cancelled once this ViewModel is cleared.
        viewModelScope.launch {
            // On error only the load status changes, so any order already shown stays in place.
            requestWithCallbacks(
                successCallback = { _, order ->
                    orderDataLiveData.value = order
                    getLoadStatus().value = LoadState.COMPLETE
                },
                errorCallback = { _, _, _, _ ->
                    getLoadStatus().value = LoadState.ERROR
                },
                requestCoroutine = {
                    dataManager.getOrderData(DeliveryOrderDetailRequest(orderId))
                }
            )
        }
    }

    // Epidemic Data
    fun considerFetchEpidemicInfo(orderId: String, city: String) {
        viewModelScope.launch {
            // The first value is true on success and on error alike, so observers can tell the
            // fetch has finished; on error the second value is null.
            requestWithCallbacks(
                successCallback = { _, data ->
                    getEpidemicInfoData().value = true to data
                },
                errorCallback = { _, _, _, _ ->
                    getEpidemicInfoData().value = true to null
                },
                requestCoroutine = {
                    dataManager.getEpidemicInfo(orderId, city)
                }
            )
        }
    }

    // Cancel Order
    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            // Device data is read when the cancel is sent, not when the screen opens.
            val request = CancelOrderRequest(orderId, "app",
                DeviceInfoHelper.buildSubmitOrderUserDeviceData(MainApplication.instance))
            // No error callback is given here, so a failed cancel never reloads the order and
            // leaves the load status as it was.
            requestWithCallbacks(
                // Reload the order once it has been cancelled
                successCallback = { _, _ ->
                    getOrderDetail(orderId)
                },
                requestCoroutine = {
                    ModEntry.getInstance().modDataManager.cancelOrder(request)
                }
            )
        }
    }

    // Cancel Pre-Order
    fun cancelPreOrder(orderId: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            // onSuccess runs only when the refund succeeds; a failure shows the error message
            // instead.
            requestWithCallbacks(
                successCallback = { _, _ ->
                    onSuccess()
                },
                errorCallback = { _, errorMessage, _, _ ->
                    showErrorMessage(errorMessage)
                },
                requestCoroutine = {
                    dataManager.refundOrder(DeliveryOrderRefundBody(orderId))
                }
            )
        }
    }
}
