/*
 * Backs a pickup-store selection dialog by loading store lists, store details, favorite changes
 * and pickup time lists, and publishing each result through LiveData that the UI observes.
 * Store-list and time-list requests run as coroutines in viewModelScope, while store-detail and
 * favorite calls are Rx chains added to onClearedDisposables. The selected store and the selected
 * time option are shared state read by getTimeList, checkTimeList and updateSelectionState, so
 * selectStore and setSelectedOption should run before those. Most network calls post true to the
 * loading flag before they start and false once they end.
 */
package com.jaldara.cn.mop.ui.stores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.drarovan.model.TimeList
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.common.entry.PickupStoreListRequestBody
import com.jaldara.cn.mop.common.entry.PickupStoreRequestBody
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.MainApplication as MobileApp
import app.util2.toBooleanOrFalse
import app.util2.toDoubleOrZero
import app.mvvm.extension.resourceOf as fetchResource
import app.common.livedata.Event2 as Event
import app.util3.LanguageManager as LocaleUtil
import app.mop.confirm.errors.ApiClientHolder as MopApi
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.store.pickup.PickupStoreManager
import app.store.pickup.api.PickupStoreApi
import app.common.request.requestWithCallbacks as handleRequest
import o.x.a.p0.c.promotion.PendingLiveData
import app.ordertime.picker.OrderTimePickerDialog

/**
 * The constructor takes four dependencies: mopDataManager supplies time lists, the channel and
 * store details, mopApiService saves and removes favorites, storeRepository fetches store lists,
 * and orderTimeRepository holds the reserve state and matches times.
 */
class PickupStoreSelectionDialogViewModel constructor(
    private val mopDataManager: MopDataManager,
    private val mopApiService: MopApi,
    private val storeRepository: PickupStoreApi,
    private val orderTimeRepository: ReserveTimeSelector
) : BaseViewModel() {

    private val errorMessage = MutableLiveData<String>()
    private val storeListData = MutableLiveData<PickupStoreListModel>()
    private val storeDetailsData = MutableLiveData<PickupStoreDetailsModel>()
    private val selectedStoreData = MutableLiveData<PickupStoreModel>()
    private val favoriteStoreData = MutableLiveData<PickupStoreModel>()
    private val favoriteStores = MutableLiveData<List<PickupStoreModel>>()
    private val nearbyStores = MutableLiveData<List<PickupStoreModel>>()
    private val previousStores = MutableLiveData<List<PickupStoreModel>>()
    private val pendingStoreData = MutableLiveData<PickupStoreModel>()
    private val loadingState = MutableLiveData<Boolean>()
    /**
     * The Boolean in the pair is the isVerifyTime argument given to getTimeList, so observers can
     * tell a verification fetch from a plain one.
     */
    private val timeListData = MutableLiveData<Event<Pair<TimeListResponse, Boolean>>>()
    private val selectionStateData = MutableLiveData<Int>()
    private val selectedOptionData = MutableLiveData<OrderTimePickerDialog.PreOrderTime?>()
    private val dataLoadedState = MutableLiveData<Boolean>()
    /**
     * Starts true and becomes false through updateStoreList or setFirstLoad.
     */
    private var firstLoad: Boolean = true
    private val errorEventSource = MutableLiveData<Throwable?>()
    /**
     * It is the same object as errorEventSource, exposed as read-only LiveData so callers of
     * getErrorEvents cannot post to it; only getStoreList failures write it.
     */
    private val errorEvents = errorEventSource as LiveData<Throwable?>

    companion object {

        // Coordinates used by getStoreList when the location tracker has no location.
        private val DEFAULT_LOCATION = LatLng(0.0, 0.0)
    }

    init {
        // Seeds the selected option from the reserve state's current value, so a getTimeList call
        // made before any setSelectedOption still uses it.
        setSelectedOption(getMopSession().value)
    }

    /**
     * These getters return the MutableLiveData itself, so callers can write to it as well as
     * observe it.
     */
    fun getErrorMessage() = errorMessage

    fun getStoreListData() = storeListData

    fun getStoreDetailsData() = storeDetailsData

    fun getSelectedStoreData() = selectedStoreData

    fun getFavoriteStoreData() = favoriteStoreData

    fun getFavoriteStores() = favoriteStores

    fun getNearbyStores() = nearbyStores

    fun getPreviousStores() = previousStores

    fun getPendingStoreData() = pendingStoreData

    fun isLoading() = loadingState

    fun getSelectionStateData() = selectionStateData

    fun getSelectedOptionData() = selectedOptionData

    fun getDataLoadedState() = dataLoadedState

    fun getTimeListData() = timeListData

    val selectedStore: PickupStoreModel?
        get() = selectedStoreData.value

    fun getErrorEvents(): LiveData<Throwable?> = errorEvents

    fun getMopSession(): PendingLiveData {
        return this.orderTimeRepository.getReserveState()
    }

    fun getMopDataManager(): MopDataManager {
        return this.mopDataManager
    }

    fun isFirstLoad(): Boolean {
        return firstLoad
    }

    fun getTimeList(isVerifyTime: Boolean = false) {
        viewModelScope.launch {
            isLoading().postValue(true)
            val resource = fetchResource(Dispatchers.IO) {
                // Example: if the store has both flags false and the option has isFuture true, the
                // second argument is false || (true && false) = false and the third is false ||
                // (true && true) = true. With no option, only the store flags count.
                val isCurrentOption = getSelectedOptionData().value?.isFuture.toBooleanOrFalse()
                val currentOptionCanReserve: Boolean = getSelectedOptionData().value != null
                // a selected option also requests the matching time list when the store flag is off
                getMopDataManager().getTimeList(
                    this@PickupStoreSelectionDialogViewModel.selectedStore?.id ?: "",
                    this@PickupStoreSelectionDialogViewModel.selectedStore?.canReserve.toBooleanOrFalse() || (currentOptionCanReserve && !isCurrentOption),
                    this@PickupStoreSelectionDialogViewModel.selectedStore?.canFutureReserve.toBooleanOrFalse() || (currentOptionCanReserve && isCurrentOption)
                )
            }
            // The flag is cleared before the status check, so it also resets when the request
            // fails.
            isLoading().postValue(false)
            if (resource.status == State.SUCCESS) {
                // Only code 100 with non-null data is published. Any other code or a failed
                // request is dropped without posting an error.
                if (resource.data?.code == 100) {
                    resource.data?.data?.let { timeListResponse ->
                        timeListData.postValue(Event(timeListResponse to isVerifyTime))
                    }
                }
            }
        }
    }

    fun selectStore(store: PickupStoreModel) {
        selectedStoreData.value = store
    }

    fun setSelectedOption(option: OrderTimePickerDialog.PreOrderTime?) {
        selectedOptionData.value = option
    }

    fun openSelector(option: OrderTimePickerDialog.PreOrderTime? = null) {
        // Pushes the option, null by default, into the reserve state with forceUpdate set.
        getMopSession().postValueWithPending(option, forceUpdate = true)
    }

    fun getStoreList() {
        // Without a location both coordinates fall back to 0.0, so the search centres on
        // DEFAULT_LOCATION.
        val latitude = MobileApp.instance.locationTracker.location?.latitude ?: DEFAULT_LOCATION.latitude
        val longitude = MobileApp.instance.locationTracker.location?.longitude ?: DEFAULT_LOCATION.longitude
        viewModelScope.launch {
            isLoading().postValue(true)
            // Requests page 1 with 30 stores within diameter 50000, uses the same point as centre
            // and current location, and adds the data manager's channel.
            val requestBody = PickupStoreListRequestBody(
                latitude = latitude,
                longitude = longitude,
                pageNo = 1,
                pageSize = 30,
                diameter = 50000,
                currentLatitude = latitude,
                currentLongitude = longitude,
                channel = mopDataManager.getChannel()
            )
            // On success the theme is copied into PickupStoreManager's store list only when that
            // list already holds a value. On failure the throwable goes to errorEventSource, not
            // errorMessage.
            handleRequest(
                onSuccess = { _, resp ->
                    storeListData.value = resp
                    // copy the theme into the shared store list
                    PickupStoreManager.storeListSource.value?.theme = resp.theme
                },
                onFailure = { t, _, _, _ ->
                    errorEventSource.value = t
                },
                request = { storeRepository.fetchStoreList(requestBody) }
            )
            // This is posted once handleRequest returns, on both paths.
            isLoading().postValue(false)
        }
    }

    fun fetchFavoriteStore() {
        // Reads locationData rather than location and turns missing coordinates into zero.
        val latitude = MobileApp.instance.locationTracker.locationData.value?.latitude.toDoubleOrZero()
        val longitude = MobileApp.instance.locationTracker.locationData.value?.longitude.toDoubleOrZero()
        viewModelScope.launch {
            // Same paging and diameter as getStoreList, but no channel is sent and no loading flag
            // is set.
            val requestBody = PickupStoreListRequestBody(
                latitude = latitude,
                longitude = longitude,
                pageNo = 1,
                pageSize = 30,
                diameter = 50000,
                currentLatitude = latitude,
                currentLongitude = longitude
            )
            // Only the favorites part of the response is used. A failure with a null message
            // leaves errorMessage unchanged.
            handleRequest(
                onSuccess = { _, resp ->
                    favoriteStores.postValue(resp.favorites)
                },
                onFailure = { t, _, _, _ ->
                    t.message?.let { errorMsg ->
                        errorMessage.value = errorMsg
                    }
                },
                request = { storeRepository.fetchStoreList(requestBody) }
            )
        }
    }

    fun loadStoreDetails(storeId: String) {
        // The store id and the current locale string are passed to getStoreDetail. The loading
        // flag is set on subscribe and cleared in doFinally, so it resets on both success and
        // error.
        onClearedDisposables.add(
            mopDataManager.getStoreDetail(storeId, LocaleUtil.getLocale(MobileApp.instance).toString())
                .doOnSubscribe { isLoading().postValue(true) }
                .doFinally { isLoading().postValue(false) }
                .subscribe({
                    storeDetailsData.value = it
                }, {
                    errorMessage.value = it.message
                })
        )
    }

    fun removeFavorite(pickupStoreModel: PickupStoreModel) {
        // A missing id is sent as an empty string.
        onClearedDisposables.add(
            mopApiService.removeStorePreference(PickupStoreRequestBody(pickupStoreModel.id ?: ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A non-successful HTTP response is not an Rx error, so it is handled here and
                    // the response message is published.
                    if (it.isSuccessful) {
                        // The model is changed in place and the same object is republished, so
                        // other holders of that instance also see the new flag.
                        pickupStoreModel.isFavorite = 0
                        favoriteStoreData.value = pickupStoreModel
                    } else {
                        errorMessage.value = it.message()
                    }
                }, {
                    errorMessage.value = it.message
                })
        )
    }

    fun addFavorite(pickupStoreModel: PickupStoreModel) {
        onClearedDisposables.add(
            mopApiService.saveStorePreference(PickupStoreRequestBody(pickupStoreModel.id ?: ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        // Mirrors removeFavorite, setting the flag to 1 instead of 0.
                        pickupStoreModel.isFavorite = 1
                        favoriteStoreData.value = pickupStoreModel
                    } else {
                        errorMessage.value = it.message()
                    }
                }, {
                    errorMessage.value = it.message
                })
        )
    }

    fun setVisibility(visible: Boolean) {
        // Forwards the dialog's visibility to the reserve state's pending handling.
        getMopSession().onPendingChanged(visible)
    }

    fun setFirstLoad(isFirst: Boolean) {
        this.firstLoad = isFirst
    }

    /**
     * Delegates to orderTimeRepository.findTime with the current selected option, which may be
     * null.
     */
    fun checkTimeList(list: List<TimeList>?): Boolean = (orderTimeRepository.findTime(list, selectedOptionData.value))
    fun toggleFavorite(store: PickupStoreModel) {
        // Only a value of exactly 1 counts as favorite, so any other value adds the store.
        if (store.isFavorite == 1) {
            removeFavorite(store)
        } else {
            addFavorite(store)
        }
    }
    fun postFavoriteStores(listData: ArrayList<PickupStoreModel>?) {
        // A null list is ignored, and the previous favorites stay in place.
        listData?.let {
            favoriteStores.value = it
        }
    }

    fun postNearbyStores(listData: ArrayList<PickupStoreModel>?) {
        listData?.let {
            nearbyStores.value = it
        }
        // Runs even when the list is null, so the state is recomputed from the current lists.
        updateSelectionState()
    }

    fun updateStoreList(storeListModel: PickupStoreListModel) {
        // Nearby is taken as given, while null previous or favorite lists become empty lists.
        nearbyStores.value = storeListModel.nearby
        previousStores.value = storeListModel.previous ?: emptyList()
        favoriteStores.value = storeListModel.favorites ?: emptyList()
        // Marks the first load done and signals that the lists have loaded before the selection
        // state is recomputed.
        firstLoad = false
        dataLoadedState.value = true
        updateSelectionState()
    }

    // 2: the selected store is a favorite, 1: a previous store, 0: neither
    fun updateSelectionState() {
        // Ids are compared directly. With no store selected, the search looks for a list entry
        // whose id is null. Favorites are checked first, so a store in both lists yields 2.
        val isFavorite = favoriteStores.value?.find { it.id == selectedStore?.id } != null
        if (isFavorite) {
            selectionStateData.value = 2
            return
        }
        val isPrevious = previousStores.value?.find { it.id == selectedStore?.id } != null
        if (isPrevious) {
            selectionStateData.value = 1
            return
        }
        selectionStateData.value = 0
    }

    fun setPendingStore(pickupStoreModel: PickupStoreModel?) {
        // Null clears the pending store.
        pendingStoreData.value = pickupStoreModel
    }
}
