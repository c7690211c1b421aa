/*
 * Backs a paged delivery-order history screen. refreshHistory loads page 1 and replaces the
 * accumulated list, and loadNextPageOrders appends later pages. Each result is mirrored into Realm
 * and pushed to observers through LiveData. Single-order refresh, cancellation and delivery-info
 * lookup follow the same pattern, with subscriptions kept in onClearedDisposables until onCleared,
 * which also closes the Realm.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jaldara.cn.common.api.DeliveryApiService
import com.jaldara.cn.common.model.delivery.DeliveryInfo
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.getDeliveryOrderById
import com.jaldara.cn.core.extension.saveDeliveryOrders
import com.jaldara.cn.core.extension.updateDeliveryOrder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import io.realm.RealmList

import javax.inject.Inject

class DeliveryHistoryViewModel @Inject constructor(
  private val mRealm: Realm,
  private val mDataManager: DataManager,
  private val mApi: DeliveryApiService
) : BaseViewModel() {
  /**
   * Holds the count of the most recent list response, reset to 0 on failure; getNextPageNo
   * compares it with the page size.
   */
  private var mOrderCount = 0
  private val mOrders = mutableListOf<DeliveryOrder>()
  private val mIsRefreshing = MutableLiveData<Boolean>()
  private val mOrdersData = MutableLiveData<List<DeliveryOrder>>()
  private val mHasInProgressOrder = MutableLiveData<Boolean>()
  private val mHistoryFailure = MutableLiveData<Throwable>()
  private val mSingleRefreshOrder = MutableLiveData<DeliveryOrder>()
  val orders: LiveData<List<DeliveryOrder>> = mOrdersData
  val isRefreshing: LiveData<Boolean> = mIsRefreshing
  /**
   * Set only when refreshHistory finds an in-progress order; otherwise it keeps its previous
   * value.
   */
  var firstInProgressOrderPosition = 0
  val hasInProgressOrder: LiveData<Boolean> = mHasInProgressOrder
  val historyFailure: LiveData<Throwable> = mHistoryFailure
  val error = PublishSubject.create<String>()
  val singleRefreshOrder: LiveData<DeliveryOrder> = mSingleRefreshOrder
  var ordersInRealm: RealmList<DeliveryOrder>? = null
  fun getOrder(orderId: String?): DeliveryOrder? = orderId?.let { mRealm.getDeliveryOrderById(it) }
  fun refreshHistory(findFirstInProgressOrder: Boolean) {
    onClearedDisposables.add(
      mDataManager.getOrderList(1, ORDERS_PER_PAGE).subscribe(
        { list ->
          mOrderCount = list.count
          // Refresh replaces rather than appends, so paging restarts from page 1; the same mutable
          // list instance is posted each time.
          mOrders.clear()
          mOrders.addAll(list.orders)
          mOrdersData.postValue(mOrders)
          mRealm.saveDeliveryOrders(list.orders)
          ordersInRealm = list.orders
          if (findFirstInProgressOrder) {
            // indexOfFirst yields -1 when nothing is in progress; takeIf drops that, so
            // hasInProgressOrder is only ever posted true.
            list.orders?.indexOfFirst { it.isInProgress() }?.takeIf { it != -1 }?.let {
              firstInProgressOrderPosition = it
              mHasInProgressOrder.postValue(true)
            }
          }
          if (list.orders.isNotEmpty()) {
            mDataManager.setHasDeliveryOrder()
          }
        },
        { err ->
          e(err)
          // Clearing here makes getNextPageNo return null until a refresh succeeds.
          mOrderCount = 0
          mOrders.clear()
          mOrdersData.postValue(mOrders)
          mHistoryFailure.postValue(err)
        }))
  }

  fun refreshSingleHistory(id: String) {
    onClearedDisposables.add(
      mDataManager.getOrderDetail(id).subscribe(
        { order ->
          mSingleRefreshOrder.postValue(order)
          mRealm.updateDeliveryOrder(order)
        },
        { err ->
          e(err)
          mHistoryFailure.postValue(err)
        }))
  }

  fun getNextPageNo(): Int? {
    // With 25 orders held, 25 / 10 = 2.5, truncated to 2, so the next page is 3; a count below 10
    // returns null instead.
    val pageNo = mOrders.size.div(ORDERS_PER_PAGE.toFloat())
    return if (mOrderCount >= ORDERS_PER_PAGE) pageNo.toInt() + 1 else null
  }

  fun loadNextPageOrders(pageNo: Int) {
    onClearedDisposables.add(
      mDataManager.getOrderList(pageNo, ORDERS_PER_PAGE)
        .doOnSubscribe { mIsRefreshing.value = true }
        .doFinally { mIsRefreshing.postValue(false) }
        .subscribe(
          { list ->
          mOrderCount = list.count
          // Appends without de-duplication, so callers should pass the page number from
          // getNextPageNo.
          mOrders.addAll(list.orders)
          mOrdersData.postValue(mOrders)
          mRealm.saveDeliveryOrders(list.orders)
        }, { err ->
          e(err)
          mHistoryFailure.postValue(err)
        }))
  }

  override fun onCleared() {
    // The injected Realm is closed here, so this view model owns its lifetime.
    mRealm.close()
    super.onCleared()
  }

  fun fetchDeliveryInfo(id: String, cb: (DeliveryInfo?) -> Unit) {
    onClearedDisposables.add(
      mApi.getDeliveryInfo(id, if (app.isChinese) "zh-cn" else "en_US").subscribeOn(
        Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
        if (response.isSuccessful && response.body() != null) {
          cb(response.body()!!.data)
        } else {
          // An unsuccessful response, a missing body or an error (below) all give the callback
          // null.
          cb(null)
        }
      }, {
        cb(null)
      }))
  }

  fun cancelOrder(orderId: String) {
    // Set synchronously before the cancel request is made, so the spinner shows at once.
    mIsRefreshing.value = true
    onClearedDisposables.add(mDataManager.cancelOrder(orderId, "app").subscribe({ success ->
      mIsRefreshing.postValue(false)
      if (success) {
        // After a successful cancel, page 1 is reloaded without searching for in-progress orders.
        refreshHistory(false)
      } else {
        // A false result and an error both emit the same "cancel-error" key.
        error.set("cancel-error")
      }
    }, {
      mIsRefreshing.postValue(false)
      error.set("cancel-error")
    }))
  }

  companion object {
    const val ORDERS_PER_PAGE = 10
  }
}
