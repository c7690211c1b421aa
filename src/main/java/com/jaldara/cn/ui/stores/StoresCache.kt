/*
 * Caches stores by id in a map and by position in a spatial R-tree, filled from nearby-store
 * results that the store service broadcasts back. A companion singleton must be created with
 * getInstance(activity) before any other static call, and onDestroy discards it.
 * requestNearbyStore remembers the query id, and onReceive parses the returned stores and adds the
 * unseen ones. Listeners hear of each new set, and they get a window update only when the reply
 * matches the last query.
 */
package com.jaldara.cn.ui.stores

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.amap.api.maps.model.LatLng
import com.github.davidmoten.rtree.Entry
import com.github.davidmoten.rtree.RTree
import com.github.davidmoten.rtree.geometry.Geometries
import com.github.davidmoten.rtree.geometry.Point
import com.google.gson.JsonParser
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseMainActivity
import com.jaldara.cn.core.service.NearbyStoreQuery
import com.jaldara.cn.core.service.StoreService

import java.util.concurrent.ConcurrentHashMap

import rx.Observable

class StoresCache : BroadcastReceiver {
    interface DataChangeListener {
        fun onNewStores(newStores: Set<Store>)
        fun onWindowUpdate(stores: List<Store>)
    }
    companion object Factory {
        private var _mInstance: StoresCache? = null
        fun getInstance(): StoresCache {
            // The no-argument form never creates the instance, so calling it before
            // getInstance(activity) or after onDestroy throws.
            if (_mInstance == null) throw IllegalAccessException("StoreCache instance is not initialized")
            return _mInstance!!
        }

        fun getInstance(activity: BaseMainActivity): StoresCache {
            if (_mInstance == null) _mInstance = StoresCache(activity)
            return getInstance()
        }
        fun size() = getInstance().size()
        fun get(id: String) = getInstance().get(id)
        fun addListener(listener: DataChangeListener)
                = getInstance().addListener(listener)
        fun removeListener(listener: DataChangeListener)
                = getInstance().removeListener(listener)

        fun requestNearbyStore(latLng: LatLng)
                = getInstance().requestNearbyStore(latLng)
        fun add(store: Store) { getInstance().add(store) }
        /**
         * Nulling the reference lets the next getInstance(activity) build a fresh cache that
         * registers again.
         */
        fun onDestroy() { getInstance().onDestroy(); _mInstance = null }
    }
    private var mApp: StarbucksApplication
    private val storesMap = ConcurrentHashMap<String, Store>()
    private val listeners = HashSet<DataChangeListener>()
    /**
     * Each add returns a new tree that replaces this one, and search reads whichever tree is
     * current.
     */
    private var rTree = RTree.create<Store, Point>()
    /**
     * -1 means no query has been sent yet; each request overwrites it, so only the newest
     * request's reply drives onWindowUpdate.
     */
    private var lastQueryId = -1

    constructor(activity: BaseMainActivity) {
        mApp = activity.mApp
        activity.registerStoreService(this)
    }
    fun requestNearbyStore(latLng: LatLng)
        = StoreService.requestNearbyStore(mApp, latLng).let { lastQueryId = it.id }

    fun onDestroy() {
        storesMap.clear()
        listeners.clear()
        // Any exception from unregistering, for example when the receiver was not registered, is
        // swallowed so teardown still completes.
        try { mApp.unregisterReceiver(this) } catch (e: Exception) { }
    }
    fun search(lonLat: Point, distanceKm: Double): Observable<Entry<Store, Point>>
        = TreeHelper.search(rTree, lonLat, distanceKm)

    fun add(store: Store): Boolean {
        // The id alone decides duplicates: a store whose id is cached is rejected, and neither the
        // tree nor the map changes.
        if (storesMap.containsKey(store.id)) return false
        // Longitude is x and latitude is y.
        rTree = rTree.add(store, Geometries.point(store.longitude, store.latitude))
        storesMap.put(store.id, store)
        return true
    }

    // Returns only the stores that were not cached before
    @Synchronized
    private fun add(stores: List<Store>): Set<Store> {
        // Only stores whose add returned true are kept: three stores with one id already cached
        // give a set of two, and a repeated id within the list is kept once.
        return stores.filter { it -> add(it) }.let {
            Log.d("StoresCache", "new stores: ${it.size}")
            HashSet(it)
        }
    }
    fun get(id: String) = storesMap[id]
    fun get(filter: (Store) -> Boolean)
            = storesMap.values.filter(filter)
    fun getStores(): Collection<Store> = storesMap.values
    fun size() = storesMap.size

    fun addListener(listener: DataChangeListener) {
        listeners.add(listener)
    }
    fun removeListener(listener: DataChangeListener) {
        listeners.remove(listener)
    }
    private fun onNewStores(newStores: Set<Store>)
            = listeners.forEach { it.onNewStores(newStores) }

    override fun onReceive(ctx: Context, i: Intent) {
        Log.d("StoresCache", "onReceive")
        if (i.action != StoreService.SERVICE_ACTION_FILTER) return
        if (i.extras["do"] != StoreService.DO_GET_NEARBY_STORES) return
        if (i.extras.getBoolean("success")) {
            val stores = JsonParser().parse(i.extras.getString("stores")).asJsonArray.let {
                Store.toList(it, mApp)
            }
            // New stores reach listeners even when the reply belongs to an older query.
            onNewStores(add(stores))
            val query: NearbyStoreQuery = i.extras.getParcelable("query")
            if (query.id == lastQueryId) {
                // The window update gets the whole parsed list, including stores that were already
                // cached.
                listeners.forEach { it.onWindowUpdate(stores) }
            }
        }
    }
}
