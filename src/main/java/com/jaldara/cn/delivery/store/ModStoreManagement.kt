/*
 * Holds the delivery store list state as a singleton bound to the app lifecycle. A request body is
 * built from the location POI or the selected address, then a store-list request is run on the
 * lifecycle's coroutine scope. Only one request runs at a time: each new fetch cancels the
 * previous one, and onStop cancels it too. When a response arrives it updates the empty flag, the
 * fetch-result event and AddressManagement's store-list state. It also selects the first store and
 * fires the location-error event.
 */
package com.jaldara.cn.delivery.store

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.di.ModEntry
import app.lifecycle.ModuleLifeCycleManager
import app.common.livedata.Event2 as Event
import app.logging.LogSink
import app.logging.Logger
import app.mop.mod.model.LogEvent
import app.common.request.sendRequest
import com.jaldara.cn.baselib.mvvmsupport.lifecycle.SbuxMutableLiveData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreListResponse
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.address.entry.StoreListRequestBody
import com.jaldara.cn.drarovan.base.lifecycle.DefaultLifecycleObserver
import com.jaldara.cn.mod.BuildConfig
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Store list and selected store management.
 * <p/>
 * observe [selectedStore] for store detail changes.
 * observe [storesEmptyLiveData] to see if stores are empty.
 * call [fetchStores] to fetch the store list.
 * <p/>
 * [fetchStoresByLocationOrSelectedAddress] fetches stores by the location POI or by
 * [AddressManagement.selectedAddressLiveData]; [updateForNoLocation] clears [selectedStore].
 */
object ModStoreManagement : DefaultLifecycleObserver(), LogSink, LifecycleOwner, LifecycleObserver {

    // store
    var selectedStore = SbuxMutableLiveData<DeliveryStoreModel?>()
        /**
         * Callers outside cannot replace the LiveData, but resetSelectedStore swaps in a new
         * instance.
         */
        private set
    private val storesEmptyState = MutableLiveData<Boolean>()
    /**
     * A read-only view of storesEmptyState, so only this object can change the empty flag.
     */
    val storesEmptyLiveData = storesEmptyState as LiveData<Boolean>

    /**
     * Carries true when the last response had a null or empty store list.
     */
    private val fetchResultState = MutableLiveData<Event<Boolean>>()

    /**
     * Set to Event(true) after every store-list response and in updateForNoLocation, whatever the
     * result.
     */
    val locationErrorState = MutableLiveData<Event<Boolean>>()

    /**
     * Holds the running fetch so the next fetch or onStop can cancel it.
     */
    private var fetchJob: Job? = null

    /**
     * lifecycleScope is tied to this app lifecycle, so fetch coroutines are cancelled once it is
     * destroyed.
     */
    override fun getLifecycle(): Lifecycle = ModuleLifeCycleManager.getInstance().appLifeCycle

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        fetchJob?.cancel()
    }

    /**
     * Fetches stores by the location POI while [AddressManagement.isFetching], else by the selected address,
     * else fetches the addresses first.
     */
    fun fetchStoresByLocationOrSelectedAddress(caller: String) {
        Logger.baseInfo("DeliveryStore class:ModStoreManagement,fetch stores by fetchStoresByLocationOrSelectedAddress()")
        // The POI is used only while AddressManagement is fetching; otherwise it counts as absent.
        val poi = AddressManagement.poiItemLiveData.value?.takeIf { AddressManagement.fetching }
        val address = AddressManagement.selectedAddressLiveData.value
        when {
            poi != null -> {
                // use location poi if poi != null
                val longitude = String.format(Locale.US, "%.6f", poi.getLatLonPoint().getLongitude())
                val latitude = String.format(Locale.US, "%.6f", poi.getLatLonPoint().getLatitude())
                // mapAddress and address come from the selected address even in the POI branch,
                // and are empty strings when there is none.
                fetchStores(StoreListRequestBody(latitude, longitude, poi.cityName, mapAddress = AddressManagement.selectedAddressLiveData.value?.mapAddress?:"",address = AddressManagement.selectedAddressLiveData.value?.address?:"",caller = caller))
            }
            address != null -> {
                // use selected address if poi is null
                val longitude = address.longitude ?: ""
                val latitude = address.latitude ?: ""
                fetchStores(StoreListRequestBody(latitude, longitude, address.city, mapAddress = AddressManagement.selectedAddressLiveData.value?.mapAddress?:"",address = AddressManagement.selectedAddressLiveData.value?.address?:"",caller = caller))
            }
            else -> {
                // fetch again if address null
                AddressManagement.fetchAddressesAndThenFetchStores()
            }
        }
    }

    fun fetchStores(
        requestBody: StoreListRequestBody,
        onComplete: ((DeliveryStoreListResponse?) -> Unit)? = null,
    ) {
        Logger.baseInfo("DeliveryStore class:ModStoreManagement,internal fetch stores")
        // The last call wins; an earlier request that has not finished is cancelled and never
        // updates state.
        fetchJob?.cancel()
        // Running on Main makes the setValue calls in handleStoreListResponse legal.
        fetchJob = lifecycleScope.launch(Dispatchers.Main) {
            val storeListResponse = sendRequest(onError = null) {
                ModEntry.getInstance().modDataManager.fetchStoreList(requestBody)
            }
            Logger.baseInfo(LogEvent.LOG_MOP_MOD_CHANGE_STORE.type + ",storeId:" +(selectedStore.value?.id?:"") +",storeListResponse == null?:${storeListResponse == null}")
            // onComplete runs before the state update, so it still sees the previous
            // selectedStore.
            onComplete?.invoke(storeListResponse)
            handleStoreListResponse(storeListResponse)
        }
    }

    private fun handleStoreListResponse(storeListResponse: DeliveryStoreListResponse?) {
        val availableStores = storeListResponse?.stores
        fetchResultState.setValue(Event(availableStores.isNullOrEmpty()))
        // True only when stores came back and the address list is not empty.
        AddressManagement._storeListStateLiveData.setValue(!availableStores.isNullOrEmpty() && !AddressManagement.isAddressesEmpty())
        storesEmptyState.setValue(availableStores.isNullOrEmpty())
        // The first store is selected, or null when the list is null or empty.
        setSelectedStore(availableStores?.firstOrNull())
        locationErrorState.setValue(Event(true))
    }

    fun setSelectedStore(store: DeliveryStoreModel?) {
        selectedStore.setValue(store)
        // Only in the "stag" build, a missing store or store id is thrown and caught at once, just
        // to log a stack trace without crashing.
        if(BuildConfig.ENV == "stag"){
            try {
                if(store == null){
                    throw NullPointerException("for store test,store == null")
                }
                if(store.id == null){
                    throw NullPointerException("for store test,store.id == null")
                }
            } catch (e: Exception) {
                Log.e("ModStoreManagement", e.message ?: "", e)
            }

        }
    }

    fun clearSelectedStore() {
        // This replaces the LiveData rather than setting it to null.
        resetSelectedStore()
    }

    /**
     * Returns null when no store is selected.
     */
    fun getDeliveryProvider(point: Int) = selectedStore.value?.getDeliveryProvider(point)

    fun setStoreNotAvailable() {
        // This uses setValue, so it must be called on the main thread.
        selectedStore.value = null
    }

    fun resetSelectedStore() {
        // Observers of the old instance get no further updates; they must read selectedStore again
        // to follow the new one.
        selectedStore = SbuxMutableLiveData()
    }

    fun updateForNoLocation() {
        // postValue lets this run from any thread; the values reach observers later on the main
        // thread.
        selectedStore.postValue(null)
        locationErrorState.postValue(Event(true))
        storesEmptyState.postValue(true)

        if(BuildConfig.ENV == "stag"){
            try {
                // The exception exists only to log a stack trace in "stag" builds, and it is
                // caught at once.
                throw NullPointerException("for store test updateForNoLocation()")
            } catch (e: Exception) {
                Log.e("ModStoreManagement", e.message ?: "", e)
            }
        }
    }
}
