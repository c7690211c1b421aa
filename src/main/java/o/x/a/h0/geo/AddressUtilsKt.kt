/*
 * Extension helpers for customer delivery addresses: distance to a device location using AMap
 * straight-line distance, sorting by that distance, a 500 m proximity test, localized type labels
 * for display, and a contact line. sortByDistance and findNearestAddress read the current location
 * from the application's location tracker. When no location is known, sorting returns the list
 * unchanged and the nearest-address lookup returns null.
 */
package o.x.a.h0.geo

import android.content.Context
import app.core.MainApplication
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.services.address.model.CustomerAddress

fun CustomerAddress.distanceMeters(location: AMapLocation): Int {
    // Addresses without coordinates get Int.MAX_VALUE, so sortByDistance places them after every
    // located address.
    if (latitude == null || longitude == null) return Int.MAX_VALUE
    val sourceLatLng = LatLng(location.latitude, location.longitude)
    val destLatLng = LatLng(latitude!!.toDouble(), longitude!!.toDouble())
    // The float meters are truncated, so 499.9 becomes 499.
    return AMapUtils.calculateLineDistance(sourceLatLng, destLatLng).toInt()
}


fun List<CustomerAddress>.sortByDistance(): List<CustomerAddress> {
    // sortedBy is stable, so addresses at equal distance keep their input order. Without a
    // location the receiver itself is returned.
    return MainApplication.instance.locationTracker.location?.let { location ->
        sortedBy { address -> address.distanceMeters(location) }
    } ?: this
}

fun CustomerAddress.isWithinRange(location: AMapLocation): Boolean {
    if (latitude == null || longitude == null) return false
    val gpsLatLng = LatLng(location.latitude, location.longitude)
    val addressLatLng = LatLng(latitude!!.toDouble(), longitude!!.toDouble())
    val distance = AMapUtils.calculateLineDistance(gpsLatLng, addressLatLng)
    // The bound is inclusive, so an address exactly 500.0 m away counts as within range.
    return distance <= 500F
}

fun CustomerAddress.formatTypeAndAddress(context: Context): String {
    // Any subType other than the HOME or OFFICE type values is shown with the "other" label.
    val addressType = when (subType) {
        CustomerAddress.DeliveryAddressType.HOME.type -> context.getString(R.string.delivery_address_type_home)
        CustomerAddress.DeliveryAddressType.OFFICE.type -> context.getString(R.string.delivery_address_type_office)
        else -> context.getString(R.string.delivery_address_type_other)
    }
    return "$addressType - $addressName$address"
}

fun CustomerAddress.formatTypeAndName(context: Context): String {
    val addressType = when (subType) {
        CustomerAddress.DeliveryAddressType.HOME.type -> context.getString(R.string.delivery_address_type_home)
        CustomerAddress.DeliveryAddressType.OFFICE.type -> context.getString(R.string.delivery_address_type_office)
        else -> context.getString(R.string.delivery_address_type_other)
    }
    return "$addressType - $addressName"
}

// Only suggests an address when none is selected yet
fun findNearestAddress(addressList: List<CustomerAddress>?): CustomerAddress? {
    var nearestAddress: CustomerAddress? = null
    if (AddressManagement.selectedAddressLiveData.value == null) {
        (MainApplication.instance.locationTracker.locationData.value as AMapLocation?)?.let {
            // This takes the first address in list order that lies within 500 m, not the closest
            // one.
            nearestAddress = addressList?.filter { address -> address.isWithinRange(it) }?.firstOrNull()
        }
    }
    return nearestAddress
}


fun CustomerAddress.getContactInfo(): String {
    val fullName = getEmailFullName(MainApplication.instance.isLocaleEnabled())
    // A null phone leaves the name followed by a trailing space.
    return "$fullName ${phone.orEmpty()}"
}
