/*
 * Loads an SKU order's detail through AccountDataManager when the observed lifecycle resumes, and
 * publishes a loading flag, the order detail or an error string resource id as LiveData.
 * loadOrderDetail turns loading on, runs the request on the IO scheduler and handles the result on
 * the main thread. Success with data posts the detail, while a failed response or a thrown error
 * posts the same error message, and loading is cleared in both cases. orderId must be set before
 * the first resume.
 */
package com.jaldara.cn.account.ui.transaction.srkit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.account.data.manager.AccountDataManager
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.common.model.QueryOrderRequest
import com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.google.gson.JsonObject

class SikitReceiptViewModel(
    private val mAccountDataManager: AccountDataManager
) : BaseViewModel() {

    lateinit var orderId: String
    var pointType: String? = null
    var userLevel: String? = null
    var queryOrderRequest: QueryOrderRequest? = null

    private val loadingState = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loadingState

    /**
     * Carries a string resource id rather than text, so the observer resolves it.
     */
    private val errorMessageState = MutableLiveData<Int>()
    val errorMessageLiveData: LiveData<Int> = errorMessageState

    private val orderDetailData = MutableLiveData<SkuOrderDetailResponseV2>()
    val orderDetailLiveData: LiveData<SkuOrderDetailResponseV2> = orderDetailData

    private val eventState = MutableLiveData<JsonObject>()

    fun loadOrderDetail() {
        loadingState.value = true
        onClearedDisposables.add(mAccountDataManager.getSkuOrderDetail(orderId, pointType, userLevel)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally { loadingState.postValue(false) }
            .subscribe({ response ->
                if (response.isSuccess()) {
                    // A successful response with a null body or null data posts nothing, neither
                    // detail nor error.
                    val wrapper = response.body() as BffResponseWrapper<SkuOrderDetailResponseV2>?
                    wrapper?.data?.let { orderDetailData.postValue(it) }
                } else {
                    errorMessageState.postValue(R.string.receipt_load_error_message)
                }
            }, {
                // A network or parsing error gives the same message as an unsuccessful response,
                // so observers cannot tell them apart.
                errorMessageState.postValue(R.string.receipt_load_error_message)
            }))
    }

    /**
     * Runs on every resume of the lifecycle this object observes, so returning to the screen
     * fetches the order again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun init() {
        loadOrderDetail()
    }
}
