/*
 * Backs a delivery rating screen, where the product and delivery scores decide whether the submit
 * button is enabled. rate() sends the rating together with the locally stored order detail on an
 * IO thread and handles the result on the main thread. HTTP 200 notifies the navigator, while any
 * other code or a failure emits "rating-error" through error.
 */
package com.jaldara.cn.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.ObservableBoolean

import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import java.net.HttpURLConnection

class DeliveryRatingViewModel @Inject constructor(
        private val mDataManager: DataManager
) : BaseViewModel() {
    private var mNavigator: DeliveryRatingNavigator? = null

    private val mIsRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> get() = mIsRefreshing

    val error = PublishSubject.create<String>()

    var deliveryOrderId: String = ""

    /**
     * Zero means not rated, and the button stays disabled until both scores are positive; for
     * example, product 4 with delivery 0 gives false.
     */
    private var product: Int = 0
    private var delivery: Int = 0
    var message: String = ""

    fun rate() {
        mIsRefreshing.value = true
        val order = mDataManager.getLocalOrderDetail(deliveryOrderId)
        onClearedDisposables.add(mDataManager.sendPublicRating(deliveryOrderId, product, delivery, message, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after both success and error, so the refreshing flag is
                    // cleared either way.
                    mIsRefreshing.value = false
                }
                .subscribe({ response ->
                    when {
                        // mNavigator is optional, so if setNavigator was never called, a
                        // successful rating only clears the refreshing flag.
                        response.code() == HttpURLConnection.HTTP_OK -> mNavigator?.onRatingCompleted()
                        else -> error.set("rating-error")
                    }
                }, {
                    error.set("rating-error")
                }))
    }

    val enableBtn = ObservableBoolean(false)

    fun setRatingProduct(p: Int) {
        product = p
        updateEnable()
    }

    fun setRatingDelivery(p: Int) {
        delivery = p
        updateEnable()
    }

    fun updateEnable() {
        enableBtn.set(product > 0 && delivery > 0)
    }

    interface DeliveryRatingNavigator {
        fun onRatingCompleted()
    }

    fun setNavigator(navigator: DeliveryRatingNavigator) {
        this.mNavigator = navigator
    }


}
