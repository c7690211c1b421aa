/*
 * Holds a store's id, coordinates, name and city, and decides whether a location fix lies within
 * straight-line range of the store.
 */
package store.route

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng

data class StoreData(
    val storeId: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val city: String
) {
    fun isNearby(location: AMapLocation): Boolean {
        val start = LatLng(latitude, longitude)
        val end = LatLng(location.latitude, location.longitude)
        // The comparison is inclusive, so a fix exactly 3000 metres away counts as nearby.
        return AMapUtils.calculateLineDistance(start, end) <= 3000
    }
}
