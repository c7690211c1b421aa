/*
 * Keeps app-wide flags and the order settings map in the app's shared preference store, with one
 * getter and one setter per key. Each setter writes with commit, so the value is on disk before it
 * returns. The two geolocation popup flags also save the time they were set, and they expire
 * fifteen days later: once that window has passed, the getter clears them and reports false. The
 * delivery-zone and order-settings accessors are synchronized, and the order settings are stored
 * as a JSON string through Gson.
 */
@file:JvmName("MobileAppKt")

package com.jaldara.cn.core.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.core.MobileApp

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

//是否显示过接受推送消息弹窗
fun MobileApp.isNotificationPermissionPopupShowed(): Boolean {
    // Defaults to false when the key has never been written, so a fresh install counts as not yet
    // shown.
    return appSharedReference.getBoolean("boolean_is_notification_permission_popup_showed", false)
}

/** The same, in the form the older home screen calls it (the app first). */
@JvmName("isNotificationPermissionPopupShowedOf")
fun isNotificationPermissionPopupShowed(app: MobileApp) = app.isNotificationPermissionPopupShowed()

fun MobileApp.setNotificationPermissionPopupShowed(isShowed: Boolean) {
    appSharedReference.edit()
            .putBoolean("boolean_is_notification_permission_popup_showed", isShowed)
            .commit()
}

//是否显示了获取定位信息的自定义弹窗
fun MobileApp.isGeoLocationPermissionPopupShowed(): Boolean {
    val isShowLast = appSharedReference.getLong("long_is_geolocation_permission_popup_showed_last", 0)
    // Fifteen days is 15 * 1000 * 3600 * 24 = 1,296,000,000 ms, which still fits in an Int. A
    // missing timestamp reads as 0, so a flag that was never set always falls into this branch and
    // is rewritten as false.
    if (System.currentTimeMillis() - isShowLast > 15 * 1000 * 3600 * 24) {
        appSharedReference.edit()
                .putBoolean("boolean_is_geolocation_permission_popup_showed", false)
                .putLong("long_is_geolocation_permission_popup_showed_last", 0)
                .commit()
        return false
    }
    return appSharedReference.getBoolean("boolean_is_geolocation_permission_popup_showed", false)
}

/**
 * Records the current time whatever isShowed is, so even storing false restarts the fifteen-day
 * window that the getter checks.
 */
fun MobileApp.setGeoLocationPermissionPopupShowed(isShowed: Boolean) {
    appSharedReference.edit()
            .putBoolean("boolean_is_geolocation_permission_popup_showed", isShowed)
            .putLong("long_is_geolocation_permission_popup_showed_last", System.currentTimeMillis())
            .commit()
}

//是否显示了获取定位信息的系统弹窗
fun MobileApp.isGeoLocationPermissionSystemPopupShowed(): Boolean {
    // Uses the same fifteen-day expiry as the custom popup flag but with its own pair of keys, so
    // the two windows run independently.
    try {
        val isShowLast = appSharedReference.getLong("long_is_geolocation_permission_system_popup_showed_last", 0)
        if (System.currentTimeMillis() - isShowLast > 15 * 1000 * 3600 * 24) {
            appSharedReference.edit()
                    .putBoolean("boolean_is_geolocation_permission_system_popup_showed", false)
                    .putLong("long_is_geolocation_permission_system_popup_showed_last", 0)
                    .commit()
            return false
        }
        return appSharedReference.getBoolean("boolean_is_geolocation_permission_system_popup_showed", false)
    } catch (e: ClassCastException) {
        //A value stored under one of these keys has an unexpected type, so clear both preference stores.
        appSharedReference.edit().clear().commit()
        userSharedReference?.edit()?.clear()?.commit()
        // Returning false after the wipe makes the system popup count as not yet shown.
        return false
    }
}

fun MobileApp.setGeoLocationPermissionSystemPopupShowed(isShowed: Boolean) {
    appSharedReference.edit()
            .putBoolean("boolean_is_geolocation_permission_system_popup_showed", isShowed)
            .putLong("long_is_geolocation_permission_system_popup_showed_last", System.currentTimeMillis())
            .commit()
}

//是否存储已经有了 Common Store Model
fun MobileApp.isStoreModelV5Fetched(): Boolean {
    return appSharedReference.getBoolean("boolean_is_store_mode_v5_fetched", false)
}

fun MobileApp.setStoreModelV5Fetched(isFetched: Boolean) {
    appSharedReference.edit()
            .putBoolean("boolean_is_store_mode_v5_fetched", isFetched)
            .commit()
}

//是否显示过春节期间公告
fun MobileApp.isCnyAnnouncementShowed(): Boolean {
    return appSharedReference.getBoolean("boolean_is_is_cny_announcement_showed", false)
}

fun MobileApp.setCnyAnnouncementShowed(isShowed: Boolean) {
    appSharedReference.edit()
            .putBoolean("boolean_is_is_cny_announcement_showed", isShowed)
            .commit()
}

//The announcement can be shown until the end of 2019/02/17
fun MobileApp.getCanCnyAnnouncementShow(): Boolean {
    // Compares now with a fixed cutoff parsed in the device's default time zone, and the parse
    // runs again on every call.
    return Date().time < SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse("2019/02/17 23:59:59").time
}


//是否同意了GoldCardReloadTerms
fun MobileApp.isGoldGiftCardReloadTermsChecked(): Boolean {
    return appSharedReference.getBoolean("boolean_is_gold_gift_card_reload_terms_checked", false)
}

fun MobileApp.setGoldGiftCardReloadTermsChecked(isAccepted: Boolean) {
    appSharedReference.edit()
            .putBoolean("boolean_is_gold_gift_card_reload_terms_checked", isAccepted)
            .commit()
}

//Order
@Synchronized
fun MobileApp.getPreviousLyInDeliveryZone(): Boolean {
    return appSharedReference.getBoolean("boolean_previously_in_delivery_zone", false)
}

@Synchronized
fun MobileApp.setPreviousLyInDeliveryZone(previouslyInDeliveryZone: Boolean) {
    appSharedReference.edit()
            .putBoolean("boolean_previously_in_delivery_zone", previouslyInDeliveryZone)
            .commit()
}

@Synchronized
fun MobileApp.getCurrentlyInDeliveryZone(): Boolean {
    return appSharedReference.getBoolean("boolean_currently_in_delivery_zone", false)
}

@Synchronized
fun MobileApp.setCurrentlyInDeliveryZone(currentlyInDeliveryZone: Boolean) {
    appSharedReference.edit()
            .putBoolean("boolean_currently_in_delivery_zone", currentlyInDeliveryZone)
            .commit()
}

@Synchronized
fun MobileApp.getOrderSettings(): HashMap<String, HashMap<String, String>> {
    val orderSettingsString = appSharedReference.getString("string_json_order_settings", null)
    val gson = Gson()
    // A missing key gives a null string, for which Gson returns null and the elvis yields an empty
    // map. setOrderSettings(null) stores the text "null", which reads back the same way.
    return gson.fromJson<HashMap<String, HashMap<String, String>>>(orderSettingsString, object : TypeToken<HashMap<String, HashMap<String, String>>>() {}.type) ?: HashMap()
}

@Synchronized
fun MobileApp.setOrderSettings(orderSettingsMap: HashMap<String, HashMap<String, String>>?) {
    // Replaces the whole stored map, so a caller that changes one entry must read the full map,
    // modify it and write it back.
    val orderSettingsString = Gson().toJson(orderSettingsMap)
    appSharedReference.edit()
            .putString("string_json_order_settings", orderSettingsString)
            .commit()
}
