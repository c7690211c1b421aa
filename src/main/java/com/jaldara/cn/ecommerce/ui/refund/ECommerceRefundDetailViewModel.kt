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
import j.q.g0
import kotlinx.coroutines.launch

class ECommerceRefundDetailViewModel : BaseViewModel2 {

    private val dataManager: ECommerceApi

    private val refundTypeAndStatus = g0<Pair<String, String>>()
    private val refundType = g0<String>()
    private val refundOrderDetailResponse = g0<ECommerceRefundOrderDetailResponse>()
    /**
     * Starts as an empty list rather than with no value.
     */
    private val refundOrderDetails = g0<List<ECommerceRefundOrderDetail>>(listOf())
    private val middleBoxInformation = g0<ECommerceRefundOrderMiddleBoxInformation>()
    private val receiverInformation = g0<ECommerceRefundOrderReceiverInformation>()
    private val orderInformation = g0<ECommerceRefundOrderInformation>()
    private val showWriteReceiverInfo = g0<Boolean>()
    private val showSecondBound = g0<Boolean>()
    private val secondBoundInformation = g0<ECommerceRefundOrderSecondBoundInformation>()
    private val refundCode = g0<String?>()
    /**
     * Starts as true, before any request has been made.
     */
    private val loading11 = g0<Boolean>(true)
    private val pageType = g0<String>()
    private val orderCode = g0<String>()
    private val afterPaid = g0<Boolean>()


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

    constructor(dataManager: ECommerceApi) : super() {
        this.dataManager = dataManager

    }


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
                // The new detail is applied before the callback runs, so the callback already sees
                // the updated state. The callback only ever receives "success" or "failure".
                applyRefundOrderDetail(result.data as ECommerceRefundOrderDetailResponse?)
                callback.invoke("success")
                // With isOut, loading11 is also set to false on success, on top of the
                // setLoading(false) that follows on every outcome.
                if (isOut) {
                    loading11.l(false)
                }
            } else {
                callback.invoke("failure")
                Logger.network(result.throwable?.message ?: "")
            }
            // This runs on success and failure alike, so the loading state set at the start is
            // always cleared.
            setLoading(false)
        }
    }

    // Abandons a refund that awaits approval, or confirms the price of one that awaits the buyer.
    fun handleRefundAction(isOut: Boolean, callback: ((String) -> Unit)? = null) {
        // Nothing runs and the callback is never invoked when the response, its frontend status or
        // the refund code is missing.
        refundOrderDetailResponseLiveData.value?.frontendStatus?.let { status ->
            if (status == RefundOrderStatusEnum.FR_WAIT_APPROVE.code || status == RefundOrderWithProductStatusEnum.FR_WAIT_APPROVE.code) {
                refundCodeLiveData.value?.let { code ->
                    abandonRefundRequest(ECommerceRefundAbandonRequest(code), isOut) {
                        callback?.invoke(it)
                    }
                }
            }

            // This is a separate check rather than an else branch, so a status that matched both
            // codes would start both requests.
            if (status == RefundOrderStatusEnum.FR_WAIT_BUYER_CONFIRM.code || status == RefundOrderWithProductStatusEnum.FR_WAIT_BUYER_CONFIRM.code) {
                refundCodeLiveData.value?.let { code ->
                    priceDoubleConfirm(ECommerceRefundPriceDoubleConfirmRequest(code, 2), isOut) {
                        callback?.invoke(it)
                    }
                }
            }
        }
    }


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
                // Same order as in priceDoubleConfirm: the state is applied first, then the
                // callback runs.
                applyRefundOrderDetail(result.data as ECommerceRefundOrderDetailResponse?)
                callback.invoke("success")
                if (isOut) {
                    loading11.l(false)
                }
            } else {
                callback.invoke("failure")
                Logger.network(result.throwable?.message ?: "")

            }
            setLoading(false)
        }
    }


    fun loadRefundOrderDetail(refundCode: String) {
        viewModelScope.launch {
            setLoading(true)
            val result = executeRequest {
                dataManager.getRefundOrderDetail(ECommerceRefundOrderDetailRequest(refundCode))
            }
            if (result.isSuccessfully) {
                applyRefundOrderDetail(result.data as ECommerceRefundOrderDetailResponse?)
            } else {
                // On failure only a log line is written, and earlier detail values stay in place.
                Logger.network(result.throwable?.message ?: "")
            }
            setLoading(false)
        }
    }

    fun onRefundCodeChanged(it: String?) {
        this.refundCode.l(it)
        // A null code is still stored, but no load is started for it.
        it?.let { loadRefundOrderDetail(it) }
    }

    private fun applyRefundOrderDetail(response: ECommerceRefundOrderDetailResponse?) {
        // Without a response the page falls back to the normal type.
        if (response == null) {
            pageType.l("normal")
            return
        }

        afterPaid.l(response.isAfterPaid)
        refundOrderDetailResponse.l(response)
        // Absent fields leave the previous value in place rather than clearing it.
        response.refundCode?.let { refundCode.l(it) }
        response.refundType?.let { refundType.l(it) }
        response.orderCode?.let { orderCode.l(it) }
        // Unlike the fields around it, this pair is always rebuilt, with "" standing in for a
        // missing type or status.
        refundTypeAndStatus.l(Pair(response.refundType ?: "", response.frontendStatus ?: ""))
        response.refundOrderDetails?.let { refundOrderDetails.l(it) }
        response.orderInformation?.let { orderInformation.l(it) }
        response.middleBoxInformation?.let { middleBoxInformation.l(it) }
        response.secondBoundInformation?.let { secondBoundInformation.l(it) }
        // A missing flag is stored as false rather than keeping the previous value.
        showSecondBound.l(response.showSecondBound ?: false)
        response.receiverInfo?.let {
            receiverInformation.l(it)
            // This is set only when receiver info is present; otherwise the previous value stays.
            showWriteReceiverInfo.l(it.showWriteReceiverInfoValue())
        }
    }

    fun uploadLogisticsInformation(
        data: ECommerceRefundUploadLogisticsInformationRequest,
        callback: (confirm: String) -> Unit
    ) {
        viewModelScope.launch {
            setLoading(true)
            val result = executeRequest {
                dataManager.uploadRefundLogisticsInformation(data)
            }
            // Success applies no returned detail, so the held refund state stays as it was until
            // another load.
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
