/*
 * Drives a paged, filterable list of orders for batch invoicing. Each select method sets the type
 * filter and the matching ObservableBoolean flags, resets paging and calls loadInvoices.
 * loadInvoices turns the filter into orderType and requests a page from InvoiceDataSource. Results
 * reach the view through the LiveData fields, and UI events go out through the Listener given to
 * setListener. loadMore reuses the dates and the orderType that loadInvoices stored, so
 * loadInvoices must run first. Every subscription is added to onClearedDisposables.
 */
package com.jaldara.cn.account.invoice.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import invoice.data.api.InvoiceDataSource
import com.jaldara.cn.account.invoice.base.BaseViewModel
import com.jaldara.cn.delivery.common.model.BatchInvoiceOrder
import com.jaldara.cn.delivery.common.model.Copyright

class BatchInvoiceViewModel(private val mDataManager: InvoiceDataSource) : BaseViewModel() {

    /**
     * Maps each filter choice to the string that loadInvoices sends as storeId; when no filter has
     * been chosen, loadInvoices uses ALL.
     */
    enum class InvoiceType(val type: String) {
        ALL("1"),
        MOD("3"),
        MOP("2"),
        STORE("4"),
        SVC("5"),
        COFFEE_MALL("6")
    }

    interface Listener {
        fun onShowLoading()
        fun onLoadFinished()
        fun onPickInvoice()
        fun onShowError()
        fun close()
        fun onShowHint()
        fun onSubmit()
    }

    /**
     * Every callback is invoked with ?., so notifications are dropped while no listener is set.
     */
    private var listener: Listener? = null

    var loading: Boolean = false
    var loadingMore: Boolean = false
    /**
     * Set to true synchronously when loadInvoices starts, and posted false after the request ends,
     * whether it succeeds or fails.
     */
    private val loadingState = MutableLiveData<Boolean>()
    /**
     * Only -1 is ever posted here, both for a null response and for an error.
     */
    private val failureCode = MutableLiveData<Int>()
    private val orders = MutableLiveData<List<BatchInvoiceOrder>>()
    private val copyright = MutableLiveData<Copyright>()
    var hasMore: Boolean = false

    var startDate: String? = null
    var endDate: String? = null
    /**
     * Captured when loadInvoices runs, so a new filter affects loadMore only after the next
     * loadInvoices call.
     */
    private var orderType: String? = null

    val loadingLive: LiveData<Boolean> = loadingState
    /**
     * Next page number to request: select methods, reload and clearFilters reset it to 1,
     * loadInvoices sets it to 2, and loadMore increments it.
     */
    var page: Int = 1
    val ordersLive: LiveData<List<BatchInvoiceOrder>> = orders
    val copyrightLive: LiveData<Copyright> = copyright

    private val typeFilter: MutableLiveData<InvoiceType> = MutableLiveData()
    val typeFilterLive: LiveData<InvoiceType> = typeFilter

    /**
     * Each select method sets exactly one of these six flags to true; ALL starts true, matching
     * the default filter.
     */
    val allSelected: ObservableBoolean = ObservableBoolean(true)
    val modSelected: ObservableBoolean = ObservableBoolean(false)
    val mopSelected: ObservableBoolean = ObservableBoolean(false)
    val storeSelected: ObservableBoolean = ObservableBoolean(false)
    val svcSelected: ObservableBoolean = ObservableBoolean(false)
    val coffeeMallSelected: ObservableBoolean = ObservableBoolean(false)

    /**
     * clearFilters nulls these together with startDate and endDate.
     */
    val startDateLive = ObservableField<String>()
    val endDateLive = ObservableField<String>()

    /**
     * Resets paging, then refetches with the stored dates and the current type filter.
     */
    fun reload() {
        page = 1
        hasMore = false
        loadInvoices(this.startDate, this.endDate)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun showLoadingView() {
        listener?.onShowLoading()
    }

    /**
     * Requests the current page of 15 using the stored dates and orderType, then posts that page's
     * orders to ordersLive. After a first load page is 2, so this call fetches page 2 and leaves
     * page at 3. An error only clears loading.
     */
    fun loadMore() {
        loading = true
        onClearedDisposables.add(mDataManager
                .invoiceableOrders(
                        startDate = startDate,
                        endDate = endDate,
                        storeId = orderType,
                        pageNo = page,
                        pageSize = 15)
                .doAfterTerminate { loadingMore = false }
                .subscribe({ data ->
                    loading = false
                    listener?.onLoadFinished()
                    data?.let {
                        hasMore = (it.orders?.size ?: 0) < 15
                        orders.postValue(it.orders)
                        page = page.inc()
                    }
                }, { error ->
                    loading = false
                }))
    }

    /**
     * Requests page `page`, 15 orders per page, and replaces ordersLive with the result. A null
     * response or an error clears the list and posts -1 to failureCode.
     */
    fun loadInvoices(startDate: String? = null, endDate: String? = null) {
        // With no filter chosen, this falls back to ALL, giving "1".
        orderType = (typeFilter.value ?: InvoiceType.ALL).type
        loading = true
        // Uses .value, so callers must be on the main thread; the callbacks below use postValue
        // instead.
        loadingState.value = true
        onClearedDisposables.add(mDataManager
                .invoiceableOrders(
                        startDate = startDate,
                        endDate = endDate,
                        storeId = orderType,
                        pageNo = page,
                        pageSize = 15)
                .doAfterTerminate { loadingState.postValue(false) }
                .subscribe({ data ->
                    loading = false
                    listener?.onLoadFinished()
                    when (data) {
                        // A null body is treated like a failure.
                        null -> {
                            orders.postValue(null)
                            failureCode.postValue(-1)
                        }
                        else -> {
                            // fewer than a full page of 15 orders marks the last page
                            hasMore = (data.orders?.size ?: 0) < 15
                            orders.postValue(data.orders)
                            copyright.postValue(data.bffCopyright)
                            // Callers reset page to 1 before calling, so the next loadMore
                            // requests page 2.
                            page = 2
                        }
                    }
                }, {
                    loading = false
                    orders.postValue(null)
                    failureCode.postValue(-1)
                }))
    }

    fun pickInvoice() {
        listener?.onPickInvoice()
    }

    fun showError() {
        listener?.onShowError()
    }

    fun closePage() {
        listener?.close()
    }

    fun showHint() {
        listener?.onShowHint()
    }

    fun notifySubmit() {
        listener?.onSubmit()
    }

    /**
     * Clears the dates and the paging state but keeps the type filter and does not refetch; call
     * reload to apply the change.
     */
    fun clearFilters() {
        startDateLive.set(null)
        endDateLive.set(null)

        page = 1
        hasMore = false
        startDate = null
        endDate = null
    }

    /**
     * Each select method follows the same steps: set the filter, set only its own flag true, reset
     * paging, and reload with the stored dates.
     */
    fun selectAllType() {
        typeFilter.value = InvoiceType.ALL

        allSelected.set(true)
        modSelected.set(false)
        mopSelected.set(false)
        storeSelected.set(false)
        svcSelected.set(false)
        coffeeMallSelected.set(false)

        page = 1
        hasMore = false

        loadInvoices(this.startDate, this.endDate)
    }

    fun selectMod() {
        typeFilter.value = InvoiceType.MOD

        allSelected.set(false)
        modSelected.set(true)
        mopSelected.set(false)
        storeSelected.set(false)
        svcSelected.set(false)
        coffeeMallSelected.set(false)

        page = 1
        hasMore = false

        loadInvoices(this.startDate, this.endDate)
    }

    fun selectCoffeeMall() {
        typeFilter.value = InvoiceType.COFFEE_MALL

        allSelected.set(false)
        modSelected.set(false)
        mopSelected.set(false)
        storeSelected.set(false)
        svcSelected.set(false)
        coffeeMallSelected.set(true)

        page = 1
        hasMore = false

        loadInvoices(this.startDate, this.endDate)
    }

    fun selectMop() {
        typeFilter.value = InvoiceType.MOP

        allSelected.set(false)
        modSelected.set(false)
        mopSelected.set(true)
        storeSelected.set(false)
        svcSelected.set(false)
        coffeeMallSelected.set(false)

        page = 1
        hasMore = false

        loadInvoices(this.startDate, this.endDate)
    }

    fun selectSvc() {
        typeFilter.value = InvoiceType.SVC

        allSelected.set(false)
        modSelected.set(false)
        mopSelected.set(false)
        storeSelected.set(false)
        svcSelected.set(true)
        coffeeMallSelected.set(false)

        page = 1
        hasMore = false

        loadInvoices(this.startDate, this.endDate)
    }

    fun selectStore() {
        typeFilter.value = InvoiceType.STORE

        allSelected.set(false)
        modSelected.set(false)
        mopSelected.set(false)
        storeSelected.set(true)
        svcSelected.set(false)
        coffeeMallSelected.set(false)

        page = 1
        hasMore = false

        loadInvoices(this.startDate, this.endDate)
    }

}
