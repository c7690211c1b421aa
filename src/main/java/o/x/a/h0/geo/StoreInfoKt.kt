/*
 * Store-detail helpers: a distance label from the device location to the store, and one
 * business-hours entry for a weekday from the store's weekly map.
 */
package o.x.a.h0.geo

import app.util2.toDoubleOrZero
import store.navigation.getDistanceText as getNavigationDistanceText
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.delivery.address.entry.DeliveryStoreDetailModel

fun DeliveryStoreDetailModel.getDistanceText(location: AMapLocation): String {
    val xLatLng = LatLng(location.latitude, location.longitude)
    // Missing or unparsable coordinates become 0.0, so the distance is measured to 0,0 instead of
    // being skipped.
    val yLatLng = LatLng(latitude?.toDoubleOrNull().toDoubleOrZero(), longitude?.toDoubleOrNull().toDoubleOrZero())
    return getNavigationDistanceText(xLatLng, yLatLng)
}

// Business hours are keyed "1" (Monday) to "7" (Sunday)
internal fun DeliveryStoreDetailModel.getBusinessHours(
    dayOfWeek: Weekday
) = try {
    // A null or empty weekly map yields null before any day lookup.
    weeklyBusinessTime?.let { weeklyBusinessTime ->

        if (weeklyBusinessTime.isEmpty()) return@let null
            // Only the first entry of each day's list is returned.
            when (dayOfWeek) {
                Weekday.MONDAY -> weeklyBusinessTime.getValue("1")[0]
                Weekday.TUESDAY -> weeklyBusinessTime.getValue("2")[0]
                Weekday.WEDNESDAY -> weeklyBusinessTime.getValue("3")[0]
                Weekday.THURSDAY -> weeklyBusinessTime.getValue("4")[0]
                Weekday.FRIDAY -> weeklyBusinessTime.getValue("5")[0]
                Weekday.SATURDAY -> weeklyBusinessTime.getValue("6")[0]
                Weekday.SUNDAY -> weeklyBusinessTime.getValue("7")[0]
            }

    }
} catch (e: Exception) {
    // getValue on a missing day key or [0] on an empty day list throws, and that ends up here as
    // null, meaning no hours.
    null
}
