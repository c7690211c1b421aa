/*
 * Loads one delivery order's detail for developer tooling. fetchOrderDetail launches a coroutine
 * in viewModelScope and passes the injected group API call to the shared request helper, which
 * routes the outcome to optional caller callbacks.
 */
package com.jaldara.cn.delivery.devtool.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.common.request.sendRequest as requestWithHandlers
import app.common.request.showErrorMessage
import app.delivery.api.group.DeliveryGroupApi
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import kotlinx.coroutines.launch

@HiltViewModel
class DeliveryDevToolsViewModel @Inject constructor(
    private val modDataManager: DeliveryGroupApi
) : ViewModel() {
    /**
     * A null onSuccess discards the result and a null onError silences failures, while the default
     * onError shows the throwable's message, or an empty string when it has none.
     */
    fun fetchOrderDetail(
        orderId: String,
        onSuccess: ((DeliveryOrderData) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = { t -> showErrorMessage(t.message ?: "") }
    ) {
        viewModelScope.launch {
            requestWithHandlers(
                onSuccess = { _, response ->
                    onSuccess?.invoke(response)
                },
                onError = { t, _, _, _ ->
                    onError?.invoke(t)
                }
            ) {
                modDataManager.getOrderDetailAsync(DeliveryOrderDetailRequest(orderId = orderId, isPaySuccess = 1))
            }
        }
    }
}
