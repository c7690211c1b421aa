/*
 * Drives a pickup order checkout screen. Each public method launches a coroutine in
 * viewModelScope, calls one ECommerceApi request through requestData with caching off, and
 * publishes the outcome to LiveData that the screen observes. The usual path is readyToPay or
 * settleOrder filling submitResult, then submitOrder placing the order. That leads either to
 * payment data on pay or to a risk dialog, which is followed by verifySend and verifyCodeCheck.
 * submitOrder keeps orderId and verifyCodeId in fields for those later verification calls, so it
 * must run before either of them.
 */
package com.jaldara.cn.ecommerce.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.logging.Logger
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.ecommerce.ECommerceEntry
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2
import app.peltebex.MfaDialogs.showHighRiskDialog
import app.peltebex.MfaDialogs.showLowRiskDialog
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceApplyCouponBody
import com.jaldara.cn.ecommerce.common.model.ECommerceApplyCouponRes
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPayRes
import com.jaldara.cn.ecommerce.common.model.ECommercePickupReadyToPayBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupSubmitResponse
import com.jaldara.cn.ecommerce.common.model.PickupSubmitBody
import com.jaldara.cn.services.address.model.CustomerAddress
import kotlinx.coroutines.launch

class ECommercePickupOrderSettleViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {
    /**
     * Set true when a request starts and false when it ends. With overlapping requests, the first
     * to finish turns it off while the others are still running.
     */
    val loadingMutable = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean>
        get() {
            return loadingMutable
        }

    /**
     * Only submitOrder writes this, pairing the response code with the failure message.
     */
    val errorMutable = MutableLiveData<Pair<Int, String>>()
    val error: LiveData<Pair<Int, String>>
        get() {
            return errorMutable
        }
    val payMutable = MutableLiveData<ECommercePickupPayRes>()
    val pay: LiveData<ECommercePickupPayRes>
        get() {
            return payMutable
        }
    /**
     * Written by both readyToPay and settleOrder, so an observer of submitResult cannot tell which
     * call produced a value.
     */
    private val submitMutable = MutableLiveData<ECommercePickupSubmitResponse>()
    val submitResult: LiveData<ECommercePickupSubmitResponse>
        get() {
            return submitMutable
        }
    private val couponMutable = MutableLiveData<ECommerceApplyCouponRes>()
    val coupon: LiveData<ECommerceApplyCouponRes>
        get() {
            return couponMutable
        }
    val addresses = MutableLiveData<List<CustomerAddress>>()

    /**
     * Set by submitOrder and read by verifySend and verifyCodeCheck. It is cleared after a check
     * or after a result that needs no verification.
     */
    private var orderId: String? = null
    private var verifyCodeId: String? = null

    fun applyCoupon(body: ECommerceApplyCouponBody) {
        viewModelScope.launch {
            loadingMutable.value = true
            // The request runs with caching disabled, so each coupon attempt reaches the server.
            val res = requestData(useCache = false) {
                dataManager.applyCoupon(body)
            }
            if (res.isSuccessfully) {
                couponMutable.value = res.data
            } else {
                setErrorMessage(res.failureMessage ?: "")
                Logger.network(res.throwable?.message ?: "")
            }
            loadingMutable.value = false
        }
    }

    fun readyToPay(body: ECommercePickupReadyToPayBody) {
        viewModelScope.launch {
            loadingMutable.value = true
            val res = requestData(useCache = false) {
                with(body) {
                    // Null products are sent as an empty list instead of skipping the request.
                    dataManager.submitPickupProducts(products ?: emptyList(), storeId, longitude, latitude)
                }
            }
            if (res.isSuccessfully) {
                submitMutable.value = res.data
            } else {
                setErrorMessage(res.failureMessage ?: "")
                Logger.network(res.throwable?.message ?: "")
            }
            loadingMutable.value = false
        }
    }

    /**
     * All parameters pass straight through, nulls included. Unlike readyToPay, a failure here is
     * only reported and not logged.
     */
    fun settleOrder(preOrderId: String?, storeId: String?, longitude: String?, latitude: String?, showUppCoupon: String?) {
        viewModelScope.launch {
            loadingMutable.value = true
            val res = requestData(useCache = false) {
                dataManager.submitPickupOrder(preOrderId, storeId, longitude, latitude, showUppCoupon)
            }
            if (res.isSuccessfully) {
                submitMutable.value = res.data
            } else {
                setErrorMessage(res.failureMessage ?: "")
            }
            loadingMutable.value = false
        }
    }

    fun submitOrder(body: PickupSubmitBody) {
        viewModelScope.launch {
            loadingMutable.value = true
            val res = requestData(useCache = false) {
                dataManager.submitPickup(body)
            }
            if (res.isSuccessfully) {
                orderId = res.data?.orderId
                verifyCodeId = res.data?.verify?.verifyCodeId
                // state codes 3001 and 3002 show the low-risk dialog, 3003 the high-risk one
                when(res.data?.stateCode) {
                    // If there is no current activity, the dialog is skipped, but the stored ids
                    // are kept.
                    3001 -> {
                        ECommerceEntry.getInstance().app.currentBaseActivity?.let { activity ->
                            activity.showLowRiskDialog(activity.getString(R.string.e_commerce_low_risk_title), activity.getString(R.string.e_commerce_low_risk_content))
                        }
                    }
                    3003 -> {
                        ECommerceEntry.getInstance().app.currentBaseActivity?.let { activity ->
                            activity.showHighRiskDialog(activity.getString(R.string.e_commerce_high_risk_title), activity.getString(R.string.e_commerce_high_risk_content))
                        }
                    }
                    3002 -> {
                        ECommerceEntry.getInstance().app.currentBaseActivity?.let { activity ->
                            activity.showLowRiskDialog(activity.getString(R.string.e_commerce_low_risk_title), activity.getString(R.string.e_commerce_low_risk_content))
                        }
                    }
                    else -> {
                        // For any other state code, a true showPaDialog flag shows the status
                        // bottom sheet instead of publishing the response. Otherwise the response
                        // goes to pay.
                        if(res.data?.showPaDialog().toBooleanOrFalse()) {
                            ECommerceEntry.getInstance().app.currentBaseActivity?.let { activity ->
                                ECommercePaStatusBottomSheetDialogFragment.newInstance(baseActivity = activity, response = res.data)
                                    .show(activity.supportFragmentManager, "pastatus-fragment")
                            }
                        } else payMutable.value = res.data
                        // Clearing both ids here means no verification follows a non-risk result.
                        verifyCodeId = null
                        orderId = null
                    }
                }
            } else {
                // Failures go to the error pair rather than setErrorMessage, which keeps the
                // response code available to observers.
                errorMutable.value = Pair(res.code.intOrZero(), res.failureMessage ?: "")
            }
            loadingMutable.value = false
        }
    }

    /**
     * Pays the stored order with the code the user entered. On success it posts pay and calls
     * dismiss; on failure it hands the message to the error callback.
     */
    fun verifyCodeCheck(code: String, error: (String) -> Unit, dismiss: () -> Unit) {
        viewModelScope.launch {
            loadingMutable.value = true
            val res = requestData(useCache = false) {
                dataManager.payPickupOrder(orderId, verifyCodeId, code)
            }
            if (res.isSuccessfully) {
                payMutable.value = res.data
                dismiss()
            } else {
                error(res.failureMessage ?: "")
            }
            // Both ids are cleared whatever the outcome, so a further check sends null ids until
            // submitOrder stores new ones.
            verifyCodeId = null
            orderId = null
            loadingMutable.value = false
        }
    }

    /**
     * Requests a fresh code for the stored orderId. Only verifyCodeId is refreshed, and orderId is
     * left as submitOrder stored it.
     */
    fun verifySend() {
        viewModelScope.launch {
            loadingMutable.value = true
            val res = requestData(useCache = false) {
                dataManager.sendPickupVerifyCode(orderId)
            }
            // On failure the previous verifyCodeId stays and nothing is reported to the screen.
            if(res.isSuccessfully) {
                verifyCodeId = res.data?.verifyCodeId
            }
            loadingMutable.value = false
        }
    }
}
