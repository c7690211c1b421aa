/*
 * Keeps the explore store locator's state: a shared StoreCache of stores, the want and been lists
 * with their counts, filter tags, search keywords, the selected store and the last recorded
 * location. Construction runs init(), which fetches the store list only when the cache is stale,
 * fetches filter tags, and fetches the want and been numbers when app.hasSessionToken() is true.
 * Each network callback writes its result into LiveData fields and into the cached store models'
 * want and been flags. The numbers and the store list can arrive in either order, so flags are
 * applied both while a new store list is built and afterwards on the cached list.
 */
package com.jaldara.cn.obletor.home.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.MainApplication
import app.logging.LogSink
import app.util3.LanguageManager
import app.util3.PoiSearchHelper
import app.obletor.home.repository.ExploreRepository
import app.store.explore.StoreCache
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.obletor.base.BaseViewModel
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreNumberBean
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreFilterBean
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreListModel
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreModel
import com.jaldara.cn.obletor.home.ui.store.entry.StarbucksSpecialTags
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.time.LocalDateTime
import java.util.ArrayList
import javax.inject.Inject

class ExploreStoreLocatorViewModel @Inject constructor(private val exploreDataManager: ExploreRepository, poiUtil: PoiSearchHelper) : BaseViewModel(), LogSink {
    /**
     * Both values of the pair are always posted equal: true after a successful fetch or when the
     * cache is fresh, and otherwise whether the older cache can still be shown.
     */
    private val _loadStatus: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    val loadStatus: MutableLiveData<Pair<Boolean, Boolean>>
        get() = _loadStatus

    private val _loading = MutableLiveData<Boolean>()
    override val loading
        get() = _loading

    private val _storesLoaded = MutableLiveData<Boolean>()
    val storesLoaded
        get() = _storesLoaded

    private val _hasChanges = MutableLiveData<Boolean>()
    val hasChanges
        get() = _hasChanges

    val tagCount: MutableLiveData<Int> = MutableLiveData()

    private val _selectedStore = MutableLiveData<ExploreStoreModel?>()
    val selectedStore
        get() = _selectedStore

    /**
     * Milliseconds from System.currentTimeMillis(). It stays 0 until the first recordLocation, so
     * the first time check in updateLocation passes.
     */
    var lastLocationTime: Long = 0
    var lastLocation: LatLng? = null
    /**
     * Replaced only when a filter tag response carries tags; otherwise the previous value stays.
     */
    var specialTags: StarbucksSpecialTags? = null
    /**
     * Set from the favorite amount response. Its stores list holds the globalIds that decide each
     * store's want flag.
     */
    var wantBean: ExploreNumberBean? = null
    /**
     * Same as wantBean, but for the visited list and the been flag.
     */
    var beenBean: ExploreNumberBean? = null

    init {
        // subject created at construction; its result is not kept
        io.reactivex.subjects.PublishSubject.create<Any>()
    }

    val keywords: MutableList<String> = mutableListOf()
    private val _wantAmount = MutableLiveData<String>()
    val wantAmount: MutableLiveData<String>
        get() = _wantAmount
    private val _beenAmount = MutableLiveData<String>()
    val beenAmount: MutableLiveData<String>
        get() = _beenAmount

    /**
     * Kotlin runs initializers and init blocks in textual order, so this block sits after the
     * fields that init() and its callbacks write to.
     */
    init {
        this.init()
    }

    fun recordLocation(location: LatLng, city: String) {
        // Stores a new LatLng built from the coordinates instead of keeping the caller's object.
        lastLocation = LatLng(location.latitude, location.longitude)
        lastLocationTime = System.currentTimeMillis()
    }

    /**
     * Brings every cached store's been flag in line with beenBean.stores: the flag is set when the
     * store's globalId is listed and cleared when it is not. If beenBean or its list is null,
     * every store is skipped and no flag changes. hasChanges is posted on every call, and it is
     * false when nothing flipped.
     */
    private fun updateBeenStores() {
        var hasChanges = false
        StoreCache.getStores()?.forEach {
            if (beenBean?.stores == null) {
                return@forEach
            } else {
                if (beenBean!!.stores!!.contains(it.globalId) && !it.been) {
                    it.been = true
                    hasChanges = true
                } else if (!beenBean!!.stores!!.contains(it.globalId) && it.been) {
                    it.been = false
                    hasChanges = true
                }
            }
        }
        this._hasChanges.value = hasChanges
    }

    /**
     * Mirrors updateBeenStores for wantBean and the want flag. Both post to the same hasChanges
     * field, so whichever call runs last decides its value.
     */
    private fun updateWantStores() {
        var hasChanges = false
        StoreCache.getStores()?.forEach {
            if (wantBean?.stores == null) {
                return@forEach
            } else {
                if (wantBean!!.stores!!.contains(it.globalId) && !it.want) {
                    it.want = true
                    hasChanges = true
                } else if (!wantBean!!.stores!!.contains(it.globalId) && it.want) {
                    it.want = false
                    hasChanges = true
                }
            }
        }
        this._hasChanges.value = hasChanges
    }

    /**
     * Fetches the full store list and rebuilds the cache. A failure or a non-success HTTP code
     * falls back to postCacheFallbackStatus.
     */
    fun loadStores() {
        Log.d("loadStores", LocalDateTime.now().toString())
        _loading.value = true
        exploreDataManager.getStoreList().enqueue(object : Callback<ResponseCommonData<ExploreStoreListModel>> {
            override fun onFailure(call: Call<ResponseCommonData<ExploreStoreListModel>>, t: Throwable) {
                _loading.value = false
                postCacheFallbackStatus()
            }

            override fun onResponse(call: Call<ResponseCommonData<ExploreStoreListModel>>,
                                    response: Response<ResponseCommonData<ExploreStoreListModel>>) {
                _loading.value = false
                if (response.isSuccessful) {
                    Log.d("loadStores2", LocalDateTime.now().toString())
                    val stores = ArrayList<ExploreStoreModel>()
                    // The cache, the sync times and storesLoaded change only when storeItems is
                    // non-empty. An empty or missing list still ends with loadStatus (true, true)
                    // and leaves the old cache untouched.
                    response.body()?.data?.let {
                        val storeItems = it.storeItems
                        if (!storeItems.isNullOrEmpty()) {
                            storeItems.forEach { store ->
                                store.categoryNames = ArrayList()
                                // categoryNames was just reset, so it is rebuilt from scratch:
                                // each categoryItems entry whose code is in the store's
                                // categoryCodes adds its non-null name, in categoryItems order.
                                if(store.categoryCodes?.isNotEmpty() == true){
                                    it.categoryItems?.forEachIndexed { _, categoryItems ->
                                        if(categoryItems.categoryCode in store.categoryCodes!!){
                                    categoryItems.categoryName?.let { categoryName -> store.categoryNames.add(categoryName) } }}}
                                // The want and been numbers may have arrived before this list, so
                                // the flags are applied here with the same listed or not-listed
                                // rule used by updateWantStores and updateBeenStores.
                                if (app.hasSessionToken()) {
                                    if (wantBean?.stores != null) {
                                        if (wantBean!!.stores!!.contains(store.globalId) && !store.want) {
                                            store.want = true
                                        } else if (!wantBean!!.stores!!.contains(store.globalId) && store.want) {
                                            store.want = false
                                        }
                                    }
                                    if (beenBean?.stores != null) {
                                        if (beenBean!!.stores!!.contains(store.globalId) && !store.been) {
                                            store.been = true
                                        } else if (!beenBean!!.stores!!.contains(store.globalId) && store.been) {
                                            store.been = false
                                        }
                                    }
                                }
                                stores.add(store)
                            }
                            StoreCache.setStores(stores)
                            StoreCache.storesLastSyncTime = LocalDateTime.now()
                            // Records the language the list was fetched in. After a language
                            // switch, isCacheExpired and postCacheFallbackStatus then treat the
                            // cache as unusable.
                            StoreCache.isStoresChinese = LanguageManager.isChineseLanguage(app)
                            // expireTime is read as seconds and turned into whole hours. For
                            // example, 86400 gives 24 and 5000 gives 1. Without an expireTime the
                            // cache lives 12 hours.
                            StoreCache.storesSyncTime = (it.expireTime?.let { expireTime -> expireTime / 3600 } ?: 12L).toLong()
                            this@ExploreStoreLocatorViewModel._storesLoaded.value = true
                            Log.d("loadStores3", LocalDateTime.now().toString())
                        }
                    }
                    this@ExploreStoreLocatorViewModel._loadStatus.value = Pair(true, true)
                } else {
                    postCacheFallbackStatus()
                }
            }
        })
    }

    /**
     * The cache counts as usable when it was synced at least once and in the current language. Age
     * is not checked here, so an expired cache can still be shown after a failed fetch.
     */
    private fun postCacheFallbackStatus() {
        val cacheUsable = StoreCache.storesLastSyncTime != null && StoreCache.isStoresChinese == LanguageManager.isChineseLanguage(MainApplication.getInstance())
        _loadStatus.value = Pair(cacheUsable, cacheUsable)
    }

    fun loadWantNumbers() {
        exploreDataManager.getFavoriteAmount().enqueue(object : Callback<ResponseCommonData<ExploreNumberBean>> {
            override fun onFailure(call: Call<ResponseCommonData<ExploreNumberBean>>, t: Throwable) {
                Log.d("sssssssssssssss", "CustomPageDataSource - onFailure - loadAfter")
            }

            override fun onResponse(call: Call<ResponseCommonData<ExploreNumberBean>>, response: Response<ResponseCommonData<ExploreNumberBean>>) {
                if (response.isSuccessful) {
                    // A failure or a non-success code leaves wantBean and the count unchanged. A
                    // response without an amount clears wantBean and shows "0". updateWantStores
                    // then runs with wantBean null and changes no flags.
                    response.body()?.data?.let {
                        wantBean = it
                        it.amount?.let { amount ->
                            _wantAmount.value = amount
                        } ?: run {
                            wantBean = null
                            _wantAmount.value = "0"
                        }
                        updateWantStores()
                    }
                }
            }
        })
    }

    fun loadSpecialTags() {
        exploreDataManager.getStoreFilterTags().enqueue(object : Callback<ResponseCommonData<ExploreStoreFilterBean>> {
            override fun onFailure(call: Call<ResponseCommonData<ExploreStoreFilterBean>>, t: Throwable) {
                Log.d("sssssssssssssss", "CustomPageDataSource - onFailure - loadAfter")
            }

            override fun onResponse(call: Call<ResponseCommonData<ExploreStoreFilterBean>>, response: Response<ResponseCommonData<ExploreStoreFilterBean>>) {
                if (response.isSuccessful) {
                    // Only a non-null tag list replaces specialTags.
                    response.body()?.data?.starbucksSpecialTags?.let {
                        specialTags = response.body()?.data?.starbucksSpecialTags
                    }
                }
            }
        })
    }

    fun loadBeenNumbers() {
        exploreDataManager.getVisitedAmount().enqueue(object : Callback<ResponseCommonData<ExploreNumberBean>> {
            override fun onFailure(call: Call<ResponseCommonData<ExploreNumberBean>>, t: Throwable) {
                Log.d("sssssssssssssss", "CustomPageDataSource - onFailure - loadAfter")
            }

            override fun onResponse(call: Call<ResponseCommonData<ExploreNumberBean>>, response: Response<ResponseCommonData<ExploreNumberBean>>) {
                if (response.isSuccessful) {
                    // Handled the same way as loadWantNumbers, except that updateBeenStores runs
                    // for any successful response, even one with no body data.
                    response.body()?.data?.let {
                        beenBean = it
                        it.amount?.let { amount ->
                            _beenAmount.value = amount
                        } ?: run {
                            beenBean = null
                            _beenAmount.value = "0"
                        }
                    }
                    updateBeenStores()
                }
            }
        })
    }

    fun hasKeywords() = !keywords.isEmpty()

    /**
     * The cache is expired when it was never synced, when no lifetime is known, when the last sync
     * is older than storesSyncTime hours, or when the language has changed. For example, if it was
     * synced at 10:00 with a 12-hour lifetime, then at 23:00 the cut-off is 11:00; 10:00 is before
     * it, so the cache is expired.
     */
    fun isCacheExpired(): Boolean = StoreCache.storesLastSyncTime == null || StoreCache.storesSyncTime == null ||
            StoreCache.storesLastSyncTime!!.isBefore(LocalDateTime.now().minusHours(StoreCache.storesSyncTime!!)) ||
            StoreCache.isStoresChinese != LanguageManager.isChineseLanguage(MainApplication.getInstance())

    fun init() {
        loadStoresIfNeeded()
        loadSpecialTags()
        // Without a session token, wantBean and beenBean are never requested, so they stay null
        // and no want or been flags are set.
        if (app.hasSessionToken()) {
            loadWantNumbers()
            loadBeenNumbers()
        }
    }

    fun loadStoresIfNeeded() {
        if (isCacheExpired()) {
            loadStores()
        } else {
            // A fresh cache skips the network and reports (true, true) at once.
            _loadStatus.value = Pair(true, true)
        }
    }

    /**
     * Resets showTagTip, then sets it only when one of the store's categoryCodes equals the
     * keyword exactly. searchStores calls this first in its condition, so the flag is refreshed on
     * every cached store for each search, not only on the matching ones.
     */
    private fun checkCategoryMatch(store: ExploreStoreModel, keyword: String): Boolean {
        store.showTagTip = false
        store.categoryCodes?.forEach {
            if (it == keyword) {
                store.showTagTip = true
                return true
            }
        }
        return false
    }

    fun searchStores(keyword: String): List<ExploreStoreModel> {
        // A store matches on an exact category code, or when its name or address contains the
        // keyword as a case-sensitive substring. A null name or address counts as no match. An
        // empty keyword matches every store that has a name, and when there is no cache the result
        // is empty.
        val searchedStores = StoreCache.getStores()?.filter {
            checkCategoryMatch(it, keyword) || it.storeName?.contains(keyword) ?: false || it.storeAddress?.contains(keyword) ?: false
        }
        return searchedStores ?: emptyList()
    }

    fun setSelectedStore(store: ExploreStoreModel?){
        _selectedStore.value = store
    }

    fun updateLocation(location: LatLng, city: String) {
        // A location is recorded only when all three checks hold: it is more than 100 metres from
        // the last recorded point (measured from 0,0 before any record), more than 5 seconds have
        // passed since the last record, and the city is non-empty. For example, a 150 m move made
        // 3 seconds after the last record is ignored.
        if (AMapUtils.calculateLineDistance(lastLocation ?:LatLng(0.0,0.0),location) > 100
            && System.currentTimeMillis() - lastLocationTime > 5000 && city.isNotEmpty()) {
            recordLocation(location, city)
        }
    }
}
