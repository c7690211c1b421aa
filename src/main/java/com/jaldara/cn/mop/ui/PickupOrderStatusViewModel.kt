/*
 * Backs a pickup order status screen. From init until the view model is cleared, it polls the
 * order detail every ten seconds, and it exposes the refresh flag, error keys and the order/info
 * pair as observable streams. It also decides from status codes whether to show the delivery info
 * and the pay and cancel buttons. Cancelling goes through a dialog and ends in a navigator
 * callback or an error key. The injected Realm belongs to this view model and is closed when it is
 * cleared.
 */
package com.jaldara.cn.mop.ui

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Intent
import android.net.Uri
import android.view.View
import com.jaldara.cn.common.api.PickupOmsApiService
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.mop.PickupInfo
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.extension.getDeliveryOrderById
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PickupOrderStatusViewModel @Inject constructor(
    internal val mDataManager: DataManager,
    private val mRealm: Realm,
    private val mApi: PickupOmsApiService
) : BaseViewModel(), GaProvider {

    private val mDeliveryLocale: String = if (getApp().isChinese()) "zh_CN" else "en_US"
    private val mInfo = MutableLiveData<PickupInfo>()
    internal val mIsRefreshing = MutableLiveData<Boolean>()
    val error: PublishSubject<String> = PublishSubject.create()
    internal val mOrder = MutableLiveData<PickupOrder>()
    internal val mOrderToInfo = MutableLiveData<Pair<PickupOrder, PickupInfo>>()

    internal var mNavigator: PickupOrderStatusNavigator? = null
    /**
     * Holds only the latest detail request, so setting a new one disposes the one before it.
     */
    private val mDetailDisposable = SerialDisposable()

    var distance: Int = 0
    /**
     * For example, 999 gives "999m", 1000 gives "1.0km" and 1234 gives "1.2km". The decimal
     * separator follows the default locale of String.format.
     */
    val distanceText: String
        get() = if (distance > 999) "${String.format("%.1f", distance / 1000.0)}km" else "${distance}m"

    var productsInited = false

    val isRefreshing: LiveData<Boolean> = mIsRefreshing

    val orderToInfo: LiveData<Pair<PickupOrder, PickupInfo>> = mOrderToInfo

    override fun onCleared() {
        // getOrder reads from this Realm, so it must not be called after the view model is
        // cleared.
        mRealm.close()
        super.onCleared()
    }

    fun getOrder(id: String): DeliveryOrder? {
        return mRealm.getDeliveryOrderById(id)
    }

    fun init(navigator: PickupOrderStatusNavigator, orderId: String) {
        // Runs before polling starts so that closeAndRefresh can reach the screen. Without a
        // navigator, a successful cancel closes nothing.
        setNavigator(navigator)
        onClearedDisposables.add(mDetailDisposable)
        // Requests the order detail every 10 seconds until the view model is cleared
        onClearedDisposables.add(Observable.intervalRange(1, Long.MAX_VALUE, 0, 10, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe({
            // The interval's initial delay is 0, so the first detail request goes out at once.
            // Each request replaces the previous one in a serial disposable cleared with the view
            // model, so none outlives it. Only failure is handled here: it clears both the order
            // and the order-info pair to null.
            mDetailDisposable.set(mDataManager.getPickupOrderDetail(orderId).subscribe({}, {
                e(it)
                mOrder.postValue(null)
                mOrderToInfo.postValue(null)
            }))
        }, {}, {}))
    }

    fun onPayClicks(view: View, order: PickupOrder, activity: DeliveryOrderStatusActivity) {
    }

    fun onCancelClicks(view: View, activity: DeliveryOrderStatusActivity, orderId: String) {
        UiUtil.getPickupCancelOrderMdBuilder(activity, activity) {
            // Assigning value directly needs the main thread. The results below use postValue
            // because the thread they arrive on is not fixed here.
            mIsRefreshing.value = true
            // The request is added to onClearedDisposables, so clearing the view model mid-request
            // disposes it. Both outcomes reset the refreshing flag first.
            onClearedDisposables.add(mDataManager.cancelOrder(orderId, "app")
                .subscribe({
                    mIsRefreshing.postValue(false)
                    // A false result is reported the same way as a failure, with the
                    // "cancel-error" key.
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

    fun needShowDeliveryInfo(): Boolean {
        // STORE_CONFIRMED with RIDER_ACCEPTED or RIDER_AT_STORE gives true, and STORE_CONFIRMED
        // with any other delivery status gives false. DELIVERING gives true, and so does no order
        // loaded yet.
        return mOrder.value?.let {
            if (it.orderStatus == PickupOrder.OrderStatus.STORE_CONFIRMED.code) {
                it.deliveryStatus == PickupOrder.DeliveryStatus.RIDER_ACCEPTED.code || it.deliveryStatus == PickupOrder.DeliveryStatus.RIDER_AT_STORE.code
            } else {
                it.orderStatus == PickupOrder.OrderStatus.DELIVERING.code
            }
        } ?: false
    }

    fun onContactClicks(activity: DeliveryOrderStatusActivity) {
        // The phone number comes from the second element of the latest order/info pair.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:${orderToInfo.value?.second?.riderPhone}"))
        activity.startActivity(intent)
    }

    fun showPayAndCancelButton(order: PickupOrder): Boolean {
        // With PAYMENT_DONE this gives true while showPayButton gives false, so only cancel
        // applies.
        return order.orderStatus == PickupOrder.OrderStatus.WAITING_PAYMENT.code || order.orderStatus == PickupOrder.OrderStatus.PAYMENT_DONE.code
    }

    fun showPayButton(order: PickupOrder): Boolean {
        return order.orderStatus == PickupOrder.OrderStatus.WAITING_PAYMENT.code
    }

    fun setNavigator(navigator: PickupOrderStatusNavigator) {
        mNavigator = navigator
    }

    /**
     * Implemented by the screen. The only call is after a successful cancel.
     */
    interface PickupOrderStatusNavigator {
        fun closeAndRefresh()
    }
}
