/*
 * Loads a pickup order by orderId and exposes the order, a loading flag and an error string
 * resource as LiveData. Loading starts on ON_CREATE. A successful updateStatus call reloads the
 * order, and every subscription is kept in onClearedDisposables.
 */
package com.jaldara.cn.mop.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.data.DataManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PickupReceiptViewModel @Inject constructor(
  private val mDataManager: DataManager
) : BaseViewModel() {
  private val mIsRefreshing = MutableLiveData<Boolean>()
  private val mRefreshFailure = MutableLiveData<Int>()
  val mOrder = MutableLiveData<PickupOrder>()
  val isRefreshing: LiveData<Boolean> = mIsRefreshing
  val order: LiveData<PickupOrder> = mOrder
  val refreshFailure: LiveData<Int> = mRefreshFailure
  /**
   * Must be set before ON_CREATE fires, or the first load throws
   * UninitializedPropertyAccessException.
   */
  lateinit var orderId: String
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun init() {
    getOrderDetail()
  }

  private fun getOrderDetail() {
    // This is set synchronously, so it must run on the main thread; the later updates use
    // postValue.
    mIsRefreshing.value = true
    onClearedDisposables.add(
      mDataManager.getPickupOrderDetail(orderId).toObservable()
        .doFinally { mIsRefreshing.postValue(false) }
        .subscribe(Consumer { mOrder.postValue(it) }, Consumer { mRefreshFailure.postValue(R.string.receipt_load_error_message) })
    )
  }

  fun updateStatus(storeError: Int) {
    onClearedDisposables.add(
      mDataManager.updateStatus(orderId, storeError)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { mIsRefreshing.postValue(true) }
        .doOnError { mIsRefreshing.postValue(false) }
        .subscribe(Consumer {
          getOrderDetail()
        }, Consumer {
          mRefreshFailure.postValue(R.string.receipt_load_error_message)
        })
    )
  }


}
