/*
 * Helpers for the stored StoreModel that mirror the StoreDetailsV2Data ones, but decide open state
 * from precomputed epoch open and close dates. They read strings through the app-wide MobileApp
 * instance rather than a passed context.
 */
package com.jaldara.cn.core.extension

import android.content.Context

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.StoresUtil

import java.util.Date

fun StoreModel.latlng() = LatLng(latitude, longitude)

/**
 * Null address lines become empty, and the two lines are joined with no separator.
 */
fun StoreModel.addressStr() = "${streetAddressLine1 ?: ""}${streetAddressLine3 ?: ""}"

fun StoreModel.isOpen(): Boolean {
  val closeTime = epochCloseDate
  val openTime = epochOpenDate
  if (closeTime !is Date || openTime !is Date) {
    return false
  }
  // Both comparisons are strict, so exactly at the opening or closing instant counts as closed.
  // After midnight, a store whose closing time lands on the next day is still open before it.
  return (StoreModel.getEpochNow().compareTo(openTime) > 0 && StoreModel.getEpochNow().compareTo(closeTime) < 0) ||
      StoreModel.getEpochNow(2).compareTo(closeTime) < 0
}

fun StoreModel.isWalkable(location: AMapLocation): Boolean {
  val storeLatLng = LatLng(latitude, longitude)
  val currentLatLng = LatLng(location.latitude, location.longitude)
  val distance = AMapUtils.calculateLineDistance(storeLatLng, currentLatLng)
  // This counts the store as walkable within 3000 straight-line metres, inclusive.
  return distance <= 3000
}

fun StoreModel.openTimeStr(): String {
  val instance = MobileApp.instance()
  // A null close time formats as an empty string, and only a trailing ":00" is removed.
  return String.format(instance.getString(R.string.T_Open_until), closeTime?.replace(":00$".toRegex(), "") ?: "")
}

fun StoreModel.openTimeStr(time: String): String {
  val instance = MobileApp.instance()
  return String.format(instance.getString(R.string.T_Open_until), time)
}

fun StoreModel.getDistanceByLocation(location: AMapLocation, ctx: Context): String {
  val currentLocation = LatLng(location.latitude, location.longitude)
  // This uses the home-screen distance formatter instead of the one the detail-data variant uses.
  return StoresUtil.getHomeDistanceByCalculation(ctx, currentLocation, latlng())
}
