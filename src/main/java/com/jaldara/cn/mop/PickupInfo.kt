/*
 * Extension functions that turn a PickupInfo's string coordinates into AMap LatLonPoint or LatLng
 * objects and measure straight-line distances between rider, store and consignee. Each converter
 * returns null unless both latitude and longitude are non-null. Each distance function returns 0
 * when either of its two points is null.
 */
package com.jaldara.cn.mop

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.jaldara.cn.common.model.mop.PickupInfo
import kotlin.math.abs

fun PickupInfo.getConsigneeLatLonPoint(): LatLonPoint? {
    return if (consigneeLatitude is String && consigneeLongitude is String) {
        LatLonPoint(consigneeLatitude!!.toDouble(), consigneeLongitude!!.toDouble())
    } else {
        null
    }
}

fun PickupInfo.getStoreLatLonPoint(): LatLonPoint? {
    return if (storeLatitude is String && storeLongitude is String) {
        LatLonPoint(storeLatitude!!.toDouble(), storeLongitude!!.toDouble())
    } else {
        null
    }
}

fun PickupInfo.getRiderLatLonPoint(): LatLonPoint? {
    return if (riderLatitude is String && riderLongitude is String) {
        LatLonPoint(riderLatitude!!.toDouble(), riderLongitude!!.toDouble())
    } else {
        null
    }
}

fun PickupInfo.getConsigneeLatLng(): LatLng? = if (consigneeLatitude is String && consigneeLongitude is String) {
    LatLng(consigneeLatitude!!.toDouble(), consigneeLongitude!!.toDouble())
} else {
    null
}

fun PickupInfo.getStoreLatLng(): LatLng? = if (storeLatitude is String && storeLongitude is String) {
    LatLng(storeLatitude!!.toDouble(), storeLongitude!!.toDouble())
} else {
    null
}

fun PickupInfo.getRiderLatLng(): LatLng? = if (riderLatitude is String && riderLongitude is String) {
    LatLng(riderLatitude!!.toDouble(), riderLongitude!!.toDouble())
} else {
    null
}

/**
 * calculateLineDistance gives a Float that toInt() truncates, e.g. 152.8 becomes 152; each point
 * is parsed twice, once in the test and again in the call.
 */
fun PickupInfo.getDistanceBetweenRiderAndStore(): Int = if (getRiderLatLng() is LatLng && getStoreLatLng() is LatLng) {
    abs(AMapUtils.calculateLineDistance(getRiderLatLng(), getStoreLatLng()).toInt())
} else {
    0
}

fun PickupInfo.getDistanceBetweenConsigneeAndRider(): Int = if (getConsigneeLatLng() is LatLng && getRiderLatLng() is LatLng) {
    abs(AMapUtils.calculateLineDistance(getConsigneeLatLng(), getRiderLatLng()).toInt())
} else {
    0
}
