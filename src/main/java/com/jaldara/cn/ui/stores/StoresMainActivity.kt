/*
 * Runs a store-finder screen that pairs a map with a two-state scrolling pager of store cards.
 * Stores come in from StoresCache through onWindowUpdate and onNewStores. When a location is known
 * they are sorted by distance from it, then handed to the pager adapter and drawn by the map
 * controller. Page selection, scroll-state changes and map gestures move the map camera and can
 * start new nearby-store requests. The search and check-in controllers are built in
 * onCreateOptionsMenu, and the cache listener is registered only between onStart and onStop.
 */
package com.jaldara.cn.ui.stores

import kotlinx.android.synthetic.main.stores_main_activity.*

import android.content.Intent
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import androidx.core.view.MenuItemCompat
import androidx.viewpager.widget.ViewPager
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import cn.sharesdk.framework.ShareSDK

import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonParser
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseMainActivity

class StoresMainActivity : MapScrollActivity(), StoresCache.DataChangeListener, View.OnClickListener {
  init {
    // Runs during construction, so the value is set before any base-class lifecycle method is
    // called.
    isInitialWithFullState = true
  }

  private lateinit var checkInMenuItem: MenuItem
  /**
   * Created in onCreateOptionsMenu; every use goes through a safe call, so calls made before the
   * menu exists do nothing.
   */
  private var checkInController: CheckInController? = null

  override fun getLayout(): Int = R.layout.stores_main_activity

  private lateinit var mStoresRootView: View

  private var searchViewController: SearchViewController? = null

  private lateinit var searchItem: MenuItem

  private lateinit var mAmapIntroOverlay: View

  /**
   * Covers the drawer layout with the introduction overlay and turns off drawer swiping while it
   * is shown; removeAmapIntroOverlay undoes both.
   */
  private fun addAmapIntroOverlay() {
    mAmapIntroOverlay = layoutInflater.inflate(R.layout.include_amap_introduction_overlay, null)
    disableDrawerSwipeGesture()
    (findViewById<android.view.View>(R.id.drawer_layout) as DrawerLayout).addView(mAmapIntroOverlay)
    (findViewById<android.view.View>(R.id.amap_intro_close_image_view) as ImageView).setOnClickListener(this)
    // Recording the flag here stops onNewStores from adding the overlay again on later store
    // updates.
    mApp.setAmapIntroduced(true)
  }

  fun removeAmapIntroOverlay() {
    (findViewById<android.view.View>(R.id.drawer_layout) as DrawerLayout).removeView(mAmapIntroOverlay)
    enableDrawerSwipeGesture()
  }

  override fun onClick(v: View) {
    when (v) {
      // Compares against the close image view, which is the only view this activity registers
      // itself as click listener for.
      findViewById<android.view.View>(R.id.amap_intro_close_image_view) as ImageView? -> {
        removeAmapIntroOverlay()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    super.setDrawerLayout(
        findViewById<android.view.View>(R.id.drawer_layout) as DrawerLayout,
        findViewById<android.view.View>(R.id.nav_view) as NavigationView,
        findViewById<android.view.View>(R.id.toolbar) as Toolbar,
        findViewById<android.view.View>(R.id.appbar_layout) as AppBarLayout,
        getString(R.string.stores_title),
        null, false, false)
    setActive(BaseMainActivity.STORES_MENU_ITEM_ID)
    ShareSDK.initSDK(this)

    (findViewById<android.view.View>(R.id.center_fab) as FloatingActionButton).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        // Before the first location fix this does nothing; afterwards it reloads stores around the
        // user and animates the camera back to them at standard zoom.
        if (latestLocation != null) {
          requestNearbyStores(latestLatLng!!)
          mMapController.centerInView(latestLatLng!!, MapController.STORE_STANDARD_ZOOM_LEVEL, true)
        }
      }

    })

    mStoresRootView = findViewById(android.R.id.content) as View

    // Both listeners are property initializers, which run during construction, so they are already
    // set by the time onCreate runs.
    mMapController.sharedVariables.animateController.setOnUserActionFinishListener(onUserActionFinishListener)
    mMapController.sharedVariables.markerManager.onInfoWindowClick = onInfoWindowClick
  }

  /**
   * Reloads stores around the new camera target only when the user stops moving the map while the
   * pager is in PARTIAL state.
   */
  val onUserActionFinishListener = { p: CameraPosition ->
    v("onUserActionFinishListener " + scrollState)
    if (scrollState == TwoStateScrollView.State.PARTIAL) {
      requestNearbyStores(p.target)
    }
  }

  /**
   * Tapping an info window opens that store's card in FULL state. If the adapter cannot move to
   * the store, nothing else happens.
   */
  val onInfoWindowClick = { marker: Marker, store: Store ->
    val pagerAdapter: StoresPagerAdapter = this.pagerAdapter as StoresPagerAdapter
    if (pagerAdapter.moveTo(store)) {
      mMapController.sharedVariables.markerManager.closeAllInfoWindow()
      mMapController.sharedVariables.targetStore = store
      mMapController.sharedVariables.mapScrollAnimator.setupScrollZoomAnimation()
      (findViewById<android.view.View>(R.id.storesViewPager_scrollView) as TwoStateScrollView).scrollToFull()
    }
  }

  /**
   * Blocks scrolling and shows a loading card until the cache answers; onWindowUpdate turns
   * scrolling back on when the answer is not empty.
   */
  private fun requestNearbyStores(latLng: LatLng) {
    disableScroll()
    (pagerAdapter as StoresPagerAdapter).setLoading()
    StoresCache.requestNearbyStore(latLng)
  }

  override fun onWindowUpdate(stores: List<Store>) {
    v("onWindowUpdate: " + stores.size)

    // Sorts by ascending distance from the latest position, so stores at 300 m and 120 m end up in
    // the order 120 m, 300 m.
    val sortedStores: List<Store> = if (latestLocation != null) {
      stores.sortedWith(compareBy({ it.getDistance(latestLatLng!!) }))
    } else {
      stores
    }

    val pagerAdapter = this.pagerAdapter as StoresPagerAdapter
    pagerAdapter.setStores(ArrayList(sortedStores))
    // With no stores, scrolling stays disabled. Otherwise page 0 is selected with user=false,
    // which sets the target store without moving the camera.
    if (sortedStores.isEmpty()) {
      disableScroll()
    } else {
      onPageSelected(0, 0, scrollState, false)
      enableScroll()
    }
  }

  override fun initPreOnCreate() {
    // Creates the cache singleton with this activity before onCreate, so later static StoresCache
    // calls have an instance.
    StoresCache.getInstance(this)
  }

  override fun initPagerAdapter(view: ViewPager): ScrollPagerAdapter {
    // A store may be handed over as JSON in the intent extras
    val storeKey = "json"
    val stores = ArrayList<Store>()
    intent?.let { intent: Intent ->
      intent.extras?.let {
        if (it.containsKey(storeKey)) {
          // Gson throws here if the string is not valid JSON or is not a JSON object.
          val mJson = JsonParser().parse(it.getString(storeKey)).asJsonObject
          val store = Store(mJson, baseContext)
          stores.add(store)
          // Also added to the cache, so later cache results can include it.
          StoresCache.add(store)
        }
      }
    }

    // Keeps one neighbouring page on each side alive.
    view.offscreenPageLimit = 1
    val adapter = StoresPagerAdapter(supportFragmentManager, view)
    // A store passed in the intent is drawn on the map and preloaded into the adapter, so the
    // pager starts on it.
    if (!stores.isEmpty()) {
      val sortedStores: List<Store> = if (latestLocation != null) {
        stores.sortedWith(compareBy({ it.getDistance(latestLatLng!!) }))
      } else {
        stores
      }
      mMapController.drawStores(ArrayList(sortedStores))
      adapter.setStores(ArrayList(sortedStores))
    }
    return adapter
  }

  /**
   * FULL targets standard zoom and PARTIAL targets detail zoom. The scroll-zoom animation is
   * rebuilt each time so it uses the new target.
   */
  override fun onViewStateChange(state: TwoStateScrollView.State) {
    d("receive view state change " + state)
    if (state == TwoStateScrollView.State.FULL) {
      mMapController.sharedVariables.setTargetZoom(MapController.STORE_STANDARD_ZOOM_LEVEL)
      mMapController.sharedVariables.mapScrollAnimator.setupScrollZoomAnimation()
    } else if (state == TwoStateScrollView.State.PARTIAL) {
      mMapController.sharedVariables.setTargetZoom(MapController.STORE_DETAIL_ZOOM_LEVEL)
      mMapController.sharedVariables.mapScrollAnimator.setupScrollZoomAnimation()
    }
  }

  /**
   * FULL shows check-in instead of search and logs a details event labelled with the current
   * store's name, or an empty label if there is none. PARTIAL swaps the two items back.
   */
  override fun onStateChange(state: TwoStateScrollView.State) {
    d("receive state change " + state)
    if (state == TwoStateScrollView.State.FULL) {
      searchItem.isVisible = false
      checkInMenuItem.isVisible = true
      val store: Store? = (pagerAdapter as StoresPagerAdapter).currentFragment?.mStore
      mApp.tracker.send(HitBuilders.EventBuilder()
          .setCategory("BaiduMobileAssistant_Map")
          .setAction("BaiduMobileAssistant_Show details")
          .setLabel(store?.nameStr ?: "").build())
    }
    if (state == TwoStateScrollView.State.PARTIAL) {
      searchItem.isVisible = true
      checkInMenuItem.isVisible = false
    }
  }

  /**
   * Refreshes the adapter's distances, then makes page i's store the target for the map and
   * check-in.
   */
  override fun onPageSelected(old: Int, i: Int, state: TwoStateScrollView.State, user: Boolean) {
    (pagerAdapter as StoresPagerAdapter).onLocationChange(latestLatLng, mApp)

    val store: Store? = (pagerAdapter as StoresPagerAdapter).getStore(i)
    if (store != null) {

      checkInController?.updateStore(store)

      val latLng = store.latlng
      mMapController.sharedVariables.targetStore = store
      d("onPageSelected " + i + ", " + latLng.toString())
      // Sent on every selection, including programmatic ones, because the user check comes after
      // it.
      mApp.tracker.send(HitBuilders.EventBuilder()
          .setCategory("BaiduMobileAssistant_Map")
          .setAction("BaiduMobileAssistant_Lateral swipe")
          .setLabel("Swipe to next store")
          .build())

      // Programmatic selections, such as the one from onWindowUpdate, stop here so the camera does
      // not move.
      if (!user) {
        return
      }

      // In PARTIAL state the map only pans to the store; in FULL state it animates to center it at
      // detail zoom.
      if (state == TwoStateScrollView.State.PARTIAL) {
        mMapController.moveInView(latLng)
      }

      if (state == TwoStateScrollView.State.FULL) {
        mMapController.centerInView(latLng, MapController.STORE_DETAIL_ZOOM_LEVEL, true)
      }
    }
  }

  override fun onLocationChanged(old: AMapLocation?, location: AMapLocation) {
    if (latestLatLng != null){
      checkInController?.updateLocation(latestLatLng!!)
    }

    // A null previous location means this is the first fix. The camera centers without animation,
    // and stores load only if the pager is empty, so a store passed in the intent is kept.
    if (old == null) {
      // first locate
      mMapController.centerInView(latestLatLng!!, MapController.STORE_STANDARD_ZOOM_LEVEL, false)
      if (pagerAdapter.isEmpty) {
        requestNearbyStores(latestLatLng!!)
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Cache updates are delivered only while the activity is started.
    StoresCache.addListener(this)
  }

  override fun onStop() {
    super.onStop()
    StoresCache.removeListener(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    v("onDestroy")
    checkInController?.onDestroy()
  }

  /**
   * Last vertical offset reported by onScroll.
   */
  private var scrollY: Int = 0

  fun updateCenterFab() {
    val isSearchMode = if (searchViewController != null) searchViewController!!.isSearchMode else false
    // The button shows only outside search mode and near the top: y=3 shows it, y=6 hides it.
    if (!isSearchMode && scrollY <= 5) {
      (findViewById<android.view.View>(R.id.center_fab) as FloatingActionButton).visibility = View.VISIBLE
    } else {
      (findViewById<android.view.View>(R.id.center_fab) as FloatingActionButton).visibility = View.GONE
    }
  }

  override fun onScroll(y: Int, range: Int) {
    scrollY = y
    updateCenterFab()
  }

  /**
   * Called by the search controller when the search action expands or collapses, since search mode
   * affects the button.
   */
  val menuListener = { expand: Boolean ->
    v("menuListener: " + expand)
    updateCenterFab()
  }


  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.stores_main_activity, menu)

    searchItem = menu.findItem(R.id.action_search)
    checkInMenuItem = menu.findItem(R.id.action_checkin)

    // The null checks stop a re-created menu from building a second controller.
    if (searchViewController == null) {
      searchViewController = SearchViewController(mStoresRootView, searchItem, findViewById<android.view.View>(R.id.suggestions_recycler_view) as RecyclerView, this, menuListener)
      // Picking a search result moves the map there and loads stores around it.
      searchViewController?.onClickListener = { result ->
        mMapController.centerInView(result.getLatLng(), MapController.STORE_STANDARD_ZOOM_LEVEL, true)
        requestNearbyStores(result.getLatLng())
      }
      MenuItemCompat.setOnActionExpandListener(searchItem, searchViewController as MenuItemCompat.OnActionExpandListener)
    }

    if (checkInController == null) {
      // Receives a network-error callback and a factory that builds a Snackbar on the root view.
      checkInController = CheckInController(this,
          checkInMenuItem,
          {handleNetworkException(mStoresRootView)},
          {msg: String, i: Int -> Snackbar.make(mStoresRootView, msg, i)} )
      checkInMenuItem.setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem?): Boolean {
          // Returns true so the click counts as handled.
          checkInController?.executeCheckIn()
          return true
        }
      })
    }

    return true
  }

  /**
   * Draws every newly arrived store, nearest first when a location is known. The first time stores
   * arrive, it adds the introduction overlay.
   */
  override fun onNewStores(newStores: Set<Store>) {
    val sortedStores: Collection<Store> = if (latestLocation != null) {
      newStores.sortedWith(compareBy({ it.getDistance(latestLatLng!!) }))
    } else {
      newStores
    }

    mMapController.drawStores(sortedStores)

    if (!mApp.isAmapIntroduced()) {
      addAmapIntroOverlay()
    }
  }

  override fun onBackPressed() {
    // Back leaves search mode first; only outside search mode does it reach the default handling.
    if (searchViewController?.isSearchMode ?: false) {
      searchViewController?.exitSearchMode()
    } else {
      super.onBackPressed()
    }
  }

}
