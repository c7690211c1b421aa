/*
 * Loads pages of online delivery orders from DataManager and publishes them as LiveData, keeping
 * only completed or cancelled orders. refresh asks for page 1, cancels any pending loadMore and
 * drives the progress flag, while loadMore asks for the page after mCurrentPage. The public flags
 * mIsRefreshing, mIsLoadingMore and mNoMore let the caller check state before starting another
 * request. Both failure paths post a string resource id to refreshFailure, and each subscription
 * is added to onClearedDisposables.
 */
package com.jaldara.cn.ui.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.data.DataManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AccountActivityOnlineOrderViewModel @Inject constructor(private val mDataManager: DataManager): BaseViewModel() {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun init() {

    }

    /**
     * Last page loaded successfully; it stays 0 until a refresh succeeds, so loadMore then asks
     * for page 1.
     */
    var mCurrentPage = 0
    var mIsLoadingMore = false
    var mIsRefreshing = false

    private val mIsProgressRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    private val mRefreshFailure: MutableLiveData<Int> = MutableLiveData()
    private val mOrders: MutableLiveData<List<DeliveryOrder>> = MutableLiveData()
    val isProgressRefreshing: LiveData<Boolean> = mIsProgressRefreshing
    val refreshFailure: LiveData<Int> = mRefreshFailure
    val orders: LiveData<List<DeliveryOrder>> = mOrders

    /**
     * Set when a response's count is below PAGE_SIZE; for example, a count of 12 against 20 marks
     * the last page.
     */
    var mNoMore = false
    private var mLoadMoreDisposable: Disposable? = null
    fun refresh() {
        mIsRefreshing = true
        // Disposing the running loadMore keeps an older page from arriving after the refreshed
        // first page.
        mLoadMoreDisposable?.dispose()
        mIsLoadingMore = false
        mIsProgressRefreshing.value = true
        onClearedDisposables.add(
            mDataManager.getOnLineOrderList(1, PAGE_SIZE)
                .doFinally {
                    // doFinally clears the spinner after both success and error.
                    mIsProgressRefreshing.postValue(false)
                }
                .subscribe({
                    mIsRefreshing = false
                    mNoMore = it.count < PAGE_SIZE
                    // Only finished orders (completed or cancelled) are listed
                    mOrders.postValue(
                        it.orders.filter {
                            it.orderStatus == DeliveryOrder.OrderStatus.COMPLETED.code ||
                            it.orderStatus == DeliveryOrder.OrderStatus.CANCELLED.code
                        }
                    )
                    mCurrentPage = 1
                }, {
                    mIsRefreshing = false
                    // Null clears the shown list when a refresh fails.
                    mOrders.postValue(null)
                    mRefreshFailure.postValue(R.string.request_error)
                })
        )
    }

    fun loadMore() {
        mIsLoadingMore = true
        onClearedDisposables.add(
            mDataManager.getOnLineOrderList(mCurrentPage + 1, PAGE_SIZE)
                .subscribe({
                    mIsLoadingMore = false
                    mNoMore = it.count < PAGE_SIZE
                    mOrders.postValue(
                        it.orders.filter {
                            it.orderStatus == DeliveryOrder.OrderStatus.COMPLETED.code ||
                            it.orderStatus == DeliveryOrder.OrderStatus.CANCELLED.code
                        }
                    )
                    // The page advances only on success, so a failed loadMore requests the same
                    // page again.
                    mCurrentPage++
                }, {
                    mIsLoadingMore = false
                    mRefreshFailure.postValue(R.string.request_error)
                }).also { mLoadMoreDisposable = it }
        )
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
