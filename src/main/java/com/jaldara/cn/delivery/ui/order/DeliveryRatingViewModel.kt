/*
 * Holds the rating dialog's state: both ratings, the comment, the order id and the loaded order,
 * and submits them through DeliveryGroupApi. loadOrder should run first because it stores the id
 * and fills orderData, and submitRating sends both. Each rating setter recomputes canSubmit.
 * Results go to the navigator on success or to errorData on failure, with loading true while a
 * submit runs.
 */
package com.jaldara.cn.delivery.ui.order

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.delivery.api.group.DeliveryGroupApi
import app.common.request.unknownDataException
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeliveryRatingViewModel(
        private val modDataManager: DeliveryGroupApi
) : BaseViewModel() {

    interface Navigator {
        fun onRatingSubmitted()
    }

    /**
     * A null navigator means a successful submit notifies no one.
     */
    private var navigator: Navigator? = null

    // Product rating
    var productRating: Int = 0
        set(value) {
            field = value
            // Example: product 3 with delivery 0 gives canSubmit false; setting delivery to 2
            // turns it true.
            updateCanSubmit()
        }

    // Delivery rating (Delivery experience)
    var deliveryRating: Int = 0
        set(value) {
            field = value
            updateCanSubmit()
        }

    private val loadingState = MutableLiveData<Boolean>()
    val orderData = MutableLiveData<DeliveryOrderData>()
    /**
     * Exposes the loading state read-only, so only this class sets it.
     */
    val loading: LiveData<Boolean> = loadingState
    val errorData = MutableLiveData<Throwable>()

    val canSubmit = ObservableBoolean(false)

    var comment = ""

    private var orderId = ""

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    fun loadOrder(orderId: String?) {
        // A null id becomes an empty string, which is both stored and sent to the API.
        this.orderId = orderId.orEmpty()

        onClearedDisposables.add(
            modDataManager.getOrderDetail(DeliveryOrderDetailRequest(orderId.orEmpty())).subscribe(
                { order ->
                    orderData.postValue(order)
                },
                { error ->
                    orderData.postValue(null)
                }
            )
        )
    }

    fun submitRating() {
        // Set with `value` rather than postValue, so this must be called on the main thread.
        loadingState.value = true
        onClearedDisposables.add(
                modDataManager.submitRating(
                        orderId, productRating, deliveryRating, comment, orderData.value
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { loadingState.value = false }
                        .subscribe({ response ->
                            if (response.isSuccess()) {
                                navigator?.onRatingSubmitted()
                            } else {
                                // A non-success response is turned into an exception built from
                                // its message, so the observer handles it like a network error.
                                errorData.postValue(response.message().unknownDataException())
                            }
                        }, { error ->
                            errorData.postValue(error)
                        })
        )
    }

    fun updateCanSubmit() {
        // Submitting is allowed only when both ratings are above zero. Both start at 0, so both
        // must be picked first.
        canSubmit.set(productRating > 0 && deliveryRating > 0)
    }
}
