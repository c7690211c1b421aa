/*
 * Runs the payment step of the bag screens: it fetches a pay order, resubmits pickup payments and
 * publishes results, a loading flag and verify-code state through LiveData. A pickup resubmit
 * stores the returned orderId. When the stateCode asks for verification, verifySend and
 * verifyCodeCheck continue the flow using that stored id. The id is cleared once a plain result is
 * posted or a check finishes. Every call posts loading true before its request and false after it.
 */
package com.jaldara.cn.ecommerce.ui.bag

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2
import com.jaldara.cn.ecommerce.common.model.ECommercePayOrderResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPayRes
import com.jaldara.cn.ecommerce.common.model.PickupReSubmitBody
import kotlinx.coroutines.launch

class ECommercePayViewModel(
    private val dataManager: ECommerceApi
) : BaseViewModel2() {
    private val _payOrder = MutableLiveData<ECommercePayOrderResponse>()
    val payOrder: LiveData<ECommercePayOrderResponse> = _payOrder

    private val _pickupPay = MutableLiveData<ECommercePickupPayRes>()
    val pickupPay: LiveData<ECommercePickupPayRes> = _pickupPay

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    private var _verifyCodeIdState = MutableLiveData<String>()
    val verifyCodeIdState: LiveData<String> = _verifyCodeIdState

    private var _verifyRequiredState = MutableLiveData<Boolean>(false)
    val verifyRequiredState: LiveData<Boolean> = _verifyRequiredState

    /**
     * Set by continuePickupPay and read by verifySend and verifyCodeCheck. It is null before any
     * successful resubmit and after a finished check.
     */
    private var orderId: String? = null

    fun continuePay(code: String) {
        viewModelScope.launch {
            _loadingState.postValue(true)
            // A failure posts nothing to payOrder, so observers see only successful responses,
            // while loading still returns to false.
            val response = request(enableToast = false) { dataManager.getPayOrder(code) }
            if (response.isSuccessfully) {
                _payOrder.postValue(response.data)
            }
            _loadingState.postValue(false)
        }
    }

    fun continuePickupPay(fragment: Fragment, body: PickupReSubmitBody) {
        viewModelScope.launch {
            _loadingState.postValue(true)
            val response = request(enableToast = true) { dataManager.resubmitPickupPay(body) }
            if (response.isSuccessfully) {
                this@ECommercePayViewModel.orderId = response.data?.orderId
                when (response.data?.stateCode) {
                    // A verify code is needed before the order can be paid
                    3001, 3002 -> {
                        _verifyCodeIdState.postValue(response.data?.verify?.verifyCodeId)
                    }
                    // Only the required flag is raised here. verifyCodeIdState keeps its earlier
                    // value until verifySend posts a new id.
                    3003 -> {
                        _verifyRequiredState.postValue(true)
                    }
                    else -> {
                        _pickupPay.postValue(response.data)
                        // A plain result ends the flow without a verify step, so no order is kept
                        // waiting.
                        this@ECommercePayViewModel.orderId = null
                    }
                }
            }
            _loadingState.postValue(false)
        }
    }

    fun verifySend() {
        viewModelScope.launch {
            _loadingState.postValue(true)
            val response = request(enableToast = true) { dataManager.sendPickupVerifyCode(orderId) }
            if (response.isSuccessfully) {
                _verifyCodeIdState.postValue(response.data?.verifyCodeId)
            }
            _loadingState.postValue(false)
        }
    }

    fun verifyCodeCheck(
        code: String,
        error: (message: String) -> Unit,
        dismiss: () -> Unit
    ) {
        viewModelScope.launch {
            _loadingState.postValue(true)
            val response = request(enableToast = false) { dataManager.payPickupOrder(orderId, _verifyCodeIdState.value, code) }
            if (response.isSuccessfully) {
                _pickupPay.postValue(response.data)
                dismiss()
            } else {
                // A failure with no message reaches the error callback as an empty string.
                error(response.failureMessage ?: "")
            }
            // Cleared on success and failure alike, so a second check after a failed one sends a
            // null orderId unless continuePickupPay runs again.
            orderId = null
            _loadingState.postValue(false)
        }
    }
}
