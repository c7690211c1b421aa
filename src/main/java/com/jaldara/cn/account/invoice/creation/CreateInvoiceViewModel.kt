/*
 * Backs the invoice creation and modification form: it reads the orders, amount, modify flag,
 * existing invoice and validation patterns from saved state once at construction, then exposes
 * form state as LiveData. Construction starts a buyer-title fetch that fills buyerTitles and
 * selectedBuyer. Submissions call the data source inside resourceOf and raise isLoading during the
 * call. modifyInvoice reports through event, while checkSubmitState and createInvoice report
 * through actionEvent.
 */
package com.jaldara.cn.account.invoice.creation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.ui.binding.SingleLiveEvent
import invoice.data.api.InvoiceDataSource
import app.account.invoice.ui.CreateInvoiceState
import app.account.invoice.validation.ValidationType
import app.logging.Logger
import app.mvvm.extension.resourceOf
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.account.invoice.base.BaseViewModel
import com.jaldara.cn.account.invoice.core.data.model.CommitText
import com.jaldara.cn.account.invoice.core.data.model.InvoiceApplyRequest
import com.jaldara.cn.account.invoice.core.data.model.InvoiceBatchResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceBuyer
import com.jaldara.cn.account.invoice.core.data.model.InvoiceDetailResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceModifyRequest
import com.jaldara.cn.account.invoice.core.data.model.InvoiceTitleListResponse
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.State
import kotlinx.coroutines.launch
import com.google.gson.JsonObject

class CreateInvoiceViewModel(
    private val invoiceDataManager: InvoiceDataSource,
    private val stateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Null when saved state lacks the key; createInvoice then sends an empty order list.
     */
    private val orders = stateHandle.get<List<InvoiceOrderInfo>>("invoice_order_list")
    val amount = stateHandle.get<String>("invoice_amount") ?: "¥0"
    /**
     * A missing flag counts as false, which means creating rather than modifying.
     */
    val isModify = stateHandle.get<Boolean>("is_modify_invoice").toBooleanOrFalse()
    val invoiceDetail = stateHandle.get<InvoiceDetailResponse>("invoice_detail")
    /**
     * Each pattern comes from saved state when present, otherwise from a built-in default, and is
     * compiled only once here.
     */
    private val emailRegex = stateHandle.get<String>("invoice_regex_email")?.toRegex()
        ?: "^([a-zA-Z0-9_\\.\\-])+\\@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+$".toRegex()
    /**
     * The default accepts only 15, 17, 18 or 20 letters or digits: an 18-character value matches,
     * a 16-character one does not.
     */
    private val taxRegex = stateHandle.get<String>("invoice_regex_tax")?.toRegex()
        ?: "^[A-Za-z0-9]{15}$|^[A-Za-z0-9]{17}$|^[A-Za-z0-9]{18}$|^[A-Za-z0-9]{20}$".toRegex()
    /**
     * The default requires a 1 followed by exactly ten digits, eleven digits in all.
     */
    private val mobileRegex = stateHandle.get<String>("invoice_regex_mobile")?.toRegex()
        ?: "^[1]\\d{10}$".toRegex()
    private val mutableEvent = MutableLiveData<CreateInvoiceEvent?>(null)
    /**
     * This is the same instance as mutableEvent, so observers see every value modifyInvoice
     * assigns.
     */
    val event: MutableLiveData<CreateInvoiceEvent?> = mutableEvent
    var modifying = MutableLiveData(false)
        private set
    val actionEvent = SingleLiveEvent<CreateInvoiceState>()
    val isLoading = MutableLiveData(false)
    /** Whether the form holds what a submission needs (set by the input form). */
    val isEditable = MutableLiveData(false)
    val checked = MutableLiveData(false)
    var buyerTitles = MutableLiveData<List<InvoiceBuyer>>(emptyList())
        private set
    val selectedBuyer = MutableLiveData<InvoiceBuyer>()
    var commitText: CommitText? = null

    /**
     * A null or unlisted type yields null, so the caller gets no pattern to check against.
     */
    fun getRegexFor(type: ValidationType?): Regex? = when (type) {
        ValidationType.TAX -> taxRegex
        ValidationType.EMAIL -> emailRegex
        ValidationType.MOBILE -> mobileRegex
        else -> null
    }

    fun modifyInvoice(request: InvoiceModifyRequest) {
        viewModelScope.launch {
            isLoading.value = true
            val response = resourceOf<BffResponseWrapper<JsonObject>?> {
                invoiceDataManager.modifyInvoice(request)
            }
            isLoading.value = false
            // Only a completed request whose code is 100 counts as success; another code passes on
            // the server message, which may be null.
            if (response.status == State.SUCCESS && response.data?.code == 100) {
                mutableEvent.value = CreateInvoiceEvent.SuccessEvent
            } else if (response.status == State.SUCCESS) {
                mutableEvent.value = CreateInvoiceEvent.FailedEvent(response.data?.message)
            } else {
                // A failed request carries no server message
                mutableEvent.value = CreateInvoiceEvent.FailedEvent(null)
            }
        }
    }

    fun checkSubmitState() {
        // A missing count becomes 0, which later selects Empty.
        val orderCount = invoiceDetail?.orderCount.intOrZero()
        // Equal title and taxpayer id emit Idle. This includes the case where both the selection
        // and invoiceDetail are null, because null equals null.
        if (selectedBuyer.value?.title == invoiceDetail?.buyerInfo?.title &&
            selectedBuyer.value?.taxpayerIdentifyNo == invoiceDetail?.buyerInfo?.taxpayerIdentifyNo
        ) {
            actionEvent.emit(CreateInvoiceState.Idle)
        } else {
            // A changed buyer emits Loading when more than one order is covered. For example, an
            // orderCount of 1 emits Empty.
            if (orderCount > 1) {
                actionEvent.emit(CreateInvoiceState.Loading)
            } else {
                actionEvent.emit(CreateInvoiceState.Empty)
            }
        }
    }

    fun createInvoice() {
        // Orders without an order number are dropped before the batch request.
        val list = orders
            ?.filter { it.orderNo != null }
            ?: emptyList()
        viewModelScope.launch {
            isLoading.value = true
            val response = resourceOf<BffResponseWrapper<InvoiceBatchResponse>?> {
                invoiceDataManager.run {
                    applyBatch(
                        InvoiceApplyRequest(
                            selectedBuyer.value,
                            list
                        )
                    )
                }
            }
            isLoading.value = false
            // Success carries invoiceApplyNo, or an empty string when it is absent. Any other
            // result, including a failed request, emits Draft with a message that may be null.
            if (response.status == State.SUCCESS && response.data?.code == 100) {
                actionEvent.emit(
                    CreateInvoiceState.Submitted(
                        response.data?.data?.invoiceApplyNo ?: ""
                    )
                )
            } else {
                actionEvent.emit(CreateInvoiceState.Draft(response.data?.message))
            }
        }
    }

    fun refreshInvoiceTitles() {
        viewModelScope.launch {
            // The fetch leaves isLoading unchanged. On failure it only logs, so previous titles
            // and the previous selection stay.
            val response = resourceOf<BffResponseWrapper<InvoiceTitleListResponse>?> {
                invoiceDataManager.getTitles()
            }
            if (response.status == State.SUCCESS && response.data?.code == 100) {
                commitText = response.data?.data?.commitText
                // A null title list becomes empty, so observers never receive null here.
                buyerTitles.value = response.data?.data?.titles ?: emptyList()
                // When modifying, the selection keeps the existing invoice's buyer; otherwise the
                // server's default title is selected.
                selectedBuyer.value = if (isModify) {
                    invoiceDetail?.buyerInfo
                } else {
                    response.data?.data?.defaultTitle
                }
            } else {
                Logger.error("get invoice title error")
            }
        }
    }

    init {
        // The init block sits after the property initializers, so isModify and invoiceDetail are
        // already set when the fetch's result is applied.
        refreshInvoiceTitles()
    }

    /**
     * These are the two outcomes modifyInvoice posts to event. FailedEvent's message is null
     * whenever the request itself failed.
     */
    sealed class CreateInvoiceEvent {
        class FailedEvent(
            val message: String?
        ) : CreateInvoiceEvent()

        object SuccessEvent : CreateInvoiceEvent()
    }
}
