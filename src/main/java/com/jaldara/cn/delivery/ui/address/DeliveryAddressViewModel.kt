/*
 * Drives a map-based address picker. A POI or district search finds a place, and the chosen
 * PoiItem sets the displayed city name and starts a store lookup around that point. Results from
 * poiUtil's listeners go to handlePoiResults or showPoiResults depending on isCityOnly. Setting
 * selectedPoi fires its change callback, which cancels any earlier store coroutine and launches a
 * new one in viewModelScope. Two loading flags are merged into storeSource. The view must set
 * callback for map moves and POI lists to reach it, and while it is null those calls do nothing.
 */
package com.jaldara.cn.delivery.ui.address

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.extension.emitToProcessor
import app.util3.LanguageManager
import app.util3.PoiSearchHelper
import app.util2.toBooleanOrFalse
import app.delivery.api.group.DeliveryGroupApi
import app.common.request.sendRequest
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.address.entry.StoreListRequestBody
import com.jaldara.cn.delivery.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class DeliveryAddressViewModel(
      private val poiUtil: PoiSearchHelper,
    private val modDataManager: DeliveryGroupApi
) : BaseViewModel() {

    val keyword = ObservableField<String?>("")
    private val keywordSubject = PublishSubject.create<Boolean>()
    val addressName = ObservableField<String?>()
    private val addressNameSubject = PublishSubject.create<Unit>()
    private val debounceSearchSubject = PublishSubject.create<LatLng>()
    val isPoiSearching = ObservableBoolean(false)
    val selectedPoi = ObservableField<PoiItem?>()
    val poiList = ObservableField<List<PoiItem?>?>(listOf())
    val statusSubject = PublishSubject.create<Int>()
    private val intSubject = BehaviorSubject.create<Int>().apply { }
    val storeList = ObservableField<List<DeliveryStoreModel?>?>(listOf())
    private val unusedState = MutableLiveData<Boolean?>()
    val storeSource = MediatorLiveData<Boolean?>()
    private val storeLoading = MutableLiveData<Boolean?>()
    private val cityLoading = MutableLiveData<Boolean?>()

    // Moves the map to the centre of the first district found and searches around it
    private val districtListener =
        DistrictSearch.OnDistrictSearchListener { result ->
            if (result.district.isNotEmpty()) {
                // Only the first district is used, and an empty result neither moves the map nor
                // starts a search. isCityOnly is cleared before searchAround so the results go
                // through handlePoiResults and select a POI.
                result.district[0].center.run {
                    callback?.moveMap(LatLng(this.latitude, this.longitude))
                    isCityOnly = false
                    poiUtil.searchAround(LatLng(this.latitude, this.longitude))
                }
            }
        }

    var callback: MapCallback? = null
    private var lastSelectTime: Long? = null
    private var isCityOnly = false
    private var storeJob: Job? = null

    init {
        // storeSource is true while either flag is true. Each observer ORs its new value with the
        // other flag's current value, treating null as false; for example, cityLoading true and
        // storeLoading null give true.
        storeSource.addSource(storeLoading) { onStoreLoadingChanged(it) }
        storeSource.addSource(cityLoading) { onCityLoadingChanged(it) }
        addressName.set(getDefaultCity())
        selectedPoi.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                lastSelectTime = System.currentTimeMillis()
                selectedPoi.get()?.run {
                    // The name changes only when the POI has a non-empty city name, so a POI
                    // without one leaves the previous name shown.
                    if (this@run.cityName.isNotEmpty()) addressName.set(
                        toAddressName(this@run)
                    )
                    // The earlier selection's store coroutine is cancelled before a new one is
                    // launched, so storeJob tracks only the latest lookup.
                    storeJob?.cancel()
                    val lng = latLonPoint.longitude.toString()
                    val lat = latLonPoint.latitude.toString()
                    val city = this.cityName
                    // Map address and address come from the globally selected address, with empty
                    // strings when none is selected, while lat, lng and city come from this POI.
                    val mapAddress = AddressManagement.selectedAddressLiveData.value?.mapAddress ?: ""
                    val address = AddressManagement.selectedAddressLiveData.value?.address ?: ""
                    val storeListBody = StoreListRequestBody(
                        lat,
                        lng,
                        city,
                        mapAddress = mapAddress,
                        address = address
                    )
                    storeJob = viewModelScope.launch {
                        cityLoading.setValue(true)
                        // The list is emptied before the request, so if onSuccess does not run
                        // (onError is null), the previous POI's stores are not left showing. On
                        // success, at most the first five stores are kept, and a null stores list
                        // sets storeList to null.
                        storeList.set(listOf())
                        sendRequest<com.jaldara.cn.delivery.address.entry.DeliveryStoreListResponse>(
                            onSuccess = { _, response ->
                                storeList.set(response.stores?.take(5))
                            },
                            onError = null,
                            api = { modDataManager.fetchStoreList(storeListBody) }
                        )
                        cityLoading.setValue(false)
                    }
                }
            }
        })
        poiUtil.setPoiListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                // Only rCode 1000 with a non-null result is handled; any other outcome leaves
                // selection and lists unchanged, but storeLoading is cleared in every case.
                if (rCode == 1000 && result != null) { //解析result获取POI信息
                    if (isCityOnly) {
                        showPoiResults(result.pois)
                    } else {
                        handlePoiResults(result.pois)
                    }
                }
                storeLoading.value = false
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {}
        })
        poiUtil.setDistrictListener(districtListener)
    }

    private fun onCityLoadingChanged(loading: Boolean?) {
        storeSource.value = loading.toBooleanOrFalse() || storeLoading.value.toBooleanOrFalse()
    }

    private fun onStoreLoadingChanged(loading: Boolean?) {
        storeSource.value = loading.toBooleanOrFalse() || cityLoading.value.toBooleanOrFalse()
    }

    fun getDefaultCity(): String {
        // Returns the Chinese-language default name when LanguageManager reports Chinese for app,
        // and the English name otherwise.
        return if (LanguageManager.isChineseLanguage(app)) "上海市" else "Shanghai"
    }

    fun toAddressName(poiItem: PoiItem): String {
        // Uses adName when it ends with the checked suffix character, otherwise cityName.
        return if (poiItem.adName.endsWith("市")) poiItem.adName else poiItem.cityName
    }

    fun showPoiResults(items: ArrayList<PoiItem>) {
        callback?.run {
            // An empty list is passed on as null, so the callback has one case for no results.
            if (items.isNotEmpty()) {
                showPois(items)
            } else {
                showPois(null)
            }
        }
    }

    fun handlePoiResults(items: ArrayList<PoiItem>) {
        if (items.isNotEmpty()) {
            // Status 4 is emitted only when isPoiSearching is false, while an empty result always
            // emits 5.
            if (!isPoiSearching.get()) {
                statusSubject.emitToProcessor(4)
            }
            // Picks the first POI whose title exactly equals the keyword, or else the first item;
            // for keyword "X" and titles [Y, X], the second is chosen. The change callback runs
            // here, before poiList is updated.
            selectedPoi.set(items.firstOrNull { it.title == keyword.get() } ?: items[0])
            poiList.set(items)
        } else {
            statusSubject.emitToProcessor(5)
            // Setting null still fires the change callback, which stamps lastSelectTime but skips
            // the store lookup.
            selectedPoi.set(null)
            poiList.set(listOf())
        }
    }


    /**
     * Both methods are reached only through the nullable callback field.
     */
    interface MapCallback {
        fun moveMap(latLng: LatLng)
        fun showPois(pois: ArrayList<PoiItem>?)
    }
}
