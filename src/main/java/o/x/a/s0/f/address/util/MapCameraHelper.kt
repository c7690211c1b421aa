/*
 * Animates an AMap camera to a location fix or a coordinate, either at a given zoom that defaults
 * to 15 or at the zoom the map already shows.
 */
package o.x.a.s0.f.address.util

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng

object MapCameraHelper {

    fun moveToLocation(map: AMap, location: AMapLocation?) {
        // Moves only when errorCode is 0; a null location yields null here, so the camera stays
        // where it is.
        if (location?.errorCode == 0) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15f))
        }
    }

    fun moveToLatLng(map: AMap, location: LatLng, zoom: Float = 15f) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, zoom)
        map.animateCamera(cameraUpdate)
    }

    fun moveToLatLngKeepZoom(map: AMap, location: LatLng) {
        // Keeps the current zoom, so only the centre changes.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, map.cameraPosition.zoom)
        map.animateCamera(cameraUpdate)
    }

}
