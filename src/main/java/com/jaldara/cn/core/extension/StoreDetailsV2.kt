/*
 * Extension functions on StoreDetailsV2Data that turn a store's details into display strings and
 * into checks against the user's position. Open-state and hours text come from today's hours or
 * the regular weekly hours, and the distance checks measure straight-line metres between the
 * store's coordinates and an AMapLocation. None of the functions keep state, so they can be called
 * in any order. Several of them catch failures and fall back to "N/A" or false instead of
 * throwing.
 */
package com.jaldara.cn.core.extension

import android.content.Context

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.R
import com.jaldara.cn.common.model.StoreDetailsV2Data
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.stores.Store
import com.jaldara.cn.core.util.StoresUtil

import org.threeten.bp.LocalTime

/**
 * A null latitude or longitude throws here, and getDistanceStr builds on this point.
 */
fun StoreDetailsV2Data.latlng() = LatLng(coordinates.latitude!!, coordinates.longitude!!)

fun StoreDetailsV2Data.openTimeStr(context: Context): String {
  val today = this.today
  return try {
    // The regex strips only a trailing ":00", so "21:00" becomes "21" while "21:30" stays as it
    // is; any failure falls back to "N/A".
    String.format(context.getString(R.string.T_Open_until), today.closeTime.replace(":00${'$'}".toRegex(), ""))
  } catch (e: java.lang.Exception) {
    String.format(context.getString(R.string.T_Open_until), "N/A")
  }

}

/**
 * This overload ignores today's hours and formats the caller's time string unchanged.
 */
fun StoreDetailsV2Data.openTimeStr(context: Context, time: String): String {
  val today = this.today
  return try {
    String.format(context.getString(R.string.T_Open_until), time)
  } catch (e: java.lang.Exception) {
    String.format(context.getString(R.string.T_Open_until), "N/A")
  }
}

fun StoreDetailsV2Data.addressStr() = "${address.streetAddressLine1}${address.streetAddressLine3 ?: ""}"

fun StoreDetailsV2Data.isOpen(): Boolean {
  // This store is always treated as open
  if ("1020179".equals(id)) {
    return true
  }
  // An unparseable open or close time reads as closed. The store is open from today's opening
  // time, inclusive, until before today's close time.
  val (openTime, closeTime) = try {
    LocalTime.parse(today.openTime, StoreModel.CLOSE_TIME_FORMATTER) to LocalTime.parse(today.closeTime, StoreModel.CLOSE_TIME_FORMATTER)
  } catch (e: Exception) {
    return false
  }
  // This uses the device's local time of day, so a close time earlier than the open time, such as
  // one past midnight, can never read as open.
  val now = LocalTime.now()
  return !now.isBefore(openTime) && now.isBefore(closeTime)
}

fun StoreDetailsV2Data.getDistanceStr(location: AMapLocation, ctx: Context): String {
  return with(coordinates) {
    val currentLocation = LatLng(location.latitude, location.longitude)
    // Formatting the distance text is left to StoresUtil, with the user's position passed first
    // and the store's second.
    StoresUtil.getDistanceTextByCalculation(ctx, currentLocation, latlng())
  }
}

fun StoreDetailsV2Data.isCheckinable(location: AMapLocation): Boolean {
  val storeLatLng = LatLng(coordinates.latitude, coordinates.longitude)
  val currentLatLng = LatLng(location.latitude, location.longitude)
  // calculateLineDistance returns straight-line metres, so a store 480 m away passes and one 520 m
  // away fails.
  val distance = AMapUtils.calculateLineDistance(storeLatLng, currentLatLng)
  return distance <= 500
}

fun StoreDetailsV2Data.isWalkable(location: AMapLocation): Boolean {
  val storeLatLng = LatLng(coordinates.latitude, coordinates.longitude)
  val currentLatLng = LatLng(location.latitude, location.longitude)
  val distance = AMapUtils.calculateLineDistance(storeLatLng, currentLatLng)
  // This uses the same straight-line measure with a 3000 m limit, inclusive.
  return distance <= 3000
}

/**
 * An unrecognised day throws inside the try, as does a missing day entry, and both leave "N/A".
 * For Monday hours "09:00" to "21:30" the result is "09 - 21:30".
 */
fun StoreDetailsV2Data.getWeekOpenCloseTimeText(dayOfWeek: String, ctx: Context): String {
  var openCloseTime = "N/A"
  try {
    with(regularHours) {
      when (dayOfWeek) {
        Store.MONDAY -> {
          openCloseTime = "${monday.openTime.replace(":00\$".toRegex(), "")} - ${monday.closeTime.replace(":00\$".toRegex(), "")}"
        }
        Store.TUESDAY -> {
          openCloseTime = "${tuesday.openTime.replace(":00\$".toRegex(), "")} - ${tuesday.closeTime.replace(":00\$".toRegex(), "")}"
        }
        Store.WEDNESDAY -> {
          openCloseTime = "${wednesday.openTime.replace(":00\$".toRegex(), "")} - ${wednesday.closeTime.replace(":00\$".toRegex(), "")}"
        }
        Store.THURSDAY -> {
          openCloseTime = "${thursday.openTime.replace(":00\$".toRegex(), "")} - ${thursday.closeTime.replace(":00\$".toRegex(), "")}"
        }
        Store.FRIDAY -> {
          openCloseTime = "${friday.openTime.replace(":00\$".toRegex(), "")} - ${friday.closeTime.replace(":00\$".toRegex(), "")}"
        }
        Store.SATURDAY -> {
          openCloseTime = "${saturday.openTime.replace(":00\$".toRegex(), "")} - ${saturday.closeTime.replace(":00\$".toRegex(), "")}"
        }
        Store.SUNDAY -> {
          openCloseTime = "${sunday.openTime.replace(":00\$".toRegex(), "")} - ${sunday.closeTime.replace(":00\$".toRegex(), "")}"
        }
        else -> throw java.lang.IllegalArgumentException()
      }
    }
  } catch (e: Exception) {
  }

  return openCloseTime
}
