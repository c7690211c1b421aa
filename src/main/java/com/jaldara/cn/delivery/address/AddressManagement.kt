/*
 * Holds app-wide delivery address state in LiveData: saved addresses, the selected address, the
 * nearest map point (POI), the store-list state and a no-stores flag. For whichever point stands
 * for the customer, it asks ModStoreManagement to fetch stores. fetchAddressesAndThenFetchStores
 * loads and sorts the saved addresses. It then fetches by the first of them when any lies within
 * range of the current location, and otherwise by the location itself, which afterwards starts a
 * POI search. The object serves as its own LifecycleOwner through the app lifecycle, so
 * lifecycleScope coroutines live as long as the app. The fetching flag set along these paths feeds
 * shouldFetchStores.
 */
package com.jaldara.cn.delivery.address

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.address.entry.StoreListRequestBody
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.base.lifecycle.DefaultLifecycleObserver
import com.jaldara.cn.services.address.model.CustomerAddress
import app.core.MainApplication
import app.di.ModEntry
import app.lifecycle.ModuleLifeCycleManager
import app.logging.Logger
import app.drarovan.ext.createAddressFromPoi
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.x.a.h0.geo.isWithinRange
import o.x.a.h0.geo.sortByDistance

object AddressManagement : DefaultLifecycleObserver(), LifecycleOwner {

    private val _addressesLiveData = MutableLiveData<List<CustomerAddress>>()
    val addressesLiveData: LiveData<List<CustomerAddress>> = _addressesLiveData

    private val _selectedAddressLiveData = MutableLiveData<CustomerAddress>()
    val selectedAddressLiveData: LiveData<CustomerAddress> = _selectedAddressLiveData

    private val _poiItemLiveData = MutableLiveData<PoiItem>()
    val poiItemLiveData: LiveData<PoiItem> = _poiItemLiveData

    /**
     * Public and mutable. In this object it is set to false only after a location-based fetch
     * returns stores, and to null by resetStoreState.
     */
    val _storeListStateLiveData = MutableLiveData<Boolean>()
    val storeListStateLiveData: LiveData<Boolean> = _storeListStateLiveData

    private val _noStoresLiveData = MutableLiveData<Boolean>()
    val noStoresLiveData: LiveData<Boolean> = _noStoresLiveData

    /**
     * Holds the text and an empty second part, and is posted when a POI search finds no point.
     */
    private val toastMessage = MutableLiveData<Pair<String, String>>()

    /**
     * The address is published only inside the store-fetch callback, so observers see it together
     * with its stores.
     */
    private fun fetchStoresByAddress(address: CustomerAddress, storeId: String?) {
        Logger.baseInfo("DeliveryStore class:AddressManagement,fetch stores by user address,city:" + address.city)
        // Null coordinates, city or map address are sent as empty strings rather than null.
        val requestBody = StoreListRequestBody(
            latitude = address.latitude ?: "",
            longitude = address.longitude ?: "",
            city = address.city ?: "",
            mapAddress = address.mapAddress ?: "",
            address = address.address,
            preselectedStoreId = storeId
        )

        ModStoreManagement.fetchStores(requestBody = requestBody) {
            _selectedAddressLiveData.value = address
        }
        // This is cleared as soon as the request is issued, without waiting for the fetch
        // callback.
        fetching = false
    }

    private fun fetchStoresByLocation(location: AMapLocation, storeId: String?) {

        Logger.baseInfo("DeliveryStore class:AddressManagement,fetch stores by user location,city:" + location.city)

        // The coordinates come from the tracked location's doubles. The map address and street
        // address are taken from any address already selected, otherwise they are empty.
        val requestBody = StoreListRequestBody(
            location.latitude.toString(),
            location.longitude.toString(),
            city = location.city ?: "",
            mapAddress = selectedAddressLiveData.value?.mapAddress ?: "",
            address = selectedAddressLiveData.value?.address ?: "",
            preselectedStoreId = storeId
        )

        ModStoreManagement.fetchStores(requestBody) {
            val currentLocation = getCurrentLocation()
            if (currentLocation != null) {
                // Passing false refreshes the nearby POI but stops the search from starting a
                // second store fetch.
                searchNearbyPois(currentLocation, fetchStores = false)
            }

            if (it?.stores.isNullOrEmpty()) {
                // With no stores, the flag is true only when there are also no saved addresses.
                // With saved addresses it is false.
                _noStoresLiveData.value = isAddressesEmpty()

            } else {
                _storeListStateLiveData.value = false
            }
        }
    }

    fun signOut() {
        // The LiveData values are set with .value, so the work runs on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            _addressesLiveData.value = null
            _selectedAddressLiveData.value = null
            _noStoresLiveData.value = null
            ModStoreManagement.setStoreNotAvailable()
        }
    }


    fun setAddresses(addresses: List<CustomerAddress>) {
        // postValue lets callers on any thread publish the list. The list is sorted by distance
        // first.
        _addressesLiveData.postValue(addresses.sortByDistance())
    }

    /**
     * Set true once a POI search result is handled. Cleared when an address is applied or updated,
     * or when an address-based fetch is issued. Read by shouldFetchStores.
     */
    var fetching = false


    fun searchNearbyPois(
        location: AMapLocation,
        fetchStores: Boolean = true,
        addressesEmpty: Boolean = false
    ) {
        // An empty keyword and type, together with a 1000 m bound around the location, ask for any
        // POI within that radius.
        val query = PoiSearch.Query("", "")
        val poiSearch = PoiSearch(MainApplication.instance, query)
        val bound =
            PoiSearch.SearchBound(LatLonPoint(location.latitude, location.longitude), 1000)
        poiSearch.bound = bound
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResult?, rcode: Int) {
                // Only the first POI in the result is used.
                val poiItem = poiResult?.pois?.firstOrNull()
                if (poiItem == null) {

                    toastMessage.postValue(MainApplication.instance.getString(R.string.d_s4_0) to "")

                    ModStoreManagement.updateForNoLocation()
                } else {
                    _poiItemLiveData.postValue(poiItem)
                    // Stores are fetched only when a session token exists and the caller did not
                    // pass fetchStores = false.
                    if (MainApplication.instance.hasSessionToken() && fetchStores) {

                        val requestBody = StoreListRequestBody(
                            latitude = "%.6f".format(Locale.US, poiItem.latLonPoint.latitude),
                            longitude = "%.6f".format(Locale.US, poiItem.latLonPoint.longitude),
                            city = poiItem.cityName,
                            mapAddress = selectedAddressLiveData.value?.mapAddress ?: "",
                            address = selectedAddressLiveData.value?.address ?: "",
                        )
                        Logger.baseInfo("DeliveryStore class:AddressManagement,fetch stores gained mFakePoiItem")
                        ModStoreManagement.fetchStores(requestBody) {
                            // The no-stores flag is raised only if the caller reported no saved
                            // addresses and the fetch also came back empty.
                            if (addressesEmpty && it?.stores.isNullOrEmpty()) {
                                _noStoresLiveData.postValue(true)
                            }
                        }
                    }
                }
                // This runs for every search outcome, including when no POI was found.
                fetching = true
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, rcode: Int) {
            }
        })
        // The search runs asynchronously, and the listener above fires later.
        poiSearch.searchPOIAsyn()
    }

    /**
     * Applies an address and store the user already chose, with no new fetch.
     */
    fun applySelectedAddress(selectedAddress: CustomerAddress?, store: DeliveryStoreModel?) {
        fetching = false
        _selectedAddressLiveData.value = selectedAddress
        ModStoreManagement.setSelectedStore(store)
    }

    fun updateSelectedAddress(address: CustomerAddress?) {
        Logger.baseInfo("DeliveryStore class:AddressManagement,fetch stores by updateSelectedAddressAndThenFetchStores(),city:" + address?.city)

        fetching = false
        if (address != null) {
            val requestBody = StoreListRequestBody(
                latitude = address.latitude ?: "",
                longitude = address.longitude ?: "",
                city = address.city,
                mapAddress = address.mapAddress ?: "",
                address = address.address,
            )
            // The address is published only from the fetch callback, so observers see it together
            // with its stores.
            ModStoreManagement.fetchStores(requestBody) {
                _selectedAddressLiveData.value = address
            }
        } else {
            // Clearing the address also clears the selected store.
            _selectedAddressLiveData.value = null
            ModStoreManagement.setSelectedStore(null)
        }
    }

    override fun getLifecycle(): Lifecycle {
        // Borrowing the app lifecycle means lifecycleScope is tied to the app, not to any screen.
        return ModuleLifeCycleManager.getInstance().appLifeCycle
    }

    fun resetStoreState() {
        _storeListStateLiveData.value = null
        ModStoreManagement.resetSelectedStore()
        _noStoresLiveData.value = null
    }

    fun fetchAddressesAndThenFetchStores(preselectedStoreId: String? = null) {

        // lifecycleScope runs on the main dispatcher, so setting .value below is allowed.
        lifecycleScope.launch {
            val addresses = ModEntry.instance.modDataManager.getAddressList()
            val sortedAddresses = addresses.sortByDistance()

            _addressesLiveData.value = sortedAddresses

            getCurrentLocation()?.let { location ->
                val selectedAddress =
                    sortedAddresses.find { it.addressName == "\u6fb3\u95e8\u56db\u5b63\u9152\u5e97" }
                // If any saved address is within range of the location, the store fetch uses the
                // first entry of the sorted list, not the matching entry.
                val multiAddress = sortedAddresses.any { it.isWithinRange(location) }
                if (multiAddress) {
                    fetchStoresByAddress(address = sortedAddresses.first(), storeId = preselectedStoreId)
                } else {
                    fetchStoresByLocation(location, preselectedStoreId)
                }
            } ?: ModStoreManagement.setSelectedStore(null)
        }
    }


    fun getCurrentAddress(): CustomerAddress? {
        // Falls back to an address built from the nearest POI when no saved address is selected.
        return selectedAddressLiveData.value
            ?: poiItemLiveData.value?.let { it.createAddressFromPoi() }
    }

    fun getCurrentLocation(): AMapLocation? {
        return MainApplication.instance.locationTracker.location
    }

    // Latitude of the selected address, else of the tracked location
    fun getCurrentLatitude(): String? {
        val address = selectedAddressLiveData.value
        val location = MainApplication.instance.locationTracker.locationData.value
        // The selected address's latitude string wins. Otherwise the tracked double is converted
        // with toString.
        return address?.latitude ?: location?.latitude?.toString()
    }

    // Longitude of the selected address, else of the tracked location
    fun getCurrentLongitude(): String? {
        val address = selectedAddressLiveData.value
        val location = MainApplication.instance.locationTracker.locationData.value
        return address?.longitude ?: location?.longitude?.toString()
    }

    fun isAddressesEmpty(): Boolean {
        // A list that was never loaded (null) counts as empty, the same as an empty list.
        return addressesLiveData.value.isNullOrEmpty()
    }

    /** A map point (POI) stands for the delivery location while no saved address is selected. */
    fun isPoiSelected(): Boolean = selectedAddressLiveData.value == null && poiItemLiveData.value != null

    fun shouldFetchStores(): Boolean {
        // Stores should be fetched when no saved addresses exist or when the fetching flag is set.
        return isAddressesEmpty() || fetching
    }
}
