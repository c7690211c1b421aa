/*
 * Runs the store-locator map screen. It registers itself for map taps, builds store info windows
 * and turns location fixes into nearby-store clusters. MapView lifecycle calls are forwarded from
 * this object's own lifecycle methods. initMap hands the saved state to MapView.onCreate before
 * changing map settings, and initLocation installs the listener that starts store searches.
 * Searches share two pieces of state: app.earth.latestLocation, updated on every successful fix,
 * and mLastSearchLocation, updated only when a search runs.
 */
package com.jaldara.cn.ui.stores

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.jaldara.cn.R
import com.jaldara.cn.common.model.ResponseCommonData
import com.jaldara.cn.common.model.StoreDetailsV2Data
import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NewCatalogHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.StoreMark
import com.jaldara.cn.core.extension.addressStr
import com.jaldara.cn.core.extension.openTimeStr
import com.jaldara.cn.core.manager.marker.clustering.Cluster
import com.jaldara.cn.core.receiver.NewCatalogReceiver
import com.jaldara.cn.core.util.CampaignUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.StoresUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

/**
 * One object serves as the map's marker, info-window, touch and click listener and as its
 * info-window adapter; onCreate registers it for each role.
 */
class StoresExecutor(private val mActivity: StoresActivity) : BaseExecutor(),
        ProgressOverlayProvider, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter, AMap.OnMapTouchListener, AMap.OnMapClickListener, GaProvider {

    /**
     * Looked up on first access, so that access must come after the activity has set its layout; a
     * null lookup would fail this non-null property.
     */
    private val mRoot: CoordinatorLayout by lazy {
        mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_root)
    }

    private val mMapView: MapView by lazy {
        mActivity.findViewById<MapView>(R.id.map_view)
    }

    /**
     * Used only as the user-location icon in getMyLocationStyle.
     */
    private val mMarkerOpenStore: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_user)
    }

    /**
     * Where the last nearby-store search ran; null until this executor has run a search.
     */
    private var mLastSearchLocation: AMapLocation? = null

    /**
     * The cast runs on first use in onStart and throws if the decorator is not a
     * NewCatalogHandler.
     */
    private val mNewCatalogReceiver: NewCatalogReceiver by lazy {
        NewCatalogReceiver(mActivity.decorator as NewCatalogHandler)
    }

    override fun onCreate() {
        super.onCreate()
        mMapView.map.setOnMarkerClickListener(this)
        mMapView.map.setOnInfoWindowClickListener(this)
        mMapView.map.setInfoWindowAdapter(this)
        mMapView.map.setOnMapTouchListener(this)
        mMapView.map.setOnMapClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so each start and stop pair stays
        // balanced.
        registerReceiver(mActivity, mNewCatalogReceiver, "NEW_CATALOG_RECEIVER_INTENT_ACTION_FILTER")
    }

    override fun onStop() {
        mActivity.unregisterReceiver(mNewCatalogReceiver)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Swaps in a no-op listener so fixes that arrive after destroy no longer reach the map or
        // the decorator.
        mActivity.locObserver.client.setLocationListener { l -> }
        mMapView.onDestroy()
    }

    override fun onMapClick(position: LatLng) {
        // A tap on empty map space hides any open store info window.
        closeAllInfoWindow()
    }

    override fun onTouch(event: MotionEvent?) { }

    fun closeAllInfoWindow() {
        // Only markers currently on screen are visited; markers outside the view are left as they
        // are.
        mMapView.map.mapScreenMarkers.forEach { marker ->
            marker.hideInfoWindow()
        }
    }

    /**
     * A store mark centres the camera and shows its info window only after the animation finishes;
     * a cancelled animation leaves it hidden. Returning true marks the tap as handled, so for
     * other markers only the sound plays.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        SoundUtil.playSound(0)
        if (marker.`object` is StoreMark) {
            val storeMark = marker.`object` as StoreMark
            sendGaEvent(GaProvider.CATEGORY_STORES,
                    GaProvider.ACTION_STORE_INFORMATION,
                    String.format(GaProvider.LABEL_STORE_LOCATOR_TAP_MARKER,
                            storeMark.store.name))
            mMapView.map.animateCamera(CameraUpdateFactory.newLatLng(marker.position), object : AMap.CancelableCallback {
                override fun onFinish() {
                    marker.showInfoWindow()
                }

                override fun onCancel() { }
            })
        } else if (marker.`object` is Cluster<*>) {
            val cluster = marker.`object` as Cluster<*>
            val bounds = cluster.bounds
            // Cluster bounds store longitude as x and latitude as y. For minX 121.4, minY 31.2,
            // maxX 121.5, maxY 31.3 the corners are (31.2, 121.4) and (31.3, 121.5), framed with
            // 60 of padding.
            mMapView.map.animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds(LatLng(bounds.minY, bounds.minX), LatLng(bounds.maxY, bounds.maxX)), 60))
        }
        return true
    }

    /**
     * Info-window taps open store details. The special store id takes its details from
     * CampaignUtil and does nothing when they are null; every other store fetches its details from
     * the API.
     */
    override fun onInfoWindowClick(marker: Marker) {
        if (marker.`object` is StoreMark) {
            val storeMark = marker.`object` as StoreMark
            sendGaEvent(GaProvider.CATEGORY_STORES,
                    GaProvider.ACTION_STORE_INFORMATION,
                    String.format(GaProvider.LABEL_STORE_LOCATOR_TAP_MARKER_DETAIL,
                            storeMark.store.name))
            val current = storeMark.store
            if (current.id == "1206-624-0173") { // Roastery store, details come from CampaignUtil
                val rt = CampaignUtil.getRoasteryStoreDetailsV2(mActivity)
                if (rt != null) {
                    goToStoreDetails(mActivity, rt)
                }
            } else {
                showProgressOverlay(mActivity)
                // The region code comes from app.isChinese(). The request runs on the io scheduler
                // and the result arrives on the main thread, where both handlers dismiss the
                // overlay first.
                mActivity.storeApiService.getDetails(current.id!!, if (app.isChinese()) "CN" else "US")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<Response<ResponseCommonData<StoreDetailsV2Data>>> {
                            override fun accept(res: Response<ResponseCommonData<StoreDetailsV2Data>>) {
                                dismissProgressOverlay(mActivity)
                                if (res.isSuccessful) {
                                    // A successful response is assumed to carry a body.
                                    goToStoreDetails(mActivity, res.body()!!.data)
                                } else {
                                    // A non-2xx response shows the general error; a thrown error
                                    // in the second handler goes to the network-exception path
                                    // instead.
                                    mActivity.decorator.showGeneralErrorOnSnackbar(mRoot)
                                }
                            }
                        }, object : Consumer<Throwable> {
                            override fun accept(err: Throwable) {
                                dismissProgressOverlay(mActivity)
                                e(err)
                                mActivity.decorator.handleNetworkException(mActivity, mRoot)
                            }
                        })
            }
        }
    }

    /**
     * Inflates a new view on every call and fills it for store marks. Other markers get null, just
     * as getInfoContents always returns null.
     */
    override fun getInfoWindow(marker: Marker): View? {
        val infoWindow = mActivity.layoutInflater.inflate(R.layout.layout_store_info_window, null)
        if (marker.`object` is StoreMark) {
            val storeMark = marker.`object` as StoreMark
            val current = storeMark.store
            val textStoreName = infoWindow.findViewById(R.id.text_store_name) as TextView
            val textStoreAddress = infoWindow.findViewById(R.id.text_store_address) as TextView
            val textStoreOpenTime = infoWindow.findViewById(R.id.text_store_open_time) as TextView
            // The roastery store shows its name and address from string resources
            if (current.id == "1206-624-0173") {
                textStoreName.text = mActivity.getString(R.string.roastery_store_name)
                textStoreAddress.text = mActivity.getString(R.string.roastery_store_address)
                // The special store reads its name and address from string resources and passes a
                // fixed closing time to openTimeStr.
                textStoreOpenTime.text = current.openTimeStr("23:00")
            } else {
                textStoreName.text = current.name
                textStoreAddress.text = current.addressStr()
                textStoreOpenTime.text = current.openTimeStr()
            }
            return infoWindow
        }
        return null
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    /**
     * Transparent fill and stroke leave only the icon visible; anchor (0, 0) puts the icon's
     * top-left corner on the user's position.
     */
    private fun getMyLocationStyle(): MyLocationStyle {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(6)
        myLocationStyle.myLocationIcon(mMarkerOpenStore)
        myLocationStyle.radiusFillColor(ContextCompat.getColor(mActivity, R.color.transparent))
        myLocationStyle.strokeColor(ContextCompat.getColor(mActivity, R.color.transparent))
        myLocationStyle.anchor(0f, 0f)
        return myLocationStyle
    }

    fun initMap(savedInstanceState: Bundle?) {
        mMapView.onCreate(savedInstanceState)
        mMapView.map?.uiSettings?.setZoomPosition(15)
        mMapView.map?.uiSettings?.isZoomControlsEnabled = false
        mMapView.map?.uiSettings?.isTiltGesturesEnabled = false
        mMapView.map?.isTrafficEnabled = true
        // Enabling my-location here makes the map show the user with the style applied on the next
        // line.
        mMapView.map?.isMyLocationEnabled = true
        mMapView.map.setMyLocationStyle(getMyLocationStyle())
    }

    /**
     * Location error 5 goes to the network-exception handler, and other non-success codes are
     * ignored. The first success, when the cached location is not an AMapLocation, runs a search
     * at once.
     */
    fun initLocation() {
        mActivity.locObserver.client.setLocationListener { location ->
            if (location is AMapLocation) {
                when (location.errorCode) {
                    5 -> {
                        mActivity.decorator.handleNetworkException(mActivity, mRoot)
                    }
                    AMapLocation.LOCATION_SUCCESS -> {
                        if (app.earth.latestLocation !is AMapLocation) {
                            app.earth.latestLocation = location
                            mLastSearchLocation = location
                            mActivity.decorator.setUpClusterer(mActivity.vm.findNearbyStoreByLocation(location))
                        } else {
                            // The cached location is replaced on every fix, even below the
                            // threshold, while each comparison is against the place of the last
                            // search.
                            val previous = mLastSearchLocation ?: app.earth.latestLocation!!
                            app.earth.latestLocation = location
                            // StoresUtil decides whether the move since the last search is far
                            // enough; if not, no search runs and mLastSearchLocation stays put.
                            if (StoresUtil.isReachSearchThreshold(previous, location)) {
                                mLastSearchLocation = location
                                mActivity.decorator.setUpClusterer(mActivity.vm.findNearbyStoreByLocation(location))
                            }
                        }
                    }
                }
            }
        }
    }
}
