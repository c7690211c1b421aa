/*
 * Turns DeliveryInfo's nullable consignee, rider and store coordinates into AMap LatLng and
 * LatLonPoint values, and derives rider distances from them. Each converter needs both latitude
 * and longitude non-null. Otherwise the consignee and store LatLng forms give null, while the
 * rider forms and every LatLonPoint form give 0.0, 0.0. The distance functions build on the LatLng
 * converters.
 */
package app.delivery.geo

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.jaldara.cn.delivery.model.DeliveryInfo
import kotlin.math.absoluteValue

/**
 * Null lets callers skip a consignee with no position instead of placing it at 0, 0.
 */
fun DeliveryInfo.consigneeLatLng(): LatLng? {
    return when {
        consigneeLatitude != null && consigneeLongitude != null -> LatLng(consigneeLatitude!!.toDouble(), consigneeLongitude!!.toDouble())
        else -> null
    }
}

fun DeliveryInfo.consigneeLatLonPoint(): LatLonPoint? {
    return when {
        consigneeLatitude != null && consigneeLongitude != null -> LatLonPoint(consigneeLatitude!!.toDouble(), consigneeLongitude!!.toDouble())
        else -> LatLonPoint(0.0, 0.0)
    }
}

/**
 * Straight-line meters, truncated then made non-negative, so 1234.7 becomes 1234. A result of 0
 * can mean an unknown position or a true zero distance.
 */
fun DeliveryInfo.consigneeRiderDistance(): Int {
    return when {
        consigneeLatLng() != null && riderLatLng() != null -> AMapUtils.calculateLineDistance(consigneeLatLng(), riderLatLng()).toInt().absoluteValue
        else -> 0
    }
}

fun DeliveryInfo.riderStoreDistance(): Int {
    return when {
        riderLatLng() != null && storeLatLng() != null -> AMapUtils.calculateLineDistance(riderLatLng(), storeLatLng()).toInt().absoluteValue
        else -> 0
    }
}

/**
 * Never returns null, so absent rider coordinates become 0, 0.
 */
fun DeliveryInfo.riderLatLng(): LatLng {
    return when {
        riderLatitude != null && riderLongitude != null -> LatLng(riderLatitude!!.toDouble(), riderLongitude!!.toDouble())
        else -> LatLng(0.0, 0.0)
    }
}

fun DeliveryInfo.riderLatLonPoint(): LatLonPoint {
    return when {
        riderLatitude != null && riderLongitude != null -> LatLonPoint(riderLatitude!!.toDouble(), riderLongitude!!.toDouble())
        else -> LatLonPoint(0.0, 0.0)
    }
}

fun DeliveryInfo.storeLatLng(): LatLng? {
    return when {
        storeLatitude != null && storeLongitude != null -> LatLng(storeLatitude!!.toDouble(), storeLongitude!!.toDouble())
        else -> null
    }
}

fun DeliveryInfo.storeLatLonPoint(): LatLonPoint? {
    return when {
        storeLatitude != null && storeLongitude != null -> LatLonPoint(storeLatitude!!.toDouble(), storeLongitude!!.toDouble())
        else -> LatLonPoint(0.0, 0.0)
    }
}
