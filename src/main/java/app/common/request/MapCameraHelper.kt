/*
 * Animates an AMap camera to a point at the given zoom, which is 15 unless a value is passed.
 */
package app.common.request

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng

internal object MapCameraHelper {
    fun animateToLocation(map: AMap, location: LatLng, zoom: Float = 15f): Unit {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, zoom)
        map.animateCamera(cameraUpdate)
    }
}
