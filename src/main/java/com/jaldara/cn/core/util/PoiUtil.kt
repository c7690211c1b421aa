/*
 * Wraps AMap POI and district searches. Callers register listeners first, then start asynchronous
 * nearby, keyword or city searches whose results arrive through those listeners. Nearby searches
 * use a fixed-radius circle around a given point or the app's latest location, while keyword
 * searches are limited by city. searchExactAddress instead runs two blocking searches inside an
 * Observable and merges them. The search language is chosen from the app's Chinese setting when
 * the instance is constructed.
 */
package com.jaldara.cn.core.util

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.core.MobileApp
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Listener searches share one PoiSearch and one DistrictSearch, so a new search replaces the query and
 * bound of the previous one; searchExactAddress uses its own PoiSearch.
 */
class PoiUtil @Inject constructor() {
  private val mApp = MobileApp.instance()
  /**
   * Radius of the circular search bound in metres, as AMap's SearchBound takes it.
   */
  private val SEARCH_RANGE = 1000
  /**
   * An empty keyword and type mean that searchAround matches any POI within the bound, not only
   * POIs matching text.
   */
  private val mQuery = PoiSearch.Query("", "")
  private val mSearch : PoiSearch
  private val mDistrictSearch : DistrictSearch

  init {
    ServiceSettings.getInstance().setLanguage(if (mApp.isChinese()) "zh-CN" else "en")
    mSearch = PoiSearch(mApp, mQuery)
    mDistrictSearch = DistrictSearch(mApp)
  }

  fun setOnPoiSearchListener(listener : PoiSearch.OnPoiSearchListener) {
    mSearch.setOnPoiSearchListener(listener)
  }

  fun setOnDistrictSearchListener(listener : DistrictSearch.OnDistrictSearchListener) {
    mDistrictSearch.setOnDistrictSearchListener(listener)
  }

  /**
   * Returns false without searching when no position is given and no location is known yet. True
   * only means that an asynchronous search was started, and results go to the registered listener.
   */
  fun searchAround(position : LatLng? = null) : Boolean {
    val anchor : LatLonPoint? = if (position != null) {
      LatLonPoint(position.latitude, position.longitude)
    } else {
      mApp.earth.latestLocation?.let { location ->
        LatLonPoint(location.latitude, location.longitude)
      }
    }

    anchor ?: return false

    // Restores the empty query because searchAddress may have left a keyword query on the shared
    // search.
    mSearch.setQuery(mQuery)
    mSearch.setBound(PoiSearch.SearchBound(anchor, SEARCH_RANGE))
    mSearch.searchPOIAsyn()
    return true
  }

  fun searchAddress(address : String) {
    // Does nothing when no location is known, since the city code comes from it. Clearing the
    // bound lets the search cover the whole city.
    mApp.earth.latestLocation?.let { location ->
      val cityCode = location.cityCode
      mSearch.setQuery(PoiSearch.Query(address, "", cityCode))
      mSearch.setBound(null)
      mSearch.searchPOIAsyn()
    }
  }

  fun searchAddress(address : String, city: String?) {
    // A given city restricts results to that city, while a null city falls back to the latest
    // location's city code.
    city?.let {
      val query = PoiSearch.Query(address, "", city)
      query.setCityLimit(true)
      mSearch.setQuery(query)
      mSearch.setBound(null)
      mSearch.searchPOIAsyn()
    } ?: searchAddress(address)
  }

  fun searchCity(city : String, listener : DistrictSearch.OnDistrictSearchListener? = null) {
    val query = DistrictSearchQuery()
    query.setKeywords(city)

    // A caller-supplied listener gets its own DistrictSearch, so the shared listener is not
    // replaced. Otherwise results go to the listener set through setOnDistrictSearchListener.
    if (listener != null) {
      val search = DistrictSearch(mApp)
      search.setOnDistrictSearchListener(listener)
      search.setQuery(query)
      search.searchDistrictAsyn()
    } else {
      mDistrictSearch.setQuery(query)
      mDistrictSearch.searchDistrictAsyn()
    }
  }

  /**
   * Uses blocking searchPOI calls, so subscribe off the main thread. It emits one list and
   * completes, or emits an empty list when no location is known, although the given position, not
   * the location, anchors both searches.
   */
  fun searchExactAddress(position : LatLng, address : String) : Observable<ArrayList<PoiItem>> = Observable.create { subscriber ->
    val anchor  = LatLonPoint(position.latitude, position.longitude)

    if (mApp.earth.latestLocation != null) {
      // Try search exact place result
      val search = PoiSearch(mApp, PoiSearch.Query(address, ""))
      search.bound = PoiSearch.SearchBound(anchor, SEARCH_RANGE)
      val result1 = search.searchPOI()
      // Try search similiar place result
      search.query = PoiSearch.Query("", "")
      search.bound = PoiSearch.SearchBound(anchor, SEARCH_RANGE)
      val result2 = search.searchPOI()
      // take care of corner cases: one of them is empty result
      when {
        // If either search finds nothing, the other's list is emitted unchanged. This also covers
        // the case where both are empty.
        result1.pois.isEmpty() -> { subscriber.onNext(result2.pois); subscriber.onComplete(); return@create }
        result2.pois.isEmpty() -> { subscriber.onNext(result1.pois); subscriber.onComplete(); return@create }
      }
      // filter out duplicates
      val results  = arrayListOf<PoiItem>()
      // Keeps only the first exact match, followed by nearby POIs whose title differs from it. For
      // example, exact [A, B] and nearby [A, C] give [A, C].
      results.add(result1.pois.first())
      for (item in result2.pois) {
        if (result1.pois.first().title != item.title) {
          results.add(item)
        }
      }
      subscriber.onNext(results)
    } else {
      subscriber.onNext(arrayListOf())
    }
    subscriber.onComplete()
  }
}
