/*
 * Fetches one pickup order's detail from MopDataManager for a developer tool and hands it to
 * caller-supplied callbacks; no state is kept. The request runs in a coroutine, and
 * requestWithCallbacks routes its outcome to the optional lambdas.
 */
package com.jaldara.cn.mop.devtool.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.request.requestWithCallbacks
import app.common.request.showErrorMessage
import app.mop.confirm.errors.MopDataManager
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.mop.common.entry.PickupOrderDetailRequest
import kotlinx.coroutines.launch

class PickupDevToolsViewModel(private val mopDataManager: MopDataManager): ViewModel() {

    // By default a failed request only shows its error message.
    fun fetchOrderDetail(orderId: String, onSuccess: ((PickupOrder) -> Unit)? = null, onError: ((Throwable) -> Unit)? = { showErrorMessage(it.message ?: "") }) {
        // The launch is tied to viewModelScope, so the work is cancelled when this ViewModel is
        // cleared.
        viewModelScope.launch {
            // If onSuccess is null the order is dropped, and if onError is null a failure passes
            // silently.
            requestWithCallbacks(
                onSuccess = { _, resp ->
                    onSuccess?.invoke(resp)
                }, onFailure = { throwable, _, code, data ->
                    onError?.invoke(throwable)
                },
                request = {
                    val request = PickupOrderDetailRequest(
                        orderId = orderId,
                        isPaySuccess = 1,
                    )
                    mopDataManager.getOrderDetail(request)
                }
            )
        }
    }
}
