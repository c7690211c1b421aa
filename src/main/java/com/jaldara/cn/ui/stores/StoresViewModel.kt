package com.jaldara.cn.ui.stores

import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.Marker
import com.google.common.collect.HashBiMap
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.findAllStores
import com.jaldara.cn.core.extension.findNearbyStoresByLocation
import io.realm.Realm
import io.realm.RealmResults

/**
 * Pairs stores with their map markers in both directions, so either one can be looked up from the
 * other.
 */
class StoresViewModel : BaseViewModel() {
  /**
   * Realm that manages all the references
   */
  private val mRealm: Realm = RealmInstanceFactory.create()
  /**
   * References to store, marker pair
   */
  private val mData: HashBiMap<StoreModel, Marker> = HashBiMap.create()
  /**
   * Store list
   */
  val stores : RealmResults<StoreModel> = mRealm.findAllStores()

  /**
   * Save the store, marker reference pair.
   * @param store The store
   * @param marker The marker
   */
  fun setData(store: StoreModel, marker: Marker) {
    // Throws if the marker is already paired with another store.
    mData[store] = marker
  }

  /**
   *  Find the nearby stores using GPS location
   *
   *  @param location The location
   */
  fun findNearbyStoreByLocation(location: AMapLocation): List<StoreModel>? {
    return mRealm.findNearbyStoresByLocation(location)
  }

  /**
   * Find all the stores
   */
  fun findAllStores(): RealmResults<StoreModel> {
    return mRealm.findAllStores()
  }

  /**
   * Get marker by store
   * @param store The store
   */
  fun getMarker(store: StoreModel): Marker? {
    return mData[store]
  }

  /**
   * Get store by marker
   * @param marker The marker
   */
  fun getStore(marker: Marker): StoreModel? {
    // Looks up the inverse view. Returns null for a marker that was never passed to setData.
    return mData.inverse()[marker]
  }

  /**
   * Clear all the markers and references
   */
  fun clear() {
    // Each marker is destroyed before its reference is dropped, so none stays on the map.
    mData.values.forEach{ marker ->
      marker.destroy()
    }
    mData.clear()
  }

  override fun onCleared() {
    super.onCleared()
    mRealm.close()
    clear()
  }
}
