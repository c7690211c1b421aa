package app.util3

import app.core.MainApplication
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.poisearch.PoiSearch
import io.reactivex.Observable
import javax.inject.Inject

/**
 * AMap POI and district searches of the current app (the older app's com.jaldara.cn.core.util.PoiUtil,
 * on MainApplication and its LocationTracker). Listener searches share one PoiSearch and one DistrictSearch;
 * the observable search uses its own PoiSearch.
 */
class PoiSearchHelper @Inject constructor() {
  private val app = MainApplication.instance
  private val searchRange = 1000
  private val query = PoiSearch.Query("", "")
  private val search: PoiSearch
  private val districtSearch: DistrictSearch

  init {
    ServiceSettings.getInstance().setLanguage(if (LanguageManager.isChineseLanguage(app)) "zh-CN" else "en")
    search = PoiSearch(app, query)
    districtSearch = DistrictSearch(app)
  }

  fun setPoiListener(listener: PoiSearch.OnPoiSearchListener) {
    search.setOnPoiSearchListener(listener)
  }

  fun setDistrictListener(listener: DistrictSearch.OnDistrictSearchListener) {
    districtSearch.setOnDistrictSearchListener(listener)
  }

  /** Searches around the last known location; false when there is none. */
  fun locate(): Boolean = searchAround(null)

  /** Returns false without searching when there is no position and no last location. */
  fun searchAround(position: LatLng? = null): Boolean {
    val anchor: LatLonPoint = if (position != null) {
      LatLonPoint(position.latitude, position.longitude)
    } else {
      app.locationTracker.location?.let { LatLonPoint(it.latitude, it.longitude) }
    } ?: return false
    search.query = query
    search.bound = PoiSearch.SearchBound(anchor, searchRange)
    search.searchPOIAsyn()
    return true
  }

  /** Keyword search limited to the city; a null city falls back to the city of the last location. */
  fun searchInCity(keyword: String, city: String?) {
    val cityCode = city ?: app.locationTracker.location?.cityCode ?: return
    search.query = PoiSearch.Query(keyword, "", cityCode).apply { if (city != null) cityLimit = true }
    search.bound = null
    search.searchPOIAsyn()
  }

  fun searchDistrict(city: String, listener: DistrictSearch.OnDistrictSearchListener? = null) {
    val districtQuery = DistrictSearchQuery().apply { keywords = city }
    val target = if (listener != null) DistrictSearch(app).apply { setOnDistrictSearchListener(listener) } else districtSearch
    target.query = districtQuery
    target.searchDistrictAsyn()
  }

  /**
   * The exact match for title near position first, then the other POIs nearby (same title dropped);
   * both searches run inside create, so subscribe off the main thread.
   */
  fun searchPoisObservable(position: LatLng, title: String, city: String?): Observable<List<PoiItem>> =
    Observable.create { emitter ->
      val anchor = LatLonPoint(position.latitude, position.longitude)
      val poiSearch = PoiSearch(app, PoiSearch.Query(title, "", city.orEmpty()))
      poiSearch.bound = PoiSearch.SearchBound(anchor, searchRange)
      val exact = poiSearch.searchPOI().pois
      poiSearch.query = PoiSearch.Query("", "")
      poiSearch.bound = PoiSearch.SearchBound(anchor, searchRange)
      val nearby = poiSearch.searchPOI().pois
      val results = when {
        exact.isEmpty() -> nearby
        nearby.isEmpty() -> exact
        else -> listOf(exact.first()) + nearby.filter { it.title != exact.first().title }
      }
      emitter.onNext(results)
      emitter.onComplete()
    }
}
