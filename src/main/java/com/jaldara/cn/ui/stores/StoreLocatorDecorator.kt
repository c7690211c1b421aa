/*
 * Drives a store-locator screen that shows nearby stores as clustered markers on an AMap map with
 * a bottom-sheet list, plus a keyword search panel and filter tags. The hosting activity forwards
 * lifecycle, permission and navigation callbacks here, and onCreate wires views, map, clustering
 * and observers in a fixed order. Data flows from the activity's view model: location fixes and
 * store LiveData both funnel into updateAll, which either refreshes the map, list and search
 * results or starts a sync job behind a progress overlay. Search, filter and route states share
 * the edit text and filter button, so showRoute and removeRoute must be called as a pair to
 * disable and re-enable them.
 */
package com.jaldara.cn.ui.stores

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.focusChanges
import com.jakewharton.rxbinding2.widget.textChanges
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.DANGEROUS_PERMISSIONS_REQUEST_CODE
import com.jaldara.cn.core.MobileAppPermission.LOCATION_PERMISSIONS
import com.jaldara.cn.core.base.LifeCyclePushDecorator
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.StoreMark
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.manager.marker.clustering.Cluster
import com.jaldara.cn.core.manager.marker.clustering.ClusterManager
import com.jaldara.cn.core.util.MapUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.ui.pay.GiftCardActivity

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

/**
 * Forwards the activity's lifecycle to the MapView and answers map, permission and
 * bottom-navigation callbacks on the activity's behalf.
 */
@SuppressLint("RxSubscribeOnError")
class StoreLocatorDecorator(internal val mActivity: StoreLocatorActivity) : LifeCyclePushDecorator(mActivity)
    , ActivityCompat.OnRequestPermissionsResultCallback
    , BottomNavigationView.OnNavigationItemSelectedListener
    , AMap.OnMarkerClickListener
    , AMap.InfoWindowAdapter
    , ProgressOverlayProvider
    , NavigationProvider
    , JobProvider
{

    // Assigned in initCluster; any use before onCreate runs throws because the lateinit is not yet
    // set.
    private lateinit var mClusterManager: ClusterManager<StoreMark>

    // The view lookups below resolve on first access, so that access must come after the
    // activity's layout is inflated, or findViewById returns null and the non-null type fails.
    private val mBn: BottomNavigationView by lazy {
        mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
    }
    private val mBNwD: BottomNavigationView by lazy {
        mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation_without_delivery)
    }
    private val mRoot: CoordinatorLayout by lazy {
        mActivity.findViewById<CoordinatorLayout>(R.id.root_layout)
    }
    private val mEditText: AppCompatEditText by lazy {
        mActivity.findViewById<AppCompatEditText>(R.id.locationTextInput)
    }
    private val mButtonFilter: ViewGroup by lazy {
        mActivity.findViewById<ViewGroup>(R.id.filterButtonContainer)
    }

    private val mFilterNum: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.filterNum)
    }

    private val mLocationFab: FloatingActionButton by lazy {
        mActivity.findViewById<FloatingActionButton>(R.id.fab_location)
    }
    private val mButtonClear: ImageButton by lazy {
        mActivity.findViewById<ImageButton>(R.id.button_clear)
    }

    private val mButtonClose: ImageButton by lazy {
        mActivity.findViewById<ImageButton>(R.id.button_close)
    }

    internal val mFilterContainer: LinearLayout by lazy {
        mActivity.findViewById<LinearLayout>(R.id.filterContainer)
    }

    private val mMapView: MapView by lazy {
        mActivity.findViewById<MapView>(R.id.map_view)
    }
    private val mStoresBottomSheet: LinearLayout by lazy {
        mActivity.findViewById<LinearLayout>(R.id.storesBottomSheet)
    }
    private val mStoresList: RecyclerView by lazy {
        mActivity.findViewById<RecyclerView>(R.id.storeList)
    }
    // Used as the icon of the my-location dot in getMyLocationStyle.
    private val mMarkerOpenStore : BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_open_store)
    }
    // Built eagerly with references to gotoStoreDetails and showRoute as its tap callbacks; its
    // data is replaced in updateStores.
    private val mAdapter: StoreLocatorAdapter = StoreLocatorAdapter(emptyList<StoreModel>(), this::gotoStoreDetails, this::showRoute)
    // Holds the current keyword search results, at most 50, refilled by each updateStoresByKeyword
    // emission.
    internal val mStores = RealmList<StoreModel>()

    // Searched inside mConstraintSearch rather than the whole activity, so these views belong to
    // the search panel.
    private val mRecycler: RecyclerView by lazy {
        mConstraintSearch.findViewById<RecyclerView>(R.id.recycler)
    }

    private val mLinearEmpty: LinearLayout by lazy {
        mConstraintSearch.findViewById<LinearLayout>(R.id.linear_empty)
    }
    private val mTextSubtitle: TextView by lazy {
        mConstraintSearch.findViewById<TextView>(R.id.text_subtitle)
    }
    private val mCoordinatorNormal: CoordinatorLayout by lazy {
        mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_normal)
    }

    private val mAdapterSearch: StoresLocatorSearchResultAdapter by lazy(SearchAdapterProvider(this))
    private val mConstraintSearch: ConstraintLayout by lazy {
        mActivity.findViewById<ConstraintLayout>(R.id.constraint_search)
    }

    // The last location that passed the refresh gate in enoughDistanceAndTimeToUpdate, paired with
    // the moment it passed.
    private var lastLocation = DPoint(0.0, 0.0)
    private var lastLocationTime : Long = 0



    companion object {
        /**
         * Seconds; multiplied by 1000 before being compared with a millisecond difference.
         */
        const val ENOUGH_TIME_TO_UPDATE   = 5
        /**
         * Compared directly with the value returned by CoordinateConverter.calculateLineDistance.
         */
        const val ENOUGH_DISTANCE_TO_UPDATE   = 100
    }

    override fun onCreate() {
        super.onCreate()
        initAppbar()
        initBinding()
        initCluster()
        initStoreList()
        initBottomSheet()
        initMap(null)
        initLocation()
        initNavigation()
        initRecycler()
        initHeights()
        sendGaScreenName("Store locator")
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
        updateAll()
        updateNavigation()

        if (!app.earth.isAllMapPermissionsGranted(mActivity)) {
            app.earth.askLocationPermissionWithDelivery(mActivity)
        }

    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
        dismissProgressOverlay(mActivity)
    }

    override fun onDestroy() {
        mMapView.onDestroy()
        super.onDestroy()
    }

    override fun getInfoContents(markder: Marker?): View? {
        return null
    }

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    // A store marker selects the store in the view model and opens its route; a cluster marker
    // zooms so the cluster's bounds fit with 60 pixels of padding, where Y is taken as latitude
    // and X as longitude. Returning true marks the click as handled for either kind.
    override fun onMarkerClick(marker: Marker): Boolean {
        SoundUtil.playSound(0)
        val obj = marker.getObject()
        if (obj is StoreMark) {
            mActivity.vm.activeStore = obj.store
            val label = String.format("Store locator - Tap on %s", obj.store.name)
            sendGaEvent("Stores", "Store information", label)
            showRoute(obj.store.id)
        } else if (obj is Cluster<*>) {
            val bounds = obj.getBounds()
            mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds(
                    LatLng(bounds.minY, bounds.minX), LatLng(bounds.maxY, bounds.maxX)), 60))
        }
        return true
    }

    private fun initAppbar() {
        // Clear hides the search panel; close behaves like the back button.
        disposables.add(mButtonClear.clicks().subscribe {
            toggleSearch(false)
        })

        disposables.add(mButtonClose.clicks().subscribe {
            mActivity.onBackPressed()
        })

        disposables.add(mButtonFilter.clicks().subscribe {
            val vm = mActivity.vm
            sendGaEvent("Stores", "Store information", "Store locator - Tap on filters")
            val openNow = vm.openNow
            val artworks = vm.hasArtworks
            val amenities = vm.amenities
            // The typed query goes to the filter screen only while the search panel is open;
            // otherwise an empty query is passed.
            val query = if (mConstraintSearch.visibility == View.VISIBLE) {
                mEditText.text.toString().trim()
            } else {
                ""
            }
            goToStoreFilterForResult(mActivity, openNow, artworks, amenities, query)
        })

        // The panel opens only on focus gained while the user is interacting, so programmatic
        // focus changes, and the false emitted when toggleSearch clears focus, keep or make it
        // hidden.
        disposables.add(mEditText.focusChanges().subscribe {
            toggleSearch(mActivity.userIsInteracting && it)
        })

        // RxBinding emits the current text as soon as this subscribes, so a search with the
        // initial text runs during onCreate; LATEST keeps only the newest text if the consumer
        // falls behind.
        disposables.add(mEditText.textChanges()
                .toFlowable(BackpressureStrategy.LATEST).onBackpressureLatest()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    sendGaEvent("Stores", "Store location", "Store locator - Tap on search box")
                    updateStoresByKeyword(it.toString())
                })
    }

    private fun initRecycler() {
        val ll = LinearLayoutManager(mActivity)
        ll.isAutoMeasureEnabled = true
        mRecycler.layoutManager = ll
        mRecycler.isNestedScrollingEnabled = false
        mRecycler.adapter = mAdapterSearch
        mRecycler.setHasFixedSize(false)

    }

    // Only one route fragment is kept, found by its tag; a second call while one exists does
    // nothing. Otherwise the search box and filter button are disabled and the text is cleared,
    // which through textChanges reruns the search with an empty keyword. removeRoute reverses the
    // disabling.
    internal fun showRoute(id: String) {
        val existedRoute = mActivity.supportFragmentManager.findFragmentByTag("TAG_STORE_LOCATOR_ROUTE")
        if (existedRoute is StoreLocatorRouteFragment) {
            return
        }

        val f = StoreLocatorRouteFragment.newInstance(id)
        mActivity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(R.id.coordinator_container, f, "TAG_STORE_LOCATOR_ROUTE")
                .commit()

        // edit text
        deactiveEditText()
        deactiveFilterButton()

        mEditText.text?.clear()
    }


    private fun activeEditText() {
        mEditText.isEnabled = true
    }

    private fun deactiveEditText() {
        mEditText.isEnabled = false
    }

    // The badge background and label colour are switched along with the enabled state, so the
    // filter button looks disabled while a route is shown.
    private fun activeFilterButton() {
        mButtonFilter.isEnabled = true
        mButtonFilter.findViewById<TextView>(R.id.textFilter).setTextColor(
                    ContextCompat.getColor(mActivity, R.color.frap_enabled))
        mButtonFilter.findViewById<TextView>(R.id.filterNum).setBackgroundResource(
                R.drawable.bg_badge)
    }

    private fun deactiveFilterButton() {
        mButtonFilter.isEnabled = false
        mButtonFilter.findViewById<TextView>(R.id.textFilter).setTextColor(
                ContextCompat.getColor(mActivity, R.color.frap_disabled))
        mButtonFilter.findViewById<TextView>(R.id.filterNum).setBackgroundResource(
                R.drawable.bg_badge_gray)
    }

    // Called with the fragment added by showRoute; re-enables the controls showRoute turned off.
    fun removeRoute(f: StoreLocatorRouteFragment) {
        mActivity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .remove(f)
                .commit()
        activeEditText()
        activeFilterButton()


    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == DANGEROUS_PERMISSIONS_REQUEST_CODE) {
            // Counts as granted only when the result count matches LOCATION_PERMISSIONS and none
            // is denied; an empty result array, as after a cancelled dialog, therefore goes to
            // onMapPermsRejected.
            if (grantResults.size == LOCATION_PERMISSIONS.size && grantResults.filter { it != PackageManager.PERMISSION_GRANTED }.isEmpty()) {
                app.earth.onMapPermsGranted()
            } else {
                app.earth.onMapPermsRejected()
            }
        }
    }

    // Handled tabs navigate away and return false, so BottomNavigationView does not show them as
    // selected; the inbox tab is ignored the same way, and any other id returns true.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_account -> {
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on account")
                goToAccount(mActivity)
                return false
            }
            R.id.action_delivery -> {
                goToDelivery(mActivity)
                return false
            }
            R.id.action_home -> {
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on home")
                goToHome(mActivity)
                return false
            }
            R.id.action_pay -> {
                // The event label differs only for signed-in users with unchecked sign-in
                // promotions; the destination then depends on sign-in and on whether gift cards
                // exist.
                if (app.isSignedIn && app.executor.hasUnCheckedSignInPromotionConfigs()) {
                    sendGaEvent("SVC", "Promotion", "Bottom tab - Tap on gift card (promotion dot)")
                } else {
                    sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on gift card")
                }
                if (app.isSignedIn) {
                    if (app.executor.hasGiftCards()) {
                        goToGiftCard(mActivity, GiftCardActivity.GOTO.CARDS)
                    } else {
                        goToGiftCard(mActivity, GiftCardActivity.GOTO.CATALOG)
                    }
                } else {
                    goToGiftCardLanding(mActivity)
                }
                return false
            }
            R.id.action_inbox -> {
                return false }
        }
        return true
    }

    private fun initNavigation() {
        mBn.setOnNavigationItemSelectedListener(this)
        mBNwD.setOnNavigationItemSelectedListener(this)
        // Recomputes tabs and badges whenever the out-of-delivery-city LiveData changes, besides
        // the call in onResume.
        app.earth.isOutOfDeliveryCity().observe(mActivity, Observer {
            updateNavigation()
        } )
    }

    // The promotion badge goes to index 4 of the main bar when it is visible, else to index 3 of
    // the bar without delivery.
    private fun updateAccountTab() {
        if (mBn.visibility == View.VISIBLE) {
            if (app.unReadMiniPromotionCount > 0) {
                addBadgeToPayMenuItem(mBn, mActivity, 4)
            } else {
                removeBadgeFromPayMenuItem(mBn, 4)
            }
        } else {
            if (app.unReadMiniPromotionCount > 0) {
                addBadgeToPayMenuItem(mBNwD, mActivity, 3)
            } else {
                removeBadgeFromPayMenuItem(mBNwD, 3)
            }
        }
    }

    private fun updateGiftCardTab() {
        if (app.isNewCatalogNeedCheckAtBN || app.executor.hasUnCheckedSignInPromotionConfigs()) {
            addBadgeToPayMenuItem(mBn, mActivity, 1)
        } else {
            removeBadgeFromPayMenuItem(mBn, 1)
        }
    }

    // Always shows the main bar and hides the other one, marks its item at index 2 as checked,
    // then sets badges; signed-out users get every pay badge removed from the main bar.
    private fun updateNavigation() {
        mBn.isVisible(true)
        val menu = mBn.menu
        val item = menu.getItem(2)
        item.isChecked = true
        mBNwD.isVisible(false)
        if (app.isSignedIn) {
            updateGiftCardTab()
            updateAccountTab()
        } else {
            removeBadgeFromPayMenuItem(mBn)
        }
    }


    // Central refresh used by onResume, the stores LiveData and location updates. With no stores
    // yet it starts a sync and shows the overlay; the stores observer calls back here once data
    // arrives.
    internal fun updateAll() {
        if (mActivity.vm.isStoresAvailable()) {
            updateStoresByLocation()
            updateStoresByKeyword(mEditText.text.toString())
        } else {
            startStoresSyncJob()
            showProgressOverlay(mActivity)
        }
    }

    private fun initBottomSheet() {
        setStoresBottomSheetState(false)
    }

    // Looks up the BottomSheetBehavior each time from the sheet view, so the sheet must sit in a
    // CoordinatorLayout with that behavior attached.
    private fun setStoresBottomSheetState(expand: Boolean) {
        val bottomSheetBehavior = BottomSheetBehavior.from(mStoresBottomSheet)
        bottomSheetBehavior.state = if (expand) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    // Without a known location it only shows the overlay, which the next fix observed in
    // initLocation dismisses. With one, the map and list get the nearby stores, and the camera
    // spans them and then moves to the first store.
    internal fun updateStoresByLocation() {
        val loc = app.earth.getLatestLocation()
        if (loc != null) {
            dismissProgressOverlay(mActivity)
            val stores = mActivity.vm.findNearbyStoreByLocation(loc) ?: emptyList()
            updateStores(stores)
            setStoresBottomSheetState(false)
            if (stores.isNotEmpty()) {
                MapUtil.zoomToSpanStores(mMapView, stores)
                MapUtil.animToStore(mMapView, stores.first())
            }
        } else {
            showProgressOverlay(mActivity)
        }
    }

    // The old results are cleared at once, but new ones arrive asynchronously, so the list is
    // briefly empty between keystrokes.
    private fun updateStoresByKeyword(keyword: String) {
        mStores.clear()
        mAdapterSearch.setKeyWord(keyword)

        disposables.add(mActivity.vm.findStoresByNameOrAddressAsObs(keyword).observeOn(AndroidSchedulers.mainThread())
                .doOnError { it.printStackTrace() }
                .subscribe {
                    // at most 50 results are listed
                    mStores.addAll(if (it.size > 50) {
                        it.slice(0..49)
                    } else {
                        it
                    })

                    if (mStores.isEmpty()) {
                        mRecycler.visibility = View.GONE
                        mLinearEmpty.visibility = View.VISIBLE
                        // A blank keyword with no results leaves the subtitle INVISIBLE, so it
                        // keeps its space but shows nothing.
                        if (!keyword.isBlank()) {
                            mTextSubtitle.visibility = View.VISIBLE
                            mTextSubtitle.text = mActivity.getString(R.string.ss_s1_0)
                        } else {
                            mTextSubtitle.visibility = View.INVISIBLE
                        }
                    } else {
                        mRecycler.visibility = View.VISIBLE
                        mLinearEmpty.visibility = View.GONE
                        mTextSubtitle.visibility = View.VISIBLE
                        // Picks the singular format string for exactly one result and the plural
                        // one otherwise.
                        if (mStores.size == 1) {
                            mTextSubtitle.text = String.format(mActivity.getString(R.string.T_Store_Search_Result), mStores.size)
                        } else {
                            mTextSubtitle.text = String.format(mActivity.getString(R.string.T_Store_Search_Result_s), mStores.size)
                        }
                    }
                    mAdapterSearch.notifyDataSetChanged()
                })
    }

    fun ensureNotSearch() {
        if (mEditText.text.isNullOrBlank()) {
            toggleSearch(false)
        }
    }

    // Rebuilds every tag from scratch: the view model's amenities are replaced by filters, one tag
    // is added per amenity, and open-now and artworks tags are added when their flags are set.
    // Removing a tag calls this again with the reduced state, and the badge count is refreshed at
    // the end.
    fun setFilter(filters: List<String>) {
        // clear
        mFilterContainer.removeAllViews()

        val inflater = LayoutInflater.from(mFilterContainer.context)

        // amenities
        val vm = mActivity.vm
        vm.amenities.clear()
        vm.amenities.addAll(filters)
        vm.amenities.forEach { filter ->
            val tagView = inflater.inflate(R.layout.item_store_locator_tag, mFilterContainer, false) as LinearLayout
            tagView.tag = filter
            // Name and icon are set through callbacks, and each writes into this tag view.
            StoreUtil.getName(filter) { name ->
                tagView.findViewById<TextView>(R.id.tagName).setText(name)
            }
            StoreUtil.getIcon(filter) { icon ->
                tagView.findViewById<AppCompatImageView>(R.id.icon).setImageResource(icon)
            }
            disposables.add(tagView.clicks()
                    .subscribe {
                        // Drops every copy of this amenity, so duplicated entries in filters
                        // vanish together.
                        setFilter(filters.filter { it != filter })
                    })
            mFilterContainer.addView(tagView)
        }

        // open now
        if (vm.openNow) {
            val tagView = inflater.inflate(R.layout.item_store_locator_tag, mFilterContainer, false) as LinearLayout
            tagView.findViewById<TextView>(R.id.tagName).text = mActivity.getString(R.string.sf_s1_0)
            tagView.findViewById<AppCompatImageView>(R.id.icon).visibility = View.GONE
            disposables.add(tagView.clicks()
                    .subscribe {
                        // The flag is cleared before the rebuild so the open-now tag is not
                        // re-added; the amenity list is passed unchanged.
                        vm.openNow = false
                        setFilter(filters)
                    })

            mFilterContainer.addView(tagView)
        }

        // artworks
        if (vm.hasArtworks) {
            val tagView = inflater.inflate(R.layout.item_store_locator_tag, mFilterContainer, false) as LinearLayout
            tagView.findViewById<AppCompatImageView>(R.id.icon).visibility = View.GONE
            tagView.findViewById<TextView>(R.id.tagName).text = mActivity.getString(R.string.sf_s2_0)
            disposables.add(tagView.clicks()
                    .subscribe {
                        vm.hasArtworks = false
                        setFilter(filters)
                    })
            mFilterContainer.addView(tagView)
        }

        renderStores()
    }

    // Counts active filters for the badge: the amenity count plus one each for open-now and
    // artworks. For example, two amenities with openNow set shows "3", and zero hides the badge.
    internal fun renderStores() {
        val vm = mActivity.vm
        var c = vm.amenities.size
        if (vm.openNow) {
            c += 1
        }

        if (vm.hasArtworks) {
            c += 1
        }

        mFilterNum.text = c.toString()
        mFilterNum.visibility = if (c == 0) View.GONE else View.VISIBLE
    }

    // Ignored unless the user is interacting. It fetches details on the io scheduler with a region
    // code of CN or US, and the overlay is dismissed on success, on HTTP failure and on error
    // alike. A successful response with a null body shows the same general error as a failed one.
    private fun gotoStoreDetails(id: String) {
        if (!mActivity.userIsInteracting) {
            return
        }
        showProgressOverlay(mActivity)
        disposables.add(mActivity.storeApiService.getDetails(id, if (app.isChinese) "CN" else "US")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    dismissProgressOverlay(mActivity)
                    if (res.isSuccessful()) {
                        res.body()?.let {
                            goToStoreDetails(mActivity, it.data)
                        } ?: run {
                            mActivity.decorator.showGeneralErrorOnSnackbar(mRoot)
                        }
                    } else {
                        mActivity.decorator.showGeneralErrorOnSnackbar(mRoot)
                    }
                }, { err ->
                    e(err)
                    dismissProgressOverlay(mActivity)
                    mActivity.decorator.handleNetworkException(mActivity, mRoot)
                })
        )
    }

    private fun initCluster() {
        // set default location
        MapUtil.animToLocation(mMapView.getMap(), app.earth.getLatestLocation())

        // The manager receives camera changes so it can re-cluster when the map moves; marker
        // clicks and info windows are routed to this decorator.
        mClusterManager = ClusterManager(mActivity, mMapView.getMap())
        mMapView.getMap().setOnCameraChangeListener(mClusterManager)
        mMapView.getMap().setOnMarkerClickListener(this)
        mMapView.getMap().setInfoWindowAdapter(this)
    }

    private fun updateStores(stores: List<StoreModel>) {
        updateCluster(stores)
        mAdapter.updateStores(stores)
    }


    private fun initStoreList() {
        mStoresList.adapter = mAdapter
        mStoresList.layoutManager = LinearLayoutManager(mActivity)
        val data = mActivity.vm.stores.asLiveData()
        data.observe(mActivity, Observer {
            updateAll()
        })
    }

    // Clears all existing cluster items before adding one StoreMark per store, so each call
    // replaces the markers, and cluster() redraws them. An empty list leaves no markers.
    private fun updateCluster(stores: List<StoreModel>) {
        mClusterManager.getAlgorithm().clearItems()
        stores.forEach {
            val mark = StoreMark(it)
            mClusterManager.addItem(mark)
        }
        mClusterManager.cluster()
        // Runs before updateStoresByLocation's own camera moves, which are issued after this.
        MapUtil.animToLocation(mMapView.getMap(), app.earth.getLatestLocation())
    }

    private fun initLocation() {
        // Every fix dismisses a showing overlay, but the full refresh runs only when the distance
        // and time gate passes.
        app.earth.getLocation().observe(mActivity, Observer<AMapLocation> {
            if (isProgressOverlayShowing(mActivity)) {
                dismissProgressOverlay(mActivity)
            }
            if (enoughDistanceAndTimeToUpdate(it)) {
                updateAll()
            }
        })
    }

    // Both conditions must hold. Because lastLocationTime starts at 0, the first fix passes the
    // time check, and it passes the distance check unless it lies within 100 of the (0, 0) start
    // point. After that, a fix 150 away but only 3 s later is rejected and leaves the stored point
    // unchanged. A null location returns false.
    private fun enoughDistanceAndTimeToUpdate(aMapLocation: AMapLocation?):Boolean{
        if (aMapLocation is AMapLocation) {
            val curLocation = DPoint(aMapLocation.latitude,aMapLocation.longitude)
            val distance = CoordinateConverter.calculateLineDistance(lastLocation,curLocation)
            val timeNow = System.currentTimeMillis()
            if(distance > ENOUGH_DISTANCE_TO_UPDATE && timeNow - lastLocationTime > ENOUGH_TIME_TO_UPDATE*1000){
                lastLocation = curLocation
                lastLocationTime = System.currentTimeMillis()
                return true
            }
        }
        return false
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // The map's lifecycle starts without saved state, since onCreate passes null.
        mMapView.onCreate(savedInstanceState)
        mMapView.getMap()?.uiSettings?.zoomPosition = 15
        mMapView.getMap()?.uiSettings?.isZoomControlsEnabled = false

        mMapView.getMap()?.uiSettings?.isTiltGesturesEnabled = false

        // Map labels follow the app language: zh_cn for Chinese, en otherwise.
        mMapView.getMap()?.setMapLanguage(if (app.isChinese) "zh_cn" else "en")
        mMapView.getMap()?.isTrafficEnabled = false
        mMapView.getMap()?.isMyLocationEnabled = true
        mMapView.getMap().setMyLocationStyle(getMyLocationStyle())
    }

    private fun getMyLocationStyle(): MyLocationStyle {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(6)
        myLocationStyle.myLocationIcon(mMarkerOpenStore)
        myLocationStyle.radiusFillColor(ContextCompat.getColor(mActivity, R.color.transparent))
        myLocationStyle.strokeColor(ContextCompat.getColor(mActivity, R.color.transparent))
        // An anchor of (0, 0) places the icon's top-left corner on the location rather than its
        // centre.
        myLocationStyle.anchor(0.0f, 0.0f)
        return myLocationStyle
    }

    private fun initBinding() {
        // The FAB recentres on the latest location and does nothing while none is known.
        disposables.add(mLocationFab.clicks().subscribe {
            val location = app.earth.getLatestLocation()
            location?.let {
                MapUtil.animToLocation(mMapView.getMap(), it)
            }
        })
    }

    // Showing swaps the close button for clear and darkens the text. Hiding first clears focus,
    // whose false emission calls back here with false, which is harmless because hiding again
    // changes nothing.
    internal fun toggleSearch(show: Boolean) {
        if (show) {
            mButtonClear.visibility = View.VISIBLE
            mButtonClose.visibility = View.INVISIBLE
            mConstraintSearch.visibility = View.VISIBLE
            mEditText.setTextColor(ContextCompat.getColor(mActivity, R.color.black_87))
        } else {
            mEditText.clearFocus()
            mButtonClear.visibility = View.INVISIBLE
            mButtonClose.visibility = View.VISIBLE
            mConstraintSearch.visibility = View.GONE
            mEditText.setTextColor(ContextCompat.getColor(mActivity, R.color.frap_disabled))
        }
    }


    // A one-shot layout listener that removes itself after the first pass. The map gets two thirds
    // of the container using integer division, and the sheet's peek height gets the rest; for a
    // height of 1000, the map gets 1000 / 3 * 2 = 666 and the list 334.
    private fun initHeights() {
        mCoordinatorNormal.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val mapHeight = mCoordinatorNormal.height / 3 * 2
                val listHeight = mCoordinatorNormal.height - mapHeight
                mMapView.layoutParams = CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.MATCH_PARENT,
                        mapHeight
                )
                val bottomSheetBehaior = BottomSheetBehavior.from(mStoresBottomSheet)
                bottomSheetBehaior.peekHeight = listHeight
                mCoordinatorNormal.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    // Both overrides hand back the activity's own service instances.
    override fun getAmsService(): AmsApiService {
        return mActivity.amsApiService
    }

    override fun getMsrApiService(): MsrApiService {
        return mActivity.msrApiService
    }
}
