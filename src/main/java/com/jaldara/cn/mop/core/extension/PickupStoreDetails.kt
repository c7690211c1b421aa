/*
 * Derives position, opening-hours and distance facts for a pickup store. Distances are
 * straight-line metres from AMapUtils, measured between latlng and the device location and tested
 * against 500 and 3000. The text helpers fill the T_Open_until resource, or give N/A when parsing
 * or formatting throws.
 */
package com.jaldara.cn.mop.core.extension

import android.content.Context

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.core.stores.Store
import com.jaldara.cn.core.util.StoresUtil

/**
 * A missing coordinate becomes 0.0, so distance checks then measure to point (0, 0) instead of
 * failing.
 */
fun PickupStoreDetailsModel.latlng() = LatLng(latitude ?: 0.0, longitude ?: 0.0)

fun PickupStoreDetailsModel.isOpen() = (true)

fun PickupStoreDetailsModel.openTimeStr(context: Context): String = try {
    // The first entry is split on '-' and the second part shown, e.g. "07:00-21:00" gives "21:00";
    // a missing or empty list or no '-' throws and shows N/A.
    context.getString(R.string.T_Open_until).format(businessTime!![0].split("-")[1])
} catch (e: Exception) {
    context.getString(R.string.T_Open_until).format("N/A")
}

/**
 * Formats a caller-supplied time instead of parsing businessTime.
 */
fun PickupStoreDetailsModel.openTimeStr(context: Context, time: String): String = try {
    context.getString(R.string.T_Open_until).format(time)
} catch (e: Exception) {
    context.getString(R.string.T_Open_until).format("N/A")
}

/**
 * True within 500 metres, inclusive.
 */
fun PickupStoreDetailsModel.isCheckinable(location: AMapLocation) =
        AMapUtils.calculateLineDistance(latlng(), LatLng(location.latitude, location.longitude)) <= 500

fun PickupStoreDetailsModel.getDistanceStr(location: AMapLocation, ctx: Context): String =
        StoresUtil.getDistanceTextByCalculation(ctx, LatLng(location.latitude, location.longitude), latlng())

/**
 * Keys "1" to "7" stand for Monday to Sunday, and the first entry of that day's list is returned;
 * a null map, missing key, empty list or unknown day all yield N/A.
 */
fun PickupStoreDetailsModel.getWeekOpenCloseTimeText(dayOfWeek: String, ctx: Context): String {
    var text = "N/A"
    try {
        val weeklyTimes: Map<String, List<String>> = weeklyBusinessTime ?: return text
        when (dayOfWeek) {
            Store.MONDAY -> text = weeklyTimes.getValue("1").get(0)
            Store.TUESDAY -> text = weeklyTimes.getValue("2").get(0)
            Store.WEDNESDAY -> text = weeklyTimes.getValue("3").get(0)
            Store.THURSDAY -> text = weeklyTimes.getValue("4").get(0)
            Store.FRIDAY -> text = weeklyTimes.getValue("5").get(0)
            Store.SATURDAY -> text = weeklyTimes.getValue("6").get(0)
            Store.SUNDAY -> text = weeklyTimes.getValue("7").get(0)
            else -> throw IllegalArgumentException()
        }
    } catch (e: Exception) {
        // Falls back to 'N/A'
    }

    return text
}

/**
 * True within 3000 metres, inclusive.
 */
fun PickupStoreDetailsModel.isWalkable(location: AMapLocation) =
    AMapUtils.calculateLineDistance(latlng(), LatLng(location.latitude, location.longitude)) <= 3000
