/*
 * Backs a delivery-address picker screen on an AMap map: map drags, keyword searches, city changes
 * and preset coordinates start POI searches through PoiUtil. The results come back either through
 * the listener registered in init or through Rx streams. The mAutoSearchMode flag decides whether
 * listener results fill the address list or go to the navigator as keyword suggestions, so each
 * search call sets that flag first. Setting currentLocation starts a nearby-store lookup, and that
 * list later decides whether confirming an address proceeds or shows an out-of-range tip.
 */
package com.jaldara.cn.ui.delivery

import android.annotation.SuppressLint
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.common.realm.DeliveryStoreModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.toCustomerAddress
import com.jaldara.cn.core.util.PoiUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DeliveryAddressViewModel @Inject constructor(
    private val mDataManager: DataManager,
    poiUtil: PoiUtil
) : BaseViewModel(), GaProvider {

    private var mNavigator: DeliveryAddressNavigator? = null

    private var mPoiUtil: PoiUtil = poiUtil

    /**
     * True only while a keyword search from search() is pending; every other search sets it to
     * false before starting.
     */
    private var mAutoSearchMode: Boolean = false

    val mode = ObservableField("new")

    val editLatLng = ObservableField<LatLng>()

    val editAddress = ObservableField("")

    val keyword = ObservableField("")

    val searchMode = ObservableBoolean(false)

    val clearAndChangeFocus = PublishSubject.create<Boolean>()

    val city = ObservableField<String>()

    val hideKeyboard = PublishSubject.create<Boolean>()

    val showKeyboard = PublishSubject.create<Boolean>()

    val isKeyboardShowing = ObservableBoolean(false)

    val currentLocation = ObservableField<PoiItem>()

    val addresses = ObservableField<List<PoiItem>>(emptyList())

    val addressSelectionState = PublishSubject.create<Int>()

    private var mInited = false

    /**
     * Time of the last selection or exact-search result, read by mapDraggedTo to skip the drag
     * that follows it.
     */
    private var mSelectTime: Long? = null

    /**
     * Seeded with 0 at creation, and onLocate sets 0 again.
     */
    val locate = BehaviorSubject.create<Int>().apply { set(0) }

    val nearByStores = ObservableField<List<DeliveryStoreModel>>(emptyList())

    /**
     * Holds the store lookup in flight so a newer selection can dispose it; doFinally clears it
     * once the lookup ends.
     */
    private var mStoreSearchingDisposable: Disposable? = null

    val error = PublishSubject.create<String>()

    val isLoading = BehaviorSubject.create<Boolean>()

    private val onDistrictSearchListener = object : DistrictSearch.OnDistrictSearchListener {
        // Only the first matching district is used. Its center both moves the map and becomes the
        // point of an around search.
        override fun onDistrictSearched(result: DistrictResult) {
            val city = result.district
            if (city.isNotEmpty()) {
                val cityCenter = city[0].center
                mNavigator?.zoomToCity(LatLng(cityCenter.latitude, cityCenter.longitude))
                mAutoSearchMode = false
                mPoiUtil.searchAround(LatLng(cityCenter.latitude,
                        cityCenter.longitude))
            }
        }
    }

    init {
        city.set(getDefaultCity())
        currentLocation.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable?,
                propertyId: Int
            ) {
                // This runs on every change, including a set to null, so the store list is emptied
                // even when no location remains.
                mSelectTime = System.currentTimeMillis()
                nearByStores.set(emptyList())
                currentLocation.get()?.let { item ->
                    if (item.cityName.isNotEmpty()) {
                        // The city is only replaced when the item carries a city name, so POIs
                        // without one keep the previous city.
                        city.set(getCityName(item))
                    }

                    mStoreSearchingDisposable?.dispose()
                    mStoreSearchingDisposable = mDataManager.getNearbyStoreList(
                            item.latLonPoint.longitude.toString(),
                            item.latLonPoint.latitude.toString())
                            .doFinally { mStoreSearchingDisposable = null }
                            .subscribe({ stores -> nearByStores.set(stores.take(5)) }, {})
                }
            }
        })

        mPoiUtil.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

            }

            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                // Only result code 1000 is processed. isLoading is still cleared for any other
                // code or a null result.
                if (rCode == 1000) {
                    result?.let {
                        if (mAutoSearchMode) {
                            handleAutoPoiSearchResult(it.pois)
                        } else {
                            handlePoiSearchResult(it.pois)
                        }
                    }
                }
                isLoading.set(false)
            }
        })

        mPoiUtil.setOnDistrictSearchListener(onDistrictSearchListener)
    }

    /**
     * If the district name ends with the character 市 it counts as a city and is used. Otherwise
     * the POI's cityName is used instead.
     */
    fun getCityName(poiItem: PoiItem): String = if (poiItem.adName.endsWith("市")) {
        poiItem.adName
    } else {
        poiItem.cityName
    }

    fun handlePoiSearchResult(items: ArrayList<PoiItem>) {
        if (items.isNotEmpty()) {
            if (!isKeyboardShowing.get()) {
               // 4 is only set while the keyboard is hidden; keyboardHiding sets it later once the
               // keyboard closes.
               addressSelectionState.set(4)
            }
            // An item whose title equals the edited address is preferred. For example, if
            // editAddress is "Gate 2" and the second item has that title, it becomes
            // currentLocation instead of the first item.
            items.find { it.title == editAddress.get() }
                    ?.let { currentLocation.set(it) } ?: currentLocation.set(items[0])
            addresses.set(items)
        } else {
            addressSelectionState.set(5)
            currentLocation.set(null)
            addresses.set(emptyList())
        }
    }

    fun handleAutoPoiSearchResult(items: ArrayList<PoiItem>) {
        if (items.isNotEmpty()) {
            mNavigator?.setAutoResult(items)
        } else {
            mNavigator?.setAutoResult(null)
        }
    }

    fun initSearch() {
        // Takes the preset coordinates from setAddress when they exist.
        editLatLng.get()?.let { latlng ->
            val result = editAddress.get()?.let {
                mAutoSearchMode = false
                mPoiUtil.searchExactAddress(latlng, it)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                           handlePoiSearchResult(it)
                            mSelectTime = System.currentTimeMillis()
                            isLoading.set(false)
                        }, { isLoading.set(false) })
            } ?: {
                mAutoSearchMode = false
                mPoiUtil.searchAround(latlng)
            }()
            // When a preset point produced a search, the no-argument fallback below is skipped.
            if (result != null) {
                isLoading.set(true)
                return
            }
        }
        mAutoSearchMode = false
        // The no-argument around search reports failure by returning false, which is sent to error
        // as "no-location".
        if (!mPoiUtil.searchAround()) {
            error.set("no-location")
        }
        isLoading.set(true)
    }

    fun initSearchDone() {
        mInited = true
    }

    fun setNavigator(navigator: DeliveryAddressNavigator?) {
        mNavigator = navigator
    }

    fun setMode(startMode: String) {
        mode.set(startMode)
    }

    /**
     * Unparsable coordinates are swallowed and editLatLng keeps its old value, but the address
     * text is always stored, even when it is null.
     */
    fun setAddress(lat: String?, lon: String?, address: String?) {
        try {
            if (lat != null && lon != null) {
                editLatLng.set(LatLng(lat.toDouble(), lon.toDouble()))
            }
        } catch (ignore: Exception) {
        }
        editAddress.set(address)
    }

    fun changeCity() {
        mNavigator?.changeCity()
    }

    fun updateCity(city: String) {
        this.city.set(city)
        // The district result is handled by onDistrictSearchListener, which zooms and searches
        // around the city center.
        mPoiUtil.searchCity(city, onDistrictSearchListener)
    }

    fun currentCity() = city.get() ?: getDefaultCity()

    private fun getDefaultCity() = if (app.isChinese()) DEFAULT_CITY_CH else DEFAULT_CITY_EN

    fun exitSearchMode() {
        searchMode.set(false)
        clearAndChangeFocus.set(false)
        hideKeyboard.set(true)
    }

    fun updateSearchModel(searchMode: Boolean) {
        this.searchMode.set(searchMode)
    }

    fun enterSearchMode() {
        // If search mode is already on, only the focus reset is signalled; showKeyboard is sent
        // only on entry.
        if (isSearchMode()) {
           clearAndChangeFocus.set(true)
        } else {
            searchMode.set(true)
            clearAndChangeFocus.set(true)
            showKeyboard.set(true)
        }
    }

    fun isSearchMode(): Boolean = searchMode.get()

    fun searchWithResult(address: PoiItem) {
        val latLng = LatLng(address.latLonPoint.latitude, address.latLonPoint.longitude)
        mAutoSearchMode = false
        // The result is handled directly in the subscribe callbacks rather than through the
        // listener, but the flag is still cleared.
        mPoiUtil.searchExactAddress(latLng, address.title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handlePoiSearchResult(it)
                    mSelectTime = System.currentTimeMillis()
                    isLoading.set(false)
                }, { isLoading.set(false) })
        isLoading.set(true)
    }

    fun mapDraggedTo(position: LatLng) {
        // Drags are ignored until initSearchDone has run.
        if (mInited) {
            if (mSelectTime != null) {
                // A drag within 600 ms of a selection is treated as part of that selection, so it
                // clears mSelectTime and does not search. For example, with a selection at t=10000
                // and a drag at t=10400, the difference is 400, so there is no search and the next
                // drag searches. mSelectTime is not cleared after 600 ms, so every later drag
                // searches until the next selection.
                if (System.currentTimeMillis() - mSelectTime!! > 600) {
                    mAutoSearchMode = false
                    mPoiUtil.searchAround(position)
                } else {
                    mSelectTime = null
                }
            } else {
                mAutoSearchMode = false
                mPoiUtil.searchAround(position)
            }
        }
    }

    fun keyboardShowing() {
        isKeyboardShowing.set(true)
        // A showing keyboard always sets state 5, whatever the list holds.
        addressSelectionState.set(5)
    }

    @SuppressLint("CheckResult")
    fun keyboardHiding() {
        // The 600 ms delay postpones marking the keyboard hidden. State 4 is restored only if the
        // address list is non-empty when the timer fires.
        Single.timer(600, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isKeyboardShowing.set(false)
                    addresses.get()?.let {
                        if (it.isNotEmpty()) {
                            addressSelectionState.set(4)
                        }
                    }
                })
    }

    fun onLocate() {
        sendGaEvent(GaEnum.change_delivery_address_tap_on_location_services_icon)
        locate.set(0)
    }

    fun onConfirmAddress(address: PoiItem) {
        sendGaEvent(GaEnum.change_delivery_address_tap_on_confirm_address_cta)
        // A null or empty store list means no store was found near the address, so the tip is
        // shown instead of adding it.
        if ((nearByStores.get() ?: emptyList()).isEmpty()) {
            mNavigator?.showOutOfRangeTip(address)
        } else {
            addAddress(address)
        }
    }

    fun addAddress(address: PoiItem) {
        // Blank city or province fields are filled with DEFAULT_CITY before the address is
        // converted or returned.
        if (address.cityName.isNullOrBlank()) address.cityName = DEFAULT_CITY
        if (address.provinceName.isNullOrBlank()) address.provinceName = DEFAULT_CITY
        // In "new" mode the address is converted to a CustomerAddress for the add screen. In any
        // other mode the POI is handed back to the caller.
        if (mode.get() == "new") {
            mNavigator?.goToAddAddress(address.toCustomerAddress(mDataManager))
        } else {
            mNavigator?.sendResultAndClose(address)
        }
    }

    fun onBackClick() {
        sendGaEvent(GaEnum.change_delivery_address_tap_to_collapse_screen)
        mNavigator?.close()
    }

    fun onAddressClick(address: PoiItem) {
        sendGaEvent(GaEnum.change_delivery_address_tap_to_select_an_address_option)
        // Setting currentLocation also triggers the city update and the nearby-store lookup in
        // init.
        currentLocation.set(address)
    }

    fun onCurrentAddressClick() {
        // Nothing happens when no location is selected.
        currentLocation.get()?.let {
            onConfirmAddress(it)
        }
    }

    fun search(keyword: String) {
        if (keyword.isEmpty()) {
            return
        }
        // An empty keyword starts no search. Otherwise the results go to the navigator as
        // suggestions, limited to the current city.
        mAutoSearchMode = true
        mPoiUtil.searchAddress(keyword, currentCity())
    }

    interface DeliveryAddressNavigator {

        fun close()

        fun setAutoResult(items: ArrayList<PoiItem>?)

        fun sendResultAndClose(address: PoiItem)

        fun goToAddAddress(customerAddress: CustomerAddress)

        fun clearAddress()

        fun changeCity()

        fun zoomToCity(cityCenter: LatLng)

        fun showOutOfRangeTip(address: PoiItem)
    }

    companion object {
        /**
         * Written into blank city and province fields. It is separate from the display defaults
         * below, which are chosen by language.
         */
        const val DEFAULT_CITY = "ShangHai"

        const val DEFAULT_CITY_CH = "上海市"

        const val DEFAULT_CITY_EN = "Shanghai"
    }
}
