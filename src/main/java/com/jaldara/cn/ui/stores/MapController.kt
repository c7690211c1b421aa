/*
 * Configures an AMap MapView and turns location, store and scroll events into camera tasks queued
 * on sharedVariables.animateController. The constructor sets the services language, disables zoom
 * controls and tilt, installs a location source that onLocationChanged feeds, and styles the
 * my-location marker. The host must forward its lifecycle calls to the MapView through onCreate,
 * onResume and the other lifecycle methods. Before their moves run, centerInView and moveInView
 * close info windows and clear the scroll-zoom animation, while scroll-driven moves run
 * immediately without animation.
 */
package com.jaldara.cn.ui.stores

import android.os.Bundle
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.ServiceSettings
import com.jaldara.cn.R
import com.jaldara.cn.ui.stores.HelperKt.add
import com.jaldara.cn.ui.stores.HelperKt.distanceTo
import com.jaldara.cn.ui.stores.HelperKt.getCenter
import com.jaldara.cn.ui.stores.HelperKt.intersect
import com.jaldara.cn.ui.stores.HelperKt.minus
import com.jaldara.cn.ui.stores.HelperKt.scale

class MapController(val mapView: MapView) {
    companion object {
        val STORE_DETAIL_ZOOM_LEVEL = 17f

        val STORE_STANDARD_ZOOM_LEVEL = 15f

        /**
         * This is a getter, so each read builds a new descriptor from the drawable.
         */
        val mMyLocationMarker: BitmapDescriptor
            get() = BitmapDescriptorFactory.fromResource(R.drawable.location_center)!!
    }

    /**
     * Holds the listener the map passes in once my-location is enabled. Fixes pushed by
     * onLocationChanged are dropped while it is null.
     */
    private val mLocationSource = object : LocationSource {
        var mListener: LocationSource.OnLocationChangedListener? = null

        override fun deactivate() {
            mListener = null
        }

        override fun activate(listener: LocationSource.OnLocationChangedListener?) {
            mListener = listener
        }
    }

    var sharedVariables = SharedVariables(mapView)

    private var latestLocation: AMapLocation? = null

    /**
     * Null until the first onLocationChanged call.
     */
    val latestLatLng: LatLng?
        get() = if (latestLocation == null) {
            null
        } else LatLng(
            latestLocation!!.latitude,
            latestLocation!!.longitude
        )

    /**
     * Used as the pre-animation of the centerInView and moveInView tasks.
     */
    val closeInfoWindowAndClearScrollAnimation: () -> Unit = {
        sharedVariables.markerManager.closeAllInfoWindow()

        sharedVariables.mapScrollAnimator.clearScrollZoomAnimation()
    }

    /**
     * Last progress handled by onScrollZoomAnimation. The starting value of -1 lets a first call
     * with any other value proceed.
     */
    var lastP: Float

    init {
        ServiceSettings.getInstance().language =
            if (Helper.isEnglishLocal()) ServiceSettings.ENGLISH else ServiceSettings.CHINESE

        mapView.map?.uiSettings?.isZoomControlsEnabled = false
        mapView.map?.uiSettings?.isTiltGesturesEnabled = false
        mapView.map?.setLocationSource(mLocationSource)
        mapView.map?.isMyLocationEnabled = true
        mapView.map?.moveCamera(CameraUpdateFactory.zoomTo(STORE_STANDARD_ZOOM_LEVEL))

        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(mMyLocationMarker)
        myLocationStyle.anchor(0.5f, 1.0f)
        mapView.map?.myLocationStyle = myLocationStyle

        // Registers scroll-zoom setup as the default post-animation. onScrollZoomAnimation opts
        // out of it with defaultPostAnimation(false).
        sharedVariables.animateController.setDefaultPostAnimation {
            sharedVariables.mapScrollAnimator.setupScrollZoomAnimation()
        }

        lastP = -1f
    }

    fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
    }

    fun onDestroy() {
        mapView.onDestroy()

        sharedVariables.markerManager.onDestroy()
    }

    fun onResume() {
        mapView.onResume()
    }

    fun onPause() {
        mapView.onPause()
    }

    fun onSaveInstanceState(savedInstanceState: Bundle?) {
        mapView.onSaveInstanceState(savedInstanceState)
    }

    fun drawStores(stores: Collection<Store>) {
        sharedVariables.markerManager.drawStores(stores)
    }

    fun onLocationChanged(location: AMapLocation) {
        latestLocation = location

        mLocationSource.mListener?.onLocationChanged(location)
    }

    fun centerInView(location: LatLng, zoom: Float, animate: Boolean) {
        Log.d("MapController", "centerInView, location=${location}")

        val cu = CameraUpdateFactory.newLatLngZoom(location, zoom)

        sharedVariables.animateController.addToQueue(
            AnimateController.CameraTask.Factory.update(cu).animate(animate)
                .preAnimation(closeInfoWindowAndClearScrollAnimation)
        )
    }

    /**
     * Returns null when location lies closer than halfway from the view center to the visible edge
     * in its direction. Otherwise returns a same-zoom update that places location at that halfway
     * mark. Example: with the edge 10 km out, a target 4 km away gives 0.4 < 0.5 and null. A
     * target 8 km away gives p 5 km out, so the center shifts by the 3 km from p to the target.
     */
    fun moveInViewUpdate(location: LatLng): CameraUpdate? {
        val region = mapView.map.projection.visibleRegion

        val range = 0.5f

        val mid = getCenter(region)
        // The line through the center meets the sides on both sides of it. The hit nearest the
        // target is the edge in the target's direction.
        val intersections = intersect(region, Line(mid, location))
        val distances = intersections.map { distanceTo(it, location) }
        // the edge intersection closest to the target location
        val targetP =
            intersections[distances.indexOf(distances.min())]
        Log.d("VisibleRegion", "intersection=${targetP}")

        if (distanceTo(mid, location) / distanceTo(mid, targetP) < range) {
            return null
        }

        // p is the point halfway from the center to that edge. Shifting the center by location - p
        // puts location where p was.
        val p = add(mid, scale(minus(targetP, mid), range))
        val newCenterLocation = add(mid, minus(location, p))

        Log.d("VisibleRegion", "moveInViewUpdate newCenter=$newCenterLocation")

        return CameraUpdateFactory.newLatLngZoom(
            newCenterLocation,
            mapView.map.cameraPosition.zoom
        )
    }

    fun moveInView(location: LatLng) {
        Log.d("MapController", "moveInView, location=${location}, latestLocation=${latestLocation}")

        // Nothing is queued when the target is already close enough to the center.
        val up = moveInViewUpdate(location) ?: return

        sharedVariables.animateController.addToQueue(
            AnimateController.CameraTask.Factory.update(up).animate(true)
                .preAnimation(closeInfoWindowAndClearScrollAnimation)
        )
    }

    /**
     * Ignores a repeated progress value so the same scroll update is not queued twice. Its tasks
     * run immediately, without animation and without the default post-animation.
     */
    fun onScrollZoomAnimation(p: Float) {
        if (lastP == p) {
            return
        }

        lastP = p

        val up = sharedVariables.mapScrollAnimator.getScrollCameraUpdate(p) ?: return

        sharedVariables.animateController.addToQueue(
            AnimateController.CameraTask.Factory.update(up).animate(false)
                .defaultPostAnimation(false).immediate(true)
        )
    }
}
