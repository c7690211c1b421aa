/*
 * Tracks the device location through the AMap location client and turns it, together with the
 * signed-in user's saved addresses and nearby stores, into LiveData that screens observe for the
 * chosen delivery address, the chosen store and the out-of-range state. The client gets its
 * options on ON_CREATE and starts on ON_START. On ON_STOP it stops, and every pending request is
 * cleared. Each good fix updates the location and the province id. The address list fetch then
 * picks an address in range or, failing that, looks up stores and a nearby point of interest at
 * the device location. Private observers registered in init chain the steps: choosing an address
 * fetches stores, choosing a store calls startShoppingCartJob, and going out of range empties the
 * cart.
 */
package com.jaldara.cn.ui

import android.annotation.SuppressLint
import android.app.Notification
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import android.content.Context
import androidx.core.app.NotificationCompat

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.mop.PickupStoreModel
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.common.realm.DeliveryStoreModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.composite.MapPermsProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.distanceTo
import com.jaldara.cn.core.extension.getCurrentlyInDeliveryZone
import com.jaldara.cn.core.extension.getPreviousLyInDeliveryZone
import com.jaldara.cn.core.extension.getTagAndTile
import com.jaldara.cn.core.extension.inRangeOf
import com.jaldara.cn.core.extension.isInBusiness
import com.jaldara.cn.core.extension.setCurrentlyInDeliveryZone
import com.jaldara.cn.core.extension.setPreviousLyInDeliveryZone
import com.jaldara.cn.core.receiver.JPushReceiver
import com.jaldara.cn.ui.delivery.ShoppingCartManager

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

/**
 * A Class that manage app's location related stuff
 *
 */
@SuppressLint("RxSubscribeOnError")
class Earth(private val mApp: MobileApp, private val mDataManager: DataManager,private val mClient: AMapLocationClient, private val mOption: AMapLocationClientOption) : JobProvider, AMapLocationListener, MapPermsProvider, LoggingProvider, LifecycleOwner, LifecycleObserver {

    companion object {
        const val LOCATION_BACKGROUND_NOTIFICATION_ID = 2001
    }

    /**
     * Holds the in-flight store request; clearing it before each new request means only the latest
     * response updates state.
     */
    private val mStoreListBin = CompositeDisposable()

    /**
     * Holds the in-flight address list request; each fetch and each sleep clears it.
     */
    private val mAddressListBin = CompositeDisposable()

    private val mCheckDeliveryBin = CompositeDisposable()

    private val mFakePoiItem = MutableLiveData<PoiItem>()

    private val mLocation = MutableLiveData<AMapLocation>()

    /**
     * Set once a fix with non-zero coordinates has passed the city check, so later fixes skip that
     * check. Sleep resets it, so the first fix after each ON_START checks again.
     */
    var cityInited = false

    /**
     * Null until the first usable city check, then false; isOutOfDeliveryCityEx falls back to it
     * when the LiveData holds no value.
     */
    var cityInitedValue: Boolean? = null

    /**
     * Saved addresses in the order last given to updateAddresses. The emptiness checks and the
     * add, update and delete paths all read this list rather than the LiveData, which is posted
     * asynchronously.
     */
    private val mDeliveryAddressListCache = arrayListOf<CustomerAddress>()

    /**
     * Stores from the last non-null result that passed isInBusiness; a null store result leaves it
     * untouched.
     */
    private val mDeliveryStoreListCache = arrayListOf<DeliveryStoreModel>()

    private val mIsAllMapPermsGranted = MutableLiveData<Boolean>()

    private val mIsOutOfDeliveryCity = MutableLiveData<Boolean>()

    private val mIsOutOfDeliveryRange = MutableLiveData<Boolean>()

    /**
     * Set true after the address list loads when no store was found near the device and the user
     * has no addresses; whyNoDeliveryStore reads it as the out-of-range cause.
     */
    internal val mShowOutOfDeliveryRangePopup = MutableLiveData<Boolean>()

    /**
     * True when stores were not found near the device but the user has saved addresses to pick
     * from instead.
     */
    internal val mIsShowAddressList = MutableLiveData<Boolean>()

    private val mSelectedDeliveryStore = MutableLiveData<DeliveryStoreModel>()

    private val mDeliveryStoreList = MutableLiveData<List<DeliveryStoreModel>>()

    private val mSelectedDeliveryAddress = MutableLiveData<CustomerAddress>()

    /**
     * Title and subtitle for the address header; updateForNoLocation and updateForLanguageChanged
     * post an empty subtitle.
     */
    private val mSelectedDeliveryAddressForChangeTitle = MutableLiveData<Pair<String, String?>>()

    private val mDeliveryAddressList = MutableLiveData<List<CustomerAddress>>()

    val fakePoiItem: LiveData<PoiItem> = mFakePoiItem

    val location: LiveData<AMapLocation> = mLocation

    val isAllMapPermsGranted: LiveData<Boolean> = mIsAllMapPermsGranted

    val selectedDeliveryStore: LiveData<DeliveryStoreModel> = mSelectedDeliveryStore

    val deliveryStoreList: LiveData<List<DeliveryStoreModel>> = mDeliveryStoreList

    val selectedDeliveryAddress: LiveData<CustomerAddress> = mSelectedDeliveryAddress

    val selectedDeliveryAddressForChangeTitle: LiveData<Pair<String, String?>> = mSelectedDeliveryAddressForChangeTitle

    val deliveryAddressList: LiveData<List<CustomerAddress>> = mDeliveryAddressList

    val isOutOfDeliveryCity: LiveData<Boolean> = mIsOutOfDeliveryCity

    val isOutOfDeliveryRange: LiveData<Boolean> = mIsOutOfDeliveryRange

    val showOutOfDeliveryRangePopup: LiveData<Boolean> = mShowOutOfDeliveryRangePopup

    val isShowAddressList: LiveData<Boolean> = mIsShowAddressList

    /**
     * Read by the POI observer: only when true does a newly found POI trigger a store fetch at its
     * coordinates. updateFakeCustomerAddress sets it when its search returns.
     */
    var fetchStoreAfterFakeUpdated = false

    /**
     * Province table for findCityId, with ids 1 to 34. Every entry needs both name keys, because
     * the lookup dereferences the Chinese name with !!.
     */
    private val cityIdMap: List<HashMap<String, String>> = listOf(
            hashMapOf("Id" to "1", "Province En" to "Beijing", "Province Cn" to "北京"),
            hashMapOf("Id" to "2", "Province En" to "Tianjin", "Province Cn" to "天津"),
            hashMapOf("Id" to "3", "Province En" to "Hebei", "Province Cn" to "河北"),
            hashMapOf("Id" to "4", "Province En" to "Shanxi", "Province Cn" to "山西" ),
            hashMapOf("Id" to "5", "Province En" to "Neimenggu", "Province Cn" to "内蒙古"),
            hashMapOf("Id" to "6", "Province En" to "Liaoning", "Province Cn" to "辽宁"),
            hashMapOf("Id" to "7", "Province En" to "Jilin", "Province Cn" to "吉林"),
            hashMapOf("Id" to "8", "Province En" to "Heilongjiang", "Province Cn" to "黑龙江"),
            hashMapOf("Id" to "9", "Province En" to "Shanghai", "Province Cn" to "上海"),
            hashMapOf("Id" to "10", "Province En" to "Jiangsu", "Province Cn" to "江苏"),
            hashMapOf("Id" to "11", "Province En" to "Zhejiang", "Province Cn" to "浙江"),
            hashMapOf("Id" to "12", "Province En" to "Anhui", "Province Cn" to "安徽"),
            hashMapOf("Id" to "13", "Province En" to "Fujian", "Province Cn" to "福建"),
            hashMapOf("Id" to "14", "Province En" to "Jiangxi", "Province Cn" to "江西" ),
            hashMapOf("Id" to "15", "Province En" to "Shandong", "Province Cn" to "山东"),
            hashMapOf("Id" to "16", "Province En" to "Henan", "Province Cn" to "河南"),
            hashMapOf("Id" to "17", "Province En" to "Hubei", "Province Cn" to "湖北" ),
            hashMapOf("Id" to "18", "Province En" to "Hunan", "Province Cn" to "湖南"),
            hashMapOf("Id" to "19", "Province En" to "Guangdong", "Province Cn" to "广东"),
            hashMapOf("Id" to "20", "Province En" to "Guangxi", "Province Cn" to "广西"),
            hashMapOf("Id" to "21", "Province En" to "Hainan", "Province Cn" to "海南"),
            hashMapOf("Id" to "22", "Province En" to "Chongqing", "Province Cn" to "重庆" ),
            hashMapOf("Id" to "23", "Province En" to "Sichuan", "Province Cn" to "四川" ),
            hashMapOf("Id" to "24", "Province En" to "Guizhou", "Province Cn" to "贵州"),
            hashMapOf("Id" to "25", "Province En" to "Yunnan", "Province Cn" to "云南" ),
            hashMapOf("Id" to "26", "Province En" to "Xizang", "Province Cn" to "西藏"),
            hashMapOf("Id" to "27", "Province En" to "Shaanxi", "Province Cn" to "陕西"),
            hashMapOf("Id" to "28", "Province En" to "gansu", "Province Cn" to "甘肃" ),
            hashMapOf("Id" to "29", "Province En" to "Qinghai", "Province Cn" to "青海"),
            hashMapOf("Id" to "30", "Province En" to "Ningxia", "Province Cn" to "宁夏"),
            hashMapOf("Id" to "31", "Province En" to "Xinjiang", "Province Cn" to "新疆"),
            hashMapOf("Id" to "32", "Province En" to "Xianggang", "Province Cn" to "香港" ),
            hashMapOf("Id" to "33", "Province En" to "Aomen", "Province Cn" to "澳门" ),
            hashMapOf("Id" to "34", "Province En" to "Taiwan", "Province Cn" to "台湾")
    )

    /**
     * Setting the value synchronously lets the permission observer start the location client at
     * once; as with any LiveData.setValue, this must run on the main thread.
     */
    override fun onMapPermsGranted() {
        mIsAllMapPermsGranted.value = true
    }

    override fun onMapPermsRejected() {
        mIsAllMapPermsGranted.value = false
    }

    /**
     * Fixes with an error code other than 0 are dropped before any state changes, so
     * latestLocation always holds the last good fix. The city check runs only until cityInited is
     * set, and it is passed the cached addresses.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        d("Location $location")
        if (location == null || location.errorCode != 0) return
        latestLocation = location
        cityId = findCityId(location.province)
        mLocation.postValue(location)
        if (!cityInited) {
            updateIsOutOfDeliveryLiveCities(location, mDeliveryAddressListCache)
        }
    }

    /**
     * @return cityId or null
     */
    private fun findCityId(city: String?): String? {
        if(city == null) return null
        // A province matches on the English name ignoring case, or when it contains the Chinese name.
        // For example, "上海市" contains "上海" and yields "9". A name that matches nothing yields
        // null.
        return cityIdMap.firstOrNull{
            (it["Province En"].equals(city,true) || city.contains(it["Province Cn"]!!,true))
        }?.get("Id")
    }

    /**
     * Synchronized because both location callbacks and the address list observer reach it. A null
     * location clears the out-of-city value. A fix with either coordinate at exactly 0.0 changes
     * nothing and leaves cityInited false, so the next fix tries again. Any other fix marks the
     * device as in the delivery zone and not out of city.
     */
    @Synchronized
    private fun updateIsOutOfDeliveryLiveCities(location: AMapLocation?, addressList: List<CustomerAddress> = emptyList()) {
        if (location == null)
            mIsOutOfDeliveryCity.postValue((null))
        else  if(location.latitude == 0.0 || location.longitude == 0.0) {
            return
        }else {
            mCheckDeliveryBin.clear()
            cityInited = true
            mApp.setCurrentlyInDeliveryZone(true)
            mIsOutOfDeliveryCity.postValue(false)
            cityInitedValue = false
        }
    }

    /**
     * Falls back in order: the posted value, then cityInitedValue, then true. Before any city
     * check both are null, so it answers true; after one usable fix it answers false.
     */
    fun isOutOfDeliveryCityEx(): Boolean {
        return mIsOutOfDeliveryCity.value?: cityInitedValue?:true
    }

    /**
     * needShow is computed before the previous-zone flag is overwritten with the current one. Each
     * call therefore compares against the state recorded at the last call, and a second call in a
     * row can answer differently when the zone changed in between.
     */
    fun needShowDeliveryOutOfCityPopup():Boolean{
        val needShow: Boolean = cityInited  && mApp.getPreviousLyInDeliveryZone() && mIsOutOfDeliveryCity.value == true
        d("check cityInited $cityInited ======")
        d("check currently in delivery zone ${mApp.getCurrentlyInDeliveryZone()} ======")
        d("check privously in delivery zone ${mApp.getPreviousLyInDeliveryZone()} ======")
        d("check out of city ${mIsOutOfDeliveryCity.value} ======")
        mApp.setPreviousLyInDeliveryZone(mApp.getCurrentlyInDeliveryZone())
        return needShow
    }

    /**
     * Last fix whose error code was 0; sleep clears it.
     */
    var latestLocation: AMapLocation? = null

    // The older screens ask for these as functions.
    @JvmName("latestLocationNow")
    fun getLatestLocation() = latestLocation

    @JvmName("locationNow")
    fun getLocation() = location

    @JvmName("isOutOfDeliveryCityNow")
    fun isOutOfDeliveryCity() = isOutOfDeliveryCity

    /** Whether the device's location service (GPS or network) is on. */
    fun isSystemLocationServiceOpened(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        return manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
    }

    fun isNetworkConnected(context: Context): Boolean = com.jaldara.cn.core.util.NetUtil.isNetConnected(context)

    /**
     * The process lifecycle is the owner the private observers are bound to, so they receive
     * values only while it is at least STARTED.
     */
    override fun getLifecycle() = mApp.processLifecycle

    /**
     * The options are applied here so they are in place before wake first starts the client.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun init() {
        mClient.setLocationOption(mOption)
        initPrivateObservers()
    }

    /**
     * Permission state is read again on each start, since it may have changed while the app was in
     * the background. Three seconds later the address list is fetched, but only for a signed-in
     * user with no cached addresses. Sleep keeps the cache, so returning to the foreground reuses
     * it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun wake() {
        mIsAllMapPermsGranted.value = isLocationPermissionGranted(mApp)
        startLocationClient()
        // FIXME: magic 3
        Observable.timer(3, TimeUnit.SECONDS).subscribe {
            if (mApp.isSignedIn && mDeliveryAddressListCache.isEmpty()) {
                fetchDeliveryAddressList()
            }
        }
    }

    /**
     * Clears every pending request and all location state, so the first fix after the next start
     * runs the city check again. The address and store caches are kept.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun sleep() {
        mStoreListBin.clear()
        mAddressListBin.clear()
        mCheckDeliveryBin.clear()
        mPickupStore.clear()
        stopLocationClient()
        cityInited = false
        latestLocation = null
        cityId = null
        mLocation.postValue(null)
    }

    /**
     * Drops the user's addresses, stores and pickup store; location state and pending requests are
     * left as they are.
     */
    fun signOut() {
        mDeliveryAddressListCache.clear()
        mDeliveryAddressList.postValue(null)
        mSelectedDeliveryAddress.postValue(null)
        mDeliveryStoreListCache.clear()
        mDeliveryStoreList.postValue(null)
        mSelectedDeliveryStore.postValue(null)
        mShowOutOfDeliveryRangePopup.postValue(null)
        mSelectPickupStore.postValue(null)
    }

    fun signIn() = fetchDeliveryAddressList()

    fun updatePickupStore(store:PickupStoreModel) = mSelectPickupStore.postValue(store)
    /**
     * Each observer is bound to this lifecycle owner, so a value posted while stopped is delivered
     * on the next start.
     */
    private fun initPrivateObservers() {
        // Keeps the client in step with permission: it is started only when not running and
        // stopped only when running.
        mIsAllMapPermsGranted.observe(this, Observer {
            if (true == it) {
                if (!mClient.isStarted) {
                    startLocationClient()
                }
            } else {
                if (mClient.isStarted) {
                    stopLocationClient()
                }
            }
        })

        // A null POI means the search found nothing, which leads to the no-location state. A found
        // POI loads stores around it only for a signed-in user with the fetch flag set; with the
        // flag off, updateAddressesForInit has already handled the stores.
        mFakePoiItem.observe(this, Observer {
            if (it == null) {
                updateForNoLocation()
            } else if (mApp.isSignedIn && fetchStoreAfterFakeUpdated) {
                val latitude = it.latLonPoint.latitude.toString()
                val longitude = it.latLonPoint.longitude.toString()
                fetchDeliveryStoreList(latitude, longitude)
            }
        })

        // Only a non-null store starts the cart job; clearing the selection does nothing here.
        mSelectedDeliveryStore.observe(this, Observer {
            if (it is DeliveryStoreModel) {
                startShoppingCartJob()
            }
        })

        // Going out of range empties the cart; false or null leave the cart alone.
        mIsOutOfDeliveryRange.observe(this, Observer {
            if (true == it) {
                ShoppingCartManager.updateCart(null)
            }
        })

        // Every new non-null selection reloads the stores at that address's coordinates.
        mSelectedDeliveryAddress.observe(this, Observer {
            if (it != null) {
                fetchDeliveryStoreList(it.latitude.toString(), it.longitude.toString())
            }
        })

        // Rechecks the city against the current location whenever the list changes. An empty or
        // null list falls back to a POI near the device when a location is known, with a store
        // fetch after it; otherwise it falls back to the no-location state.
        mDeliveryAddressList.observe(this, Observer {
            updateIsOutOfDeliveryLiveCities(mLocation.value, it ?: arrayListOf())
            if (it.isNullOrEmpty()) {
                val location = mLocation.value
                if (location != null) {
                    updateFakeCustomerAddress(location)
                } else {
                    updateForNoLocation()
                }
            }
        })
    }

    /**
     * Rewrites the header only in the out-of-range state, with an empty subtitle; while in range,
     * updateAddressForChangeTitle sets the header.
     */
    fun updateForLanguageChanged(title: String) {
        if (mIsOutOfDeliveryRange.value == true)
            mSelectedDeliveryAddressForChangeTitle.postValue(Pair(title, ""))
    }

    /**
     * Puts the header on the no-location title, clears the store and marks out of range; through
     * the observer, that also empties the cart.
     */
    private fun updateForNoLocation() {
        mSelectedDeliveryAddressForChangeTitle.postValue(Pair(mApp.getString(R.string.d_s4_0), ""))
        mSelectedDeliveryStore.postValue(null)
        mIsOutOfDeliveryRange.postValue(true)
    }

    /**
     * Set true once a POI result has been posted for the device location. It is reset when real
     * addresses load through updateAddressesForInit or an address with coordinates is chosen.
     */
    var useFakeAddress = false

    /**
     * The cache is replaced, not merged. With a known location the list is sorted nearest first by
     * distanceTo: addresses at 2 km and 500 m become [500 m, 2 km], and with
     * changeSelectedDeliveryAddress the 500 m one is selected. Without a location the given order
     * stands and the first is selected; an empty list selects null.
     */
    fun updateAddresses(addresses: List<CustomerAddress>, changeSelectedDeliveryAddress: Boolean = false) {
        val nonNullAddress = addresses
        mDeliveryAddressListCache.clear()
        val sorted = mLocation.value?.let { location -> nonNullAddress.sortedBy { it.distanceTo(location) } }?:nonNullAddress
        mDeliveryAddressListCache.addAll(sorted)
        mDeliveryAddressList.postValue(sorted)
        if (changeSelectedDeliveryAddress) {
            val firstAddress = sorted.firstOrNull()
            mSelectedDeliveryAddress.postValue(firstAddress)
        }
    }

    /**
     * Decides what to show once the address list loads. If a location is known and some address is
     * inRangeOf it, the nearest address is selected, and the observer fetches its stores. If none
     * is in range, stores are fetched at the device location and a POI search runs without a
     * follow-up store fetch.
     */
    private fun updateAddressesForInit(addresses: List<CustomerAddress>) {
        useFakeAddress = false
        mLocation.value?.apply {
            val inRangeAddress = addresses.filter { it.inRangeOf(this) }
            if (inRangeAddress.isEmpty()) {
                mStoreListBin.clear()
                // The store request takes longitude before latitude, the same order
                // fetchDeliveryStoreList uses.
                mStoreListBin.add(mDataManager.getNearbyStoreList(longitude.toString(), latitude.toString()).subscribe({
                    d("Store Response $it")
                    // With no stores near the device the state is out of range. Users with saved
                    // addresses see the address list so they can pick another; users with none see
                    // the out-of-range popup instead.
                    if (it.isNullOrEmpty()) {
                        updateAddresses(addresses, false)
                        filterAndUpdateDeliveryStores(null)
                        updateFakeCustomerAddress(this, false)
                        val addressEmpty = isDeliveryAddressListEmpty()
                        mIsShowAddressList.postValue(!addressEmpty)
                        mShowOutOfDeliveryRangePopup.postValue(addressEmpty)
                    } else {
                        updateAddresses(addresses, false)
                        filterAndUpdateDeliveryStores(it)
                        updateFakeCustomerAddress(this, false)
                        mIsShowAddressList.postValue(false)
                    }
                }, {
                    // A failed store request ends in the same state as an empty result.
                    this@Earth.e(it)
                    updateAddresses(addresses, false)
                    filterAndUpdateDeliveryStores(null)
                    updateFakeCustomerAddress(this, false)
                    val addressEmpty = isDeliveryAddressListEmpty()
                    mIsShowAddressList.postValue(!addressEmpty)
                    mShowOutOfDeliveryRangePopup.postValue(addressEmpty)
                }))
            } else {
                updateAddresses(addresses, true)
                mIsShowAddressList.postValue(false)
            }
        } ?: also {
            updateAddresses(addresses, true)
            mIsShowAddressList.postValue(!isDeliveryAddressListEmpty())
        }
    }

    /**
     * A list, even an empty one, replaces the cache and selects its first in-business store; if no
     * store is in business, the state is out of range. Null marks out of range and clears the
     * selection, but keeps the previous list and cache.
     */
    internal fun filterAndUpdateDeliveryStores(stores: List<DeliveryStoreModel>?) {
        if (stores != null) {
            val validStores = stores.filter { it.isInBusiness() }
            mIsOutOfDeliveryRange.postValue(validStores.isEmpty())
            mDeliveryStoreListCache.clear()
            mDeliveryStoreListCache.addAll(validStores)
            mDeliveryStoreList.postValue(validStores)
            mSelectedDeliveryStore.postValue(validStores.firstOrNull())
        } else {
            mIsOutOfDeliveryRange.postValue(true)
            mSelectedDeliveryStore.postValue(null)
        }
    }

    fun refreshDeliveryAddressList() = fetchDeliveryAddressList()

    fun refreshDeliveryStoreList(latitude: String, longitude: String) = fetchDeliveryStoreList(latitude, longitude)

    /**
     * Clearing first drops any earlier store request, so only the latest coordinates update the
     * selection. retry(3) resubscribes up to three times after an error, so one call makes at most
     * four attempts before the error path marks out of range.
     */
    private fun fetchDeliveryStoreList(latitude: String, longitude: String) {
        d("Fetching Store using $latitude $longitude")
        mStoreListBin.clear()
        mStoreListBin.add(mDataManager.getNearbyStoreList(longitude, latitude).retry(3).subscribe({
            d("Store Response $it")
            filterAndUpdateDeliveryStores(it)
        }, {
            this@Earth.e(it)
            filterAndUpdateDeliveryStores(null)
        }))
    }

    /**
     * Update Fake Customer Address
     */
    fun updateFakeCustomerAddress(location: AMapLocation, fetchStoreAfterFakeUpdated: Boolean = true) {
        // An empty keyword and type with a 1000 m bound around the fix ask for any point of
        // interest within one kilometre.
        val query = PoiSearch.Query("", "")
        val poiSearch = PoiSearch(mApp, query)
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(location.latitude, location.longitude), 1000)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
            }

            // The flag is stored before the post, so the POI observer reads the value that belongs
            // to this search. An empty or failed search posts null, which leads to the no-location
            // state.
            override fun onPoiSearched(result: PoiResult?, code: Int) {
                this@Earth.fetchStoreAfterFakeUpdated = fetchStoreAfterFakeUpdated
                mFakePoiItem.postValue(result?.pois?.firstOrNull())
                this@Earth.useFakeAddress = true
            }
        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * Each call replaces the previous address request. On failure, a user with no cached addresses
     * still gets a POI near the known location, followed by a store fetch; if addresses are
     * cached, the current state stays.
     */
    private fun fetchDeliveryAddressList() {
        mAddressListBin.clear()
        mAddressListBin.add(mDataManager.getAddressList(true).retry(3).subscribe({
            updateAddressesForInit(it)
        }, {
            this@Earth.e(it)
            if (mDeliveryAddressListCache.isEmpty()) {
                mLocation.value?.let { location ->
                    updateFakeCustomerAddress(location)
                }
            }
        }))
    }

    /** The latest location job: each start takes a new id, and only the latest is dispatched. */
    private var mLocationJobId = 0

    /**
     * A location job (the home screen's nearest store asks for one): its id is dispatched once the
     * location permission is held, or the permission's answer renews the fix through
     * onMapPermsGranted.
     */
    fun startLocationJob(): Int = ++mLocationJobId

    /** Runs the location job: the location client takes a fresh fix, which renews the nearest store. */
    fun dispatchLocationJob(jobId: Int) {
        // Example: startLocationJob returns 1, then 2. dispatchLocationJob(1) is then ignored, and
        // dispatchLocationJob(2) starts the client.
        if (jobId == mLocationJobId) startLocationClient()
    }

    /**
     * The listener is attached on each start, because stopLocationClient replaces it with a no-op.
     */
    private fun startLocationClient() {
        mClient.startLocation()
        mClient.setLocationListener(this)
    }

    /**
     * A no-op listener replaces this one, so fixes that arrive after the stop don't change state.
     */
    private fun stopLocationClient() {
        mClient.stopLocation()
        mClient.setLocationListener({})
    }

    fun isDeliveryAddressListEmpty() = mDeliveryAddressListCache.isEmpty()

    /**
     * True with full map permissions, or without them when the user has saved addresses to work
     * from; hasGeolocationSingle checks permissions only.
     */
    fun hasGeolocation(context: Context) = isAllMapPermissionsGranted(context) || (!mDeliveryAddressListCache.isEmpty())

    fun hasGeolocationSingle(context: Context) = isAllMapPermissionsGranted(context)

    /**
     * Here stores are fetched only when both coordinates are Strings. The selection is then set
     * synchronously, and the selected-address observer fetches again for any non-null address.
     * Each fetch clears the one before it, so the later request is the one that applies. Null
     * clears the selection without any store fetch.
     */
    fun changeSelectedAddress(address: CustomerAddress?) {
        if (address?.latitude is String && address.longitude is String) {
            useFakeAddress = false
            fetchDeliveryStoreList(address.latitude.toString(), address.longitude.toString())
        }
        mSelectedDeliveryAddress.value = address
    }

    /**
     * The new address goes first, but updateAddresses re-sorts by distance when a location is
     * known; either way the new address becomes the selection.
     */
    fun addNewAddress(newAddress: CustomerAddress) = updateAddresses(ArrayList<CustomerAddress>(mDeliveryAddressListCache.size + 1).also {
        it.add(newAddress)
        it.addAll(mDeliveryAddressListCache)
    }).also {
        changeSelectedAddress(newAddress)
    }

    /**
     * Swaps in the entry with the same addressId and keeps the order for updateAddresses to
     * re-sort; an id that isn't cached adds nothing. The update becomes the selection when its id
     * matches the selected address or nothing is selected; a different selection is kept.
     */
    fun updateAddress(address: CustomerAddress) = updateAddresses(ArrayList<CustomerAddress>(mDeliveryAddressListCache.size).also {
        mDeliveryAddressListCache.forEach { oneOfList ->
            it.add(if (oneOfList.addressId == address.addressId) address else oneOfList)
        }
    }).also {
        mSelectedDeliveryAddress.value?.apply {
            if (addressId == address.addressId) {
                changeSelectedAddress(address)
            }
        } ?: changeSelectedAddress(address)
    }

    /**
     * Only the currently selected address updates the header, compared with equals.
     */
    fun updateAddressForChangeTitle(address: CustomerAddress) {
        if (address == mSelectedDeliveryAddress.value)
            mSelectedDeliveryAddressForChangeTitle.postValue(Pair(address.getTagAndTile(mApp), address.address))
    }

    fun deleteAddress(deletedAddressId: String) {
        // Only the first matching address is removed
        val iterator = mDeliveryAddressListCache.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().addressId == deletedAddressId) {
                iterator.remove()
                break
            }
        }
        // A fresh copy is set so the LiveData doesn't share the cache. The list observer runs at
        // once and, if the list is now empty, falls back to a POI near the device.
        mDeliveryAddressList.value = ArrayList(mDeliveryAddressListCache)
        // An empty list clears the selection. Otherwise a new selection is made only when the
        // deleted address was the selected one, and it is the first remaining address.
        if (mDeliveryAddressListCache.isEmpty()) {
            changeSelectedAddress(null)
        } else {
            mSelectedDeliveryAddress.value?.apply {
                if (addressId == deletedAddressId) {
                    changeSelectedAddress(mDeliveryAddressListCache.firstOrNull())
                }
            }
        }
    }

    @SuppressLint("NewApi")
    private fun buildNotification(): Notification {
        JPushReceiver.createDefaultChannel(mApp)
        val builder = NotificationCompat.Builder(mApp, "default.id")
        return builder.build()
    }

    /**
     * Callback for whyNoDeliveryStore; each check calls exactly one of its methods.
     */
    interface NoDeliveryStoreExplain {

        fun causeByElse()

        fun causeByNoAddresses()

        fun causeByOutOfCity()

        fun causeByOutOfRange()

    }

    /**
     * Causes are checked in a fixed order: out of city wins over out of range, which wins over no
     * addresses. For example, a user who is out of range and has no addresses gets
     * causeByOutOfRange.
     */
    fun whyNoDeliveryStore(explain: NoDeliveryStoreExplain) {
        if (true == mIsOutOfDeliveryCity.value) {
            explain.causeByOutOfCity()
        } else if (true == mShowOutOfDeliveryRangePopup.value) {
            explain.causeByOutOfRange()
        } else if (mDeliveryAddressListCache.isEmpty()) {
            explain.causeByNoAddresses()
        } else {
            explain.causeByElse()
        }
    }

    /**
     * True when the shown address isn't one the user saved: either there are no saved addresses,
     * or a POI result is in use.
     */
    fun isDeliveryAddressEmptyOrUseFake() = isDeliveryAddressListEmpty() || useFakeAddress

    /**
     * Holds pickup store requests; sleep clears it.
     */
    private val mPickupStore = CompositeDisposable()

    /**
     * 用来缓存自提门店的数据
     */
    private val mSelectPickupStore =  MutableLiveData<PickupStoreModel>()

    /**
     * Exposed as MutableLiveData, so callers can post a pickup store directly as well as through
     * updatePickupStore; signOut clears it.
     */
    val selectionPickupStore : MutableLiveData<PickupStoreModel> = mSelectPickupStore
    /**
     * Province id found by findCityId for the latest fix; null when the province matches no entry,
     * and after sleep.
     */
    var cityId: String? = null
}
