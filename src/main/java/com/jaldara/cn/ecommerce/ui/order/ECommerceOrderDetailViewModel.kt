/*
 * Keeps the state of an order detail screen in LiveData streams: order detail, express tracking,
 * address change results, refund entries and an action-loading flag. Each public action launches a
 * coroutine in viewModelScope, calls the ECommerceApi, and writes the outcome into a private
 * MutableLiveData that observers read through a read-only LiveData getter. initialize records
 * orderCode and starts the express lookup.
 */
package com.jaldara.cn.ecommerce.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.logging.Logger
import app.mvvm.extension.resourceOf
import app.ecommerce.ECommerceEntry
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2
import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceAddress
import com.jaldara.cn.ecommerce.common.model.ECommerceChangeAddressResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderExpressResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntry
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntryListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every network call goes through dataManager, so the view model can be tested with a substituted
 * ECommerceApi.
 */
class ECommerceOrderDetailViewModel(private val dataManager: ECommerceApi): BaseViewModel2() {

    /**
     * Both loadOrderDetail and updateOrderAddress write this, so observers see whichever result
     * arrived last.
     */
    private val mutableOrderDetail = MutableLiveData<ECommerceOrder>()
    val orderDetail: LiveData<ECommerceOrder> get() = mutableOrderDetail

    /**
     * Nullable so that a failed express lookup can replace an earlier result with null instead of
     * leaving it in place.
     */
    private val mutableOrderExpress = MutableLiveData<ECommerceOrderExpressResponse?>()
    val orderExpress: LiveData<ECommerceOrderExpressResponse?> get() = mutableOrderExpress

    private val mutableAddressUpdated = MutableLiveData<Boolean>()
    val addressUpdated: LiveData<Boolean> get() = mutableAddressUpdated

    private val mutableChangeAddress = MutableLiveData<ECommerceChangeAddressResponse>()
    val changeAddress: LiveData<ECommerceChangeAddressResponse> get() = mutableChangeAddress

    private val mutableRefundEntries = MutableLiveData<ECommerceRefundEntryListResponse>()
    val refundEntries: LiveData<ECommerceRefundEntryListResponse> get() = mutableRefundEntries

    /**
     * Most actions set this true at the start and false at the end; queryRefundConfig uses
     * setLoading instead and leaves it alone.
     */
    private val mutableActionLoading = MutableLiveData<Boolean>()
    val actionLoading: LiveData<Boolean> get() = mutableActionLoading

    /**
     * Stays empty until initialize runs; the private setter means only this class can change it.
     */
    var orderCode: String = ""
        private set

    fun checkUpdateOrderAddress(orderCode: String) = viewModelScope.launch {
        mutableActionLoading.value = true
        val res = executeRequest(false) {
            dataManager.removeCartItem(orderCode)
        }
        // Only success emits on addressUpdated; a failure shows a dialog and emits nothing there.
        if (res.isSuccessfully) {
            mutableAddressUpdated.value = true
        } else {
            // show error
            ECommerceEntry.getInstance().app.activityTracker.currentActivity?.let {
                AppAlertDialog(it) {
                    title = res.failureMessage
                    positiveRes = R.string.e_commerce_i_got_it
                }
            }
        }
        mutableActionLoading.value = false
    }

    /**
     * Passing showLoading as false lets a background refresh run without toggling actionLoading.
     */
    fun loadOrderDetail(body: ECommerceOrderDetailBody, showLoading: Boolean = true) = viewModelScope.launch {
        if (showLoading) {
            mutableActionLoading.value = true
        }
        val res = executeRequest(false) {
            dataManager.getOrderDetail(body)
        }
        if (res.isSuccessfully) {
            mutableOrderDetail.value = res.data
        } else {
            // A null failure message is passed on as an empty string.
            setErrorMessage(res.failureMessage ?: "")
        }
        if (showLoading) {
            mutableActionLoading.value = false
        }
    }


    fun getOrderExpress(orderCode: String) = viewModelScope.launch {
        mutableActionLoading.value = true
        val res = resourceOf(Dispatchers.IO) {
            dataManager.getOrderExpress(orderCode)
        }

        // Any status other than SUCCESS or ERROR leaves orderExpress unchanged, though the loading
        // flag is still cleared.
        if (res.status == State.SUCCESS) {
            mutableOrderExpress.value = res.data
        } else if (res.status == State.ERROR) {
            mutableOrderExpress.value = null
            Logger.network(res.throwable?.message ?: "")
        }

        mutableActionLoading.value = false
    }

    /**
     * Only starts the express lookup; order detail must be requested separately through
     * loadOrderDetail.
     */
    fun initialize(orderCode: String) {
        this.orderCode = orderCode
        this.getOrderExpress(orderCode)
    }

    fun queryRefundConfig(orderCode: String) = viewModelScope.launch {
        setLoading(true)
        val res = executeRequest {
            dataManager.deleteSearchHistory(orderCode)
        }
        // The refund list is fetched only after the first request succeeds, and both branches end
        // with setLoading(false).
        if (res.isSuccessfully) {
            val res = executeRequest {
                dataManager.getRefundEntryList()
            }
            if (res.isSuccessfully) {
                res.data?.let {
                    // The entries are copied into a new list, so a null refund field becomes an
                    // empty list; warmPrompt is passed through unchanged.
                    mutableRefundEntries.value =  ECommerceRefundEntryListResponse(arrayListOf<ECommerceRefundEntry>().apply {
                        it.refund?.forEach { add(it) }
                    }, it.warmPrompt)
                }
            } else {
                Logger.network(res.throwable?.message ?: "")
            }
            setLoading(false)
        } else {
            setLoading(false)
        }
    }

    fun updateOrderAddress(orderCode: String, address: ECommerceAddress) = viewModelScope.launch {
        mutableActionLoading.value = true
        val res = executeRequest(true) {
            dataManager.changeOrderAddress(orderCode, address)
        }
        if (res.isSuccessfully) {
            // On success, orderDetail and changeAddress are both updated; if the response has no
            // data, orderDetail is set to null.
            mutableOrderDetail.value = res.data?.orderDetailData

            mutableChangeAddress.value = res.data
        }
        mutableActionLoading.value = false
    }
}
