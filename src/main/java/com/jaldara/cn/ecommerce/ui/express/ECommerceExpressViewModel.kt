/*
 * Fetches express tracking info for an order through ECommerceApi and exposes it to the UI as
 * LiveData, together with a loading flag. getExpressInfo raises loading, runs the call inside
 * viewModelScope through the base class's request helper, publishes the data only on success, then
 * clears loading.
 */
package com.jaldara.cn.ecommerce.ui.express

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ecommerce.data.ECommerceApi
import com.jaldara.cn.ecommerce.common.model.ECommerceExpressInfoResponse
import ecommerce.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class ECommerceExpressViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {

    private val mutableLoading2 = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> = mutableLoading2
    private val mutableExpressInfo = MutableLiveData<ECommerceExpressInfoResponse>()
    val expressInfo: LiveData<ECommerceExpressInfoResponse> = mutableExpressInfo

    fun getExpressInfo(orderCode: String?) {
        viewModelScope.launch {
            mutableLoading2.value = true
            val resource = request {
                // A null orderCode is sent as an empty string.
                dataManager.getExpressInfo(orderCode.orEmpty())
            }
            // On failure expressInfo keeps its previous value, but loading is still cleared below.
            if (resource.isSuccessfully) {
                mutableExpressInfo.value = resource.data
            }
            mutableLoading2.value = false
        }
    }
}
