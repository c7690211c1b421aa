/*
 * Keeps the store list and the search keyword list in memory and stores each as JSON in MMKV
 * through a custom delegate. Every write is also posted to a LiveData that starts with the stored
 * value. When MMKV lacks a key, reading it copies any SharedPreferences string into MMKV and
 * removes the old entry. setStores and setSearchKeywords update memory, then storage, then
 * LiveData. Sync times and flags are plain delegated prefs.
 */
package app.store.explore

import app.prefs.base.AppPrefs
import app.mmkv.delegate.BasePref
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonSyntaxException
import app.prefs.base.MmkvPrefsComponent
import java.time.LocalDateTime
import kotlin.reflect.KProperty

object StoreCache : AppPrefs() {

    /**
     * Null until the first getStores call loads it. If storage also gives null, every later call
     * reads storage again.
     */
    private var stores: List<ExploreStoreModel>? = null

    fun getStores() = if (stores == null) {
        stores = storesCache
        stores
    } else {
        stores
    }

    /**
     * Memory is set first, then MMKV, then the LiveData, so observers see a value that is already
     * stored. postValue lets this run from any thread.
     */
    fun setStores(list: List<ExploreStoreModel>?) {
        stores = list

        storesCache = stores
        getStoresCacheFlow().postValue(stores)
    }

    var storesCache: List<ExploreStoreModel>? by storesCache()
    /**
     * Declared after the storesCache delegate because its initial value reads that delegate.
     * Swapping the two lines would read the delegate before it exists during object setup.
     */
    private val storesCacheFlow: MutableLiveData<List<ExploreStoreModel>?> = MutableLiveData(storesCache)

    private fun storesCache() = object : BasePref<List<ExploreStoreModel>?>(this, "key_store_models") {
        override fun getValue(thisRef: Any?, property: KProperty<*>): List<ExploreStoreModel>? {
            return if (baseMmkvComponent.mmkv.contains("key_store_models")) {
                baseMmkvComponent.mmkv.decodeString("key_store_models", null)?.run {
                    try {
                        // Malformed JSON gives null instead of throwing, and a result that is not
                        // a List also becomes null through the safe cast.
                        MmkvPrefsComponent.gson.fromJson<Any?>(this, StoreModelListTypeToken().type) as? List<ExploreStoreModel>
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
            } else {
                // Moves the value kept in SharedPreferences over to MMKV
                baseMmkvComponent.pref.getString("key_store_models", null).also {
                    baseMmkvComponent.mmkv.encode("key_store_models", it)
                    // Once MMKV holds the key, later reads take the MMKV branch instead of this
                    // one.
                    baseMmkvComponent.pref.edit().remove("key_store_models").apply()
                }?.run {
                    try {
                        MmkvPrefsComponent.gson.fromJson<Any?>(this, StoreModelListPrefToken().type) as? List<ExploreStoreModel>
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: List<ExploreStoreModel>?) {
            // Gson writes a null list as the text null, which reads back as null, so a cleared
            // cache stays cleared.
            baseMmkvComponent.mmkv.encode("key_store_models", MmkvPrefsComponent.gson.toJson(value))
        }
    }

    fun getStoresCacheFlow(): MutableLiveData<List<ExploreStoreModel>?> = storesCacheFlow

    var storesLastSyncTime: LocalDateTime? by storesLastSyncTime()

    private fun storesLastSyncTime() = default(localDateTime("string_stores_last_sync_time"), null)

    var storesSyncTime: Long? by storesSyncTime()

    private fun storesSyncTime() = default(long("stores_sync_time"), null)

    var isStoresChinese: Boolean? by storesChinese()

    private fun storesChinese() = default(boolean("key_is_stores_chinese"), null)

    var isStoresShowPermission: Boolean by storesShowPermission()

    private fun storesShowPermission() = default(boolean("key_show_permission"), true)

    /**
     * Starts empty rather than null, so the first getSearchKeywords call loads from storage.
     */
    private var searchKeywords: List<String>? = mutableListOf()

    /**
     * Never returns null, because a missing or empty stored list becomes a new empty list. An
     * empty list also starts a load, so after setSearchKeywords(emptyList()) every call reads the
     * stored [] again.
     */
    fun getSearchKeywords(): List<String>? {
        if (searchKeywords.isNullOrEmpty()) searchKeywords = storesSearchCache
        if (searchKeywords.isNullOrEmpty()) searchKeywords = mutableListOf()
        return searchKeywords
    }

    fun setSearchKeywords(list: List<String>?) {
        searchKeywords = list

        storesSearchCache = searchKeywords
        getStoresSearchCacheFlow().postValue(searchKeywords)
    }

    var storesSearchCache: List<String>? by storesSearchCache()
    /**
     * Same ordering rule as storesCacheFlow: it must come after the storesSearchCache delegate.
     */
    private val storesSearchCacheFlow: MutableLiveData<List<String>?> = MutableLiveData(storesSearchCache)

    private fun storesSearchCache() = object : BasePref<List<String>?>(this, "key_store_search_models") {
        override fun getValue(thisRef: Any?, property: KProperty<*>): List<String>? {
            return if (baseMmkvComponent.mmkv.contains("key_store_search_models")) {
                baseMmkvComponent.mmkv.decodeString("key_store_search_models", null)?.run {
                    try {
                        MmkvPrefsComponent.gson.fromJson<Any?>(this, SearchKeywordListTypeToken().type) as? MutableList<String>
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
            } else {
                // Moves the value kept in SharedPreferences over to MMKV
                baseMmkvComponent.pref.getString("key_store_search_models", null).also {
                    baseMmkvComponent.mmkv.encode("key_store_search_models", it)
                    baseMmkvComponent.pref.edit().remove("key_store_search_models").apply()
                }?.run {
                    try {
                        MmkvPrefsComponent.gson.fromJson<Any?>(this, SearchKeywordListPrefToken().type) as? MutableList<String>
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: List<String>?) {
            baseMmkvComponent.mmkv.encode("key_store_search_models", MmkvPrefsComponent.gson.toJson(value))
        }
    }

    fun getStoresSearchCacheFlow(): MutableLiveData<List<String>?> = storesSearchCacheFlow
}
