/*
 * Handles the order settlement flow: it loads customer addresses, requests settlement or
 * pay-product results, places orders and runs a low-risk verification step. Each public method
 * launches a coroutine in viewModelScope, sends one request through executeRequest and publishes
 * the result or failure through LiveData. When placing an order returns code 6003, the order UUID
 * is stored, a dialog is shown and a verification code is requested; the check response is kept in
 * verifyCheckResponse. orderValidationVerifyCode then confirms the order from both stored values,
 * so it only works after a 6003 payOrder and a successful orderVerifyCode.
 */
package com.jaldara.cn.ecommerce.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.navigation.AddressNavigationProvider
import app.core.MainApplication
import app.logging.Logger
import app.mvvm.extension.resourceOf
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.ecommerce.ECommerceEntry
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2
import app.peltebex.MfaDialogs.showLowRiskDialog
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePayBody
import com.jaldara.cn.ecommerce.common.model.ECommercePayOrderResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePayProductBody
import com.jaldara.cn.ecommerce.common.model.ECommercePayResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceSettlementBody
import com.jaldara.cn.ecommerce.common.model.ECommerceVerifyCheckResponse
import com.jaldara.cn.services.address.model.CustomerAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ECommerceOrderSettleViewModel(
    private val dataManager: ECommerceApi
) : BaseViewModel2() {

    private val _loading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> = _loading

    /**
     * Pairs the response code, zero when absent through intOrZero, with the failure message, empty
     * when missing; only payOrder and orderValidationVerifyCode post here.
     */
    private val _errorInfo = MutableLiveData<Pair<Int, String>>()
    val errorInfo: LiveData<Pair<Int, String>> = _errorInfo

    /**
     * Receives results from readyToPayOrder, settleCart and settleCartForCustomize alike, so
     * observers cannot tell which call produced a value.
     */
    private val _payResponse = MutableLiveData<ECommercePayResponse>()
    val payResponse: LiveData<ECommercePayResponse> = _payResponse

    /**
     * Posted both by a payOrder success that needs no status dialog and by a confirmed
     * verification in orderValidationVerifyCode.
     */
    val _payOrderResponse = MutableLiveData<ECommercePayOrderResponse>()
    val payOrderResponse: LiveData<ECommercePayOrderResponse> = _payOrderResponse

    private val _addresses = MutableLiveData<List<CustomerAddress>>()
    val addresses: LiveData<List<CustomerAddress>> = _addresses

    /**
     * Set only by a successful orderVerifyCode; while it is null, orderValidationVerifyCode does
     * nothing and never invokes its callback.
     */
    private var verifyCheckResponse: ECommerceVerifyCheckResponse? = null

    /**
     * Taken from the 6003 payOrder response and passed to confirmPayOrder; it stays null if that
     * response has no UUID.
     */
    private var orderUuid: String? = null

    fun getAddress() {
        viewModelScope.launch {
            _loading.postValue(true)
            // The address list is posted from inside the IO block, and loading is cleared after
            // resourceOf returns.
            resourceOf(Dispatchers.IO) {
                val addresses = AddressNavigationProvider.getAddressDataByForce()
                _addresses.postValue(addresses)
            }
            _loading.postValue(false)
        }
    }

    fun payOrder(body: ECommercePayBody, isStarRedeemCommodity: Boolean?) {
        viewModelScope.launch {
            _loading.postValue(true)
            val result = executeRequest(false) {
                // toBooleanOrFalse treats a null flag as false, so only an explicit true selects
                // payOrder; null or false selects payOrderV2.
                if (isStarRedeemCommodity.toBooleanOrFalse()) dataManager.payOrder(body)
                else dataManager.payOrderV2(body)
            }
            if (result.isSuccessfully) {
                // 6003: low-risk check, the user has to confirm the order with a verification code
                if (result.data?.code == 6003) {
                    // The UUID is stored before the code is requested so that the later
                    // confirmation refers to the same order.
                    orderUuid = result.data?.orderUUID
                    // With no current activity, the apply block is skipped, so neither the dialog
                    // nor the code request happens and verifyCheckResponse stays unset.
                    val activity = ECommerceEntry.getInstance().app.getCurrentBaseActivity()
                    activity?.apply {
                        showLowRiskDialog(getString(R.string.e_commerce_low_risk_title),
                            getString(R.string.e_commerce_low_risk_content)
                        )
                        orderVerifyCode()
                    }
                } else {
                    val payResponse = result.data
                    // When showPaDialog is true, the response goes only to the bottom sheet and
                    // payOrderResponse is not posted; a null response counts as false.
                    if (payResponse?.showPaDialog().toBooleanOrFalse()) {
                        ECommerceEntry.getInstance().app.getCurrentBaseActivity()?.apply {
                            val dialog =
                                ECommercePaStatusBottomSheetDialogFragment.newInstance(result.data, this)
                            dialog.show(supportFragmentManager, "pastatus-fragment")
                        }
                    } else {
                        _payOrderResponse.postValue(result.data)
                    }
                }
            } else {
                _errorInfo.postValue(result.code.intOrZero() to result.failureMessage.orEmpty())
            }
            _loading.postValue(false)
        }
    }

    fun orderVerifyCode() {
        viewModelScope.launch {
            _loading.postValue(true)
            val result = executeRequest(false) {
                // Requests a code for the session's cellphone number; a failure leaves any earlier
                // verifyCheckResponse in place.
                dataManager.verifyCheck(MainApplication.getInstance().session.cellphone)
            }
            if (result.isSuccessfully) {
                verifyCheckResponse = result.data
            }
            _loading.postValue(false)
        }
    }

    fun orderValidationVerifyCode(code: String, error: (String) -> Unit) {
        verifyCheckResponse?.let {
            viewModelScope.launch {
                _loading.postValue(true)
                val result = executeRequest(false) {
                    // Combines the user's code with verifyCodeId from the stored check response
                    // and the stored orderUuid.
                    dataManager.confirmPayOrder(code, it.verifyCodeId, orderUuid)
                }
                if (result.isSuccessfully) {
                    _payOrderResponse.postValue(result.data)
                } else {
                    _errorInfo.postValue(result.code.intOrZero() to result.failureMessage.orEmpty())
                    // The callback receives the same failure message that was just posted to
                    // errorInfo.
                    error(result.failureMessage.orEmpty())
                }
                _loading.postValue(false)
            }
        }
    }

    /**
     * Unlike payOrder, the flag is non-null here: true calls payProduct and false calls
     * payProductV2.
     */
    fun readyToPayOrder(body: ECommercePayProductBody, isStarRedeemCommodity: Boolean) {
        viewModelScope.launch {
            _loading.postValue(true)
            val result = executeRequest(false) {
                if (isStarRedeemCommodity) {
                    dataManager.payProduct(body)
                } else {
                    dataManager.payProductV2(body)
                }
            }
            if (result.isSuccessfully) {
                _payResponse.postValue(result.data)
            } else {
                // Failures go through setErrorMessage rather than errorInfo, and the throwable's
                // message, or an empty string, is logged.
                setErrorMessage(result.failureMessage.orEmpty())
                Logger.network(result.throwable?.message.orEmpty())
            }
            _loading.postValue(false)
        }
    }
    /**
     * Calls settleV2 and, unlike the methods above, does not toggle loading.
     */
    fun settleCart(body: ECommerceSettlementBody) {
        viewModelScope.launch {
            val result = executeRequest(false) {
                dataManager.settleV2(body)
            }
            if (result.isSuccessfully) {
                _payResponse.postValue(result.data)
            } else {
                setErrorMessage(result.failureMessage.orEmpty())
                Logger.network(result.throwable?.message.orEmpty())
            }
        }
    }
    /**
     * Same flow as settleCart, but it calls settle instead of settleV2.
     */
    fun settleCartForCustomize(body: ECommerceSettlementBody){
        viewModelScope.launch {
            val result = executeRequest(false) {
                dataManager.settle(body)
            }
            if (result.isSuccessfully) {
                _payResponse.postValue(result.data)
            } else {
                setErrorMessage(result.failureMessage.orEmpty())
                Logger.network(result.throwable?.message.orEmpty())
            }
        }
    }

}
