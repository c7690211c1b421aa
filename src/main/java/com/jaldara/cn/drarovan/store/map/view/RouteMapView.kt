/*
 * Shows a route from the device's current location to a store on an AMap map view. initMap must
 * run first: it creates the map view, sets up its UI, language and location layer, then calls
 * updateRoute. updateRoute sends a walking query when the store is nearby and a driving query
 * otherwise, both asynchronously. Results come back through the listener callbacks, which draw the
 * first returned path, fit the camera to it and keep the overlay in currentOverlay. The map view
 * is resumed when this view is attached to a window and destroyed when it is detached.
 */
package com.jaldara.cn.drarovan.store.map.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import app.core.MainApplication
import app.util3.LanguageManager
import app.util2.getColorValue
import app.util2.intOrZero
import app.util2.toDoubleOrZero
import app.map.overlay.BaseRouteMap
import app.drarovan.databinding.LayoutRouteMapBinding
import app.drarovan.ext.setOnSingleClickListener as setThrottledClickListener
import app.lib.core.drarovan.store.map.overlay.DriveRouteOverlay
import app.lib.core.drarovan.store.map.overlay.WalkRouteOverlay
import store.route.RouteMapRefresher
import store.route.RouteSearchProvider
import store.route.StoreData
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.jaldara.cn.drarovan.R

/**
 * Acts as its own route-search listener, so search results arrive in the on…RouteSearched methods
 * of this same instance.
 */
internal class RouteMapView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs), RouteSearch.OnRouteSearchListener, LifecycleObserver {

    val binding = LayoutRouteMapBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * First used in init, where this view is registered as the listener before any query can be
     * sent.
     */
    private val routeSearch by lazy(RouteSearchProvider(this))

    /**
     * Holds the overlay from the latest successful walk or drive search. It stays null until one
     * succeeds and is replaced after each new route is drawn.
     */
    var currentOverlay: BaseRouteMap? = null

    init {
        routeSearch.setRouteSearchListener(this)
        // The floating button's throttled click is handled by a RouteMapRefresher that receives
        // this view.
        binding.fab.setThrottledClickListener(onSingleClick = RouteMapRefresher(this))
    }

    /**
     * Builds the style for the location layer that initMap turns on. The position marker is
     * hidden, and the accuracy circle is filled and outlined with the transparent colour, so the
     * location is tracked but nothing visible is drawn.
     */
    private fun getMyLocationStyle(): MyLocationStyle {
        val myLocationStyle = MyLocationStyle()

        myLocationStyle.myLocationType(6)
        myLocationStyle.showMyLocation(false)

        myLocationStyle.radiusFillColor(getColorValue(R.color.transparent))
        myLocationStyle.strokeColor(getColorValue(R.color.transparent))

        myLocationStyle.anchor(0f, 0f)

        return myLocationStyle
    }

    /**
     * Last store passed to updateRoute. The drive callback reads its storeId when it builds the
     * overlay.
     */
    var store: StoreData? = null

    fun initMap(savedInstanceState: Bundle?, store: StoreData) {

        // The map view gets its create call with the saved state before any of the map settings
        // below are applied.
        binding.mapView.onCreate(savedInstanceState)

        binding.mapView.map?.uiSettings?.zoomPosition = 15
        binding.mapView.map?.uiSettings?.isZoomControlsEnabled = false
        binding.mapView.map?.uiSettings?.isTiltGesturesEnabled = false

        // Chinese locales get "zh_cn" map labels and every other locale gets "en".
        binding.mapView.map?.setMapLanguage(
            if (LanguageManager.isChineseLanguage(context)) "zh_cn" else "en"
        )

        binding.mapView.map?.isTrafficEnabled = false

        binding.mapView.map?.isMyLocationEnabled = true

        binding.mapView.map.myLocationStyle = getMyLocationStyle()

        updateRoute(store)
    }

    /**
     * The store is saved first so that the asynchronous drive callback can read it. When no
     * location is known, no query is sent and the map keeps whatever it already shows.
     */
    fun updateRoute(store: StoreData) {
        this.store = store
        val location = MainApplication.instance.locationTracker.location
        if (location != null) {
            // For example, a store for which isNearby is true gets a walking query and any other
            // store gets a driving query. Both use mode 0 and the same start and destination
            // points.
            if (store.isNearby(location)) {
                // 步行 0
                val start = LatLonPoint(location.latitude, location.longitude)
                val dest = LatLonPoint(store.latitude.toDoubleOrZero(),
                        store.longitude.toDoubleOrZero())
                val fromAndTo = RouteSearch.FromAndTo(start, dest)
                val query = RouteSearch.WalkRouteQuery(fromAndTo,
                        0)
                routeSearch.calculateWalkRouteAsyn(query)
            } else {
                // 驾车 0
                val start = LatLonPoint(location.latitude, location.longitude)
                val dest = LatLonPoint(store.latitude.toDoubleOrZero(),
                        store.longitude.toDoubleOrZero())
                val fromAndTo = RouteSearch.FromAndTo(start, dest)
                val query = RouteSearch.DriveRouteQuery(fromAndTo,
                        0, null,
                        null, "")
                routeSearch.calculateDriveRouteAsyn(query)
            }
        }
    }

    override
    fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The map view's resume follows window attachment and its destroy follows detachment, not
        // the host's lifecycle events.
        binding.mapView.onResume()
    }

    override
    fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.mapView.onDestroy()
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        if (result == null) {
            return
        }
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            // Only the first path is drawn, and only when the search reports success and returns
            // at least one path. In every other case the map is left unchanged.
            if (result.paths?.size.intOrZero() > 0) {
                val drivePath = result.paths[0]
                // The last flag is true only when the current store's storeId equals "51018".
                // Every other store, and a null store, passes false.
                val overlay = DriveRouteOverlay(context,
                        binding.mapView.map, drivePath,
                        result.startPos,
                        result.targetPos, null, true, store?.storeId == "51018")
                overlay.setIconsVisible(false)
                overlay.setNodeMarkersVisible(false)
                overlay.drawRoute()
                overlay.zoomToBoundsWithPadding(100)
                currentOverlay = overlay
            }
        }
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        if (result == null) {
            return
        }
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            // Same rule as the drive callback: the walk route is drawn only on success, and only
            // its first path.
            if (result.paths.size > 0) {
                val walkPath = result.paths.first()
                val overlay = WalkRouteOverlay(context,
                        binding.mapView.map, walkPath, result.startPos,
                        result.targetPos, true, false)
                overlay.setIconsVisible(false)
                overlay.showRoute()
                overlay.zoomToBoundsWithPadding(100)
                currentOverlay = overlay
            }
        }
    }

    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
    }
}
