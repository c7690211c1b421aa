/*
 * Runs an address picker on top of AMap map and POI search. Map moves, city choices, keyword
 * searches and stored coordinates each end in a PoiSearchHelper call. The results come back
 * through the listener registered in init or through Rx subscriptions. The keywordSearching flag,
 * set just before each search, decides the route: results either go straight to the navigator as a
 * list or pass through handleSearchResults, which filters them, picks a selectedPoi and fills
 * poiList. Each change of selectedPoi updates cityName and poiData and stamps lastSearchTime,
 * which lets onMapPositionChanged skip one nearby search within 600 ms. Navigator calls do nothing
 * until setNavigator has been called.
 */
package address.district.viewmodel

import android.annotation.SuppressLint
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.mvvm.extension.emitToProcessor
import app.mvvm.extension.emitToSubject
import app.util3.LanguageManager
import app.util3.PoiSearchHelper
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.services.address.model.CustomerAddress
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class AddressSearchViewModel : ViewModel(), AnalyticsContext {
    /**
     * Time of the last selection or completed title search; null means the next map-centre change
     * always searches.
     */
    private var lastSearchTime: Long? = null
    private val amapSearcher = PoiSearchHelper()
    private val disposables = CompositeDisposable()
    /**
     * Stays false until onMapMoved is called, so centre changes reported before that start no
     * search and update no location.
     */
    private var mapReady: Boolean = false
    private var addressType: String? = null
    /**
     * Read when AMap results arrive: true routes them to showPois, false to handleSearchResults;
     * every search method sets it just before searching.
     */
    private var keywordSearching: Boolean = false
    private var navigator: AddressNavigator? = null
    fun setAddressType(addressType: String?) {
        this.addressType = addressType
    }

    private val startMode = ObservableField("Add")

    val location = ObservableField<LatLng>()
    val selectedTitle = ObservableField("")
    val detailAddress = ObservableField("")
    private val mapMode = ObservableBoolean(false)
    val mapVisibleSubject = PublishSubject.create<Boolean>()

    val cityName = ObservableField<String>()
    val resultsVisibleSubject = PublishSubject.create<Boolean>()
    val progressSubject = PublishSubject.create<Boolean>()
    val locationLoading = ObservableBoolean(false)

    val selectedPoi = ObservableField<PoiItem>()
    val poiList = ObservableField<List<PoiItem>>(listOf())

    val viewStateSubject = PublishSubject.create<Int>()
    val resetSubject = BehaviorSubject.create<Int>()
    val messageSubject = PublishSubject.create<String>()
    val searchingSubject = BehaviorSubject.create<Boolean>()

    /**
     * Moves the map to the first matched district's centre and starts a nearby search there; an
     * empty district result does nothing. Registered in init and also passed with each
     * searchDistrict call.
     */
    private val districtListener = DistrictSearch.OnDistrictSearchListener { districtResults ->
        if (districtResults.district.isNotEmpty()) {
            val districtCenter = districtResults.district[0].center
            navigator?.moveMapTo(LatLng(districtCenter.latitude, districtCenter.longitude))
            keywordSearching = false
            amapSearcher.searchAround(LatLng(districtCenter.latitude, districtCenter.longitude))
        }
    }

    private val addressUpdates = MutableLiveData<PoiItem>()
    private val locationUpdates = MutableLiveData<LatLng>()
    private val poiUpdates = MutableLiveData<PoiItem>()

    val addressData: LiveData<PoiItem> = addressUpdates
    val locationData: LiveData<LatLng> = locationUpdates
    val poiData: LiveData<PoiItem> = poiUpdates

    init {
        cityName.set(getDefaultCity())

        // Every set of selectedPoi, including those from handleSearchResults, restarts the 600 ms
        // window in onMapPositionChanged, so the map moving to the picked POI does not trigger
        // another search at once. A null item only updates the timestamp.
        selectedPoi.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                lastSearchTime = System.currentTimeMillis()
                selectedPoi.get()?.let { poiItem ->
                    if (poiItem.cityName.isNotEmpty()) {
                        cityName.set(getDisplayCity(poiItem))
                    }
                    poiUpdates.value = poiItem
                }
            }
        })

        amapSearcher.setPoiListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
                // no-op
            }

            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                // 1000: AMap success code
                if (rCode == 1000) {
                    result?.let {
                        // Results are read only on success, but searchingSubject gets false in
                        // every case, including failure or a null result.
                        if (keywordSearching) {
                            showPois(it.pois)
                        } else {
                            handleSearchResults(it.pois)
                        }
                    }
                }
                searchingSubject.emitToSubject(false)
            }
        })

        amapSearcher.setDistrictListener(districtListener)
    }

    override val commonProperty get() = CommonProperty("ADDRESS_LIST_PAGE")

    fun updateCityName(cityName: String) {
        // Blank or empty input leaves the current city unchanged.
        cityName.takeIf { it.isNotBlank() }?.let {
            this.cityName.set(it)
        }
    }

    fun setNavigator(navigator: AddressNavigator) {
        this.navigator = navigator
    }

    fun selectCity(city: String) {
        cityName.set(city)
        amapSearcher.searchDistrict(city, districtListener)
    }

    /**
     * Empty input sends null to the navigator. Otherwise items without a snippet are dropped, so a
     * non-empty input whose items all lack snippets sends an empty list.
     */
    fun showPois(pois: List<PoiItem>) {
        if (pois.isNotEmpty()) {
            navigator?.showPois(pois.filterValidPois())
        } else {
            navigator?.showPois(null)
        }
    }

    fun updateMapMode(mode: Boolean) {
        mapMode.set(mode)
    }

    fun showMapMode() {
        // Already in map mode only visibility is emitted; entering map mode also emits progress
        // true.
        if (isMapMode) {
            mapVisibleSubject.emitToProcessor(true)
        } else {
            updateMapMode(true)
            mapVisibleSubject.emitToProcessor(true)
            progressSubject.emitToProcessor(true)
        }
    }

    fun hideMap() {
        updateMapMode(false)
        mapVisibleSubject.emitToProcessor(false)
        resultsVisibleSubject.emitToProcessor(true)
    }

    fun updateName(name: String) {
        startMode.set(name)
    }

    fun selectAddress(poi: PoiItem) {
        selectedPoi.set(poi)
        // selectedPoi is set first, so its callback sees the item before blank names are filled;
        // apply then changes that same object, giving blank city and province the default city,
        // before addressData is updated.
        addressUpdates.value = poi.apply {
            if (cityName.isNullOrBlank()) {
                cityName = getDefaultCity()
            }
            if (provinceName.isNullOrBlank()) {
                provinceName = getDefaultCity()
            }
        }
    }

    fun close() {
        navigator?.close()
    }

    /** A POI picked in the bottom list becomes the selected one (the map moves to it). */
    fun selectPoi(poi: PoiItem) {
        selectedPoi.set(poi)
    }

    /** The confirm button returns the selected POI, as a picked search result does. */
    fun onConfirmClick() {
        // Does nothing when no POI is selected.
        selectedPoi.get()?.let { selectAddress(it) }
    }

    fun startSearch() {
        navigator?.showSearchPage()
    }

    /**
     * 处理地图移动事件
     */
    fun onMapMoved() {
        mapReady = true
    }

    val isMapMode: Boolean
        get() = mapMode.get()

    /**
     * 处理地图中心点变化
     */
    fun onMapPositionChanged(position: LatLng) {
        if (!mapReady) {
            return
        }

        // locationData is updated on every change once the map is ready, even when the search
        // below is skipped.
        locationUpdates.value = position
        // a search started within 600 ms of the last one is skipped once
        lastSearchTime?.let { lastTime ->
            if (System.currentTimeMillis() - lastTime > 600) {
                // Example: a selection at t=1000 and a centre change at t=1700 are 700 ms apart,
                // over 600, so this searches.
                keywordSearching = false
                amapSearcher.searchAround(position)
            } else {
                // A change at t=1400 is 400 ms after the selection: no search, and the cleared
                // timestamp lets the next change search whatever its time.
                lastSearchTime = null
                Unit
            }
        } ?: run {
            // With no timestamp every centre change searches.
            keywordSearching = false
            amapSearcher.searchAround(position)
        }
    }

    fun searchLatLng() {
        searchingSubject.emitToSubject(true)
        // falls back to a nearby search, then to locating the device
        location.get()?.let { myLocation ->
            selectedTitle.get()?.let { title ->
                keywordSearching = false
                // The title search runs only when the app's location tracker has a location;
                // otherwise searching ends with no message.
                if (MainApplication.instance.locationTracker.location == null) {
                    searchingSubject.emitToSubject(false)
                } else {
                    disposables.add(amapSearcher.searchPoisObservable(myLocation, title, cityName.get())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ pois ->
                            handleSearchResults(pois)
                            lastSearchTime = System.currentTimeMillis()
                            searchingSubject.emitToSubject(false)
                        }, {
                            searchingSubject.emitToSubject(false)
                        }))
                }
            } ?: run {
                keywordSearching = false
                // On the nearby-search paths searchingSubject is set back to false by the init
                // listener when results arrive.
                amapSearcher.searchAround(myLocation)
            }
        } ?: run {
            keywordSearching = false
            // A false return from locate ends searching and emits the no-location message.
            if (!amapSearcher.locate()) {
                searchingSubject.emitToSubject(false)
                messageSubject.emitToProcessor("no-location")
            }
        }
    }

    fun handleSearchResults(pois: List<PoiItem>) {
        // Items without a snippet are removed and each one is reported through trackAddressError.
        val filteredPois = pois.filterValidPois()
        if (filteredPois.isNotEmpty()) {
            // View state 4 is held back while locating; startDebounce emits it later instead.
            if (!locationLoading.get()) {
                viewStateSubject.emitToProcessor(4)
            }
            // The item titled like selectedTitle wins, else the first: titles [A, B] with
            // selectedTitle B select B, with C select A.
            val selected = filteredPois.firstOrNull {
                it.title == selectedTitle.get()
            }
            if (selected != null) {
                selectedPoi.set(selected)
            } else {
                selectedPoi.set(filteredPois[0])
            }
            poiList.set(filteredPois)
        } else {
            // No valid items clear both the selection and the list.
            viewStateSubject.emitToProcessor(5)
            selectedPoi.set(null)
            poiList.set(listOf())
        }
    }

    fun showLocating() {
        // Pairs with startDebounce, which clears locationLoading 600 ms later.
        locationLoading.set(true)
        viewStateSubject.emitToProcessor(5)
    }

    @SuppressLint("CheckResult")
    fun startDebounce() {
        // After 600 ms clears locationLoading and emits view state 4 only if poiList holds items.
        Single.timer(600, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { _ ->
                locationLoading.set(false)
                if (!poiList.get().isNullOrEmpty()) {
                    viewStateSubject.emitToProcessor(4)
                }
            }
    }

    fun reset() {
        resetSubject.emitToSubject(0)
    }

    fun locateSearch(keyword: String) {
        if (keyword.isEmpty()) {
            return
        }
        // Results reach the init listener and, because of this flag, go to showPois without
        // changing selectedPoi or poiList.
        keywordSearching = true
        amapSearcher.searchInCity(keyword, getSearchCity())
    }

    fun searchNearAddress(address: PoiItem) {
        val latLonPoint = address.latLonPoint
        val latLng = LatLng(latLonPoint.latitude, latLonPoint.longitude)
        keywordSearching = false
        // Searches by the address's title around its coordinates. searchingSubject true is emitted
        // only after the subscription is set up.
        disposables.add(amapSearcher.searchPoisObservable(latLng, address.title, cityName.get())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pois ->
                handleSearchResults(pois)
                lastSearchTime = System.currentTimeMillis()
                searchingSubject.emitToSubject(false)
            }, {
                searchingSubject.emitToSubject(false)
            }))
        searchingSubject.emitToSubject(true)
    }

    fun setLocation(latitude: String?, longitude: String?, title: String?) {
        try {
            // Both coordinates present are parsed and stored; either one missing emits reset 0. A
            // parse failure such as "abc" leaves location as it was, and the title is stored in
            // every case, null included.
            if (latitude != null && longitude != null) {
                location.set(LatLng(latitude.toDouble(), longitude.toDouble()))
            } else {
                resetSubject.emitToSubject(0)
            }
        } catch (e: Exception) {
            // unparsable coordinates are ignored
        }
        selectedTitle.set(title)
    }

    fun getSearchCity(): String {
        // Falls back to the default city when cityName holds null.
        return cityName.get() ?: getDefaultCity()
    }

    fun trackAddressError() {
        // Maps addressType to the BUSINESS value; null or unmatched types get the last label.
        val detail = if (addressType == CustomerAddress.AddressType.DELIVERY.type) {
            "MOD"
        } else if (addressType == CustomerAddress.AddressType.Ecommerce.type) {
            "EC"
        } else {
            "地址管理"
        }

        trackEvent("ADDRESS_ERROR",
            preScreenProperties + mapOf(
                "BUSINESS" to detail,
                "ERROR_REASON" to "高德地图返回详细地址字段为空"))
    }

    /**
     * Builds a new list and leaves the receiver unchanged. Each dropped item fires one
     * ADDRESS_ERROR event, so three items without snippets send three events.
     */
    private fun List<PoiItem>.filterValidPois(): List<PoiItem> {
        val result = mutableListOf<PoiItem>()
        for (pi in this) {
            if (pi.snippet.isNullOrEmpty()) {
                trackAddressError()
                continue
            }
            result.add(pi)
        }
        return result
    }

    fun getDisplayCity(poiItem: PoiItem): String {
        // Uses the district name when it contains the character 市, otherwise the POI's city name.
        return if (poiItem.adName.contains("市")) poiItem.adName else poiItem.cityName
    }

    private fun getDefaultCity(): String {
        // Chooses the Chinese or the English default city name by app language.
        return if (LanguageManager.isChineseLanguage(MainApplication.instance)) "上海市" else "Shanghai"
    }

    override fun onCleared() {
        // Disposes the search subscriptions held in disposables when the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Implemented by the view; every call here goes through the nullable navigator, so calls are
     * dropped until setNavigator.
     */
    interface AddressNavigator {
        // POI列表操作
        fun showPois(pois: List<PoiItem>?)

        // 界面跳转和关闭
        fun showSearchPage()
        fun close()

        // 地图相关操作
        fun moveMapTo(latLng: LatLng)
    }
}
