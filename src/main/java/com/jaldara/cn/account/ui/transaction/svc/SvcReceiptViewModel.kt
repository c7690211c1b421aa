/*
 * Fetches the detail of one service order and publishes loading, error and product state for the
 * receipt screen. The activity sets order first; the ON_RESUME handler then calls loadReceipt, so
 * each resume sends a new request.
 */
package com.jaldara.cn.account.ui.transaction.svc

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2
import com.jaldara.cn.account.common.model.srkitoms.SvcSkuOrderV2
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import app.account.data.manager.AccountDataManager
import app.shared.event.BridgeEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class SvcReceiptViewModel @ViewModelInject constructor(
    private val accountDataManager: AccountDataManager
): BaseViewModel() {

    val loadingData = MutableLiveData<Boolean>()
    val errorMessageData = MutableLiveData<Int>()
    val productData = MutableLiveData<SvcOrderDetailProductV2>()
    val messageEvents = MutableLiveData<BridgeEvent>()

    val loading: LiveData<Boolean> = loadingData
    val errorMessage: LiveData<Int> = errorMessageData
    val product: LiveData<SvcOrderDetailProductV2> = productData

    /**
     * Set by the activity from its intent; while null, loadReceipt does nothing.
     */
    var order: SvcSkuOrderV2? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun init() {
        loadReceipt()
    }

    fun parseAmount(amountText: String?): Float {
        // Text holds hundredths: "250" gives 2.5 and null gives 0, but "2.5" makes toInt throw
        // NumberFormatException.
        return (amountText?.toInt() ?: 0) / 100.0F
    }

    fun loadReceipt() {
        val order = order ?: return
        loadingData.value = true
        // Fetches on the io scheduler and delivers on the main thread; doFinally clears loading
        // after success or error.
        onClearedDisposables.add(accountDataManager.getSvcOrderDetailProduct(order.omsOrderNo,
                order.orderNo, order.channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(this::hideLoading)
            .subscribe(this::onReceiptLoaded, this::onReceiptError))
    }

    private fun hideLoading() {
        loadingData.postValue(false)
    }

    private fun onReceiptLoaded(response: Response<out BffResponseWrapper<out SvcOrderDetailProductV2?>>) {
        // A missing body or null data posts nothing, so product keeps its old value while loading
        // still ends.
        val message = response.body()?.data ?: return
        productData.postValue(message)
    }

    private fun onReceiptError(error: Throwable) {
        errorMessageData.postValue(R.string.receipt_load_error_message)
    }

}
