/*
 * Binds a map view and a location client to a lifecycle owner. The constructor applies the
 * location option, the owner's start and stop events start and stop location, and resume, pause
 * and destroy are passed to the map view. initMap has to be given the saved state before the view
 * is used. The two listener setters attach callbacks that the stop handler later detaches.
 */
package com.jaldara.cn.core.observer

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import android.os.Bundle
import android.util.Log
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng

@Deprecated("Not need any more,since have Earth now")
class AMapObserver(private val mMapView: MapView,
                   private val mClient: AMapLocationClient,
                   private val mOption: AMapLocationClientOption): LifecycleObserver {

    /**
     * Applied at construction so the client already has its option when the ON_START handler
     * starts location.
     */
    init {
        mClient.setLocationOption(mOption)
    }

    fun initMarkerClickListener(listener: AMap.OnMarkerClickListener){
        mMapView.map.setOnMarkerClickListener(listener)
    }

    fun initLocationListener(listener: AMapLocationListener) {
        mClient.setLocationListener(listener)
    }

    /**
     * Creates the view with the restored state first, then turns off zoom controls, tilt gestures,
     * traffic and the my-location layer; call it before the ON_RESUME handler reaches onResume.
     */
    fun initMap(savedInstanceState: Bundle?) {
        mMapView.onCreate(savedInstanceState)
        mMapView?.map?.uiSettings?.setZoomControlsEnabled(false)
        mMapView?.map?.uiSettings?.setTiltGesturesEnabled(false)
        mMapView?.map?.isTrafficEnabled = false
        mMapView?.map?.isMyLocationEnabled = false
        mMapView?.map?.uiSettings?.setZoomPosition(17)
    }

    /**
     * One camera update carries both the target and the zoom; animate chooses an animated
     * transition over an immediate jump.
     */
    fun centerInView(location: LatLng, zoom: Float, animate: Boolean){
        Log.d("MapController", "centerInView, location=$location")
        var update = CameraUpdateFactory.newLatLngZoom(location, zoom)
        if (animate) {
            mMapView.map.animateCamera(update)
        } else {
            mMapView.map.moveCamera(update)
        }
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    fun start(){
        mClient.startLocation()
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    fun onResume(){
        mMapView.onResume()
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        mMapView.onPause()
    }

    /**
     * Stops location and clears both listeners, so callbacks set through the init methods must be
     * set again if the owner starts once more.
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    fun onSop(){
        mClient.stopLocation()
        mClient.setLocationListener(null)
        mMapView.map.setOnMarkerClickListener(null)
    }

    /**
     * Only the map view is destroyed here; the location client is stopped in the stop handler but
     * not released.
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        mMapView.onDestroy()
    }
}
