/*
 * Holds the parameters for a reservation query as a Parcelable. getRequest turns them into a map
 * for a request.
 */
package com.jaldara.cn.home.room.reservation.information

import android.os.Parcelable
import app.core.MainApplication
import app.platform.modules.base.data.mapper.toMap
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ReservationRequest(
    var latitude: String? = null,
    var longitude: String? = null,
    var storeNo: String? = null,
    var packageCode: String? = null,
    var siteId: String? = null,
    var siteType: String? = null,
    var themeCode: String? = null,
    var themeGroupCode: String? = null,
    var reservationCode: String? = null,
    var cityName: String? = null
) : Parcelable {

    fun getRequest(): Map<String, @RawValue Any?> {
        // Any latitude and longitude set earlier are overwritten here with the tracker's current
        // location. They become null when the tracker has no location, and the new values stay on
        // this instance afterwards.
        latitude =
            MainApplication.getInstance().locationTracker.location?.latitude?.toString()
        longitude =
            MainApplication.getInstance().locationTracker.location?.longitude?.toString()
        return toMap()
    }

}
