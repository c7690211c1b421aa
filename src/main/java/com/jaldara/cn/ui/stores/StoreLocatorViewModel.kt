package com.jaldara.cn.ui.stores

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.google.common.collect.HashBiMap
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.findAllStores
import com.jaldara.cn.core.extension.findNearbyStoresWithFilters
import com.jaldara.cn.core.extension.findStoresByNameOrAddressWithFiltersAync
import io.reactivex.Single
import io.reactivex.rxkotlin.toFlowable
import io.realm.Realm
import io.realm.RealmResults

/**
 * Holds the search filters that both the nearby and the keyword lookups read at call time, plus
 * the store-to-marker pairs shown on the map.
 */
class StoreLocatorViewModel : BaseViewModel(), LoggingProvider {

  /**
   * Realm that manages all the references
   */
  private val mRealm: Realm = RealmInstanceFactory.create()
  /**
   * References to store, marker pair
   */
  val mData: HashBiMap<StoreModel, Marker> = HashBiMap.create()
  /**
   * Store list
   */
  val stores : RealmResults<StoreModel> by lazy { mRealm.findAllStores() }
  /**
   * Store amenity filters
   */
  val amenities : MutableList<String> = mutableListOf()
  /**
   * Store open-now filter
   */
  var openNow : Boolean = false
  /**
   * Has artworks filter
   */
  var hasArtworks : Boolean = false
  /**
   * The current active store
   */
  var activeStore : StoreModel? = null

  /**
   * Runs a fresh query each call instead of reading the lazy stores list.
   */
  fun isStoresAvailable(): Boolean {
    return mRealm.findAllStores().isNotEmpty()
  }

  /**
   * Save the store, marker reference pair.
   * @param store The store
   * @param marker The marker
   */
  fun setData(store: StoreModel, marker: Marker) {
    // Replaces any marker already set for this store. If the marker is already paired with a
    // different store, HashBiMap.put throws.
    mData[store] = marker
  }

  /**
   *  Find the nearby stores using GPS location
   *
   *  @param location The location
   */
  fun findNearbyStoreByLocation(location: AMapLocation): List<StoreModel>? {
    d(amenities.toString())
    d(openNow.toString())
    d(hasArtworks.toString())
    // The result can be null, so the size is logged through a safe call.
    return mRealm.findNearbyStoresWithFilters(location, amenities, openNow, hasArtworks).apply {
      d("Stores size " + this?.size)
    }
  }

  /**
   * Find the stores by name or address
   *
   * @param keyword The search keyword
   */
  fun findStoresByNameOrAddressAsObs(keyword: String): Single<List<StoreModel>> {
    // Collects every match before sorting, so the Single emits once with the whole list ordered
    // nearest first.
    return mRealm.findStoresByNameOrAddressWithFiltersAync(keyword, amenities, openNow, hasArtworks).toFlowable().toSortedList(DistanceComparator())
  }

  /**
   * Clear all the markers and references
   */
  fun clear() {
    mData.values.forEach{ marker ->
      marker.destroy()
    }
    mData.clear()
  }

  /**
   * After the Realm is closed, stores and any results from it must not be read again.
   */
  override fun onCleared() {
    super.onCleared()
    mRealm.close()
    clear()
  }

  /**
   * Distances are straight-line meters from the latest known device location.
   */
  class DistanceComparator : Comparator<StoreModel> {
    val app : MobileApp by lazy { MobileApp.instance() }
    override fun compare(o1: StoreModel?, o2: StoreModel?): Int {
      // Any failure, such as no known location or a null store, returns 0, so the pair counts as
      // equal.
      return try {
        val origin = LatLng(app.earth.latestLocation!!.latitude, app.earth.latestLocation!!.longitude)
        val destination1 = LatLng(o1!!.latitude, o1.longitude)
        val destination2 = LatLng(o2!!.latitude, o2.longitude)

        // The distances are compared directly, so stores under one meter apart still keep their
        // order. For example, 120.2 sorts before 120.7.
        val distance1 = AMapUtils.calculateLineDistance(origin, destination1)
        val distance2 = AMapUtils.calculateLineDistance(origin, destination2)
        distance1.compareTo(distance2)
      } catch (e: Exception) {
        0
      }
    }
  }
}
