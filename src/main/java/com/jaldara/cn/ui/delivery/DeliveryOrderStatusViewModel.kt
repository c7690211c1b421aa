/*
 * Shows the live status of one delivery order and handles paying, cancelling and calling the
 * rider. `init` stores the navigator and starts a poll that loads the order detail and then its
 * delivery info. Each poll publishes the order to `mOrder`, publishes the order and info pair to
 * `orderToInfo`, and sets `distance` from the rider's stage. `needShowDeliveryInfo`,
 * `onContactClicks` and `getDistance` read that latest state. Cancelling goes through a
 * confirmation dialog to `DataManager.cancelOrder` and reports back through `isRefreshing`,
 * `error` or the navigator. Subscriptions are kept in `onClearedDisposables`, and the injected
 * Realm is closed in `onCleared`.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.content.Intent
import android.net.Uri
import android.view.View

import com.jaldara.cn.common.api.DeliveryApiService
import com.jaldara.cn.common.model.delivery.DeliveryInfo
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.getDeliveryOrderById
import com.jaldara.cn.core.extension.getDistanceBetweenConsigneeAndRider
import com.jaldara.cn.core.extension.getDistanceBetweenRiderAndStore
import com.jaldara.cn.core.util.UiUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.realm.Realm

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DeliveryOrderStatusViewModel @Inject constructor(
        private val mDataManager: DataManager,
        private val mRealm: Realm,
        private val mApi: DeliveryApiService
) : BaseViewModel(), GaProvider {

    private var mNavigator: DeliveryOrderStatusNavigator? = null
    /**
     * Picked once at construction and sent with every delivery info request.
     */
    private val mDeliveryLocale = if (app.isChinese()) "zh_CN" else "en_US"
    private val mIsRefreshing = MutableLiveData<Boolean>()
    private val mOrder = MutableLiveData<DeliveryOrder>()
    private val mInfo = MutableLiveData<DeliveryInfo>()
    /**
     * Holds the latest order with its delivery info; on a failed poll the whole value becomes
     * null, not a pair of nulls, so observers must handle null.
     */
    private val mOrderToInfo = MutableLiveData<Pair<DeliveryOrder?, DeliveryInfo?>>()
    val isRefreshing: LiveData<Boolean> = mIsRefreshing
    val orderToInfo: LiveData<Pair<DeliveryOrder?, DeliveryInfo?>> = mOrderToInfo
    /**
     * Emits message keys such as "cancel-error" for the screen to show.
     */
    val error = PublishSubject.create<String>()

    /**
     * Measured in meters and reset to 0 when the status has no rider distance.
     */
    var distance = 0
    var productsInited: Boolean = false

    override fun onCleared() {
        // Closes the Realm injected here, so `getOrder` cannot be used after the view model is
        // cleared.
        mRealm.close()
        super.onCleared()
    }

    fun getOrder(id: String): DeliveryOrder? {
        return mRealm.getDeliveryOrderById(id)
    }

    fun init(navigator: DeliveryOrderStatusNavigator, orderId: String) {
        setNavigator(navigator)
        // Poll the order and its delivery info every 10 seconds
        val disposable = Observable.intervalRange(1, Long.MAX_VALUE, 0, 10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe({
                    // Every tick adds one more inner subscription, so the set grows with each poll
                    // until `onCleared`.
                    onClearedDisposables.add(
                            mDataManager.getOrderDetail(orderId).flatMap {
                                mOrder.postValue(it)
                                // `flatMap` makes the info request wait for the order detail, so
                                // each pair comes from the same poll.
                                mApi.getDeliveryInfo(orderId, mDeliveryLocale).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            }.subscribe({
                                // Null when the response has no body or data.
                                val deliveryInfo = it.body()?.data
                                mOrderToInfo.postValue(mOrder.value to deliveryInfo)
                                // Waiting for or accepted by a rider uses the rider to store
                                // distance. At the store or heading to the user uses the consignee
                                // to rider distance. Any other status, or missing info, gives 0.
                                when (deliveryInfo?.status) {
                                    DeliveryOrder.DeliveryStatus.WAITING_RIDER.code -> distance = deliveryInfo!!.getDistanceBetweenRiderAndStore()
                                    DeliveryOrder.DeliveryStatus.RIDER_ACCEPTED.code -> distance = deliveryInfo!!.getDistanceBetweenRiderAndStore()
                                    DeliveryOrder.DeliveryStatus.RIDER_AT_STORE.code -> distance = deliveryInfo!!.getDistanceBetweenConsigneeAndRider()
                                    DeliveryOrder.DeliveryStatus.RIDER_TO_USER.code -> distance = deliveryInfo!!.getDistanceBetweenConsigneeAndRider()
                                    else -> distance = 0
                                }
                            }, {
                                // Only this poll fails; the interval keeps running and retries on
                                // the next tick.
                                e(it)
                                mOrder.postValue(null)
                                mOrderToInfo.postValue(null)
                            })
                    )
                }, {
                }, {})
        onClearedDisposables.add(disposable)
    }

    fun onPayClicks(view: View, order: DeliveryOrder, activity: DeliveryOrderStatusActivity) {
        DeliveryCheckoutFragment.newInstance(order).show(activity.supportFragmentManager, "showPayment")
    }

    fun onCancelClicks(view: View, activity: DeliveryOrderStatusActivity, orderId: String) {
        UiUtil.getDeliveryCancelOrderMdBuilder(activity, activity) {
            // The dialog callback runs on the main thread, so `value` is set directly; the results
            // below use `postValue`.
            mIsRefreshing.value = true
            onClearedDisposables.add(mDataManager.cancelOrder(orderId, "app").subscribe({
                mIsRefreshing.postValue(false)
                // `it` is the success flag returned by `cancelOrder`.
                if (it) {
                    mNavigator?.closeAndRefresh()
                } else {
                    error.set("cancel-error")
                }
            }, {
                mIsRefreshing.postValue(false)
                error.set("cancel-error")
            }))
        }.show()
    }

    /**
     * For example, a store-confirmed order with a rider at the store gives true. Any delivering
     * order gives true. No loaded order gives false.
     */
    fun needShowDeliveryInfo(): Boolean {
        return mOrder.value?.let {
            if (it.orderStatus == DeliveryOrder.OrderStatus.STORE_CONFIRMED.code) {
                it.deliveryStatus == DeliveryOrder.DeliveryStatus.RIDER_ACCEPTED.code || it.deliveryStatus == DeliveryOrder.DeliveryStatus.RIDER_AT_STORE.code
            } else {
                it.orderStatus == DeliveryOrder.OrderStatus.DELIVERING.code
            }
        } ?: false
    }

    fun onContactClicks(activity: DeliveryOrderStatusActivity) {
        sendGaEvent(GaEnum.delivery_status_tap_to_call_delivery_driver)
        // The phone number comes from the latest polled delivery info.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:${mOrderToInfo.value?.second?.riderPhone}")))
    }

    fun getDistance(): String {
        // For example, 1234 gives "1.2km" and 999 gives "999m".
        return if (distance > 999) {
            String.format("%.1f", distance * 1.0 / 1000) + "km"
        } else {
            "${distance}m"
        }
    }

    fun showPayAndCancelButton(order: DeliveryOrder): Boolean {
        // Cancel stays available after payment, while `showPayButton` limits paying to orders
        // still waiting for payment.
        return (order.orderStatus == DeliveryOrder.OrderStatus.WAITING_PAYMENT.code || order.orderStatus == DeliveryOrder.OrderStatus.PAYMENT_DONE.code)
    }

    fun showPayButton(order: DeliveryOrder): Boolean {
        return (order.orderStatus == DeliveryOrder.OrderStatus.WAITING_PAYMENT.code)
    }

    fun setNavigator(navigator: DeliveryOrderStatusNavigator) {
        this.mNavigator = navigator
    }

    /**
     * Lets the screen close itself after a successful cancel.
     */
    interface DeliveryOrderStatusNavigator {
        fun closeAndRefresh()
    }
}
