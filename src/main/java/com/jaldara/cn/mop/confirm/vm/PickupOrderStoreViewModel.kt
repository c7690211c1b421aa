/*
 * Exposes the shared pickup-store selection to the confirm screen and looks up stores near a given
 * store. The address and name LiveData are mapped from PickupStoreManager.selectedStore, so they
 * follow that shared selection rather than state held here. consumeFirstLoad fires a one-shot
 * refresh event, and fetchNearbyStore runs a store-list request in viewModelScope with loading
 * toggled around it.
 */
package com.jaldara.cn.mop.confirm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.MainApplication
import app.util2.map2
import app.util2.toDoubleOrZero
import app.common.request.sendRequest
import app.store.pickup.PickupStoreManager
import app.store.pickup.api.PickupStoreApi
import com.jaldara.cn.mop.common.entry.PickupStoreListRequestBody
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import kotlinx.coroutines.launch

class PickupOrderStoreViewModel(private val storeRepository: PickupStoreApi) : ViewModel() {
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = mutableLoading

    /**
     * Starts true and is cleared by the first consumeFirstLoad call; nothing here sets it back, so
     * the refresh event fires at most once per instance.
     */
    private var firstLoad = true

    // Fires the refresh event only on the first call; later calls return true.
    fun consumeFirstLoad() = if (firstLoad) {
        refreshTrigger.value = Unit
        firstLoad = false
        false
    } else {
        true
    }

    private val refreshTrigger = MutableLiveData<Unit>()
    val refreshEvent: LiveData<Unit> = refreshTrigger

    val addressText = PickupStoreManager.selectedStore.map2 { it?.address ?: "" }
    /**
     * Pads the name with five leading spaces; with no store selected, the text is just the spaces.
     */
    val nameText = PickupStoreManager.selectedStore.map2 { "     %s".format(it?.name ?: "") }

    /** The plain store name (null without a store), as the confirm screen's order-type card shows it. */
    val storeName: LiveData<String?> = PickupStoreManager.selectedStore.map2 { it?.name }

    /** A store is selected to pick the order up from. */
    fun isStoreValid(): Boolean = PickupStoreManager.selectedStore.value?.id != null

    fun fetchNearbyStore(
            pickupStoreModel: PickupStoreModel,
            onSuccess: (PickupStoreListModel) -> Unit,
            onError: ((Throwable) -> Unit)?
    ) {
        val current = MainApplication.instance.locationTracker.location
        val (storeLat, storeLng) = pickupStoreModel.run { latitude.toDoubleOrZero() to longitude.toDoubleOrZero() }
        val requestBody = PickupStoreListRequestBody(
                latitude = storeLat,
                longitude = storeLng,
                pageNo = 1,
                pageSize = 30,
                diameter = 200,
                currentLatitude = current?.latitude ?: storeLat,
                currentLongitude = current?.longitude ?: storeLng)
        viewModelScope.launch {
            // Loading is raised before the request and cleared when sendRequest returns; a null
            // onError means the caller is not told of failures.
            mutableLoading.value = true
            sendRequest(
                    onSuccess = { _, data -> onSuccess(data) },
                    onError = { throwable, _, _, _ -> onError?.invoke(throwable) }
            ) { storeRepository.fetchStoreList(requestBody) }
            mutableLoading.value = false
        }
    }
}
