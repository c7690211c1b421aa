/*
 * Holds the home screen's store data: a Realm opened at construction, a live result of all stores,
 * and a two-way map between stores and their map markers. The map lets a tapped marker resolve to
 * its store and a store to its marker. clear destroys every marker and empties the map; onCleared
 * does that and then closes the Realm.
 */
package com.jaldara.cn.ui.welcome

import com.amap.api.location.AMapLocation
import com.amap.api.maps2d.model.Marker
import com.google.common.collect.HashBiMap
import com.jaldara.cn.common.extension.findMessageById
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.MessageModel
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.findAllStores
import com.jaldara.cn.core.extension.findNearbyStoresByLocation

import io.realm.Realm
import io.realm.RealmResults

class HomeLandingViewModel : BaseViewModel() {

    private val mRealm: Realm = RealmInstanceFactory.create()

    /**
     * Values in a HashBiMap are unique, so putting a marker already bound to another store throws.
     */
    private val mData: HashBiMap<StoreModel, Marker> = HashBiMap.create()

    val stores: RealmResults<StoreModel> = mRealm.findAllStores()

    val realm: Realm
        get() = mRealm

    var nearestStore: StoreModel? = null

    fun setData(store: StoreModel, marker: Marker) {
        mData[store] = marker
    }

    fun getMarker(store: StoreModel): Marker? {
        return mData[store]
    }

    fun getStore(marker: Marker) : StoreModel? {
        return mData.inverse()[marker]
    }

    fun findWelcomeMessage(): MessageModel? {
        return mRealm.findMessageById(0)
    }

    fun findNearByStoresByLocation(location: AMapLocation): List<StoreModel>? {
        return mRealm.findNearbyStoresByLocation(location)
    }

    fun clear() {
        mData.values.forEach { marker ->
            marker.destroy()
        }
        mData.clear()
    }

    override fun onCleared() {
        super.onCleared()
        clear()
        mRealm.close()
    }

}
