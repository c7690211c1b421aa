/*
 * Fetches a group bill by id through MopDataManager and exposes the loading state, the result and
 * any error as LiveData. Callers set billId first, then call loadBill. The loading flag turns on
 * when the request is subscribed and off when the stream ends, whether it succeeded or failed.
 * Updates use postValue, so they may come from any thread.
 */
package com.jaldara.cn.mop.group.viewmodel

import app.mop.confirm.errors.MopDataManager
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.common.entry.PickupGroupBillResponse
import androidx.lifecycle.MutableLiveData

class PickupGroupOrderShareBillViewModel(
    private val mopDataManager: MopDataManager
) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val billResponse = MutableLiveData<PickupGroupBillResponse>()
    val errorMessage = MutableLiveData<Int>()

    var billId: String? = null

    private fun showLoading() { loading.postValue(true) }

    private fun hideLoading() { loading.postValue(false) }

    private fun onBillLoaded(response: PickupGroupBillResponse?) {
        // A null response is dropped, so billResponse keeps its previous value.
        response?.let { billResponse.postValue(it) }
    }

    private fun onBillError(e: Throwable) {
        // Any failure posts the same string resource id, whatever the throwable.
        errorMessage.postValue(R.string.receipt_load_error_message)
    }

    // Only requests the bill once a non-empty bill id has been set.
    fun loadBill() {
        billId?.takeIf { it.isNotEmpty() }?.let {
            onClearedDisposables.add(
                    mopDataManager.getGroupBill(it, "")
                            .doOnSubscribe { showLoading() }
                            .doFinally { hideLoading() }
                            .subscribe(
                                    { onBillLoaded(it) },
                                    { onBillError(it) }
                            )
            )
        }
    }
}
