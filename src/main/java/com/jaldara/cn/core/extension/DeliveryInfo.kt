/*
 * Turns the string latitude/longitude pairs in DeliveryInfo into AMap coordinates for the
 * consignee, the store and the rider. Each party has a LatLng form for the map and a LatLonPoint
 * form for the services API. The distance helpers build on the LatLng getters and return
 * straight-line distances between two parties as whole numbers.
 */
package com.jaldara.cn.core.extension

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.jaldara.cn.common.model.delivery.DeliveryInfo

fun DeliveryInfo.getConsigneeLatLng(): LatLng? {
    // The `is String` checks fail for null, so a missing latitude or longitude yields null instead
    // of a point.
    return if (consigneeLatitude is String && consigneeLongitude is String) {
        LatLng(consigneeLatitude!!.toDouble(), consigneeLongitude!!.toDouble())
    } else {
        null
    }
}

fun DeliveryInfo.getConsigneeLatLonPoint(): LatLonPoint? {
    return if (consigneeLatitude is String && consigneeLongitude is String) {
        LatLonPoint(consigneeLatitude!!.toDouble(), consigneeLongitude!!.toDouble())
    } else {
        null
    }
}

fun DeliveryInfo.getStoreLatLng(): LatLng? {
    return if (storeLatitude is String && storeLongitude is String) {
        LatLng(storeLatitude!!.toDouble(), storeLongitude!!.toDouble())
    } else {
        null
    }
}

fun DeliveryInfo.getStoreLatLonPoint(): LatLonPoint? {
    return if (storeLatitude is String && storeLongitude is String) {
        LatLonPoint(storeLatitude!!.toDouble(), storeLongitude!!.toDouble())
    } else {
        null
    }
}

fun DeliveryInfo.getRiderLatLng(): LatLng? {
    return if (riderLatitude is String && riderLongitude is String) {
        LatLng(riderLatitude!!.toDouble(), riderLongitude!!.toDouble())
    } else {
        null
    }
}

fun DeliveryInfo.getRiderLatLonPoint(): LatLonPoint? {
    return if (riderLatitude is String && riderLongitude is String) {
        LatLonPoint(riderLatitude!!.toDouble(), riderLongitude!!.toDouble())
    } else {
        null
    }
}

fun DeliveryInfo.getDistanceBetweenConsigneeAndStore(): Int {
    // Each getter runs twice, once for the check and once for the call. A missing point returns 0,
    // the same result as two coincident points.
    return if (getConsigneeLatLng() is LatLng && getStoreLatLng() is LatLng) {
        // The float distance is truncated toward zero before abs, so 1234.9 becomes 1234.
        Math.abs(AMapUtils.calculateLineDistance(getConsigneeLatLng(), getStoreLatLng()).toInt())
    } else {
        0
    }
}

fun DeliveryInfo.getDistanceBetweenRiderAndStore(): Int {
    return if (getRiderLatLng() is LatLng && getStoreLatLng() is LatLng) {
        Math.abs(AMapUtils.calculateLineDistance(getRiderLatLng(), getStoreLatLng()).toInt())
    } else {
        0
    }
}

fun DeliveryInfo.getDistanceBetweenConsigneeAndRider(): Int {
    return if (getConsigneeLatLng() is LatLng && getRiderLatLng() is LatLng) {
        Math.abs(AMapUtils.calculateLineDistance(getConsigneeLatLng(), getRiderLatLng()).toInt())
    } else {
        0
    }
}
