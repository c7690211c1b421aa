/*
 * Loads an order's refundable lines, fetches refund reasons for a chosen line and submits the
 * refund, publishing each result through read-only LiveData. A successful fetchRefundList stores
 * orderCode, which fetchRefundReason and submitRefundRequest then read, so it needs to run first.
 * Each network method launches in viewModelScope, wraps the api call in request and toggles
 * loading around it. submitRefundRequest flattens the loaded orders into detail parameters through
 * appendRefundItem.
 */
package com.jaldara.cn.ecommerce.ui.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import app.logging.Logger
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.data.ECommerceApi
import app.ecommerce.util2.DeviceInfo2
import ecommerce.viewmodel.BaseViewModel2
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundListRequestBody
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReasonList
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundSubmitApplicationList
import com.jaldara.cn.ecommerce.common.model.ECommerceSubmitRefundRequestBody
import com.jaldara.cn.ecommerce.common.model.RefundOrderDetailBodyParameter
import kotlinx.coroutines.launch

class ECommerceFoPaidRefundViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {

    /**
     * Each mutable holder stays private and is exposed read-only through the matching getter
     * below.
     */
    private val refundOrders = MutableLiveData<List<ECommerceRefundOrder>>()
    private val refundReasons = MutableLiveData<ECommerceRefundReasonList>()
    private var submitResult = MutableLiveData<String>()
    private val freight = MutableLiveData<String>()
    private val totalAmount = MutableLiveData<String>()
    private val submitApplications = MutableLiveData<List<ECommerceRefundSubmitApplicationList>>()


    val refundOrdersData: LiveData<List<ECommerceRefundOrder>> get() = refundOrders
    val refundReasonsData: LiveData<ECommerceRefundReasonList> get() = refundReasons
    val freightData: LiveData<String> get() = freight
    val totalAmountData: LiveData<String> get() = totalAmount
    val submitApplicationsData: LiveData<List<ECommerceRefundSubmitApplicationList>> get() = submitApplications
    val submitResultData: LiveData<String> get() = submitResult

    /**
     * Set only by a successful fetchRefundReason, to the order whose reasons are loaded.
     */
    var currentOrder: ECommerceRefundOrder? = null
    var orderCode: String? = null


    /**
     * A null ordercode is sent as an empty string. On success with data, the code, orders,
     * freight, total and submit applications are all stored. On failure only refundOrders is
     * cleared to null, and the other values keep their earlier contents.
     */
    fun fetchRefundList(ordercode: String?) {

        viewModelScope.launch {
            setLoading(true)
            with(request {
                dataManager.queryRefundOrders(ECommerceRefundListRequestBody(ordercode ?: ""))
            }) {
                if (this.isSuccessfully) {
                    data?.apply {
                        this@ECommerceFoPaidRefundViewModel.orderCode = ordercode
                        refundOrders.value = this.returnValidationResults
                        this@ECommerceFoPaidRefundViewModel.freight.value = this.freight
                        this@ECommerceFoPaidRefundViewModel.totalAmount.value = this.totalAmount
                        submitApplications.value = this.submitApplicationList
                    }
                } else refundOrders.value = null
            }
            setLoading(false)
        }
    }

    fun fetchRefundReason(order: ECommerceRefundOrder?) {

        // This returns only when orderCode is an empty string. The reason type is "custom" when
        // the order's customFlag is true and "normal" otherwise.
        if (orderCode?.isEmpty() == true) return
        viewModelScope.launch {
            setLoading(true)
            with(request {
                dataManager.getRefundReasons(
                    this@ECommerceFoPaidRefundViewModel.orderCode!!,
                    "3",
                    if (order?.customFlag == true) "custom" else "normal"
                )
            }) {
                if (this.isSuccessfully) {
                    data?.apply {
                        currentOrder = order
                        refundReasons.value = this
                    }
                } else {
                    Logger.network(throwable?.message ?: "")
                }
            }
            setLoading(false)
        }

    }

    /**
     * Builds one detail from availableQty, the selected reason's code and menuSkuId. The item is
     * skipped silently when either the sku id or the reason is missing, so unselected items are
     * never submitted.
     */
    fun appendRefundItem(item: ECommerceRefundOrder, list: MutableList<RefundOrderDetailBodyParameter>) {

        val quantity = item.availableQty
        val reasonCode = item.selectReason?.code
        val menuSkuId = item.menuSkuId

        if (menuSkuId != null && reasonCode != null) {
            list.add(
                RefundOrderDetailBodyParameter(
                    quantity,
                    reasonCode,
                    null,
                    menuSkuId
                )
            )
        }
    }

    /**
     * For a normal order with a null or non-zero groupType, the parent's reason is copied onto
     * every product. For example, two products under reason R give two entries with R. A normal
     * order with groupType 0 is added itself. Other orders add each product with its own reason.
     * An order whose products is null is skipped.
     */
    fun submitRefundRequest() {

        val list = mutableListOf<RefundOrderDetailBodyParameter>()
         refundOrdersData.value?.forEach {
            if (it.normalProduct()) {//常规商品
                if (it.groupType == null || it.groupType != 0) {

                    (it.products ?: return@forEach).forEach { product ->
                        product.selectReason = it.selectReason
                        appendRefundItem(product, list)
                    }

                } else {
                    appendRefundItem(it, list)
                }
            } else {//不是常规商品
                (it.products ?: return@forEach).forEach {
                    appendRefundItem(it, list)
                }
            }
        }

        // The body is built synchronously from the list as loaded, before the coroutine starts.
        val requestBody = ECommerceSubmitRefundRequestBody(orderCode, null, list, DeviceInfo2.createUserDevice(
            MainApplication.getInstance()))



        viewModelScope.launch {
            setLoading(true)
            with(request {
                dataManager.submitRefundRequest(requestBody)
            }) {
                if (this.isSuccessfully) {
                    data?.apply { submitResult.value = this.returnCode }
                    // This flag is raised after any successful submit, even when data is null.
                    CartManager.loadingState.value=true
                } else {
                    Logger.network(throwable?.message ?: "")
                }
            }
            setLoading(false)
        }
    }
}
