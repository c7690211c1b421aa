/*
 * Runs the store-locator screen for StoresActivity. On create it wires the search and locate
 * buttons, then either plots stores on the map through a clustering manager or shows a progress
 * overlay, logs a screen view and hooks up the bottom navigation bar. On resume it re-checks the
 * pay tab, updates its badge and asks for location permission if it is missing; on pause it
 * removes the badge. Marker clicks and navigation taps are handed to the activity's executor.
 */
package com.jaldara.cn.ui.stores

import android.annotation.SuppressLint
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.core.app.ActivityCompat
import android.view.MenuItem

import com.amap.api.location.AMapLocation
import com.amap.api.maps.MapView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.MobileAppPermission
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.MapPermsProvider
import com.jaldara.cn.core.composite.NewCatalogHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.StoreMark
import com.jaldara.cn.core.manager.marker.clustering.ClusterManager
import com.jaldara.cn.core.util.MapUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.pay.GiftCardActivity

class StoresDecorator(private val mActivity: StoresActivity) : BaseDecorator(),
        MapPermsProvider,
        ActivityCompat.OnRequestPermissionsResultCallback,
        BottomNavigationView.OnNavigationItemSelectedListener,
        NewCatalogHandler,
        ProgressOverlayProvider
{

    // BottomNavigationView
    private val mBn by lazy {
        mActivity.findViewById<BottomNavigationView>(R.id.bn)
    }

    // Amap.MapView
    private val mMapView by lazy {
        mActivity.findViewById<MapView>(R.id.map_view)
    }

    // Set only in setUpClusterer; addItems reads it, so it must run after setUpClusterer has
    // assigned it.
    private lateinit var mClusterManager: ClusterManager<StoreMark>

    override fun onCreate() {
        initAppbar();
        initBinding();
        initStores();
        sendGaScreenName(GaProvider.SCREEN_STORE_LOCATOR);
        initNavigation();
    }


    override fun onResume() {
        super.onResume()
        updateNavigation();
        // This check runs on every resume, so the permission prompt repeats each time the screen
        // returns until permission is granted.
        if (!isAllMapPermissionsGranted(mActivity)) {
            askLocationPermission(mActivity);
        }
    }

    override fun onPause() {
        super.onPause()
        removeBadgeFromPayMenuItem(mBn);
    }

    // Stores are plotted only when the latest location is an AMapLocation and the view model's
    // stores list is non-empty. Any other case, including a null location or an empty list, shows
    // the progress overlay instead.
    private fun initStores() {
        d("StoresDecorator::Location ${app.earth.latestLocation}")
        if (app.earth.latestLocation is AMapLocation) {
            var mStores = mActivity.vm.stores;
            if (mStores.isNotEmpty()) {
                setUpClusterer(mActivity.vm.findAllStores());
                return
            }
        }
        showProgressOverlay(mActivity)
    }

    override fun onMapPermsGranted() {}

    override fun onMapPermsRejected() {}

    override fun infoMapPerms() {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == MobileAppPermission.DANGEROUS_PERMISSIONS_REQUEST_CODE) {
            // Counts as granted only if there is one result per location permission and every
            // result is 0, which is PackageManager.PERMISSION_GRANTED. For example, [0, -1] is
            // rejected. Both outcome callbacks are empty here.
            if (grantResults.size == MobileAppPermission.LOCATION_PERMISSIONS.size && grantResults.filter { it != 0 }.isEmpty()) {
                onMapPermsGranted();
            } else {
                onMapPermsRejected();
            }

        }
    }

    // Each call builds a new ClusterManager and replaces the map's camera-change and marker-click
    // listeners. The camera moves to the latest location before and after the markers are added.
    fun setUpClusterer(stores: List<StoreModel>?) {
        MapUtil.animToLocation(mMapView.map, app.earth.latestLocation);

        mClusterManager = ClusterManager<StoreMark>(mActivity, mMapView.map);
        mMapView.map.setOnCameraChangeListener(mClusterManager);
        mMapView.map.setOnMarkerClickListener(mActivity.executor);

        // Add cluster items (markers) to the cluster manager.
        addItems(stores);
    }

    private fun addItems(stores: List<StoreModel>?) {
        // A null list adds no markers, but the camera still animates.
        stores?.forEach {
            val offsetItem = StoreMark(it);
            mClusterManager.addItem(offsetItem);
        }
        MapUtil.animToLocation(mMapView.map, app.earth.latestLocation);
    }

    /************************** Bottom Navigation **************************/
    private fun initNavigation() {
        UiUtil.disableBottomNavShiftMode(mBn)
        mBn.setOnNavigationItemSelectedListener(this)
    }

    private fun updateNavigation() {
        // Check pay.
        val payMI = mBn.menu.getItem(2);
        payMI.setChecked(true)

        // The badge appears only for a signed-in user whose new-catalog flag is set; in every
        // other case it is cleared.
        if (app.isSignedIn() && app.isNewCatalogNeedCheckAtBN()) {
                addBadgeToPayMenuItem(mBn, mActivity);
        } else {
            removeBadgeFromPayMenuItem(mBn);
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each handled tab returns false so the bar keeps its current highlight. The stores tab
        // only returns false, because this is already that screen. Ids that match no branch return
        // true.
        when (item.itemId) {

            R.id.action_home -> {
                sendGaEvent(GaProvider.CATEGORY_GLOBAL_NAV, GaProvider.ACTION_MAIN_MENU, GaProvider.LABEL_TAB_TAP_HOME);
                if (app.isSignedIn()) {
                    mActivity.executor.goToHome(mActivity)
                }
                else {
                    mActivity.executor.goToHomeLanding(mActivity)
                }
                return false;
            }

            R.id.action_stores -> {
                return false;
            }

            R.id.action_pay -> {
                sendGaEvent(GaProvider.CATEGORY_GLOBAL_NAV, GaProvider.ACTION_MAIN_MENU, GaProvider.LABEL_TAB_TAP_GC);
                if (app.isSignedIn()) {
                    // A signed-in user who already holds gift cards opens the CARDS view;
                    // otherwise the CATALOG view.
                    if (app.executor.hasGiftCards()) {
                        mActivity.executor.goToGiftCard(mActivity, GiftCardActivity.GOTO.CARDS)
                    }
                    else {
                        mActivity.executor.goToGiftCard(mActivity, GiftCardActivity.GOTO.CATALOG)
                    }
                }
                else {
                    mActivity.executor.goToGiftCardLanding(mActivity)
                }
                return false;

            }


            R.id.action_account -> {
                sendGaEvent(GaProvider.CATEGORY_GLOBAL_NAV, GaProvider.ACTION_MAIN_MENU, GaProvider.LABEL_TAB_TAP_ACCOUNT);
                mActivity.executor.goToAccount(mActivity);

                return false;
            }

        }

        return true;
    }


    private fun initAppbar() {

    }

    @SuppressLint("RxSubscribeOnError")
    private fun initBinding() {
        // Each click is mapped to Unit, and the subscription is added to disposables. Search logs
        // an event and then opens the search screen.
        disposables.add(RxView.clicks(mFabSearch).map(VoidToUnit).subscribe{
            sendGaEvent(GaProvider.CATEGORY_STORES, GaProvider.ACTION_STORE_LOCATION, GaProvider.LABEL_STORE_LOCATOR_CLICK_SEARCH);
            mActivity.executor.goToStoresSearch(mActivity);
        })

        disposables.add(RxView.clicks(mFabLocation).map(VoidToUnit).subscribe {
            sendGaEvent(GaProvider.CATEGORY_STORES, GaProvider.ACTION_STORE_LOCATION, GaProvider.LABEL_STORE_LOCATOR_CLICK_LOCATION_SERVICE);

            // close all infowindow;
            mActivity.executor.closeAllInfoWindow()
            MapUtil.animToLocation(mMapView.map, app.earth.latestLocation);
        })
    }

    override fun onNewCatalog() {
        // Unlike updateNavigation, this adds the badge without checking sign-in state.
        addBadgeToPayMenuItem(mBn, mActivity)
    }


    /***************************** Lazies ********************************/
    // Search button
    private val mFabSearch by lazy {
        // The view lookup is lazy, so it waits until initBinding first reads the field.
        mActivity.findViewById<FloatingActionButton>(R.id.fab_search)
    }

    // Location button
    private val mFabLocation by lazy {
        mActivity.findViewById<FloatingActionButton>(R.id.fab_location)
    }

}
