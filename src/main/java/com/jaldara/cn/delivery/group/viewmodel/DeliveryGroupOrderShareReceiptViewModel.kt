/*
 * Loads a group order's bill and exposes loading state, error and result as read-only LiveData
 * backed by private mutable fields. When registered as a lifecycle observer, init runs fetchBill
 * on ON_CREATE, and callers may call fetchBill again to retry. The subscription is stored in
 * onClearedDisposables from BaseViewModel.
 */
package com.jaldara.cn.delivery.group.viewmodel

import androidx.lifecycle.LiveData
import app.delivery.api.group.DeliveryGroupApi
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.common.model.DeliveryGroupBillResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeliveryGroupOrderShareReceiptViewModel(private val modDataManager: DeliveryGroupApi) : BaseViewModel() {
    /**
     * Must be assigned before fetchBill runs, including the ON_CREATE call, or reading this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var orderId: String

    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableError = MutableLiveData<Throwable>()
    private val mutableBillResponse = MutableLiveData<DeliveryGroupBillResponse>()

    val loading: LiveData<Boolean> = mutableLoading
    val error: LiveData<Throwable> = mutableError
    val billResponse: LiveData<DeliveryGroupBillResponse> = mutableBillResponse

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun init() {
        fetchBill()
    }

    fun fetchBill() {
        // setValue is synchronous and must run on the main thread; doFinally later posts false
        // after success, error or disposal.
        mutableLoading.setValue(true)
        onClearedDisposables.add(modDataManager.getBillDetail(orderId, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mutableLoading.postValue(false)
                }
                .subscribe({ mutableBillResponse.postValue(it) }, { mutableError.postValue(it) }))
    }
}
