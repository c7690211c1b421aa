/*
 * Wraps a StoreModel as a ClusterItem for AMap marker clustering, taking the position from the
 * store's latitude and longitude and the title from its name. Marker icons are shared by all
 * instances through the companion object. initIcons must run before any getIcon call, since
 * getIcon asserts the icon non-null.
 */
package com.jaldara.cn.core.custom

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.StoreModel
import app.ecommerce.store.paging.cluster.core.ClusterItem

class StoreMark(store: StoreModel) : ClusterItem {
    /**
     * Built from the store on first access and reused afterward.
     */
    private val mPosition: LatLng by lazy {
        LatLng(
            store.latitude,
            store.longitude
        )
    }
    private val mTitle: String by lazy { store.name }
    private val mStore: StoreModel by lazy { store }
    private var mSnippet: String = ""

    companion object {
        private var mMarkerOpenStore: BitmapDescriptor? = null
        private var mMarkerClosedStore: BitmapDescriptor? = null
        private var mMarkerRoastery: BitmapDescriptor? = null

        /**
         * Loads every marker icon from resources into the shared fields; calling it again just
         * reloads them.
         */
        fun initIcons() {
            mMarkerRoastery = BitmapDescriptorFactory.fromResource(R.drawable.ic_roastery)
            mMarkerOpenStore = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_open_store)
            mMarkerClosedStore = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_close_store)
        }
    }

    override fun getPosition(): LatLng {
        return mPosition
    }

    override fun getTitle(): String {
        return mTitle
    }

    override fun getSnippet(): String {
        return mSnippet
    }

    override fun getIcon(): BitmapDescriptor {
        // Only the store with this id gets the roastery icon, and every other store gets the
        // open-store icon.
        return if (mStore.id == "1020179") {
            mMarkerRoastery!!
        } else {
            mMarkerOpenStore!!
        }
    }

    val store: StoreModel
        get() = mStore
}
