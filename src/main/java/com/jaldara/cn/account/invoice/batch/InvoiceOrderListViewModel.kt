/*
 * Fetches invoice orders for an apply number page by page from the data source and exposes them as
 * LiveData for the list screen. loadFirstPage drives the loading indicator and reports failures as
 * a message on applyNoSubject. loadMore fetches later pages without either. Both advance pageIndex
 * only on a non-null response. The screen reads the public flags and pageIndex to gate each
 * request and to decide how to use its result.
 */
package com.jaldara.cn.account.invoice.batch

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import invoice.data.api.InvoiceDataSource
import app.mvvm.extension.emitToProcessor
import com.jaldara.cn.account.invoice.base.BaseViewModel
import com.jaldara.cn.account.invoice.core.data.model.InvoiceBffCopywriting
import com.jaldara.cn.account.invoice.core.data.model.InvoiceListResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceOrder

public class InvoiceOrderListViewModel @ViewModelInject public constructor(private val mDataManager: InvoiceDataSource) : BaseViewModel() {
    public var isLoading: kotlin.Boolean = false

    public var isLoadingMore: kotlin.Boolean = false

    public var isFinished: kotlin.Boolean = false
        private set

    private var closeListener: CloseListener? = null

    private val loadingState: MutableLiveData<kotlin.Boolean> = MutableLiveData()

    private val errorCode: MutableLiveData<kotlin.Int> = MutableLiveData()

    private val orders: MutableLiveData<kotlin.collections.List<InvoiceOrder>?> = MutableLiveData()

    private val copywriting: MutableLiveData<InvoiceBffCopywriting?> = MutableLiveData()

    private val hasNoMore: MutableLiveData<kotlin.Boolean> = MutableLiveData()

    public val loadingLiveData: LiveData<kotlin.Boolean> = loadingState

    public val ordersLiveData: LiveData<kotlin.collections.List<InvoiceOrder>?> = orders

    private val pageSize: kotlin.Int = 15

    /**
     * Next page to request, starting at 1; it is set to 2 after the first page and incremented
     * after each later page.
     */
    public var pageIndex: kotlin.Int = 1

    public val applyNoSubject: io.reactivex.subjects.PublishSubject<kotlin.String> = io.reactivex.subjects.PublishSubject.create()

    private fun onLoadMoreFinally() {
        isLoadingMore = false
    }

    private fun onLoadMoreSuccess(response: InvoiceListResponse?) {
        isLoading = false
        if (response != null) {
            val size = (response.orderList?.size ?: 0)
            // With pageSize 15, a page of 7 orders or a null list (size 0) posts true, and a full
            // page of 15 posts false.
            hasNoMore.postValue(size < pageSize)
            orders.postValue(response.orderList)
            copywriting.postValue(response.bffCopywriting)
            pageIndex++
        }
    }

    /**
     * Leaves pageIndex unchanged, so the next loadMore requests the same page again.
     */
    private fun onLoadMoreError(err: kotlin.Throwable) {
        isLoading = false
    }

    private fun onFirstPageFinally() {
        loadingState.postValue(false)
    }

    private fun onFirstPageSuccess(response: InvoiceListResponse?) {
        isLoading = false
        // A null response is treated as a failure but, unlike onFirstPageError, emits no message,
        // so the screen shows no dialog.
        if (response == null) {
            orders.postValue(null)
            errorCode.postValue(-1)
            return
        }

        val size = (response.orderList?.size ?: 0)
        hasNoMore.postValue(size < pageSize)
        orders.postValue(response.orderList)
        copywriting.postValue(response.bffCopywriting)
        pageIndex = 2
    }

    private fun onFirstPageError(err: kotlin.Throwable) {
        isLoading = false
        orders.postValue(null)
        errorCode.postValue(-1)
        // The screen shows this message in its error dialog; "unknown error" is used when the
        // throwable has no message.
        applyNoSubject.emitToProcessor(err.message ?: "unknown error")
    }

    public fun loadMore(invoiceApplyNo: kotlin.String) {
        // Sets only isLoading, not loadingState, so no overlay appears; the screen's check on
        // isLoading blocks a second request meanwhile.
        isLoading = true
        onClearedDisposables.add(this.mDataManager.getOrderList(invoiceApplyNo, pageIndex, pageSize)
            .doFinally { onLoadMoreFinally() }
            .subscribe(({ response -> this.onLoadMoreSuccess(response) }), ({ err -> this.onLoadMoreError(err) })))
    }

    public fun loadFirstPage(invoiceApplyNo: kotlin.String) {
        isLoading = true
        // Assigned with value rather than postValue, so this must run on the main thread; the
        // callbacks use postValue so they can run on whatever thread the stream delivers on.
        loadingState.value = true
        // Requests the current pageIndex, which is 1 only before any page has loaded; doFinally
        // hides the indicator after either success or error.
        onClearedDisposables.add(this.mDataManager.getOrderList(invoiceApplyNo, pageIndex, pageSize)
            .doFinally { onFirstPageFinally() }
            .subscribe(({ response -> this.onFirstPageSuccess(response) }), ({ err -> this.onFirstPageError(err) })))
    }

    public fun setCloseListener(listener: CloseListener?) {
        closeListener = listener
    }

    /**
     * Does nothing when no listener is registered.
     */
    public fun notifyClose() {
        closeListener?.close()
    }

    public interface CloseListener {
        public fun close()
    }
}
