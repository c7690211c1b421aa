package com.jaldara.cn.delivery.group.viewmodel

import androidx.lifecycle.LiveData
import app.delivery.api.group.DeliveryGroupApi
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.common.model.DeliveryGroupBillResponse
import androidx.lifecycle.MutableLiveData
import j.q.i0_2
import androidx.lifecycle.Lifecycle

class DeliveryGroupOrderShareReceiptViewModel(private val modDataManager: DeliveryGroupApi) : BaseViewModel() {
    /**
     * Must be assigned before fetchBill runs, including the call from init; reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var orderId: String

    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableError = MutableLiveData<Throwable>()
    private val mutableBillResponse = MutableLiveData<DeliveryGroupBillResponse>()

    val loading: LiveData<Boolean> = mutableLoading
    val error: LiveData<Throwable> = mutableError
    val billResponse: LiveData<DeliveryGroupBillResponse> = mutableBillResponse

    @i0_2(Lifecycle.b_2.ON_CREATE)
    fun init() {
        fetchBill()
    }

    fun fetchBill() {
        mutableLoading.setValue(true)
        getOnClearedDisposables().b(modDataManager.getBillDetail(orderId, "")
                .x()
                .n {
                    mutableLoading.l(false)
                }
                .L({ mutableBillResponse.l(it) }, { mutableError.l(it) }))
    }
}
