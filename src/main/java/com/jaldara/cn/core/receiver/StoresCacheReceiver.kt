/*
 * Keeps an in-memory cache of stores keyed by id, plus an RTree that indexes them by geographic
 * point. The cache is filled from result broadcasts of StoresJobIntentService. It registers itself
 * on ON_START and unregisters on ON_STOP, so it listens only while the observed owner is started.
 * Each successful nearby-stores result is parsed and merged, then announced to listeners: as new
 * stores if the cache was empty beforehand, otherwise as an update.
 */
package com.jaldara.cn.core.receiver

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.github.davidmoten.rtree.RTree
import com.github.davidmoten.rtree.geometry.Geometries
import com.github.davidmoten.rtree.geometry.Point
import com.google.gson.JsonParser
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.service.StoresJobIntentService
import com.jaldara.cn.core.stores.Store
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

class StoresCacheReceiver : BaseBroadcastReceiver(), LifecycleObserver {
    interface DataChangeListener {
        fun onNewStores(stores: List<Store>)
        fun onUpdateStores(stores: List<Store>)
    }
    private val mParser = JsonParser()
    private val storesMap = ConcurrentHashMap<String, Store>()
    private val listeners = HashSet<DataChangeListener>()
    /**
     * RTree.add returns a new tree rather than changing this one, so every insert must reassign
     * this field.
     */
    private var rTree: RTree<Store, Point> = RTree.create()
    private var lastQueryId = -1
    /**
     * Computed once at construction and written only by setEmpty; isEmpty reads the map size, not
     * this flag.
     */
    private var emptyFlag = storesMap.size == 0

    fun setEmpty(isEmpty: Boolean) {
        this.emptyFlag = isEmpty
    }

    fun isEmpty(): Boolean {
        return storesMap.size == 0
    }

    /**
     * Rejects a store whose id is already held and returns false, so the map and the tree each
     * hold at most one entry per id.
     */
    fun add(store: Store): Boolean {
        if (storesMap.containsKey(store.id)) {
            return false
        }
        rTree = rTree.add(store, Geometries.pointGeographic(store.longitude, store.latitude))
        storesMap[store.id] = store
        return true
    }

    /**
     * Returns only the stores that were new; for example, five stores of which two are known gives
     * a set of three.
     */
    @Synchronized
    private fun add(stores: List<Store>): Set<Store> {
        val newStores = stores.filter { add(it) }
        d("new stores: ${newStores.size}")
        return HashSet(newStores)
    }

    fun get(id: String): Store? {
        return storesMap[id]
    }

    fun get(filter: (Store) -> Boolean): List<Store> {
        return storesMap.values.filter { filter(it) }
    }

    /**
     * This is the map's live values view, so it reflects later additions.
     */
    fun getStores(): Collection<Store> {
        return storesMap.values
    }

    fun size(): Int {
        return storesMap.size
    }

    fun addListener(listener: DataChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: DataChangeListener) {
        listeners.remove(listener)
    }

    override fun onReceive(ctx: Context?, intent: Intent) {
        super.onReceive(ctx, intent)
        d("action ${intent.action}")
        // Only successful nearby-stores results are handled; all other broadcasts on the filter
        // are ignored.
        if (intent.extras["do"] ==
                StoresJobIntentService.DO_GET_NEARBY_STORES && intent.extras.getBoolean("success")) {
            val str = intent.getStringExtra("stores")
            d("Str $str")
            val jo = mParser.parse(str)
            // The payload must be a JSON object with a "stores" array.
            val ja = jo.asJsonObject["stores"].asJsonArray
            val stores = Store.toList(ja, app)
            // Emptiness is captured before merging, because it decides which callback runs.
            // Listeners receive the whole parsed list, including stores that were already cached.
            val wasEmpty = isEmpty()
            stores.forEach {
                add(it)
                d("============================")
                d("${it.addressStr}")
                d("============================")
            }
            if (wasEmpty) {
                listeners.forEach {
                    it.onNewStores(stores)
                }
            } else {
                listeners.forEach {
                    it.onUpdateStores(stores)
                }
            }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun register() {
        val filter = IntentFilter(StoresJobIntentService.RECEIVER_INTENT_FILTER)
        // The default category is added so that broadcasts carrying it match this filter.
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        app.registerReceiver(this, filter)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun unregister() {
        app.unregisterReceiver(this)
    }
}
