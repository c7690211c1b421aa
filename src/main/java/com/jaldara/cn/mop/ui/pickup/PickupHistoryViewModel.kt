/*
 * Holds the observable state for a pickup-order history screen as LiveData fields: loading and
 * empty flags, the order list, the last error, the selected order and a retry flag. The
 * constructor parameters are not stored, and no code here sets a value, so each field stays unset
 * until outside code writes it.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.lifecycle.MutableLiveData
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.mop.base.BaseViewModel
import io.reactivex.subjects.PublishSubject
import app.mop.confirm.errors.ApiClientHolder
import app.mop.confirm.errors.MopDataManager

@NBSInstrumented
class PickupHistoryViewModel(mopDataManager: MopDataManager, mBffApiService: ApiClientHolder) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val empty = MutableLiveData<Boolean>()

    init {
        ArrayList<PickupOrder>()
    }

    val orders = MutableLiveData<List<PickupOrder>>()
    val error = MutableLiveData<Throwable?>()
    val selectedOrder = MutableLiveData<PickupOrder?>()

    // Created here but never kept or used
    init {
        MutableLiveData<Any>()
        PublishSubject.create<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    val retry = MutableLiveData<Boolean>()

    /**
     * Only delegates to the base class, so any cleanup on clearing is whatever BaseViewModel does.
     */
    public override fun onCleared() {
        super.onCleared()
    }
}
