/*
 * Loads a pickup order's detail and a pre-order result through the API and exposes each as
 * read-only LiveData backed by a private mutable copy. Each public method launches a coroutine in
 * viewModelScope and runs its call through the base class's executeRequest. On failure it passes
 * the failure message, or an empty string when that is null, to setErrorMessage. The detail call
 * drives its own loadingState, while the pre-order call uses the base class's setLoading and also
 * sets the shared CartManager.isForceRefresh flag.
 */
package com.jaldara.cn.ecommerce.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import com.jaldara.cn.ecommerce.common.model.ECommercePreOrderRes
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntryListResponse
import kotlinx.coroutines.launch
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2

class ECommercePickupOrderDetailViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {

    // 订单详情
    private val mutablePickupOrder: MutableLiveData<ECommercePickupOrder> = MutableLiveData()
    val pickupOrder: LiveData<ECommercePickupOrder> = mutablePickupOrder

    private val loading3 = MutableLiveData<Boolean>()

    // 售后记录列表
    private val mutableRefundEntries: MutableLiveData<ECommerceRefundEntryListResponse> =
        MutableLiveData()
    val refundEntries: LiveData<ECommerceRefundEntryListResponse> = mutableRefundEntries

    // 是否在加载中
    private val mutableLoadingState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingState: LiveData<Boolean> = mutableLoadingState

    // 当前订单Id
    var orderCode: String = ""

    // 预下单结果
    private val mutablePreOrder: MutableLiveData<ECommercePreOrderRes> = MutableLiveData()
    val preOrder: LiveData<ECommercePreOrderRes> = mutablePreOrder

    /**
     * When showLoading is false, both loadingState updates are skipped, so a silent refresh never
     * touches the indicator; a successful response replaces the previously published order.
     */
    fun getPickupOrderDetail(orderCode: String, showLoading: Boolean = true) {
        viewModelScope.launch {
            if (showLoading) {
                mutableLoadingState.value = true
            }
            val response = executeRequest(false) { dataManager.getPickupOrder(orderCode) }
            if (response.isSuccessfully) {
                mutablePickupOrder.value = response.data
            } else {
                setErrorMessage(response.failureMessage.orEmpty())
            }
            if (showLoading) {
                mutableLoadingState.value = false
            }
        }
    }

    fun queryPreOrder() {
        viewModelScope.launch {
            setLoading(true)
            val response =
                    executeRequest(false) {
                        // The flag is set inside the request block, so it is already true when
                        // getPreOrder runs; it stays true after a success and is cleared only when
                        // the request fails.
                        CartManager.isForceRefresh = true
                        dataManager.getPreOrder()
                    }
            if (response.isSuccessfully) {
                mutablePreOrder.value = response.data
            } else {
                setErrorMessage(response.failureMessage.orEmpty())
                CartManager.isForceRefresh = false
            }
            // Loading is cleared on both the success and failure paths.
            setLoading(false)
        }
    }
}
