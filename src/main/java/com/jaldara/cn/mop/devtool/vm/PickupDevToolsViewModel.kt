package com.jaldara.cn.mop.devtool.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.client.core.common.request.requestWithCallbacks
import app.client.core.common.request.showErrorMessage
import app.mop.confirm.errors.PickupApi
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.mop.common.entry.PickupOrderDetailRequest
import kotlinx.coroutines.launch

class PickupDevToolsViewModel(private val mopDataManager: PickupApi): ViewModel() {

    // By default a failed request only shows its error message.
    fun fetchOrderDetail(orderId: String, onSuccess: ((PickupOrder) -> Unit)? = null, onError: ((Throwable) -> Unit)? = { showErrorMessage(it.message ?: "") }) {
        // The request runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            // Passing null as onError silences failures entirely; only the throwable reaches
            // onError, not the code or data.
            requestWithCallbacks(
                onFinished = { _, resp ->
                    onSuccess?.invoke(resp)
                }, onProgress = { throwable, _, code, data ->
                    onError?.invoke(throwable)
                },
                requestBlock = {
                    val request = PickupOrderDetailRequest(
                        id = orderId,
                        orderType = 1,
                    )
                    mopDataManager.getOrderDetail(request)
                }
            )
        }
    }
}
