/*
 * A ViewModel for a pickup-store locator: it loads paged store lists around a map centre, runs
 * place searches in a city, toggles favourite stores and fetches store details. Each map move goes
 * through updateZoom, which sets searchRadius and then mapLocation. storeResult turns every new
 * mapLocation into a fresh paged source, and the public store LiveData fields switch over to that
 * source's streams. Place searches go through PoiSearchHelper, and the listener registered in init
 * forwards results to the navigator only while searchActive is set. Network failures surface as
 * message strings on queryRelay.
 */
package com.jaldara.cn.mop.ui.stores

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.core.MainApplication
import app.util3.LanguageManager
import app.util3.PoiSearchHelper
import app.mop.confirm.errors.ApiClientHolder as MopApi
import app.mop.confirm.errors.MopDataManager
import app.pickup.navigation.AppNavigator
import app.mop.delivery.ui.observerOnNext
import app.mop.stores.CustomPageDataSourceFactory
import app.mop.stores.StoreFilterType
import app.mop.stores.StoreListResult
import app.store.pickup.PickupStoreManager
import app.store.pickup.api.PickupStoreApi
import app.common.request.requestWithCallbacks as callApi
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.common.entry.PickupStoreList
import com.jaldara.cn.mop.common.entry.PickupStoreListRequestBody
import com.jaldara.cn.mop.common.entry.PickupStoreRequest
import com.jaldara.cn.mop.common.entry.PickupStoreRequestBody
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.concurrent.Executors

class PickupStoreLocatorViewModel(private val mopApiService: MopApi, private val mopDataManager: MopDataManager, private val storeRepository: PickupStoreApi, poiUtil: PoiSearchHelper) : BaseViewModel(), AppNavigator {

    companion object {

        /**
         * Fallback coordinates used whenever the device position or the last reported location is
         * unknown.
         */
        val DEFAULT_LOCATION = LatLng(0.0, 0.0)
        /**
         * Lives in the companion, so every instance of this ViewModel hands the same five-thread
         * pool to its paging factories.
         */
        val NETWORK_IO = Executors.newFixedThreadPool(5)
    }

    // Loads and exposes data for map and list of nearby pickup stores
    public var location: LatLng? = null
        private set
    /**
     * Time in milliseconds of the last updateLocation call; refreshLocationIfMoved uses it to
     * allow at most one update every five seconds.
     */
    private var lastLocationTime: Long = 0L
    private var navigator: PoiResultNavigator? = null
    /**
     * Set by searchStores and cleared by resetSearchState; a search answer that arrives while this
     * is false still ends loading but is not listed.
     */
    private var searchActive = false

    public var city: String = "上海市"
        private set
    /**
     * defaultCity and fallbackCity hold two names for the default city; localizedCity picks one by
     * app language, and isCityChanged compares city against both.
     */
    public var defaultCity: String = "上海市"
        private set
    public var fallbackCity: String = "Shanghai"
        private set

    // Store search radius, derived from the map zoom level
    private var searchRadius = 10000

    private var poiSearchHelper: PoiSearchHelper = poiUtil

    /**
     * The listener is registered once per instance and stays for its lifetime, so it sees answers
     * to every search this instance starts.
     */
    init {
        poiSearchHelper.setPoiListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(poi: PoiItem?, rCode: Int) {

            }

            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                isLoading.value = false
                // For any other result code only the loading flag is cleared and nothing is
                // dispatched.
                if (rCode == 1000) {
                    if (searchActive) {
                        result?.run {
                            dispatchPoiResults(pois)
                        }
                    }
                }

            }
        })
    }

    /**
     * Returns cityInput when it holds a value, otherwise the default city name in the current app
     * language.
     */
    public val cityName: String get() = cityInput.get() ?: (if (LanguageManager.isChineseLanguage(app)) "上海市" else "Shanghai")
    public val localizedCity: String get() = if (LanguageManager.isChineseLanguage(app)) defaultCity else fallbackCity
    /**
     * Copies the coordinates and stamps the time. An empty city falls back to the selected store's
     * city, then to "上海市"; for example, an empty city with no selected store gives "上海市".
     */
    public fun updateLocation(latLng: LatLng, city: String) {
        location = LatLng(latLng.latitude, latLng.longitude)
        lastLocationTime = System.currentTimeMillis()
        //如果city为空，使用当前选中门店的city,如果选中的门店也为空，默认为上海市
        this.city = if (city.isEmpty()) PickupStoreManager.getSelectedStore().value?.let { it.city ?: "上海市" } ?: "上海市" else city
        // Flips favoriteLoading only from false to true; a null or true value is left unchanged.
        if (favoriteLoading.value == false) {
            favoriteLoading.value = true
        }
    }

    /**
     * Updates only when the move exceeds 100 m, more than 5 s have passed and the given city is
     * non-empty; the parameter shadows the city property. Example: a 150 m move after 6 s updates,
     * while an 80 m move is ignored. With no location yet, distance is measured from (0,0).
     */
    public fun refreshLocationIfMoved(latLng: LatLng, city: String) {
        val oldLatLng: LatLng = location ?: LatLng(0.0, 0.0)
        val distance = AMapUtils.calculateLineDistance(oldLatLng, latLng)

        //位置变化距离大于100米，且上一次更新时间距离当前时间大于5秒钟
        if (distance > 100f && System.currentTimeMillis() - lastLocationTime > 5 * 1000 && !city.isEmpty()) {
            this.updateLocation(latLng, city)
        }
    }

    /**
     * The query centre is the map location passed in, while lat and lng are the device position,
     * both handed to the factory. searchRadius is read at call time, so updateZoom must set it
     * first.
     */
    private fun getStoreByLocation(location: LatLng): StoreListResult<PickupStoreModel> {
        val lat = MainApplication.instance.locationTracker.location?.latitude ?: DEFAULT_LOCATION.latitude
        val lng = MainApplication.instance.locationTracker.location?.longitude ?: DEFAULT_LOCATION.longitude

        val sourceFactory = CustomPageDataSourceFactory(mopApiService, location.latitude, location.longitude, lat, lng, searchRadius, NETWORK_IO)
        // Pages of 30 with no placeholders; the next page is requested when the list comes within
        // 10 items of its end.
        val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(30)
                .setInitialLoadSizeHint(30)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(10)
                .build()
        val livePagedList = LivePagedListBuilder(sourceFactory, pagedListConfig).build()

        // Each stream switches onto the current data source, so after refresh invalidates it,
        // these streams follow the replacement source.
        val networkState = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.networkState }
        val initialLoadState = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.initialLoadState }
        val defaultStore = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.defaultStoreLiveData }
        val nearby = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.nearbyLiveData }
        val favorites = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.favoritesLiveData }
        val previousRecord = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.previousLiveData }
        val tabs = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.sectionTypesLiveData }
        val allInitStores = Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.allStoresLiveData }

        return StoreListResult(
                pagedList = livePagedList,
                networkState = networkState,
                refreshState = initialLoadState,
                defaultStore = defaultStore,
                nearby = nearby,
                favorites = favorites,
                previous = previousRecord,
                allInitStores = allInitStores,
                tabs = tabs,
                refresh = {
                    sourceFactory.dataSourceLiveData.value?.invalidate()
                },
                retry = {
                    sourceFactory.dataSourceLiveData.value?.retryAllFailed()
                }
        )
    }

    /**
     * Starts as NORMAL; selectedFilterType hands out this same instance.
     */
    public val storeStatus = MutableLiveData<StoreFilterType>(StoreFilterType.NORMAL)
    /** The list's filter: NORMAL (around the map's centre) or LANDMARK (around a picked place). */
    public fun selectedFilterType(): MutableLiveData<StoreFilterType> = storeStatus
    /**
     * Error messages from the network calls in this class are pushed here for the UI.
     */
    public val queryRelay = PublishSubject.create<String>()
    public val isLoading = MutableLiveData<Boolean>(false)

    private val cityInput = ObservableField<String>()
    public val storeKeyword: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Uses postValue, so it may be called off the main thread.
     */
    public fun resetStoreList() {
        storeList.postValue(PickupStoreList(emptyList()))
    }
    public val zoomLevel: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Radius by zoom: above 15 gives 5000, above 11 gives 10000, above 8 gives 50000, else 100000.
     * Example: zoom 15.0 is not above 15, so it gives 10000. The radius is set before mapLocation,
     * because setting mapLocation can build the new query at once.
     */
    public fun updateZoom(location: LatLng, zoom: Float) {
        searchRadius = if (zoom > 15)
            5000
        else if (zoom > 11)
            10000
        else if (zoom > 8)
            50000
        else
            100000
        // setValue must run on the main thread; the value drives storeResult.
        mapLocation.value = location
        mapMoved.postValue(true)
    }

    /** Centres the store list on a place, at the given zoom (updateZoom). */
    public fun updateMapCenter(location: LatLng, zoom: Float) = updateZoom(location, zoom)

    public val selectedStoreId = MutableLiveData<String>()

    public val removedStore = MutableLiveData<PickupStoreModel>()
    public val favoritedStore = MutableLiveData<PickupStoreModel>()
    public val storeList = MutableLiveData<PickupStoreList>()
    public val favoriteStores = MutableLiveData<List<PickupStoreModel>>()
    public val showEmpty = MutableLiveData<Boolean>(false)

    private val selectedStore = MutableLiveData<PickupStoreModel>()
    /**
     * Same LiveData object as selectedStore, exposed read-only in intent but not in type.
     */
    public val currentStore = selectedStore
    public fun selectStore(store: PickupStoreModel) {
        selectedStore.postValue(store)
    }

    /**
     * Empty results are dropped, and so is everything when no navigator is set.
     */
    public fun dispatchPoiResults(pois: ArrayList<PoiItem>) {
        if (pois.isNotEmpty()) {
            navigator?.onPoiResults(pois)
        }
    }



    /**
     * Empty arguments leave the stored name unchanged.
     */
    public fun setDefaultCity(city: String, cityAlt: String) {
        if (city.isNotEmpty()) {
            this@PickupStoreLocatorViewModel.defaultCity = city
        }
        if (cityAlt.isNotEmpty()) {
            this@PickupStoreLocatorViewModel.fallbackCity = cityAlt
        }
    }

    public fun setNavigator(navigator: PoiResultNavigator) {
        this.navigator = navigator
    }

    private val mapMoved = MutableLiveData<Boolean>()
    private val mapLocation = MutableLiveData<LatLng>()

    /**
     * Every new map location builds a new factory and paged list; Transformations.map only runs
     * while storeResult has an active observer.
     */
    private val storeResult: LiveData<StoreListResult<PickupStoreModel>> = Transformations.map(mapLocation) {
        getStoreByLocation(it)
    }

    /**
     * These fields switch to the newest query's streams, so observers never need to re-subscribe
     * after a map move.
     */
    public val allInitStores = Transformations.switchMap(storeResult) { it.allInitStores }
    public val pagedStores = Transformations.switchMap(storeResult) { it.pagedList }
    public val nearbyStores = Transformations.switchMap(storeResult) { it.nearby }
    public val favoriteStoreList = Transformations.switchMap(storeResult) { it.favorites }
    public val previousStores = Transformations.switchMap(storeResult) { it.previous }
    public val defaultStore = Transformations.switchMap(storeResult) { it.defaultStore }
    public val tabs = Transformations.switchMap(storeResult) { it.tabs }
    public val refreshState = Transformations.switchMap(storeResult) { it.refreshState }
    public val networkState = Transformations.switchMap(storeResult) { it.networkState }

    public val favoriteLoading = MutableLiveData<Boolean>(false)
    /** Ends the place search: later answers are not listed, and the empty panel goes. */
    public fun resetSearchState() {
        searchActive = false
        showEmpty.value = false
    }

    public fun showEmptyState() {
        showEmpty.value = true
    }

    /**
     * True only when city matches neither name; e.g. city "杭州市" with defaults "上海市"/"Shanghai"
     * gives true.
     */
    public fun isCityChanged(): Boolean {
        return city != defaultCity && city != fallbackCity
    }

    /**
     * Uses the last position from updateLocation, not the device position, for both the query
     * centre and the current position; it fetches only the first page of 30 within a fixed
     * diameter of 50000.
     */
    public fun fetchFavoriteStore() {
        val lat = location?.latitude ?: DEFAULT_LOCATION.latitude
        val lng = location?.longitude ?: DEFAULT_LOCATION.longitude
        viewModelScope.launch {
            val requestBody = PickupStoreListRequestBody(
                    latitude = lat,
                    longitude = lng,
                    pageNo = 1,
                    pageSize = 30,
                    diameter = 50000,
                    currentLatitude = lat,
                    currentLongitude = lng
            )
            isLoading.value = true
            // Only the favourites part of the response is kept; a failure message is pushed on
            // queryRelay.
            callApi<PickupStoreListModel>(onSuccess = { _, resp ->
                favoriteStores.postValue(resp.favorites)
            }, onFailure = { t, _, _, _ ->
                t.message?.run {
                    queryRelay.observerOnNext(this)
                }
            }) {
                storeRepository.fetchStoreList(requestBody)
            }
            // Runs after callApi returns inside the coroutine, ending the loading state.
            isLoading.value = false
        }
    }

    /**
     * The caller's onSuccess receives the details; this method sets only the loading state around
     * the call.
     */
    public fun fetchStoreDetail(id: String, onSuccess: (detailsModel: PickupStoreDetailsModel) -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            callApi<PickupStoreDetailsModel>(onSuccess = { _, data ->
                onSuccess(data)
            }) {
                storeRepository.fetchStoreDetails(id)
            }
            isLoading.value = false
        }
    }


    private fun removeFavorite(pickupStore: PickupStoreModel, position: Int) {
        // A null store id is sent as an empty string.
        onClearedDisposables.add(mopApiService.removeStorePreference(PickupStoreRequestBody(pickupStore.id ?: ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isSuccessful) {
                        // Throwing inside onNext sends the error to the error consumer below, so a
                        // non-successful HTTP response ends up as a message on queryRelay.
                        throw HttpException(it)
                    }
                    selectedStoreId.postValue(pickupStore.id ?: "")
                    favoritedStore.postValue(pickupStore)
                }, {
                    it.message?.let {
                        queryRelay.observerOnNext(it)
                    }
                })
        )
    }

    private fun addFavorite(pickupStore: PickupStoreModel, position: Int) {
        onClearedDisposables.add(mopApiService.saveStorePreference(PickupStoreRequestBody(pickupStore.id ?: ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isSuccessful) {
                        throw HttpException(it)
                    }
                    selectedStoreId.postValue(pickupStore.id ?: "")
                    removedStore.postValue(pickupStore)
                }, {
                    it.message?.let {
                        queryRelay.observerOnNext(it)
                    }
                })
        )
    }

    public fun fetchStoresByIds(storeIds: List<String>) {
        val currentLat = MainApplication.instance.locationTracker.location?.latitude ?: DEFAULT_LOCATION.latitude
        val currentLng = MainApplication.instance.locationTracker.location?.longitude ?: DEFAULT_LOCATION.longitude
        // Both the query centre and the current position are the device location, sent as strings.
        val requestBody = PickupStoreRequest(
                latitude = currentLat.toString(),
                longitude = currentLng.toString(),
                currentLatitude = currentLat.toString(),
                currentLongitude = currentLng.toString(),
                storeIds = storeIds
        )
        // The loading flag is set on subscription and cleared in doFinally, on both success and
        // error.
        onClearedDisposables.add(mopDataManager.getStoreList(requestBody)
                .doOnSubscribe { isLoading.value = true }
                .doFinally { isLoading.value = false }
                .subscribe({
                    storeList.postValue(it)
                }) {
                    it.message?.let {
                        queryRelay.observerOnNext(it)
                    }
                })
    }

    /**
     * An empty name is ignored without touching loading or search state.
     */
    public fun searchStores(storeName: String) {
        if (storeName.isEmpty()) {
            return
        }
        isLoading.value = true

        // Search City
        searchActive = true
        // Searches in localizedCity, the default city for the app language, not the last reported
        // city.
        poiSearchHelper.searchInCity(storeName, localizedCity)
    }

    public fun toggleFavorite(pickupStore: PickupStoreModel, position: Int) {
        // Only a value of 1 counts as favourite and leads to removal; any other value adds the
        // store.
        if (pickupStore.isFavorite == 1) {
            removeFavorite(pickupStore, position)
        } else {
            addFavorite(pickupStore, position)
        }
    }

    /**
     * Receiver of place search results; setNavigator holds one receiver at a time and replaces any
     * earlier one.
     */
    interface PoiResultNavigator {
        fun onPoiResults(pois: ArrayList<PoiItem>)
    }
}
