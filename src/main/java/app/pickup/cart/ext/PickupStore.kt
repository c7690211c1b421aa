/*
 * Provides store helpers that depend on the user's location and on the weekly opening hours.
 * Distances come from the store's parsed coordinates and the AMap location. The hours lookup turns
 * a lowercase day name into a numeric key and returns a fixed placeholder on any failure.
 */
package app.pickup.cart.ext

import store.navigation.getDistanceText
import app.util2.toDoubleOrZero
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel

fun PickupStoreDetailsModel.getDistanceText(location: AMapLocation): String {
    // The user's position is passed first and the store's position second.
    val distance = getDistanceText(
            LatLng(location.latitude, location.longitude),
            LatLng(this.latitude.toDoubleOrZero(), this.longitude.toDoubleOrZero())
    )
    return distance.toString()
}

fun PickupStoreDetailsModel.getBusinessTimeForDay(dayOfWeek: String): String {
    val noBusinessTime = "N/A"
    return try {
        // The property is copied into a local so that the null-or-empty check can smart-cast it
        // for the getValue calls below.
        val weeklyBusinessTime = weeklyBusinessTime
        if (weeklyBusinessTime.isNullOrEmpty()) return noBusinessTime
        // A missing day key or an unknown day name falls back to noBusinessTime
        return when (dayOfWeek) {
            "monday" -> weeklyBusinessTime.getValue("1")[0]
            "tuesday" -> weeklyBusinessTime.getValue("2")[0]
            "wednesday" -> weeklyBusinessTime.getValue("3")[0]
            "thursday" -> weeklyBusinessTime.getValue("4")[0]
            "friday" -> weeklyBusinessTime.getValue("5")[0]
            "saturday" -> weeklyBusinessTime.getValue("6")[0]
            "sunday" -> weeklyBusinessTime.getValue("7")[0]
            else -> throw IllegalArgumentException()
        }
    } catch (e: Exception) {
        noBusinessTime
    }
}

fun PickupStoreDetailsModel.isWithinPickupRange(location: AMapLocation): Boolean {
    // calculateLineDistance returns a straight-line distance in metres, so the limit below is 3 km
    // and includes the boundary. For example, 3000.0 gives true and 3000.4 gives false.
    val distance = AMapUtils.calculateLineDistance(
            LatLng(this.latitude.toDoubleOrZero(), this.longitude.toDoubleOrZero()),
            LatLng(location.latitude, location.longitude)
    )
    return distance <= 3000
}

/**
 * Always returns true.
 */
fun isDistanceCheckEnabled(): Boolean {
    return true
}
