/*
 * Shared paging logic for order-history lists, where subclasses supply only the fetch function.
 * refreshHistoryOrderList loads page 1 and replaces items, while loadMore asks for the next page
 * and appends. Both push the whole items list into orderList and set hasMoreState from whether the
 * page came back full. isRefreshing and isLoadingMore keep a second call of the same kind from
 * starting while one is in flight.
 */
package com.jaldara.cn.account.order.viewmodel.history

import app.order.history.viewmodel.LoadState
import app.core.MainApplication
import app.util2.getLocalizedString
import app.share2.DialogBuilder
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

private const val CONSTANTS_LIMIT = 15

//协议抽象
abstract class CommonHistoryOrderViewModel<T> : BaseViewModel() {

    /**
     * Callers clear their in-flight flag only inside these two callbacks, so a fetch that calls
     * neither blocks further calls of that kind.
     */
    abstract fun getFetchFunction(): (
        page: Int,
        pageSize: Int,
        handleOrderListData: (List<T>?) -> Unit,
        handleError: (String?) -> Unit
    ) -> Unit

    var page = 1
    fun appendPage(data: List<T>?) {
        data?.let {
            // A full page of 15 means more may follow, while 9 items sets it false and stops
            // loadMore; a null list changes nothing.
            this.hasMoreState.setValue(it.size == CONSTANTS_LIMIT)
            this.page++
            this.items.addAll(it)
            this.orderList.postValue(this.items)
        }
    }

    fun replacePage(data: List<T>?) {
        data?.let {
            this.page = 1
            this.hasMoreState.setValue(it.size == CONSTANTS_LIMIT)
            this.items.clear()
            this.items.addAll(it)
            this.orderList.postValue(this.items)
        }
    }
    var hasMore = true
    var isLoadingMore: Boolean = false
    fun loadMore(loadComplete: (() -> Unit)? = null) {
        if (isLoadingMore) {
            return
        }
        if (this.hasMoreState.value != true) {
            return
        }
        isLoadingMore = true
        // After a refresh page is 1, so this asks for page 2, and appendPage then moves page to 2.
        getFetchFunction().invoke(this.page + 1, CONSTANTS_LIMIT,{ orderList ->
            isLoadingMore = false
            loadComplete?.invoke()
            appendPage(orderList)
        },{ error ->
            isLoadingMore = false
            loadComplete?.invoke()
            showErrorDialog()
        })
    }

    val isRefreshing = MutableLiveData<Boolean?>(null)
    val hasMoreState = MutableLiveData(true)
    val orderList = MutableLiveData<List<T>>(ArrayList())
    val items = mutableListOf<T>()
    private val viewState = MutableLiveData(LoadState.EMPTY)
    val exposedViewState: MutableLiveData<LoadState> = viewState
    fun refreshHistoryOrderList(onRefreshSuccess: (List<T>?) -> Unit = {}) {
        if (isRefreshing.value == true) {
            return
        }
        isRefreshing.setValue(true)
        getFetchFunction().invoke(1, CONSTANTS_LIMIT,{ orderList ->
            replacePage(orderList)
            isRefreshing.setValue(false)
            onRefreshSuccess(orderList)
            viewState.setValue(if (items.isEmpty()) LoadState.EMPTY else LoadState.COMPLETE)
        },{ error ->
            isRefreshing.setValue(false)
            // A failed refresh keeps any items already shown and only reports ERROR when the list
            // is empty.
            if (items.isEmpty()) {
                viewState.setValue(LoadState.ERROR)
            }
        })
    }

    fun showErrorDialog() {
        val message = getLocalizedString(R.string.err_general)
        (MainApplication.instance.activityTracker.currentActivity)?.let {
            val dialogBuilder = DialogBuilder(it)
            dialogBuilder.setMessage(message)
            dialogBuilder.setFirstButton(getLocalizedString(R.string.baseui_picker_dialog_sure))
            dialogBuilder.show()
        }
    }

}
