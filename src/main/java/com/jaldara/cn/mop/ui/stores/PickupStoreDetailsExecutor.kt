/*
 * Configures and drives the AMap MapView on the store details screen. initMap sets up the map
 * once, the lifecycle overrides forward pause, resume and destroy to the view, and a map click
 * hides the info window of every on-screen marker.
 */
package com.jaldara.cn.mop.ui.stores

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import app.util3.LanguageManager
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.base.BaseExecutor
import javax.inject.Inject

class PickupStoreDetailsExecutor @Inject constructor(private val context: Context)
    : BaseExecutor(), AMap.OnMapTouchListener, AMap.OnMapClickListener {
    
    /**
     * The injected context must be the details activity itself; any other context fails with
     * ClassCastException on first use.
     */
    private val activity by lazy { context as PickupStoreDetailsActivity }
    
    private val mapView by lazy { activity.findViewById<MapView>(R.id.map_view) }

    private fun hideAllInfoWindows() {
        mapView.map.mapScreenMarkers.forEach { it.hideInfoWindow() }
    }

    /**
     * Location layer style with a transparent accuracy circle fill and stroke and the location
     * marker hidden, so enabling my-location in initMap does not show the marker.
     */
    private fun createLocationStyle(): MyLocationStyle {
        val locationStyle = MyLocationStyle()
        locationStyle.myLocationType(6)
        locationStyle.showMyLocation(false)
        locationStyle.radiusFillColor(ContextCompat.getColor(activity, R.color.transparent))
        locationStyle.strokeColor(ContextCompat.getColor(activity, R.color.transparent))
        locationStyle.anchor(0f, 0f)
        return locationStyle
    }

    fun initMap(savedInstanceState: Bundle?) {
        // MapView needs onCreate with the saved state before its map is used, so this call must
        // stay first.
        mapView.onCreate(savedInstanceState)

        mapView.map?.uiSettings?.setZoomPosition(15)
        mapView.map?.uiSettings?.isZoomControlsEnabled = false
        mapView.map?.uiSettings?.isTiltGesturesEnabled = false
        mapView.map?.setMapLanguage(if (LanguageManager.isChineseLanguage(app)) {
            "zh_cn"
        } else "en")
        mapView.map?.setTrafficEnabled(false)

        mapView.map?.isMyLocationEnabled = true

        mapView.map.myLocationStyle = createLocationStyle()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onMapClick(latLng: LatLng?) {
        hideAllInfoWindows()
    }

    override fun onTouch(motionEvent: MotionEvent?) {
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

}
