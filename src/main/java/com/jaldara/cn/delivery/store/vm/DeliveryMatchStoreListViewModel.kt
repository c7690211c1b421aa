/*
 * Exposes the reserve state from the order time selector and fetches single store details
 * asynchronously for the store match list screen.
 */
package com.jaldara.cn.delivery.store.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import o.x.a.p0.c.promotion.PendingLiveData
import app.common.request.sendRequest as request
import app.delivery.api.group.DeliveryGroupApi
import app.cart.api.ReserveSelector
import com.jaldara.cn.delivery.address.entry.DeliveryStoreDetailModel
import com.jaldara.cn.delivery.base.BaseViewModel
import kotlinx.coroutines.launch

class DeliveryMatchStoreListViewModel(
    private val modDataManager: DeliveryGroupApi,
    orderTimeRepository: ReserveSelector
) : BaseViewModel() {
    /**
     * The repository's reserve state is passed through unchanged, so observers see whatever it
     * emits.
     */
    val orderTime: PendingLiveData = orderTimeRepository.reserveState


    //获取门店详情
    fun getStoreDetail(storeId : String): LiveData<DeliveryStoreDetailModel> {
        // Each call creates a new LiveData, so every caller observes only the result of its own
        // request.
        val liveData = MutableLiveData<DeliveryStoreDetailModel>()
        viewModelScope.launch {
            request {
               modDataManager.getStoreDetail(storeId)
            }?.let{
                liveData.postValue(it)
            }
        }
        // This returns at once, still empty; postValue fills it later from the coroutine, which
        // the view model's scope cancels when it is cleared.
        return liveData
    }
}
