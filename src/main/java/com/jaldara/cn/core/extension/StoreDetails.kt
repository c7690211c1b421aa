/*
 * Extension functions on StoreDetailsData turn a store record into display text and location
 * checks. The coordinates feed latlng, the distance text and the 500 m and 3000 m radius tests
 * against an AMapLocation. Today's hours feed the open-until label and isOpen, and regularHours
 * feeds the per-weekday range. The open-time and weekday-hours helpers catch exceptions and fall
 * back to N/A.
 */
package com.jaldara.cn.core.extension

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.R
import com.jaldara.cn.common.model.StoreDetailsData
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.stores.Store
import com.jaldara.cn.core.util.StoresUtil
import org.threeten.bp.LocalTime

/**
 * The !! operators throw if either coordinate is null, with no fallback.
 */
fun StoreDetailsData.latlng(): LatLng = with(coordinates) {
    LatLng(latitude!!, longitude!!)
}

/**
 * Only one trailing ":00" is removed, so "21:30:00" becomes "21:30" and "21:00" becomes "21". Any
 * exception while formatting yields the same label with N/A.
 */
fun StoreDetailsData.openTimeStr(context: Context): String = with(today) {
    try {
        "${String.format(context.getString(R.string.T_Open_until), closeTime.replace(Regex(":00$"), ""))}"
    } catch (e: Exception) {
        "${String.format(context.getString(R.string.T_Open_until), "N/A")}"
    }
}

/**
 * The given time is inserted unchanged, and today's fields are not read.
 */
fun StoreDetailsData.openTimeStr(context: Context, time: String): String = with(today) {
    try {
        "${String.format(context.getString(R.string.T_Open_until), time)}"
    } catch (e: Exception) {
        "${String.format(context.getString(R.string.T_Open_until), "N/A")}"
    }
}

fun StoreDetailsData.addressStr(): String = with(address) {
    streetAddressLine1.toString() + (streetAddressLine3?.toString() ?: "")
}

fun StoreDetailsData.isOpen(): Boolean {
    // This id reports open before any hours are parsed.
    if(id == "1020179") return true
    return with(today) {
        // An openTime or closeTime that doesn't match CLOSE_TIME_FORMATTER reads as closed.
        val (open, close) = try {
            LocalTime.parse(openTime, StoreModel.CLOSE_TIME_FORMATTER) to LocalTime.parse(closeTime, StoreModel.CLOSE_TIME_FORMATTER)
        } catch (e: Exception) {
            return false
        }
        // Compares against the device's current time: open from the opening time, inclusive. A
        // close time earlier than now, such as one after midnight, reads as closed.
        val now = LocalTime.now()
        !now.isBefore(open) && now.isBefore(close)
    }
}

fun StoreDetailsData.getDistanceStr(location: AMapLocation, ctx: Context): String = with(coordinates) {
    // The device location is the origin and the store, via latlng, is the destination.
    StoresUtil.getDistanceTextByCalculation(ctx, LatLng(location.latitude, location.longitude), this@getDistanceStr.latlng())
}

fun StoreDetailsData.isCheckinable(location: AMapLocation): Boolean {
    // Within 500 meters of the store
    val orig = LatLng(this.coordinates.latitude, this.coordinates.longitude)
    val dest = LatLng(location.latitude, location.longitude)
    // The bound is inclusive, so exactly 500.0 m counts. Anything passing this also passes
    // isWalkable.
    return AMapUtils.calculateLineDistance(orig, dest) <= 500f // In Meters
}

fun StoreDetailsData.isWalkable(location: AMapLocation): Boolean {
    // Within 3000 meters of the store
    val orig = LatLng(this.coordinates.latitude, this.coordinates.longitude)
    val dest = LatLng(location.latitude, location.longitude)
    // The bound is inclusive, so exactly 3000.0 m counts as walkable.
    return AMapUtils.calculateLineDistance(orig, dest) <= 3000f // In Meters
}

fun StoreDetailsData.getWeekOpenCloseTimeText(dayOfWeek: String, ctx: Context): String {
    return try {
        with(regularHours) {
            // Each branch trims one ":00" from both times, for example "08:00:00" and "22:30:00"
            // become "08:00 - 22:30".
            when (dayOfWeek) {
                Store.MONDAY -> this.monday.openTime.replace(Regex(":00$"), "") + " - " + this.monday.closeTime.replace(Regex(":00$"), "")
                Store.TUESDAY -> this.tuesday.openTime.replace(Regex(":00$"), "") + " - " + this.tuesday.closeTime.replace(Regex(":00$"), "")
                Store.WEDNESDAY -> this.wednesday.openTime.replace(Regex(":00$"), "") + " - " + this.wednesday.closeTime.replace(Regex(":00$"), "")
                Store.THURSDAY -> this.thursday.openTime.replace(Regex(":00$"), "") + " - " + this.thursday.closeTime.replace(Regex(":00$"), "")
                Store.FRIDAY -> this.friday.openTime.replace(Regex(":00$"), "") + " - " + this.friday.closeTime.replace(Regex(":00$"), "")
                Store.SATURDAY -> this.saturday.openTime.replace(Regex(":00$"), "") + " - " + this.saturday.closeTime.replace(Regex(":00$"), "")
                Store.SUNDAY -> this.sunday.openTime.replace(Regex(":00$"), "") + " - " + this.sunday.closeTime.replace(Regex(":00$"), "")
                else -> throw IllegalArgumentException()
            }
        }
    } catch (e: Exception) {
        // An unmatched day string throws IllegalArgumentException and ends here, as does any
        // failure reading the hours.
        return "N/A"
    }
}
