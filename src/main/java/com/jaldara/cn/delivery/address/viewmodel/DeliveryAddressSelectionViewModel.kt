/*
 * Loads the stores that can deliver to an address, then the order time slots for the chosen store.
 * fetchDeliveryStoreListForMod posts its response into storeListResult, and the switchMap on it
 * derives selectedStore as the first store that is in business or can be reserved. getTimeList
 * then reads selectedStore and the user's selectedTime to build its request. The switchMap only
 * recomputes while selectedStore has an active observer, so a store list must be fetched and
 * observed before getTimeList can send a store id. Both requests share the loading flag, so
 * whichever finishes first clears it.
 */
package com.jaldara.cn.delivery.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import o.x.a.p0.c.promotion.PendingLiveData
import app.common.request.WrappedException
import app.common.request.executeRequest
import app.common.request.showErrorMessage
import app.delivery.api.group.DeliveryGroupApi
import app.cart.api.ReserveSelector
import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime
import degrade.DegradeHelper
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.mvvm.extension.resourceOf
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.delivery.address.entry.DeliveryStoreListResponse
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.address.entry.StoreListRequestBody
import com.jaldara.cn.drarovan.model.TimeList
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.services.address.model.CustomerAddress
import retrofit2.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class DeliveryAddressSelectionViewModel(
    private val modDataManager: DeliveryGroupApi,
    private val orderTimeRepository: ReserveSelector
) : ViewModel() {
    internal val loading = MutableLiveData<Boolean>()
    internal val storeListLoading = MutableLiveData<Boolean>()
    internal val orderTime = orderTimeRepository.reserveState

    private val storeListResult = MutableLiveData<DeliveryStoreListResponse>()

    // 选中第一家营业中或可预约的门店
    internal val selectedStore = storeListResult.switchMap {
        // Each new list replaces the selection with the first store that is in business or
        // reservable. The selection is null when the response is null or no store qualifies. A
        // value set directly on selectedStore lasts only until the next list arrives.
        MutableLiveData<DeliveryStoreModel>(it?.stores?.firstOrNull { it.inBusiness() || it.canReserve() }
        )
    } as MutableLiveData<DeliveryStoreModel>

    /**
     * Null means the user has not picked a time. getTimeList then sends only the store's own
     * reserve flags.
     */
    private var selectedTime: PreOrderTime? = null

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getStoreListLoading(): MutableLiveData<Boolean> {
        return storeListLoading
    }

    fun getOrderTime(): PendingLiveData {
        return orderTime
    }

    fun getSelectedStore(): MutableLiveData<DeliveryStoreModel> {
        return selectedStore
    }

    fun getSelectedTime(): PreOrderTime? {
        return selectedTime
    }

    fun setSelectedTime(time: PreOrderTime?) {
        selectedTime = time
    }

    fun getStoreListResult(): MutableLiveData<DeliveryStoreListResponse> {
        return storeListResult
    }

    fun isTimeAvailable(timeList: List<TimeList>?): Boolean {
        // The check runs against the stored selectedTime, so setSelectedTime has to be called
        // first for the result to reflect the user's pick.
        return orderTimeRepository.findTime(timeList, selectedTime)
    }

    /**
     * 根据地址获取可配送门店列表
     */
    fun fetchDeliveryStoreListForMod(address: CustomerAddress?) {
        viewModelScope.launch {
            // Both flags are raised before the request and lowered after it, whether the request
            // succeeded or failed.
            storeListLoading.value = true
            loading.value = true
            // Coordinates and address strings come from the argument; missing values are sent as
            // empty strings.
            val request = StoreListRequestBody(
                latitude = address?.latitude ?: "",
                longitude = address?.longitude ?: "",
                city = address?.city,
                mapAddress = address?.mapAddress
                    ?: "",
                address = address?.address ?: ""
            )
            val response = executeRequest(
                onError = { e, msg, _, _ ->
                    if (e !is WrappedException || e.getOriginException() !is CancellationException) {
                        val code = (e as? WrappedException)?.getOriginException() as? HttpException
                        if (!DegradeHelper.isDegraded("/mod/v4/store/list", code?.code().intOrZero())) {
                            showErrorMessage(msg)
                        }
                    }
                }
            ) {
                modDataManager.fetchStoreList(request, false)
            }
            // The result is posted even after an error, which makes selectedStore recompute.
            storeListResult.value = response
            loading.value = false
            storeListLoading.value = false
        }
    }

    /**
     * 获取 TimeList 数据
     */
    fun getTimeList(): LiveData<TimeListResponse?> {
        // A fresh LiveData is returned on each call. It stays empty unless the request fully
        // succeeds.
        val result = MutableLiveData<TimeListResponse?>()
        viewModelScope.launch {
            loading.value = true
            val resource = resourceOf(Dispatchers.IO) {
                // For example, with a picked future time and a store whose canReserve and
                // canFutureReserve are both false, the today flag is false and the future flag is
                // true.
                val isSelectedTimeFuture = selectedTime?.isFuture.toBooleanOrFalse()
                val isUserTriggered = selectedTime != null
                val curStore = selectedStore.value
                // Today's ordering, future reservation and the plus flag, in the API's order.
                modDataManager.getTimeList(
                    curStore?.id ?: "",
                    curStore?.canReserve.toBooleanOrFalse() ||
                            (isUserTriggered && !isSelectedTimeFuture),
                    curStore?.canFutureReserve.toBooleanOrFalse() ||
                            (isUserTriggered && isSelectedTimeFuture),
                    curStore?.isPlus.toBooleanOrFalse(),
                    curStore?.distance,
                    curStore?.reserveDeliveryProvider
                )
            }
            // Data is emitted only when the status is SUCCESS, the body code equals 100 and the
            // payload is non-null.
            if (resource.status == State.SUCCESS && resource.data?.code == 100) {
                resource.data?.data?.let {
                    result.value = it
                }
            }
            // Cleared on every outcome, including while a store fetch may still be running.
            loading.value = false
        }
        return result
    }
}
