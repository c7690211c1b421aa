package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import app.core.MainApplication
import app.home.holiday.DistanceFormatter
import com.amap.api.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/**
 * The nearest store of the home aggregate response (group nearByStores). The store card shows its
 * name and the distance from the last known location.
 */
@Parcelize
data class HomeStore(
    val id: String?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {

    /** Empty while the store's or the user's position is unknown. */
    fun showDistance(): String {
        val app = MainApplication.instance
        val location = app.locationTracker.location ?: return ""
        if (latitude == null || longitude == null) return ""
        return DistanceFormatter.formatDistance(app, LatLng(location.latitude, location.longitude), LatLng(latitude, longitude))
    }
}
