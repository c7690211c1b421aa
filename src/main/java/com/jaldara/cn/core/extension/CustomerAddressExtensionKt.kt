/*
 * Compares a saved customer address with a map location and builds its display title. Coordinates
 * count only when both latitude and longitude are Strings, which are then parsed to doubles. The
 * range check and distance share the same straight-line calculation. The title prefixes the
 * address name with a localized home, office or other tag.
 */
package com.jaldara.cn.core.extension

import android.content.Context

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.R
import com.jaldara.cn.services.address.model.CustomerAddress

fun CustomerAddress.inRangeOf(
    location: AMapLocation
): Boolean {
    // A non-String coordinate on either axis means the address is never in range.
    return if (this.latitude is String && this.longitude is String) {
        AMapUtils.calculateLineDistance(
            LatLng(location.latitude, location.longitude),
            LatLng((latitude as String).toDouble(), (longitude as String).toDouble())
        ) <= 500
    } else {
        false
    }
}

fun CustomerAddress.distanceTo(
    location: AMapLocation
): Int {
    return if (this.latitude is String && this.longitude is String) {
        AMapUtils.calculateLineDistance(
            LatLng(location.latitude, location.longitude),
            LatLng((latitude as String).toDouble(), (longitude as String).toDouble())
        ).toInt()
    } else {
        // Addresses without String coordinates report the largest Int, placing them after every
        // measured distance.
        Int.MAX_VALUE
    }
}

fun CustomerAddress.getTagAndTile(context: Context): String {
    // For example, a HOME subtype gives "<home label> - " followed by `addressName`. Any unmatched
    // subtype gets the "other" label.
    return (when {
        this.subType == CustomerAddress.DeliveryAddressType.HOME.type -> {
            context.getString(R.string.delivery_address_type_home)
        }
        this.subType == CustomerAddress.DeliveryAddressType.OFFICE.type -> {
            context.getString(R.string.delivery_address_type_office)
        }
        else -> context.getString(R.string.delivery_address_type_other)
    } + " - ") + addressName
}
