/*
 * Backs an invoice detail screen. It loads an invoice through InvoiceDataSource, copies its fields
 * into data-binding observables and tells an attached view which state to show. It can also cancel
 * an invoice, list the invoice's orders and email the invoices. Each request turns the loading
 * flag on when subscribed and off when finished. Each request reports failures through
 * errorSubject and goes into onClearedDisposables, so clearing the view model cancels it.
 * sendInvoiceEmail only works after a successful loadInvoiceDetail, because it reads invoiceList,
 * which only that load fills.
 */
package com.jaldara.cn.account.invoice.batch

import androidx.lifecycle.LiveData
import app.core.MainApplication
import app.mvvm.extension.emitToProcessor
import o.x.a.appservice.AppServiceApi
import invoice.data.api.InvoiceDataSource
import app.ecommerce.util.formatYuan
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.base.BaseViewModel
import com.jaldara.cn.account.invoice.core.data.model.EmailList
import com.jaldara.cn.account.invoice.core.data.model.InvoiceDetail
import com.jaldara.cn.account.invoice.core.data.model.InvoiceDetailResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceEmailRequest
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.common.model.InvoiceState
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject

class InvoiceDetailViewModel(
    private val mDataManager: InvoiceDataSource
) : BaseViewModel() {

    /**
     * Screen callbacks. loadInvoiceDetail calls exactly one state method per load, and the order
     * fetch calls showInvoiceOrders.
     */
    interface InvoiceDetailView {
        fun showCancelableState()
        fun showDoneState()

        fun showInvoiceOrders(invoiceOrders: List<InvoiceOrderInfo>)

        fun showWaitState()
        fun showDefaultState()
        fun showCancelState()
        fun showPendingState()
    }

    /**
     * Requests the invoice's orders with the fixed arguments 1 and 200. It maps each order to an
     * InvoiceOrderInfo with an empty channel when the order has no invoice and a null state. A
     * null response or null list shows an empty list.
     */
    fun fetchInvoiceList(invoiceNo: String) {
        onClearedDisposables.add(
            mDataManager.getOrderList(invoiceNo, 1, 200)
                .doFinally { loading.postValue(false) }
                .doOnSubscribe { loading.postValue(true) }
                .subscribe( { orderListResponse ->
                    view?.showInvoiceOrders(orderListResponse?.orderList?.map {
                        InvoiceOrderInfo(
                            channelOrderNo = it.invoiceOrderId,
                            channel = it.invoice?.invoiceChannel ?: "",
                            orderNo = it.orderNo,
                            state = null
                        )
                    } ?: emptyList())
                }, {
                    // The throwable's message is ignored here, so the screen always gets the same
                    // generic text.
                    errorSubject.emitToProcessor("unknown error")
                    loading.postValue(false)
                })
        )
    }

    /**
     * Reads the invoice first. If it is FAIL_CAN_CANCEL, this method cancels it and then reloads
     * its orders. If it is already CANCEL, it only reloads the orders. Any other state, including
     * null, is reported as an error. doOnDispose only runs on disposal, so both callbacks clear
     * the loading flag themselves.
     */
    fun checkCancelStatus(invoiceNo: String) {
        onClearedDisposables.add(
            mDataManager.getInvoiceDetail(invoiceNo)
                .doOnDispose { loading.postValue(false) }
                .doOnSubscribe { loading.postValue(true) }
                .subscribe( { response ->
                    loading.postValue(false)
                    when(response?.state) {
                        "FAIL_CAN_CANCEL" -> {
                            // The nested cancel request is added to the same container, so
                            // clearing the view model stops it too.
                            onClearedDisposables.add(
                                mDataManager.cancel(invoiceNo)
                                    .doFinally { loading.postValue(false) }
                                    .doOnSubscribe { loading.postValue(true) }
                                    .subscribe({
                                        // The order list is refreshed only after the cancel
                                        // succeeds.
                                        fetchInvoiceList(invoiceNo)
                                    }, {
                                        errorSubject.emitToProcessor(it.message?: "unknown error")
                                    })
                            )
                        }
                        "CANCEL" -> {
                            fetchInvoiceList(invoiceNo)
                        }
                        else -> {
                            errorSubject.emitToProcessor("unknown error")
                        }
                    }
                }, {
                    loading.postValue(false)
                    errorSubject.emitToProcessor(it.message ?: "unknown error")
                })
        )
    }

    /**
     * Nullable. View callbacks for results that arrive while it is null are silently dropped.
     */
    var view: InvoiceDetailView? = null

    /**
     * Written with postValue, so requests can update it from any thread.
     */
    private val loading = MutableLiveData<Boolean>()

    private val state = MutableLiveData<String>()

    val loadingData: LiveData<Boolean>
        get() = loading

    val amount = ObservableField<String>("")

    val title = ObservableField<String>("")

    val email = ObservableField<String>("")

    val applyDate = ObservableField<String>("")

    val noteTitle = ObservableField<String>("")

    val noteContent = ObservableField<String>("")

    val secondNoteTitle = ObservableField<String>("")

    val secondNoteContent = ObservableField<String>("")

    val invoiceCount = ObservableInt(0)

    /**
     * Invoices from the most recent load. Each bind replaces them, and sendInvoiceEmail reads
     * them.
     */
    val invoiceList = mutableListOf<InvoiceDetail>()

    /**
     * A PublishSubject only delivers to current subscribers, so errors emitted before the screen
     * subscribes are lost.
     */
    val errorSubject = PublishSubject.create<String>()

    private val applyDateText = ObservableField<String>("")

    /**
     * Unlike loading, these LiveData fields are written with setValue, which LiveData only allows
     * on the main thread.
     */
    val successMessage = MutableLiveData<String>()
    val updateTitle = MutableLiveData<Int>()

    val done = MutableLiveData<Boolean>()

    /**
     * The last detail response. It stays null until the first successful load.
     */
    var response: InvoiceDetailResponse? = null

    fun loadInvoiceDetail(invoiceNo: String?, orderNo: String? = null) {
        onClearedDisposables.add(
            mDataManager.getInvoiceDetail(invoiceNo, orderNo)
                .doFinally { loading.postValue(false) }
                .doOnSubscribe { loading.postValue(true) }
                .subscribe( { response ->
                    this@InvoiceDetailViewModel.response = response
                    bindInvoiceDetail(response!!)

                    // Maps the state string to one view call. For example, "WAIT" calls
                    // showWaitState, and an unknown or null state calls showDefaultState.
                    when(response.state) {
                        "FAIL_CAN_CANCEL" -> view?.showCancelableState()
                        "DONE" -> view?.showDoneState()
                        "WAIT" -> view?.showWaitState()
                        "PENDING" -> view?.showPendingState()
                        "CANCEL" -> view?.showCancelState()
                        else -> view?.showDefaultState()
                    }
                    // This overrides the count set by bindInvoiceDetail. A WAIT invoice reporting
                    // 3 invoices therefore shows 0.
                    if (response.state != "DONE") {
                        invoiceCount.set(0)
                    }
                }, {
                    errorSubject.emitToProcessor(it.message ?: "unknown error")
                })
        )
    }

    /**
     * Builds one EmailList entry per loaded invoice, all with the same address. With no invoices
     * loaded, nothing is sent and no message is shown.
     */
    fun sendInvoiceEmail(email: String) {
        val emailList = invoiceList.map {
            return@map EmailList(serialNum = it.serialNum, email = email)
        }
        // Only send when there is at least one invoice
        if (invoiceList.size > 0) {
            onClearedDisposables.add(
                mDataManager.sendEmail(InvoiceEmailRequest(email = emailList))
                    .doFinally { loading.postValue(false) }
                    .doOnSubscribe { loading.postValue(true) }
                    .subscribe({
                        // The success text comes from the app's string resources.
                        successMessage.setValue(MainApplication.getInstance().getString(R.string.successfully_sent_to_the_email))
                    }, {
                        errorSubject.emitToProcessor(it.message ?: "unknown error")
                    })
            )
        }
    }

    fun setDataSource(appServiceApi: AppServiceApi) {
    }

    /**
     * Copies the response into the observables and turns null strings into empty ones. The apply
     * date is also stored in the private applyDateText field. Called only by loadInvoiceDetail in
     * this class, which may afterwards zero invoiceCount.
     */
    fun bindInvoiceDetail(response: InvoiceDetailResponse) {
        amount.set(response.invoiceAmount.formatYuan())
        applyDateText.set(response.applyDate)
        title.set(response.buyerInfo?.title ?: "")
        email.set(response.buyerInfo?.email ?: "")
        applyDate.set(response.applyDate ?: "")
        invoiceCount.set(response.invoiceCount)
        // Replaces entries from earlier loads with the current ones.
        invoiceList.clear()
        // A null invoice list leaves invoiceList empty.
        invoiceList.addAll(response.invoiceList ?: emptyList())
        // state is posted asynchronously, while done and updateTitle below change immediately.
        state.postValue(response.state)
        response.orderNo
        response.channelOrderNo
        response.businessTypeCode
        updateTitle.setValue(response.updateTitle)

        // done compares against the enum constant's name, while loadInvoiceDetail compares against
        // string literals.
        if (response.state == InvoiceState.DONE.name) {
            done.setValue(true)
        } else {
            done.setValue(false)
        }

        // The first infoList entry fills the first note, and a second entry fills the second note.
        // A missing title or note leaves the field's earlier value in place. For example, a reload
        // with only one entry keeps the second note text from a previous load.
        if ((response.bffCopywriting?.infoList?.size ?: 0) > 0) {
            val note = response.bffCopywriting?.infoList?.get(0)
            note?.title?.let {
                noteTitle.set(it)
            }
            note?.note?.let {
                noteContent.set(it)
            }
        }

        if ((response.bffCopywriting?.infoList?.size ?: 0) > 1) {
            val note = response.bffCopywriting?.infoList?.get(1)
            note?.title?.let {
                secondNoteTitle.set(it)
            }
            note?.note?.let {
                secondNoteContent.set(it)
            }
        }
    }
}
