/*
 * Shows walking, bus and driving routes from the user's current location to one store, with one
 * tab per route type and a pager of alternative paths drawn on the map. The first location fix
 * starts all three asynchronous route searches; each listener callback clears its in-flight flag,
 * caches the converted paths in pathMap and refreshes the pager only if its tab is the selected
 * one. Selecting a tab either reuses the cached paths or, when none are cached yet, clears the
 * pager and starts that tab's search. The pager adapter owns the paths, so each swap first removes
 * the old path's overlay from the map.
 */
package com.jaldara.cn.ui.stores

import kotlinx.android.synthetic.main.stores_navigation_activity.view.*

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.Path
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.google.android.gms.analytics.HitBuilders
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.material_design_iconic_typeface_library.MaterialDesignIconic
import com.jaldara.cn.R
import kotlinx.android.synthetic.main.stores_navigation_activity.*

class StoresNavigationActivity : MapScrollActivity(), RouteSearch.OnRouteSearchListener {
  init {
    isInitialWithFullState = false
    // Kept as a lambda so the toolbar height is read when the base class evaluates it, not during
    // construction, when the layout is not yet inflated.
    appbar_height_offset_in_full_state = { -toolbar.height }
  }
  
  override fun initPreOnCreate() {
    // Runs before onCreate, so store is set before onCreate and the pager adapter factory read it.
    store = Store(intent, mApp)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setActionBar(toolbar, appbar_layout, store.nameStr, true, null, true, false)
    setupTabs()
  }

  override fun onStart() {
    super.onStart()
    mApp.tracker.send(
        HitBuilders.EventBuilder()
          .setCategory("BaiduMobileAssistant_Map")
          .setAction("BaiduMobileAssistant_Itinerary")
          .setLabel("Built-in map")
          .build())
  }

  override fun onStop() {
    super.onStop()
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  private fun setupTabs() {
    val busIcon = IconicsDrawable(this)
        .icon(MaterialDesignIconic.Icon.gmi_directions_bus)
    val driveIcon = IconicsDrawable(this)
        .icon(MaterialDesignIconic.Icon.gmi_directions_car)
    val walkIcon = IconicsDrawable(this)
        .icon(MaterialDesignIconic.Icon.gmi_directions_walk)

    val tag2icon = mapOf(
        Pair(RouteType.BUS, busIcon),
        Pair(RouteType.DRIVE, driveIcon),
        Pair(RouteType.WALK, walkIcon)
    )
    // Tabs are added in routeTypes order, so a tab's position indexes routeTypes directly, which
    // onGetPaths relies on.
    for (t in routeTypes) {
      tabs.put(t, nav_tabs.newTab()
          .setIcon(tag2icon[t])
          .setTag(t))
      nav_tabs.addTab(tabs[t]!!)
    }
    nav_tabs.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
      override fun onTabReselected(p0: TabLayout.Tab?) {
        // Reselecting a tab goes through the same path as selecting it, so cached paths are shown
        // again.
        onTabSelected(p0?.tag as RouteType)
      }
      override fun onTabUnselected(tab: TabLayout.Tab?) {}

      override fun onTabSelected(tab: TabLayout.Tab?) {
        onTabSelected(tab?.tag as RouteType)
      }
    })
  }

  private fun onTabSelected(tag: RouteType) {
    // A missing entry means no search has finished for this type; a failed search stores an empty
    // list, so it counts as cached and is not searched again here.
    if (pathMap[tag] == null) {
      (pagerAdapter as StoresNavigationPagerAdapter).path?.removeOverlay()
      // The new empty adapter is not attached to pager_view; updatePathPagers attaches one once
      // results arrive.
      pagerAdapter = StoresNavigationPagerAdapter(supportFragmentManager, baseContext, null, store)
      // Without a location fix there is no start point, so the search waits; onLocationChanged
      // queries every type on the first fix.
      if (latestLatLng == null) return
      when (tag) {
        RouteType.WALK -> queryWalkRoute(getFromAndTo(store))
        RouteType.DRIVE -> queryDriveRoute(getFromAndTo(store))
        RouteType.BUS -> queryBusRoute(getFromAndTo(store))
      }
    } else {
      updatePathPagers(pathMap[tag]!!)
    }
  }

  private fun queryWalkRoute(fromAndTo: RouteSearch.FromAndTo) {
    // onRequesting holds one entry per type while its search is in flight, so repeated tab taps or
    // location updates never start a second search of the same type.
    if (onRequesting.contains(RouteType.WALK))
      return
    onRequesting.add(RouteType.WALK)

    val routeSearch = RouteSearch(this)
    routeSearch.setRouteSearchListener(this)
    val query = RouteSearch.WalkRouteQuery(fromAndTo, 1)
    routeSearch.calculateWalkRouteAsyn(query)
  }

  private fun queryBusRoute(fromAndTo: RouteSearch.FromAndTo) {
    if (onRequesting.contains(RouteType.BUS))
      return
    onRequesting.add(RouteType.BUS)
    // The bus query needs the city code of the latest location.
    if ( latestLocation == null ) throw IllegalAccessException("latest location not initialized")

    val routeSearch = RouteSearch(this)
    routeSearch.setRouteSearchListener(this)
    val query = RouteSearch.BusRouteQuery(fromAndTo, 4, latestLocation!!.cityCode, 1) // 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，cityCode
    // 表示公交查询所在的城市
    routeSearch.calculateBusRouteAsyn(query)// 异步路径规划公交模式查询

  }

  private fun queryDriveRoute(fromAndTo: RouteSearch.FromAndTo) {
    if (onRequesting.contains(RouteType.DRIVE))
      return
    onRequesting.add(RouteType.DRIVE)

    val driveRouteSearch = RouteSearch(this)
    driveRouteSearch.setRouteSearchListener(this)
    val query = RouteSearch.DriveRouteQuery(fromAndTo, 5, null, null, "")// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点
    driveRouteSearch.calculateDriveRouteAsyn(query)// 异步路径规划驾车模式查询
  }

  private fun getFromAndTo(from: AMapLocation, to: Store): RouteSearch.FromAndTo {
    return RouteSearch.FromAndTo(LatLonPoint(from.latitude, from.longitude), to.latLngPoint)
  }

  private fun getFromAndTo(to: Store): RouteSearch.FromAndTo {
    // Relies on latestLatLng being non-null; onTabSelected returns before calling this when it is
    // null.
    return RouteSearch.FromAndTo(LatLonPoint(latestLatLng!!.latitude, latestLatLng!!.longitude), to.latLngPoint)
  }

  override fun onWalkRouteSearched(result: WalkRouteResult?, code: Int) {
    onRequesting.remove(RouteType.WALK)
    // Only code 1000 with a non-null result counts as success; anything else caches an empty list
    // for the type.
    if (result == null || code != 1000) {
      v("onWalkRouteSearched error")
      onNoPath(RouteType.WALK)

    } else {
      v("onWalkRouteSearched " + result.paths.toString())
      onGetPaths(RouteType.WALK, result.paths, result.startPos, result.targetPos)
    }
  }

  private fun onNoPath(tag: RouteType) {
    // Stores an empty list rather than leaving the key absent, which marks the type as searched.
    pathMap.put(tag, arrayListOf())
  }

  private fun onGetPaths(tag: RouteType, paths: List<Path>, startPoint: LatLonPoint, endPoint: LatLonPoint) {
    // Converts the SDK paths into ArgumentPath entries that also carry the start and end points.
    var currPaths: List<ArgumentPath> = ArgumentPath.fromArray(paths, startPoint, endPoint)

    pathMap.put(tag, currPaths)

    // A result for a type whose tab is not selected is only cached. For example, with the tab at
    // position 1 selected, routeTypes gives BUS, so a WALK result is stored but not shown.
    if (routeTypes[nav_tabs.selectedTabPosition] == tag) {
      updatePathPagers(currPaths)
    }
  }

  private fun updatePathPagers(currPaths: List<ArgumentPath>) {
    var path = (pagerAdapter as StoresNavigationPagerAdapter).path
    // Removes the previous adapter's overlay first, since that adapter is dropped below and its
    // path could no longer be reached.
    path?.removeOverlay()

    pagerAdapter = StoresNavigationPagerAdapter(supportFragmentManager, baseContext, currPaths, store)
    pager_view.adapter = pagerAdapter
    pager_view.currentItem = 0
    // An empty result locks the scroll view; otherwise page 0's overlay is drawn through
    // onPageSelected.
    if (pagerAdapter.isEmpty) {
      disableScroll()
    } else {
      onPageSelected(pager_view.currentItem)
      enableScroll()
    }
  }

  override fun onDriveRouteSearched(result: DriveRouteResult?, code: Int) {
    onRequesting.remove(RouteType.DRIVE)
    if (result == null || code != 1000) {
      v("onDriveRouteSearched error")
      onNoPath(RouteType.DRIVE)
    } else {
      v("onDriveRouteSearched " + result.paths.toString())
      onGetPaths(RouteType.DRIVE, result.paths, result.startPos, result.targetPos)
    }
  }

  override fun onBusRouteSearched(result: BusRouteResult?, code: Int) {
    onRequesting.remove(RouteType.BUS)
    if (result == null || code != 1000) {
      v("onBusRouteSearched error")
      onNoPath(RouteType.BUS)
    } else {
      v("onBusRouteSearched " + result.paths.toString())
      onGetPaths(RouteType.BUS, result.paths, result.startPos, result.targetPos)
    }
  }

  override fun onRideRouteSearched(result: RideRouteResult?, code: Int) {
    onRequesting.remove(RouteType.WALK)
    if (result == null || code != 1000) {
      v("onRideRouteSearched error")
      onNoPath(RouteType.WALK)
    } else {
      v("onRideRouteSearched " + result.paths.toString())
      onGetPaths(RouteType.WALK, result.paths, result.startPos, result.targetPos)
    }
  }

  override fun initPagerAdapter(view: ViewPager): ScrollPagerAdapter {
    return StoresNavigationPagerAdapter(supportFragmentManager, baseContext, null, store)
  }

  override fun getLayout(): Int {
    return R.layout.stores_navigation_activity
  }

  override fun onViewStateChange(state: TwoStateScrollView.State) {
  }

  override fun onStateChange(state: TwoStateScrollView.State) {
  }

  override fun onScroll(y: Int, range: Int) {
    // Slides the app bar up in proportion to the scroll. With a 56 px toolbar, range 400 and y 200
    // it moves by -28; at y equal to range it moves by the full toolbar height.
    appbar_layout.translationY = -(toolbar.height.toFloat() / range * y)
  }

  override fun onPageSelected(old: Int, i: Int, state: TwoStateScrollView.State, user: Boolean) {
    var adapter = pagerAdapter as StoresNavigationPagerAdapter
    v("onPageSelected ${adapter.getPath(i)}")
    // Clears the previous page's route before drawing the new one, so only one path is on the map
    // at a time.
    adapter.getPath(old)?.removeOverlay()
    adapter.getPath(i)?.drawOverlay(map, baseContext)
    adapter.getPath(i)?.zoomOverlayToSpan()
  }

  override fun onLocationChanged(old: AMapLocation?, new: AMapLocation) {
    // A null old location marks the first fix, the only time all three searches start
    // automatically.
    if ( old == null ) {
      val fromAndTo = getFromAndTo(new, store)
      queryWalkRoute(fromAndTo)
      queryBusRoute(fromAndTo)
      queryDriveRoute(fromAndTo)
    }
    // The adapter receives every new position once latestLatLng is set.
    latestLatLng?.run {
      var adapter = pagerAdapter as StoresNavigationPagerAdapter
      adapter.updateLocation(latestLatLng!!)
    }
  }

  override fun onBackPressed() {
    // Back first collapses a fully expanded panel to its partial state and only closes the screen
    // when the panel is not full.
    if ( storesViewPager_scrollView.state == TwoStateScrollView.State.FULL ) {
      storesViewPager_scrollView.changeState(TwoStateScrollView.State.PARTIAL)
    } else {
      finish()
    }
  }

  // This order sets both the tab order and the mapping from a selected tab position back to a
  // route type.
  private val routeTypes = arrayOf(RouteType.WALK, RouteType.BUS, RouteType.DRIVE)
  private val tabs: HashMap<RouteType, TabLayout.Tab> = HashMap()
  // An absent key means no finished search; an empty list means a finished search with no usable
  // path.
  private var pathMap: HashMap<RouteType, List<ArgumentPath>> = HashMap()
  private val onRequesting: HashSet<RouteType> = HashSet()
  private lateinit var store: Store

  enum class RouteType {
    BUS, DRIVE, WALK
  }
}
