/*
 * Moves an AMap camera to a point, to one store, or to a box that holds several stores, and
 * formats distances for display. The object holds no state. Each camera method builds a
 * CameraUpdate and animates it, and fitStoresInView gets its box from buildBounds.
 */
package app.store.explore

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreModel
import java.math.RoundingMode
import java.text.DecimalFormat

object MapCameraHelper {

    fun animateCameraToLatLng(map: AMap, latLng: LatLng, zoom: Float) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    /**
     * A null storeModel leaves the camera where it is.
     */
    fun animateCameraToStore(mapView: MapView, storeModel: ExploreStoreModel?, zoom: Float) {
        storeModel?.let {
            val update = CameraUpdateFactory.newLatLngZoom(it.latlng(), zoom)
            mapView.map.animateCamera(update)
        }
    }

    /**
     * Values above 1000 become kilometres with at most one decimal, rounded half up, so 1234 gives
     * "1.2km". Other values are truncated metres, so 1000 gives "1000m" and 999.9 gives "999m".
     */
    fun formatDistance(distance: Float): String {
        if (distance > 1000f) {
            val decimalFormat = DecimalFormat("#.#").apply { roundingMode = RoundingMode.HALF_UP }
            return decimalFormat.format(distance / 1000) + "km"
        } else {
            return "${distance.toInt()}m"
        }
    }

    /**
     * Every store must have both latitude and longitude, or the !! throws.
     */
    fun buildBounds(stores: List<ExploreStoreModel>): LatLngBounds {
        val builder = LatLngBounds.builder()
        stores.forEach {
            builder.include(LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble()))
        }
        return builder.build()
    }

    fun isLatLngVisible(map: AMap, latLng: LatLng): Boolean {
        return map.projection.visibleRegion.latLngBounds.contains(latLng)
    }

    fun fitStoresInView(mapView: MapView, stores: List<ExploreStoreModel>) {
        // The 50 keeps the stores off the map edges.
        val update = CameraUpdateFactory.newLatLngBounds(buildBounds(stores), 50)
        mapView.map.animateCamera(update)
    }
}
