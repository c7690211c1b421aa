/*
 * Loads one delivery order for the receipt screen and exposes the loading flag, the failure
 * message, the order and the rating status as read-only LiveData. Loading starts on the owner's
 * ON_CREATE event, so orderId must be set before that event fires. A successful load publishes the
 * order and, for completed orders only, starts a second request for the rating status. For other
 * orders, orderRatingExist is never set.
 */
package com.jaldara.cn.ui.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.jaldara.cn.R
import com.jaldara.cn.common.api.CustomerApiService
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.data.DataManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DeliveryReceiptViewModel @Inject constructor(
    private val mDataManager: DataManager,
    private val mCustomerApi: CustomerApiService
) : BaseViewModel() {

    /**
     * This is lateinit, so getOrderDetail throws if it runs before a value is assigned.
     */
    lateinit var orderId: String

    private val mIsRefreshing = MutableLiveData<Boolean>()
    val isRefreshing = mIsRefreshing as LiveData<Boolean>

    /**
     * Holds a string resource id, not the message text itself.
     */
    private val mRefreshFailure = MutableLiveData<Int>()
    val refreshFailure = mRefreshFailure as LiveData<Int>
    
    private val mOrder = MutableLiveData<DeliveryOrder>()
    val order = mOrder as LiveData<DeliveryOrder>

    private val mOrderRatingExist = MutableLiveData<Boolean>()
    val orderRatingExist = mOrderRatingExist as LiveData<Boolean>

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun init() {
        getOrderDetail()
    }

    private fun getOrderDetail() {
        // Set synchronously before the request starts. doFinally then posts false on success, on
        // error or on disposal, so the flag always clears.
        mIsRefreshing.value = true
        onClearedDisposables.add(
            mDataManager.getOrderDetail(orderId)
                .toObservable()
                .doFinally { mIsRefreshing.postValue(false) }
                .subscribe(
                    {
                        mOrder.postValue(it)
                        // The rating check uses the freshly loaded order, not the LiveData value,
                        // because postValue may not have delivered that value yet.
                        getOrderRatingExist(it)
                    },
                    { mRefreshFailure.postValue(R.string.receipt_load_error_message) }
                )
        )
    }
    
    private fun getOrderRatingExist(order: DeliveryOrder?) {
        order?.let {
            if (it.orderStatus == DeliveryOrder.OrderStatus.COMPLETED.code) {
                // A response with a non-2xx code posts false, and a 2xx response posts true. A
                // failed request posts true as well, so only a non-2xx response yields false.
                onClearedDisposables.add(
                    mCustomerApi.getOrderRatingExist(orderId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ res ->
                            mOrderRatingExist.postValue(res.isSuccessful)
                        }, { err ->
                            e(err)
                            mOrderRatingExist.postValue(true)
                        })
                )
            }
        }
    }
}
