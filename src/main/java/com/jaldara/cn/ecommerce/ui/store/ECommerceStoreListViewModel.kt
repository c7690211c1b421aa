/*
 * Drives a store-picker screen: it turns a map position into a paged, server-backed store list,
 * toggles store favourites, looks up places by keyword through AMap POI search, and tracks the
 * user's location and city. Each LatLng set on locationData is mapped by mResult into a new
 * Listing, and the public switchMap fields re-expose that Listing's paging and state streams, so
 * observers always follow the latest position. searchRadius, keyword and activityId are read when
 * that mapping runs, so they must be set before the location is posted. Network work runs on
 * viewModelScope coroutines or on a five-thread pool that is shut down when the ViewModel is
 * cleared.
 */
package com.jaldara.cn.ecommerce.ui.store

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.core.MainApplication
import app.logging.Logger
import app.mvvm.extension.emitToProcessor
import app.mvvm.extension.emitToSubject
import app.util3.LanguageManager
import app.util3.PoiSearchHelper
import app.ecommerce.data.ECommerceApi
import app.ecommerce.store.paging.CustomPageDataSourceFactory
import ecommerce.viewmodel.BaseViewModel2 as BaseViewModel
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jaldara.cn.ecommerce.common.model.ECommerceSearchStoreBody
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreFavor
import com.jaldara.cn.ecommerce.common.model.Listing
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Also registered as a LifecycleObserver; the activity reference is set separately through
 * setStoreSelectActivity and receives POI results.
 */
class ECommerceStoreListViewModel(
        private val dataManager: ECommerceApi,
        poiUtil: PoiSearchHelper
) : BaseViewModel(), LifecycleObserver {

    var keyword: String? = null
    var activityId: String? = null
    /**
     * Gates POI callbacks: results reach the activity only while this is true, and only search()
     * sets it.
     */
    private var searching: Boolean = false

    var activity: ECommerceStoreSelectActivity? = null
    /**
     * Milliseconds since the epoch of the last accepted fix; starting at 0 lets the first
     * onLocationChanged pass the interval check.
     */
    var lastLocateTime: Long = 0
    var lastLocation: LatLng? = null
    var locationPending = false
    var city: String = "上海市"
    var cityZh: String = "上海市"
        private set
    var cityEn: String = "Shanghai"
        private set

    /**
     * Fallback for the user's own coordinates when the location tracker has no fix, so requests
     * then carry 0.0, 0.0.
     */
    private val defaultLocation = LatLng(0.0, 0.0)
    val locationData: MutableLiveData<LatLng> = MutableLiveData()

    init {
        PublishSubject.create<Boolean>()
    }

    val searchProgress: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Handed to the paging data source factory for its network calls, and shut down in onCleared
     * so no new work is accepted after the ViewModel is gone.
     */
    private val networkIo: ExecutorService = Executors.newFixedThreadPool(5)

    override fun onCleared() {
        super.onCleared()
        networkIo.shutdown()
    }

    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val storeDetail: MutableLiveData<ECommerceStoreDetail> = MutableLiveData()
    val favoriteStore: MutableLiveData<ECommerceStore> = MutableLiveData()
    val favoriteStoreLive: LiveData<ECommerceStore> = favoriteStore
    private val selectedStore: MutableLiveData<ECommerceStore> = MutableLiveData()
    val selectedStoreData: LiveData<ECommerceStore> = selectedStore
    val storeSelection: MutableLiveData<ECommerceStore> = MutableLiveData()
    val storeSelectionLive: MutableLiveData<ECommerceStore> = storeSelection

    val refreshedStore: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Builds a fresh Listing, and with it a new paging source, for every LatLng posted to
     * locationData. An empty or null activityId becomes a null id list; otherwise the one id is
     * wrapped, for example "42" becomes ["42"].
     */
    val mResult: LiveData<Listing<ECommerceStore>> = Transformations.map(locationData) {
        val ids = if (activityId.isNullOrEmpty()) {
            null
        } else {
            arrayListOf(activityId.orEmpty())
        }
        getStoreByLocation(it, ids)
    }

    val refreshSignal: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * switchMap drops the previous Listing's LiveData when mResult emits, so stale pages from an
     * older location stop reaching observers.
     */
    val pagedStores: LiveData<PagedList<ECommerceStore>> = Transformations.switchMap(mResult) { it.pagedList }
    val nearbyStoresLive: LiveData<List<ECommerceStore>> = Transformations.switchMap(mResult) { it.nearby }
    val favoriteStores = Transformations.switchMap(mResult) { it.favorites }
    val previousStores = Transformations.switchMap(mResult) { it.previous }
    val defaultStore = Transformations.switchMap(mResult) { it.defaultStore }
    val tabTypesLive = Transformations.switchMap(mResult) { it.tabs }
    val allInitStores = Transformations.switchMap(mResult) { it.allInitStores }
    val networkState = Transformations.switchMap(mResult) { it.networkState }
    val refreshState = Transformations.switchMap(mResult) { it.refreshState }

    val pageIndex: MutableLiveData<Int> = MutableLiveData()
    val cardState: MutableLiveData<String> = MutableLiveData()
    val favorChange: MutableLiveData<ECommerceStoreFavor> = MutableLiveData()
    val nearbyStores: MutableLiveData<List<ECommerceStore>> = MutableLiveData()

    val messages: MutableLiveData<String?> = MutableLiveData()
    /**
     * Metres; updateLocation chooses between 5000 and 20000.
     */
    var searchRadius: Int = 5000

    val busy: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Chooses between the names stored by setCityNames according to the app language, so it
     * defaults to Shanghai until those are set.
     */
    val localizedCity: String
        get() = if (LanguageManager.isChineseLanguage(MainApplication.getInstance())) {
            cityZh
        } else {
            cityEn
        }

    fun getDefaultCity(): String {
        return if (LanguageManager.isChineseLanguage(MainApplication.getInstance())) {
            "上海市"
        } else {
            "Shanghai"
        }
    }

    /**
     * Falls back to the language-specific default only when the tracker has no location or that
     * location has no city.
     */
    val currentCity: String
        get() {
            val location = MainApplication.getInstance().locationTracker.location
            return location?.city ?: getDefaultCity()
        }

    val cityZhName: String
        get() = cityZh

    fun setStoreSelectActivity(store: ECommerceStoreSelectActivity) {
        activity = store
    }

    /**
     * location is the point to search around, while lat and lng are the user's own position, which
     * the factory gets separately. The config loads 60 items first (two pages of 30), fetches the
     * next page when 10 items remain, and shows no placeholders.
     */
    fun getStoreByLocation(location: LatLng, ids: List<String>?): Listing<ECommerceStore> {
        val lat = MainApplication.getInstance().locationTracker.location?.latitude
                ?: defaultLocation.latitude
        val lng = MainApplication.getInstance().locationTracker.location?.longitude
                ?: defaultLocation.longitude
        val sourceFactory = CustomPageDataSourceFactory(
                dataManager,
                location.latitude, location.longitude,
                lat, lng,
                searchRadius,
                keyword,
                networkIo,
                ids
        )
        val config = PagedList.Config.Builder()
                .setPageSize(30)
                .setPrefetchDistance(10)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(60)
                .build()

        val builder = LivePagedListBuilder(sourceFactory, config)
        val livePagedList = builder.build()

        // Each derived stream follows whichever data source dataSourceLiveData currently holds, so
        // the Listing's state and store lists track that value as it changes.
        val initialState = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.initialState }
        val afterState = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.afterState }
        val defaultStore = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.selectedStore }
        val nearbyStore = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.nearbyStores }
        val favoriteStores = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.favoriteStores }
        val previousStores = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.historicStores }
        val tabs = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.pageKeys }
        val allInitStores = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.combinedStores }
        // retry and refresh act on the current data source and do nothing while dataSourceLiveData
        // has no value.
        return Listing(
                pagedList = livePagedList,
                networkState = afterState,
                retry = {
                    sourceFactory.dataSourceLiveData.value?.retry()
                },
                refresh = {
                    sourceFactory.dataSourceLiveData.value?.invalidate()
                },
                refreshState = initialState,
                defaultStore = defaultStore,
                nearby = nearbyStore,
                favorites = favoriteStores,
                previous = previousStores,
                tabs = tabs,
                allInitStores = allInitStores
        )
    }

    /**
     * True when the stored city matches neither the Chinese nor the English name set through
     * setCityNames.
     */
    val isNonDefaultCity: Boolean
        get() = city != cityZh && city != cityEn

    /**
     * Only records the fix, time and city and sets locationPending; it does not post to
     * locationData, so no store reload starts here.
     */
    fun refreshLocation(location: LatLng, city: String) {
        lastLocation = LatLng(location.latitude, location.longitude)
        lastLocateTime = System.currentTimeMillis()
        this.city = city
        if (!locationPending) {
            locationPending = true
        }
    }

    fun clearNearbyStores() {
        nearbyStores.postValue(listOf())
    }

    fun updateLocation(location: LatLng, zoom: Float) {
        // Exactly zoom 15 gives a 5000 m radius and any other zoom 20000 m. The radius is set
        // before locationData changes because the mResult mapping reads it when it builds the next
        // data source.
        searchRadius = if (zoom == 15f) 5000 else 20000
        // setValue, not postValue, so this must be called on the main thread.
        locationData.value = location
        refreshedStore.postValue(true)
    }

    /**
     * loadingState goes back to false whether or not the request succeeds. On success the passed
     * store object itself is changed to isFavorite = 0 and then posted to selectedStore.
     */
    fun rmFavorite(store: ECommerceStore) {
        viewModelScope.launch {
            loadingState.postValue(true)
            var result = requestResource(
                    requestFactory = {
                        dataManager.removeFavorite(store.id.orEmpty())
                    })
            if (result.isSuccessfully) {
                val favor = ECommerceStoreFavor(store.id, false)
                favorChange.postValue(favor)

                store.isFavorite = 0
                selectedStore.postValue(store)
            }
            loadingState.postValue(false)
        }
    }

    /**
     * Mirrors rmFavorite, but on success it sets isFavorite = 1 and posts the store to
     * favoriteStore instead.
     */
    fun saveFavorite(store: ECommerceStore) {
        viewModelScope.launch {
            loadingState.postValue(true)
            var result = requestResource(
                    requestFactory = {
                        dataManager.addFavorite(store.id.orEmpty())
                    })
            if (result.isSuccessfully) {
                val favor = ECommerceStoreFavor(store.id, true)
                favorChange.postValue(favor)

                store.isFavorite = 1
                favoriteStore.postValue(store)
            }
            loadingState.postValue(false)
        }
    }

    fun search(keyword: String) {
        // An empty keyword is ignored, so searching stays as it was and no progress is emitted.
        if (keyword.length == 0) {
            return
        }
        searchProgress.emitToSubject(true)
        searching = true
        searchPoi(keyword, localizedCity)
    }

    /**
     * The service language is set on the shared ServiceSettings before the search is built, so it
     * also applies to later AMap service calls. The query has no type filter, and cityLimit keeps
     * results inside the given city.
     */
    fun searchPoi(address: String, city: String) {
        val context = MainApplication.getInstance()
        val query = PoiSearch.Query("", "")
        ServiceSettings.getInstance()
                .setLanguage(
                        if (LanguageManager.isChineseLanguage(MainApplication.getInstance())) {
                            "zh-CN"
                        } else {
                            "en"
                        }
                )

        val poiSearch = PoiSearch(context, query)
        var q = PoiSearch.Query(address, "", city)
        q.cityLimit = true
        poiSearch.query = q
        val location = MainApplication.getInstance().locationTracker.location
        if (location != null) {
            // center the search on the user when searching in their own city
            if (location.city == city) {
                val latLonPoint = LatLonPoint(location.latitude, location.longitude)
                val bound: PoiSearch.SearchBound = PoiSearch.SearchBound(latLonPoint, Int.MAX_VALUE)
                poiSearch.bound = bound
            }
        }
        poiSearch.searchPOIAsyn()
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(p0: PoiResult?, p1: Int) {
                // 1000 is AMap's success code
                if (p1 != 1000) return
                if (p0 == null) return
                if (!searching) return
                activity?.onPoiItems(p0.pois)
            }

            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
                Logger.baseInfo("")
            }
        })
    }

    /**
     * With latLng null, the search centre falls back to the user's own position, and without a
     * tracker fix both become 0.0. On success the response's nearby list is posted, which may be
     * null; a failed request posts nothing.
     */
    fun loadStoresByIds(latLng: LatLng?, ids: List<String>) {
        val lat = MainApplication.getInstance().locationTracker.location?.latitude
                ?: defaultLocation.latitude
        val lng = MainApplication.getInstance().locationTracker.location?.longitude
                ?: defaultLocation.longitude
        viewModelScope.launch {
            var result = requestResource(
                    requestFactory = {
                        val body = ECommerceSearchStoreBody(
                                longitude = latLng?.longitude?.toString() ?: lng.toString(),
                                latitude = latLng?.latitude?.toString() ?: lat.toString(),
                                userLongitude = lng.toString(),
                                userLatitude = lat.toString(),
                                storeIds = ids
                        )
                        dataManager.searchStores(body)
                    })

            if (result.isSuccessfully) {
                val storeRes = result.data
                nearbyStores.postValue(storeRes?.nearby)
            }
        }
    }

    /**
     * Changing these names changes localizedCity and the result of isNonDefaultCity.
     */
    fun setCityNames(zh: String, en: String) {
        cityZh = zh
        cityEn = en
    }

    fun selectStore(store: ECommerceStore) {
        storeSelection.postValue(store)
    }

    fun onLocationChanged(location: LatLng, city: String) {
        // calculate distance for refresh
        val distance = AMapUtils.calculateLineDistance(lastLocation ?: LatLng(0.0, 0.0), location)
        val noRefreshForTooClose = distance <= 100f
        val noRefreshForIntervalTooShort = System.currentTimeMillis() - lastLocateTime <= 5000
        // Example: a move of 80 m is dropped, and so is a move of 150 m that comes 3 s after the
        // last accepted fix; a 150 m move after 6 s passes.
        if (noRefreshForTooClose || noRefreshForIntervalTooShort) {
            return
        }
        // refresh only when the city is known
        if (city.length < 1) {
            return
        }
        this.refreshLocation(location, city)
    }

    /**
     * Toggles favourite state: 1 means favourite and is removed, while any other value is saved as
     * a favourite.
     */
    fun updateStore(store: ECommerceStore, position: Int) {
        if (store.isFavorite != 1) {
            saveFavorite(store)
        } else {
            rmFavorite(store)
        }
    }

    fun triggerRefresh() {
        // Emits true on refreshSignal for its subscribers; this does not invalidate the paging
        // source itself.
        refreshSignal.emitToProcessor(true)
    }

    fun noOp(enabled: Boolean) {
    }
}
