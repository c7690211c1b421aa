/*
 * Runs a pickup-store picker built on an AMap map, a tabbed store pager and a search panel, all
 * bound to the activity's binding and viewModel. onCreate wires the pieces in a fixed order, after
 * which viewModel LiveData streams feed store lists into map clusters, pager tabs and search
 * adapters. A store picked from a marker, a list or the search results is recorded in the
 * viewModel, highlighted on the map and, when the user's fix is in the current city, joined to the
 * user by a walking or driving route. Shared state such as mode, the landmark and list flags,
 * selectedMarker and routeOverlay decides how each new list or tap is shown. The confirm button
 * returns the selected store to the caller as the activity result.
 */
package com.jaldara.cn.ecommerce.ui.store

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.cloud.CloudItemDetail
import com.amap.api.services.cloud.CloudResult
import com.amap.api.services.cloud.CloudSearch
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCity
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.util.BaseDecorator
import o.x.a.appservice.AppServiceApi
import app.progressoverlay.ProgressOverlay
import app.pay.view.isVisible
import app.util2.setVisible
import app.logging.Logger
import app.util3.LanguageManager
import app.util3.onNoDoubleClick
import o.x.a.s0.f.address.util.MapCameraHelper
import app.ecommerce.util2.MapClusterController
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.store.paging.PickupStoreAdapter
import app.ecommerce.store.paging.StoreItemListener
import app.ecommerce.store.paging.StoreMarker
import app.ecommerce.store.paging.StorePagerAdapter
import app.ecommerce.store.paging.StoreSelectAdapter
import app.ecommerce.store.paging.StoreType2 as StoreType
import app.ecommerce.store.paging.cluster.model.Cluster
import com.amap.api.maps.overlay.DrivingRouteOverlay
import com.amap.api.maps.overlay.RouteOverlay
import com.amap.api.maps.overlay.WalkRouteOverlay
import app.shared.service.locator.ServiceLocator

/**
 * onCreate, onPause, onResume and onDestroy override BaseDecorator callbacks. Route results arrive
 * through the OnRouteSearchListener methods once setupSearch has registered this object with
 * routeSearch. Every method reads mActivity.binding and mActivity.viewModel directly, so the
 * activity must have created both before onCreate runs.
 */
class PickupStoreLocatorDecorator(val mActivity: ECommerceStoreSelectActivity) :
    BaseDecorator(), ProgressOverlay, ECommerceNavigator, RouteSearch.OnRouteSearchListener {
    /**
     * Built on first access, which happens in setupViewPager during onCreate; it receives this
     * decorator together with the activity and its fragment manager.
     */
    val pagerAdapter by lazy { StorePagerAdapter(this, mActivity, mActivity.supportFragmentManager) }
    val districtSearch by lazy { DistrictSearch(mActivity) }
    val cloudSearch by lazy { CloudSearch(mActivity) }
    /**
     * Filled only by the nearbyStoresLive observer, and only while mode is LANDMARK.
     */
    val nearbyAdapter: PickupStoreAdapter by lazy { PickupStoreAdapter() }
    /**
     * Attached to the searchStores list again, with a fresh item listener, each time
     * viewModel.nearbyStores emits.
     */
    val searchAdapter: PickupStoreAdapter by lazy { PickupStoreAdapter(true, true) }

    /**
     * Tapping a place result turns it into the landmark. Posting null to storeSelectionLive hides
     * the confirm button through its observer. LANDMARK mode hides the pager, and the two flags
     * end as L=true, S=false, so both favorite observers ignore later emissions. The place title
     * becomes keyword, which is returned by selectedLocationName. Any drawn route is removed, and
     * the camera centres on the place after the viewModel has been asked to load around it at zoom
     * 15.
     */
    val poiAdapter by lazy {
        StoreSelectAdapter(mActivity, arrayListOf()) { address ->
            mActivity.viewModel.storeSelectionLive.postValue(null)
            setMode(StoreType.LANDMARK)
            mActivity.viewModel.triggerRefresh()
            mActivity.binding.searchInput.setText("")
            hideSearchPanel()
            val latLng = LatLng(address.latLonPoint.latitude, address.latLonPoint.longitude)
            isLandmarkSelected = true
            isStoreListSelected = false
            mActivity.viewModel.updateLocation(latLng, 15f)
            keyword = address.title
            routeOverlay?.removeFromMap()
            MapCameraHelper.moveToLatLng(mActivity.binding.mapView.map, latLng)
        }
    }
    val routeSearch by lazy { RouteSearch(mActivity) }
    /**
     * Set true by a place pick and false by a store pick from the search list. While it is true,
     * tabTypesLive collapses the pager to the single tab type 0.
     */
    var isLandmarkSelected: Boolean = false
    private lateinit var viewPager: ViewPager
    private lateinit var tablayout: TabLayout
    /**
     * Null until setCity finds a district centre or the user drags the map. searchCloud passes it
     * to loadStoresByIds as the reference point.
     */
    private var centerLatLng: LatLng? = null
    private var nearbyStores: List<ECommerceStore>? = null
    private var favoriteStores: List<ECommerceStore>? = null
    /**
     * Paired with isLandmarkSelected. The two favorite observers proceed only when both flags are
     * equal, either both false or both true.
     */
    var isStoreListSelected: Boolean = false
    /**
     * Holds the last non-null paged list. A marker tap looks up the store's index here as its
     * third choice.
     */
    private var searchResults: PagedList<ECommerceStore>? = null
    /**
     * Assigned in setupMap. updateClusters uses it, so any list observer firing before setupMap
     * would hit an uninitialized lateinit; onCreate avoids this by calling setupMap before
     * observeLiveData.
     */
    private lateinit var mClusterManager: MapClusterController<StoreMarker>
    /**
     * Store whose marker is drawn with markSelected in updateClusters, matched by id.
     * applyLocation clears it when shouldRefreshCluster is true.
     */
    private var selectedMarker: StoreMarker? = null
    /**
     * True for 2000 ms after a finger lifts from the map. It lets onCameraChangeFinish tell a user
     * drag apart from camera moves made in code.
     */
    private var mapTouched = false
    /**
     * Set true when a user drag reloads stores and reset to false whenever refreshedStore emits.
     */
    private var skipCameraUpdate = false
    /**
     * At most one route is kept on the map. Each new route result, a store pick, a place pick or
     * applyLocation removes the previous overlay first.
     */
    private var routeOverlay: RouteOverlay? = null
    var keyword: String = ""

    /** A place picked from the search results is the selected location; the nearby tab is named after it. */
    fun hasSelectedLocation() = isLandmarkSelected

    /**
     * Empty until a place result is picked; after that it is the place's title.
     */
    fun selectedLocationName() = keyword

    /** The store select screen this decorator drives only picks pickup stores. */
    fun isPickup() = true
    /**
     * Created with the decorator and tied to the looper of the thread that constructs it. It is
     * used only to clear mapTouched after the delay.
     */
    private val handler: Handler = Handler()
    /**
     * LANDMARK and ONESTORE hide the store pager. NORMAL and OTHERCITY allow drag-driven reloads
     * and index-based marker taps.
     */
    private var mode: StoreType = StoreType.NORMAL

    /**
     * Order matters here. setupViewPager assigns the viewPager and tablayout lateinits that
     * setCity and the camera listener later use. setupMap creates the cluster controller before
     * observeLiveData can call updateClusters. setupSearch registers the route listener before any
     * route is requested. observeLocation runs setupPickupCity, which moves the camera and the
     * pager.
     */
    override fun onCreate() {
        setupViewPager()
        setupHeaderClicks()
        setupLocationFab()
        setupMap()
        observeLiveData()
        setupMapView()
        setupConfirm()
        setupSearch()
        observeLocation()
        setupList()
    }

    /**
     * Forwards destroy to the MapView before the base class cleans up.
     */
    override fun onDestroy() {
        mActivity.binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mActivity.binding.mapView.onPause()
        // Any progress overlay is dismissed when the screen pauses, so it is not showing when the
        // user comes back.
        dismissProgressOverlay(mActivity)
    }

    override fun onResume() {
        super.onResume()
        mActivity.binding.mapView.onResume()
        // The account service is looked up by key; if none is registered, the safe call skips the
        // popup check.
        val accountService = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
        accountService?.checkMsrLifeCyclePopupDialog()
    }

    override fun onBusRouteSearched(result: BusRouteResult?, error: Int) {
        // Only walk and drive queries are issued by this class, so this callback just logs.
        Logger.baseInfo("")
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, error: Int) {
        // Only result code 1000 draws a route; any other code leaves the previous overlay in
        // place. Only the first path is drawn, with node icons hidden and a single-colour line,
        // and zoomToSpan fits the camera to the route.
        if (error == 1000) {
            routeOverlay?.removeFromMap()
            if (result != null && result.paths.size > 0) {
                val path = result.paths.first()
                val overlay = DrivingRouteOverlay(
                    mActivity,
                    mActivity.binding.mapView.map,
                    path,
                    result.startPos,
                    result.targetPos,
                    null,
                    true,
                    false
                )
                overlay.setNodeIconVisibility(false)
                overlay.setIsColorfulline(false)
                overlay.addToMap()
                overlay.zoomToSpan()
                routeOverlay = overlay
            }
        }
    }

    /**
     * The checkbox argument is accepted but not used; the call is the same as showStore with
     * notification, so the viewModel records the selection.
     */
    fun pickStore(store: ECommerceStore, box: AppCompatCheckBox? = null) {
        showStore(store)
    }

    /**
     * Takes the route branch only when a location fix exists, the viewModel is in its default
     * city, and the store's Chinese or English city equals currentCity. That branch shows just
     * this store's marker. In LANDMARK mode it only centres on the store; otherwise it requests a
     * walk or drive route. The else branch centres on the store and clusters the combined
     * previous, nearby and favorite lists with this store highlighted. A missing latitude or
     * longitude becomes 0.0.
     */
    fun showStore(model: ECommerceStore, notified: Boolean = true) {
        if (notified) mActivity.viewModel.selectStore(model)
        routeOverlay?.removeFromMap()
        val location = mActivity.app.locationTracker.location
        if (location != null && !mActivity.viewModel.isNonDefaultCity &&
            (model.city == mActivity.viewModel.currentCity || model.cityEn == mActivity.viewModel.currentCity)
        ) {
            selectedMarker = StoreMarker(model)
            val markers = listOf(model)
            updateClusters(markers)
            if (mode == StoreType.LANDMARK) {
                MapCameraHelper.moveToLatLng(
                    mActivity.binding.mapView.map,
                    LatLng(
                        model.latitude?.toDouble() ?: 0.0,
                        model.longitude?.toDouble() ?: 0.0
                    )
                )
                return
            }
            val lastLocation = mActivity.app.locationTracker.location!!
            // walking route within walking distance, driving route otherwise
            when (isWalkable(model, lastLocation)) {
                true -> {
                    val start = LatLonPoint(
                        lastLocation.latitude,
                        lastLocation.longitude
                    )
                    val end = LatLonPoint(
                        model.latitude?.toDouble() ?: 0.0,
                        model.longitude?.toDouble() ?: 0.0
                    )
                    val fromAndTo = RouteSearch.FromAndTo(start, end)
                    val query = RouteSearch.WalkRouteQuery(
                        fromAndTo,
                        0
                    )
                    // Asynchronous; the path is drawn later in onWalkRouteSearched.
                    routeSearch.calculateWalkRouteAsyn(query)
                }
                else -> {
                    val start = LatLonPoint(
                        lastLocation.latitude,
                        lastLocation.longitude
                    )
                    val end = LatLonPoint(
                        model.latitude?.toDouble() ?: 0.0,
                        model.longitude?.toDouble() ?: 0.0
                    )
                    val fromAndTo = RouteSearch.FromAndTo(start, end)
                    val query = RouteSearch.DriveRouteQuery(
                        fromAndTo,
                        0, null, null, ""
                    )
                    // Asynchronous; the path is drawn later in onDriveRouteSearched.
                    routeSearch.calculateDriveRouteAsyn(query)
                }
            }
        } else { // map move to the selected
            MapCameraHelper.moveToLatLng(
                mActivity.binding.mapView.map,
                LatLng(
                    model.latitude?.toDouble() ?: 0.0,
                    model.longitude?.toDouble() ?: 0.0
                )
            )
            selectedMarker = StoreMarker(model)
            refreshSelectedStores()
            updateClusters(selectedStores)
        }
    }

    /**
     * Compares the straight-line distance in metres with 1000. For example, a store 800 m away
     * gives true (walk) and one 1200 m away gives false (drive). Missing store coordinates become
     * 0.0, 0.0, which is far from any fix in China, so the result is a drive route.
     */
    fun isWalkable(store: ECommerceStore, location: AMapLocation): Boolean {
        val storeLatLng = LatLng(store.latitude?.toDouble() ?: 0.0, store.longitude?.toDouble() ?: 0.0)
        val userLatLng = LatLng(location.latitude, location.longitude)
        val distance = AMapUtils.calculateLineDistance(storeLatLng, userLatLng)
        return distance <= 1000.toDouble()
    }

    /**
     * Replaced wholesale by refreshSelectedStores, and replaced by a single-store list when a
     * store is checked in the search results.
     */
    private var selectedStores = arrayListOf<ECommerceStore>()

    override fun onRideRouteSearched(result: RideRouteResult?, error: Int) {
        Logger.baseInfo("")
    }

    /**
     * OTHERCITY when the viewModel reports a non-default city, NORMAL otherwise; setMode then
     * shows the pager in both cases.
     */
    fun updateMode() {
        setMode(if (mActivity.viewModel.isNonDefaultCity) StoreType.OTHERCITY else StoreType.NORMAL)
    }

    /**
     * With a listener, it registers the listener and then starts the query. With null, it starts
     * the query without touching the listener, so whichever listener was set earlier receives the
     * result.
     */
    fun searchDistrict(
        keywords: String,
        listener: DistrictSearch.OnDistrictSearchListener?
    ) {
        val query = DistrictSearchQuery()
        query.setKeywords(keywords)
        (listener?.let {
            districtSearch.setOnDistrictSearchListener(it)
            districtSearch.query = query
            districtSearch.searchDistrictAsyn()
        } ?: Unit).also {
            if (listener == null) {
                districtSearch.query = query
                districtSearch.searchDistrictAsyn()
            }
        }
    }

    /**
     * Starts the cloud store search and the viewModel place search with the same input text.
     */
    fun searchFromInput() {
        searchCloud(mActivity.binding.searchInput.text?.toString())
        search(mActivity.binding.searchInput.text?.toString())
    }

    /**
     * Hides the store pager while the panel shows. The placeholder stays visible until
     * showSearchResults hides it.
     */
    fun showSearchPanel() {
        mActivity.binding.constraintSearch.setVisible(true)
        mActivity.binding.tvPlaceholder.setVisible(true)
        mActivity.binding.storeListPickup.setVisible(false)
    }

    /**
     * Draws the user's position with the app's icon anchored at its centre, and makes the accuracy
     * circle's fill and stroke transparent.
     */
    fun createLocationStyle(): MyLocationStyle {
        return MyLocationStyle().apply {
            myLocationType(6)
            myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_user))
            radiusFillColor(ContextCompat.getColor(mActivity, R.color.transparent))
            strokeColor(ContextCompat.getColor(mActivity, R.color.transparent))
            anchor(0.5f, 0.5f)
        }
    }

    /**
     * The visibility change is immediate, while cardState receives "clear" or "data" by postValue,
     * so its observers see it on a later main-thread pass. mode is updated last.
     */
    fun setMode(newMode: StoreType) {
        if (newMode == StoreType.LANDMARK || newMode == StoreType.ONESTORE) {
            mActivity.binding.storeListPickup.setVisible(false)
            mActivity.viewModel.cardState.postValue("clear")
        } else {
            mActivity.binding.storeListPickup.setVisible(true)
            mActivity.viewModel.cardState.postValue("data")
        }
        mode = newMode
    }

    /**
     * The viewModel keeps both names; the header shows whichever localized name the viewModel
     * returns.
     */
    @SuppressLint("RestrictedApi")
    fun applyCity(cityCn: String, cityEn: String) {
        mActivity.viewModel.setCityNames(cityCn, cityEn)
        mActivity.binding.addressCity.text = mActivity.viewModel.localizedCity
    }

    /**
     * A null list only hides the placeholder and the progress overlay. The empty message shows
     * only when there are no place results and no nearby stores. For example, 0 places and 3
     * nearby stores leave tvEmpty hidden.
     */
    fun showSearchResults(list: ArrayList<PoiItem>?) {
        // show empty
        list?.let {
            if (list.isNotEmpty()) mActivity.binding.locationTitle.setVisibility(View.VISIBLE) else mActivity.binding.locationTitle.setVisibility(
                View.GONE
            )
            if (it.isEmpty()) {
                if ((mActivity.viewModel.nearbyStores.value?.size ?: 0) <= 0) mActivity.binding.tvEmpty.setVisibility(
                    View.VISIBLE
                ) else mActivity.binding.tvEmpty.setVisibility(
                    View.GONE
                )
            } else {
                mActivity.binding.tvEmpty.setVisibility(View.GONE)
            }
            poiAdapter.updatePoiItems(list)
        }
        mActivity.binding.tvPlaceholder.setVisible(false)
        dismissProgressOverlay(mActivity)
    }

    /**
     * Must receive the MapView's onCreate before the map is used; the bundle defaults to null. The
     * map language follows the app language, and the my-location layer uses createLocationStyle.
     */
    fun setupMapView(savedInstanceState: Bundle? = null) {
        mActivity.binding.mapView.onCreate(savedInstanceState)
        mActivity.binding.mapView.map?.uiSettings?.setZoomPosition(15)
        mActivity.binding.mapView.map?.uiSettings?.isZoomControlsEnabled = false
        mActivity.binding.mapView.map?.uiSettings?.isTiltGesturesEnabled = false
        mActivity.binding.mapView.map?.setMapLanguage(
            if (LanguageManager.isChineseLanguage(mActivity)) "zh_cn" else "en"
        )
        mActivity.binding.mapView.map?.isTrafficEnabled = false
        mActivity.binding.mapView.map?.isMyLocationEnabled = true
        mActivity.binding.mapView.map.setMyLocationStyle(createLocationStyle())
    }

    @SuppressLint("SetTextI18n")
    fun setupSearch() {
        routeSearch.setRouteSearchListener(this)
        compositeDisposable.add(
            RxTextView.editorActions(mActivity.binding.searchInput)
                .subscribe { searchFromInput() }
        )
        val searchInput: EditText = mActivity.binding.searchInput
        searchInput.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showSearchPanel() }
        searchInput.setOnClickListener { showSearchPanel() }
        // Each emission re-binds the adapter and its listener, then updates the title and the
        // empty state. For example, 4 nearby stores show the result string formatted with "4".
        mActivity.viewModel.nearbyStores.observe(mActivity) {
            mActivity.binding.searchStores.adapter = searchAdapter
            searchAdapter.setItemListener(object : StoreItemListener {
                override fun onStoreDetailClicked(storeModel: ECommerceStore, position: Int) {
                    openStoreDetail(storeModel.id ?: "")
                }

                override fun onStoreTypeChanged(type: String) {
                    Logger.baseInfo("")
                }

                override fun onStoreClicked(model: ECommerceStore, position: Int) {
                    updateStore(model, position)
                }

                // Checking a search result selects it and sets the flags to S=true, L=false. The
                // store is clustered alone, which replaces whatever showStore drew in its
                // non-route branch. The pager is reduced to tab type 2, and that tab's adapter
                // shows only this store.
                override fun onStoreCheckChanged(model: ECommerceStore, box: AppCompatCheckBox) {
                    pickStore(model)
                    mActivity.binding.searchInput.setText("")
                    isLandmarkSelected = false
                    isStoreListSelected = true
                    hideSearchPanel()
                    selectedStores.clear()
                    selectedStores.add(model)
                    updateClusters(selectedStores)
                    pagerAdapter.resetTabs(listOf(2))
                    pagerAdapter.favoriteFragment?.pickupAdapter?.setStores(listOf(model))
                }
            })
            it?.let { nearby ->
                if (nearby.isNotEmpty()) {
                    mActivity.binding.storesTitle.setVisibility(View.VISIBLE)
                    mActivity.binding.storesTitle.text = String.format(
                        mActivity.binding.storesTitle.resources.getString(R.string.e_commerce_search_result),
                        nearby.size.toString()
                    )
                } else {
                    mActivity.binding.storesTitle.setVisibility(View.GONE)
                }
                // show empty
                if (nearby.isEmpty() && poiAdapter.itemCount <= 0) mActivity.binding.tvEmpty.setVisibility(
                    View.VISIBLE
                ) else mActivity.binding.tvEmpty.setVisibility(View.GONE)
                searchAdapter.setStores(nearby, mActivity.binding.searchInput.text.toString())
            }
        }
        // Each searchProgress value shows or hides the progress overlay.
        compositeDisposable.add(
            mActivity.viewModel.searchProgress
                .subscribe { show: Boolean -> showProgressIfNeeded(show) }
        )
        // Runs the same two searches as searchFromInput on the search action. Returning true marks
        // every editor action as handled, including actions other than search.
        mActivity.binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchCloud(mActivity.binding.searchInput.text?.toString())
                    search(mActivity.binding.searchInput.text?.toString())
                }
            }
            true
        }
    }

    private fun showProgressIfNeeded(show: Boolean) {
        if (show) showProgressOverlay(mActivity) else dismissProgressOverlay(
            mActivity
        )
    }

    fun observeLiveData() {
        mActivity.viewModel.tabTypesLive.observe(mActivity) { list ->
            list?.let {
                // Tab types arrive as values converted with toInt. While a landmark is selected,
                // the list is ignored and only tab 0 is shown.
                val convert = arrayListOf<Int>()
                for (i in it) {
                    convert.add(i.toInt())
                }
                val finalData = if (isLandmarkSelected) mutableListOf(0) else convert
                pagerAdapter.resetTabs(finalData)
            }
        }
        // Every nearby list rebuilds the map clusters. The nearby adapter is fed only in LANDMARK
        // mode.
        mActivity.viewModel.nearbyStoresLive.observe(mActivity) { nearby ->
            if (mode == StoreType.LANDMARK) nearbyAdapter.setStores(nearby)
            updateClusters(nearby)
        }
        // Passes only when both flags are equal and the favorite has a non-null id; then it may
        // add tab type 2.
        mActivity.viewModel.favoriteStoreLive.observe(mActivity) { favorite ->
            if (isStoreListSelected && !isLandmarkSelected) return@observe
            if (!isStoreListSelected && isLandmarkSelected) return@observe
            if (favorite == null) return@observe
            if (favorite.id == null) return@observe
            showStoreFromList(true, favorite)
        }
        // Uses the same flag gate as above. Null is ignored, and a non-null favorite may remove
        // tab type 2.
        mActivity.viewModel.favoriteStore.observe(mActivity) { favorite ->
            if (isStoreListSelected && !isLandmarkSelected) return@observe
            if (!isStoreListSelected && isLandmarkSelected) {
                return@observe
            }
            favorite?.let { showStoreFromList(false, favorite) }
        }
        // Keeps the latest paged list for marker lookups and dismisses the progress overlay.
        mActivity.viewModel.pagedStores.observe(mActivity, this::onStoreListChanged)
        mActivity.viewModel.refreshedStore.observe(mActivity) {
            skipCameraUpdate = false
        }
        // The confirm button shows only while a store is selected. The three tab adapters redraw
        // so their rows reflect the new selection.
        mActivity.viewModel.storeSelectionLive.observe(mActivity) {
            if (it == null) mActivity.binding.confirmAddress.setVisible(false) else mActivity.binding.confirmAddress.setVisible(
                true
            )
            pagerAdapter.favoriteFragment?.pickupAdapter?.notifyDataSetChanged()
            pagerAdapter.nearbyFragment?.storeAdapter?.notifyDataSetChanged()
            pagerAdapter.historyFragment?.pickupAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A null list keeps the previous searchResults.
     */
    private fun onStoreListChanged(list: PagedList<ECommerceStore>?) {
        dismissProgressOverlay(mActivity)
        list?.let { searchResults = it }
    }

    /**
     * For a favorite, it adds tab type 2 if it is missing, stores the store in pickedStore and
     * rebuilds the tabs, so [0, 1] becomes [0, 1, 2]. pickedStore is written only when the tab was
     * missing. Otherwise, type 2 is removed only when that tab's adapter holds exactly one item.
     */
    fun showStoreFromList(isFavorite: Boolean, mStore: ECommerceStore) {
        val currentTabs = pagerAdapter.getTabTypes() as MutableList<Int>
        if (isFavorite) {
            if (!currentTabs.contains(2)) {
                currentTabs.add(2)
                pickedStore = mStore
                pagerAdapter.resetTabs(currentTabs)
            }
        } else {
            if (currentTabs.contains(2)) {
                if ((pagerAdapter.favoriteFragment?.pickupAdapter?.itemCount ?: 0) == 1) {
                    currentTabs.remove(2)
                    pagerAdapter.resetTabs(currentTabs)
                }
            }
        }
    }

    /**
     * Handled like the drive result: code 1000 only, first path only, node icons hidden, camera
     * fitted to the route.
     */
    override fun onWalkRouteSearched(result: WalkRouteResult?, error: Int) {
        if (error == 1000) {
            routeOverlay?.removeFromMap()
            if (result != null && result.paths.size > 0) {
                val path = result.paths.first()
                val overlay = WalkRouteOverlay(
                    mActivity,
                    mActivity.binding.mapView.map,
                    path,
                    result.startPos,
                    result.targetPos,
                    true,
                    false
                )
                overlay.setNodeIconVisibility(false)
                overlay.addToMap()
                overlay.zoomToSpan()
                routeOverlay = overlay
            }
        }
    }

    /**
     * offscreenPageLimit 3 keeps up to three pages on each side of the current one attached. The
     * pager starts with tab types 0, 1 and 2.
     */
    fun setupViewPager() {
        viewPager = mActivity.binding.storeListPickup.findViewById<ViewPager>(R.id.pickup_view_pager)
        tablayout = mActivity.binding.storeListPickup.findViewById<TabLayout>(R.id.tab_layout)
        val maskView: View = mActivity.binding.maskView
        viewPager.adapter = pagerAdapter
        viewPager.offscreenPageLimit = 3
        tablayout.tabMode = TabLayout.MODE_FIXED
        tablayout.tabGravity = TabLayout.GRAVITY_FILL
        tablayout.setupWithViewPager(viewPager)
        pagerAdapter.resetTabs(listOf(0, 1, 2))
    }

    /**
     * Binds the place results list. Each refreshSignal emission clears the input and reopens the
     * search panel.
     */
    fun setupList() {
        val llm = LinearLayoutManager(mActivity)
        llm.isAutoMeasureEnabled = true
        mActivity.binding.searchLocation.layoutManager = llm
        mActivity.binding.searchLocation.isNestedScrollingEnabled = false
        mActivity.binding.searchLocation.adapter = poiAdapter
        mActivity.binding.searchLocation.setHasFixedSize(false)
        compositeDisposable.add(mActivity.viewModel.refreshSignal.subscribe { focus -> resetSearchInput(focus) })
    }

    fun resetSearchInput(focus: Boolean) {
        mActivity.binding.searchInput.setText("")
        showSearchPanel()
    }

    /**
     * With a selection, the store is returned as a parcelable under "STORE" with RESULT_OK.
     * Without one, the activity finishes without setting a result, so the caller gets Android's
     * default RESULT_CANCELED.
     */
    fun setupConfirm() {
        mActivity.binding.confirmAddress.onNoDoubleClick {
            val selectedStore = mActivity.viewModel.storeSelectionLive.value
            selectedStore?.let {
                val resultIntent = Intent()
                val mBundle = Bundle()
                mBundle.putParcelable("STORE", selectedStore)
                resultIntent.putExtras(mBundle)
                mActivity.setResult(Activity.RESULT_OK, resultIntent)
            }
            mActivity.finish()
        }
    }

    /**
     * Starts observing the location tracker before setupPickupCity reads the tracker's current
     * fix.
     */
    fun observeLocation() {
        mActivity.app.locationTracker.locationData.observe(mActivity) { location -> onLocationReceived(location) }
        setupPickupCity()
    }

    /**
     * Fixes that are null or have an empty city are ignored.
     */
    private fun onLocationReceived(location: AMapLocation?) {
        if (location != null) {
            if (location.city.isNotEmpty()) {
                mActivity.viewModel.onLocationChanged(
                    LatLng(location.latitude, location.longitude),
                    location.city
                )
            }
        }
    }

    /**
     * Back runs backPressed. The city header opens the address list with the current fix's city
     * marked as the current city, passing 100 as given.
     */
    fun setupHeaderClicks() {
        RxView.clicks(mActivity.binding.buttonBack).subscribe { backPressed() }
        mActivity.binding.addressCity.onNoDoubleClick {
            val defaultCity = ECommercePickupStoreCity(
                mActivity.app.locationTracker.location?.city,
                currentCity = true
            )
            gotoAddressList(mActivity, defaultCity, 100)
        }
    }

    /**
     * Back first closes an open search panel and clears its input; only a second back finishes the
     * activity.
     */
    fun backPressed() {
        if (mActivity.binding.constraintSearch.isVisible()) {
            mActivity.binding.searchInput.setText("")
            hideSearchPanel()
        } else {
            mActivity.finish()
        }
    }

    /**
     * Searches districts by the Chinese name and centres on the first match at zoom 11. When
     * viewModel.city equals cityZhName, it uses zoom 15 at lastLocation, falling back to the
     * district centre. centerLatLng always takes the district centre. If the search returns no
     * districts, nothing moves.
     */
    fun setCity(cityCn: String, cityEn: String) {
        applyCity(cityCn, cityEn)
        searchDistrict(cityCn) { result ->
            if (!result.district.isEmpty()) {
                val cp = (result.district[0] as DistrictItem).center
                var zoomLevel = 11
                var latLng = LatLng(cp.latitude, cp.longitude)
                centerLatLng = latLng
                if (mActivity.viewModel.city == mActivity.viewModel.cityZhName) {
                    zoomLevel = 15
                    latLng = mActivity.viewModel.lastLocation ?: LatLng(cp.latitude, cp.longitude)
                }
                mActivity.viewModel.noOp(false)
                mActivity.viewModel.updateLocation(latLng, zoomLevel.toFloat())
                MapCameraHelper.moveToLatLng(mActivity.binding.mapView.map, latLng, zoomLevel.toFloat())
                viewPager.setCurrentItem(0, true)
            }
        }
    }

    /**
     * The location button switches back to NORMAL mode and re-centres on the current fix. With no
     * fix, only the mode changes.
     */
    fun setupLocationFab() {
        compositeDisposable.add(RxView.clicks(mActivity.binding.fabLocation).subscribe { onLocationFabClicked() })
    }

    private fun onLocationFabClicked() {
        setMode(StoreType.NORMAL)
        mActivity.app.locationTracker.location?.let { applyLocation(it) }
    }

    /**
     * Joins the previous, nearby and favorite lists in that order without removing duplicates, so
     * a store in two lists is clustered twice.
     */
    fun refreshSelectedStores() {
        val nearby = arrayListOf<ECommerceStore>()
        mActivity.viewModel.previousStores.value?.forEach {
            nearby.add(it)
        }
        mActivity.viewModel.nearbyStoresLive.value?.forEach {
            nearby.add(it)
        }
        mActivity.viewModel.favoriteStores.value?.forEach {
            nearby.add(it)
        }
        selectedStores = nearby
    }

    /**
     * Creates the cluster controller on the map, then adds the camera, touch and marker listeners.
     */
    fun setupMap() {
        mClusterManager = MapClusterController(mActivity, mActivity.binding.mapView.map)
        mActivity.binding.mapView.map.setOnCameraChangeListener(object :
            AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
                Logger.baseInfo("")
            }

            // Clusters are recomputed after every camera move. Stores reload around the new centre
            // only when a finger lifted within the last 2000 ms and mode is NORMAL or OTHERCITY. A
            // drag in LANDMARK mode only re-clusters.
            override fun onCameraChangeFinish(position: CameraPosition?) {
                mClusterManager.onCameraChangeFinish(position)
                if (position != null) {
                    if (mapTouched) {
                        if (mode == StoreType.NORMAL || mode == StoreType.OTHERCITY) {
                            skipCameraUpdate = true
                            centerLatLng = position.target
                            mActivity.viewModel.updateLocation(position.target, position.zoom)
                            viewPager.setCurrentItem(0, true)
                        }
                    }
                }
            }
        })
        // Each lift schedules its own reset 2000 ms later, and earlier resets are not cancelled. A
        // second lift 1500 ms after the first is therefore cleared 500 ms later by the first
        // reset.
        mActivity.binding.mapView.map.setOnMapTouchListener { pEvent ->
            if (pEvent.action == MotionEvent.ACTION_UP) {
                mapTouched = true
                handler.postDelayed({
                    mapTouched = false
                }, 2000)
            }
        }
        // A store marker selects its store. In NORMAL mode it then posts the first match found: a
        // nearby index plus 2000, a favorite index plus 1000, or a search index unchanged. For
        // example, nearby index 3 posts 2003. A cluster tap animates to the cluster's bounds with
        // 60 padding. Returning true tells the map the click was handled.
        mActivity.binding.mapView.map.setOnMarkerClickListener { marker ->
            when (val tag = marker.`object`) {
                is StoreMarker -> {
                    pickStore(tag.storeInfo)
                    if (mode == StoreType.LANDMARK) {
                        val matchedStore = selectedStores.firstOrNull { it.id == tag.storeInfo.id }
                    } else if (mode == StoreType.NORMAL) {
                        val nearbyIndex =
                            nearbyStores?.indexOfFirst { it.id == tag.storeInfo.id } ?: -1
                        if (nearbyIndex != -1) {
                            mActivity.viewModel.pageIndex.postValue(nearbyIndex + 2000)
                            return@setOnMarkerClickListener true
                        }
                        val favoriteIndex =
                            favoriteStores?.indexOfFirst { it.id == tag.storeInfo.id } ?: -1
                        if (favoriteIndex != -1) {
                            mActivity.viewModel.pageIndex.postValue(favoriteIndex + 1000)
                            return@setOnMarkerClickListener true
                        }
                        val searchIndex =
                            searchResults?.indexOfFirst { it.id == tag.storeInfo.id } ?: -1
                        if (searchIndex != -1) {
                            mActivity.viewModel.pageIndex.postValue(searchIndex)
                            return@setOnMarkerClickListener true
                        }
                    }
                }
                is Cluster -> {
                    val bounds = tag.bounds
                    mActivity.binding.mapView.map.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            LatLngBounds(
                                LatLng(bounds.swLat, bounds.swLng),
                                LatLng(bounds.neLat, bounds.neLng)
                            ), 60
                        )
                    )
                }
            }
            true
        }
    }

    /**
     * Rebuilds the map markers from the previous, nearby and favorite lists.
     */
    fun refreshStoreClusters() {
        refreshSelectedStores()
        updateClusters(selectedStores)
    }

    /**
     * The intent's city is used unless its code is null or one of the two listed codes. Otherwise,
     * the selected store's city is used, then the fix's city, then the built-in default names. The
     * camera then goes to the fix when it lies in the chosen city, and to the district centre
     * through setCity in every other case.
     */
    fun setupPickupCity() {
        val args: ECommercePickupStoreCity? = mActivity.intent.getParcelableExtra("city")
        if (args?.cityCode != null && args.cityCode != "000000" && args.cityCode != "A999") {
            applyCity(args.city ?: "上海市", args.cityEn ?: "Shanghai")
        } else {
            val cityCn = mActivity.app.locationTracker.location?.city ?: "上海市"
            val cityEn = mActivity.app.locationTracker.location?.city ?: "Shanghai"
            val storeCity = mActivity.viewModel.storeSelectionLive.value?.city
            if (storeCity != null) {
                applyCity(
                    storeCity,
                    mActivity.viewModel.storeSelectionLive.value?.cityEn ?: ""
                )
            } else {
                applyCity(cityCn, cityEn)
            }
        }
        val location = mActivity.app.locationTracker.location
        if (location != null) {
            if (args?.city != null && location.city != args.city) {
                setCity(mActivity.viewModel.cityZh, mActivity.viewModel.cityEn)
            } else {
                val latLng = LatLng(location.latitude, location.longitude)
                mActivity.viewModel.onLocationChanged(latLng, location.city)
                mActivity.viewModel.updateLocation(latLng, 15F)
                viewPager.setCurrentItem(0, true)
                MapCameraHelper.moveToLatLng(mActivity.binding.mapView.map, latLng)
            }
        } else {
            setCity(mActivity.viewModel.cityZh, mActivity.viewModel.cityEn)
        }
    }

    /**
     * With a location, it moves the camera and asks the viewModel to refresh and load around it at
     * zoom 15. Without one, it only rebuilds the clusters. shouldRefreshCluster also removes the
     * route and clears the highlighted marker.
     */
    fun applyLocation(location: AMapLocation? = null, shouldRefreshCluster: Boolean = true) {
        if (location != null) {
            val latLng = LatLng(location.latitude, location.longitude)
            MapCameraHelper.moveToLatLng(mActivity.binding.mapView.map, latLng)
            mActivity.viewModel.refreshLocation(latLng, location.city)
            mActivity.viewModel.updateLocation(latLng, 15f)
        } else {
            refreshStoreClusters()
        }
        if (shouldRefreshCluster) {
            routeOverlay?.removeFromMap()
            selectedMarker = null
        }
    }

    /**
     * Clears every marker and re-adds one per store, marking the store whose id matches
     * selectedMarker; refreshClusters then redraws. A null list leaves the map without store
     * markers.
     */
    fun updateClusters(list: List<ECommerceStore>?) {
        mClusterManager.clearItems()
        list?.forEachIndexed { index, store ->
            selectedMarker?.let {
                val marker = StoreMarker(store)
                if (it.storeInfo.id == store.id) marker.markSelected()
                mClusterManager.addItem(marker)
            } ?: apply {
                val marker = StoreMarker(store)
                mClusterManager.addItem(marker)
            }
        }
        mClusterManager.refreshClusters()
    }

    /**
     * The viewModel handles the click for the given position.
     */
    fun updateStore(model: ECommerceStore, position: Int) {
        mActivity.viewModel.updateStore(model, position)
    }

    fun openStoreDetail(id: String) {
        gotoStoreDetail(mActivity, id)
    }

    /**
     * Shows the store pager whatever the current mode.
     */
    fun hideSearchPanel() {
        mActivity.binding.constraintSearch.setVisible(false)
        mActivity.binding.storeListPickup.setVisible(true)
    }

    /**
     * Opens the panel, gives the place adapter the keyword and starts the viewModel search.
     */
    fun search(q: String?) {
        showSearchPanel()
        poiAdapter.setKeyword(q.toString())
        mActivity.viewModel.search(q.toString())
    }

    /**
     * Queries the cloud table within the current Chinese city name and collects each item's
     * "varchar_2" custom field, skipping items without it. Any collected ids are loaded around
     * centerLatLng; otherwise the nearby stores are cleared. Each call replaces the search
     * listener.
     */
    fun searchCloud(q: String?) {
        val city = mActivity.viewModel.cityZh
        val searchBound = CloudSearch.SearchBound(city)
        var cloudSearchQuery = CloudSearch.Query("4474", q, searchBound)
        cloudSearch.searchCloudAsyn(cloudSearchQuery)
        cloudSearch.setOnCloudSearchListener(object : CloudSearch.OnCloudSearchListener {
            override fun onCloudItemDetailSearched(detail: CloudItemDetail?, rCode: Int) {
                Logger.baseInfo("")
            }

            override fun onCloudSearched(result: CloudResult?, rCode: Int) {
                val nearbyIds = arrayListOf<String>()
                val cloudItems = result?.clouds
                cloudItems?.forEach {
                    val fields = it.customfield ?: return@forEach
                    val id = fields["varchar_2"] ?: return@forEach
                    nearbyIds.add(id)
                }
                if (nearbyIds.isNotEmpty()) {
                    mActivity.viewModel.loadStoresByIds(centerLatLng, nearbyIds)
                } else {
                    mActivity.viewModel.clearNearbyStores()
                }
            }
        })
    }

    // With a landmark picked the favorite tab keeps its selected icon; a store picked from the list
    // shows each store's own favorite state.
    fun isFavoriteIconFixed(): Boolean = isLandmarkSelected

    fun showsFavoriteState(): Boolean = isStoreListSelected

    /**
     * Shared by every instance of this class for the life of the process. It is written only by
     * showStoreFromList when it adds tab type 2.
     */
    companion object {
        var pickedStore: ECommerceStore = ECommerceStore()
    }
}
