/*
 * Holds the state of a refund detail page and drives its network actions through ECommerceApi.
 * Each action runs in viewModelScope and calls setLoading(true) before its request and
 * setLoading(false) after it. On a successful reply that carries a detail, the action hands the
 * response to applyRefundOrderDetail, which spreads it across the private MutableLiveData fields
 * behind the read-only LiveData properties. onRefundCodeChanged stores a code and starts a load,
 * and handleRefundAction then reads the stored status and code to choose between abandoning the
 * refund and confirming its price. Every update uses postValue, so observers see it only after the
 * main thread dispatches it.
 */
package com.jaldara.cn.ecommerce.ui.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.logging.Logger
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundAbandonRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetail
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderInformation
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderMiddleBoxInformation
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderReceiverInformation
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderSecondBoundInformation
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundPriceDoubleConfirmRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundUploadLogisticsInformationRequest
import com.jaldara.cn.ecommerce.common.model.RefundOrderStatusEnum
import com.jaldara.cn.ecommerce.common.model.RefundOrderWithProductStatusEnum
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

class ECommerceRefundDetailViewModel : BaseViewModel2 {

    private val dataManager: ECommerceApi

    /**
     * Refund type and frontend status posted together, with an empty string standing in for either
     * one when the response lacks it.
     */
    private val refundTypeAndStatus = MutableLiveData<Pair<String, String>>()
    private val refundType = MutableLiveData<String>()
    private val refundOrderDetailResponse = MutableLiveData<ECommerceRefundOrderDetailResponse>()
    /**
     * Starts as an empty list so observers get a non-null list before any response arrives; a
     * later response without details leaves the previous list in place.
     */
    private val refundOrderDetails = MutableLiveData<List<ECommerceRefundOrderDetail>>(listOf())
    private val middleBoxInformation = MutableLiveData<ECommerceRefundOrderMiddleBoxInformation>()
    private val receiverInformation = MutableLiveData<ECommerceRefundOrderReceiverInformation>()
    private val orderInformation = MutableLiveData<ECommerceRefundOrderInformation>()
    private val showWriteReceiverInfo = MutableLiveData<Boolean>()
    private val showSecondBound = MutableLiveData<Boolean>()
    private val secondBoundInformation = MutableLiveData<ECommerceRefundOrderSecondBoundInformation>()
    /**
     * Set by onRefundCodeChanged and by each applied response that carries a code;
     * handleRefundAction reads it back to build its requests.
     */
    private val refundCode = MutableLiveData<String?>()
    /**
     * Starts true, so loadingLiveData reports loading until something posts false; within this
     * class only the isOut success branches of the two refund actions do so.
     */
    private val loading11 = MutableLiveData<Boolean>(true)
    /**
     * In this class only ever posted as "normal", and only when an applied response is null.
     */
    private val pageType = MutableLiveData<String>()
    private val orderCode = MutableLiveData<String>()
    private val afterPaid = MutableLiveData<Boolean>()


    val refundOrderDetailResponseLiveData: LiveData<ECommerceRefundOrderDetailResponse> =
        refundOrderDetailResponse

    val refundOrderDetailsLiveData: LiveData<List<ECommerceRefundOrderDetail>> =
        refundOrderDetails

    val middleBoxInformationLiveData: LiveData<ECommerceRefundOrderMiddleBoxInformation> =
        middleBoxInformation

    val receiverInformationLiveData: LiveData<ECommerceRefundOrderReceiverInformation> =
        receiverInformation

    val showWriteReceiverInfoLiveData: LiveData<Boolean> = showWriteReceiverInfo
    val orderInformationLiveData: LiveData<ECommerceRefundOrderInformation> = orderInformation
    val refundCodeLiveData: LiveData<String?> = refundCode
    val loadingLiveData: LiveData<Boolean> = loading11
    val refundTypeAndStatusLiveData: LiveData<Pair<String, String>> = refundTypeAndStatus
    val pageTypeLiveData: LiveData<String> = pageType
    val orderCodeLiveData: LiveData<String> = orderCode
    val afterPaidLiveData: LiveData<Boolean> = afterPaid

    /** The middle box, the whole response and the star-order flag, as the refund detail layout reads them. */
    val middleBoxInfo: LiveData<ECommerceRefundOrderMiddleBoxInformation> get() = middleBoxInformation
    val refundResponse: LiveData<ECommerceRefundOrderDetailResponse> get() = refundOrderDetailResponse
    /**
     * True only when a response has been posted and its enableStarOrder is exactly true; null or
     * false map to false, and before any response the mapped LiveData holds no value.
     */
    val iStarDataFlag: LiveData<Boolean> =
        androidx.lifecycle.Transformations.map(refundOrderDetailResponse) { it?.enableStarOrder == true }

    /**
     * Every network request in this class goes through the ECommerceApi stored here.
     */
    constructor(dataManager: ECommerceApi) : super() {
        this.dataManager = dataManager

    }


    /**
     * Sends a price confirmation and, on success, applies the returned detail before calling back
     * with "success"; on failure it calls back with "failure" and logs the error message, or an
     * empty string when there is none. The callback runs after the values are posted but possibly
     * before observers receive them.
     */
    fun priceDoubleConfirm(
        data: ECommerceRefundPriceDoubleConfirmRequest,
        isOut: Boolean = false,
        callback: (confirm: String) -> Unit
    ) {
        viewModelScope.launch {
            setLoading(true)
            val result = executeRequest {
                dataManager.confirmRefundPrice(data)
            }
            if (result.isSuccessfully) {
                applyRefundOrderDetail(result.data as ECommerceRefundOrderDetailResponse?)
                callback.invoke("success")
                // Only callers passing isOut clear loading11 here; on failure the flag is left as
                // it was.
                if (isOut) {
                    loading11.postValue(false)
                }
            } else {
                callback.invoke("failure")
                Logger.network(result.throwable?.message ?: "")
            }
            setLoading(false)
        }
    }

    // Abandons a refund that awaits approval, or confirms the price of one that awaits the buyer.
    fun handleRefundAction(isOut: Boolean, callback: ((String) -> Unit)? = null) {
        // Reads current values, which lag any postValue still pending, so calling this right after
        // onRefundCodeChanged or an action can see an old status or code. If the status is null,
        // matches neither pair of codes, or no refund code is held, nothing is sent and the
        // callback is never called.
        refundOrderDetailResponseLiveData.value?.frontendStatus?.let { status ->
            if (status == RefundOrderStatusEnum.FR_WAIT_APPROVE.code || status == RefundOrderWithProductStatusEnum.FR_WAIT_APPROVE.code) {
                refundCodeLiveData.value?.let { code ->
                    abandonRefundRequest(ECommerceRefundAbandonRequest(code), isOut) {
                        callback?.invoke(it)
                    }
                }
            }

            // Example: with the status equal to FR_WAIT_BUYER_CONFIRM's code and a refund code
            // held, this sends a confirmation for that code and forwards its "success" or
            // "failure" to the callback.
            if (status == RefundOrderStatusEnum.FR_WAIT_BUYER_CONFIRM.code || status == RefundOrderWithProductStatusEnum.FR_WAIT_BUYER_CONFIRM.code) {
                refundCodeLiveData.value?.let { code ->
                    priceDoubleConfirm(ECommerceRefundPriceDoubleConfirmRequest(code, 2), isOut) {
                        callback?.invoke(it)
                    }
                }
            }
        }
    }


    /**
     * Same flow as priceDoubleConfirm but for abandoning: success applies the returned detail,
     * reports "success" and, with isOut, posts false to loading11; failure reports "failure" and
     * logs.
     */
    private fun abandonRefundRequest(
        data: ECommerceRefundAbandonRequest,
        isOut: Boolean = false,
        callback: (confirm: String) -> Unit
    ) {
        viewModelScope.launch {
            setLoading(true)
            val result = executeRequest {
                dataManager.abandonRefund(data)
            }
            if (result.isSuccessfully) {
                applyRefundOrderDetail(result.data as ECommerceRefundOrderDetailResponse?)
                callback.invoke("success")
                if (isOut) {
                    loading11.postValue(false)
                }
            } else {
                callback.invoke("failure")
                Logger.network(result.throwable?.message ?: "")

            }
            setLoading(false)
        }
    }


    /**
     * Fetches the detail for the given code; on failure it only logs, so every LiveData keeps what
     * it held before and no caller is told.
     */
    fun loadRefundOrderDetail(refundCode: String) {
        viewModelScope.launch {
            setLoading(true)
            val result = executeRequest {
                dataManager.getRefundOrderDetail(ECommerceRefundOrderDetailRequest(refundCode))
            }
            if (result.isSuccessfully) {
                applyRefundOrderDetail(result.data as ECommerceRefundOrderDetailResponse?)
            } else {
                Logger.network(result.throwable?.message ?: "")
            }
            setLoading(false)
        }
    }

    /**
     * Posts the code even when null but loads only for a non-null one, so a null clears
     * refundCodeLiveData without touching the rest of the page.
     */
    fun onRefundCodeChanged(it: String?) {
        this.refundCode.postValue(it)
        it?.let { loadRefundOrderDetail(it) }
    }

    /**
     * Most fields are posted only when non-null, so a field missing from a later response keeps
     * its earlier value: if the first reply had orderCode "A" and the second has none,
     * orderCodeLiveData still shows "A".
     */
    private fun applyRefundOrderDetail(response: ECommerceRefundOrderDetailResponse?) {
        // Without a response the page falls back to the normal type.
        if (response == null) {
            pageType.postValue("normal")
            return
        }

        afterPaid.postValue(response.isAfterPaid())
        refundOrderDetailResponse.postValue(response)
        response.refundCode?.let { refundCode.postValue(it) }
        response.refundType?.let { refundType.postValue(it) }
        response.orderCode?.let { orderCode.postValue(it) }
        // Posted on every response, unlike the fields around it; a response with type "x" and no
        // status gives the pair ("x", "").
        refundTypeAndStatus.postValue(Pair(response.refundType ?: "", response.frontendStatus ?: ""))
        response.refundOrderDetails?.let { refundOrderDetails.postValue(it) }
        response.orderInformation?.let { orderInformation.postValue(it) }
        response.middleBoxInformation?.let { middleBoxInformation.postValue(it) }
        response.secondBoundInformation?.let { secondBoundInformation.postValue(it) }
        // A missing flag counts as false, so this value resets on every response instead of
        // keeping its old one.
        showSecondBound.postValue(response.showSecondBound ?: false)
        // Receiver data and its show flag change together, and only when the response carries
        // receiver info.
        response.receiverInfo?.let {
            receiverInformation.postValue(it)
            showWriteReceiverInfo.postValue(it.showWriteReceiverInfoValue())
        }
    }

    /**
     * Sends logistics data and reports "success" or "failure", but never applies a response, so
     * the page's LiveData stay unchanged until a detail is loaded again.
     */
    fun uploadLogisticsInformation(
        data: ECommerceRefundUploadLogisticsInformationRequest,
        callback: (confirm: String) -> Unit
    ) {
        viewModelScope.launch {
            setLoading(true)
            val result = executeRequest {
                dataManager.uploadRefundLogisticsInformation(data)
            }
            if (result.isSuccessfully) {
                callback.invoke("success")
            } else {
                callback.invoke("failure")
                Logger.network(result.throwable?.message ?: "")
            }
            setLoading(false)
        }
    }

}
