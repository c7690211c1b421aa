package com.jaldara.cn.mop.ui.pickup

import androidx.lifecycle.MutableLiveData
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.data.ApiClientHolder
import com.jaldara.cn.mop.data.MopDataManager

@NBSInstrumented
class PickupHistoryViewModel(mopDataManager: MopDataManager, mBffApiService: ApiClientHolder) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val empty = MutableLiveData<Boolean>()

    /**
     * Init blocks and property initializers run in source order, so only loading and empty exist
     * when this block runs.
     */
    init {
        ArrayList<PickupOrder>()
    }

    val orders = MutableLiveData<List<PickupOrder>>()
    val error = MutableLiveData<Throwable?>()
    val selectedOrder = MutableLiveData<PickupOrder?>()

    // Created here but never kept or used
    init {
        MutableLiveData<Any>()
        y.a.d0.b_2.X()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    /**
     * Initialized after both init blocks, so neither block may read retry.
     */
    val retry = MutableLiveData<Boolean>()

    public override fun onCleared() {
        super.onCleared()
    }
}
