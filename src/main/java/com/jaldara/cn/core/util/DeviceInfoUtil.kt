/*
 * Gathers device facts (manufacturer, model, OS version, normalized language, time zone,
 * ANDROID_ID, the latest AMap location and the push registration ID) and packs them into the maps
 * or model objects that different requests expect, each with its own key names and defaults. Every
 * builder reads current values on each call. Only the registration and tracking flags persist, in
 * app.appSharedReference. A location from app.earth.latestLocation is used only when it is an
 * AMapLocation; otherwise the builders fall back to "0" or an empty string. getDeviceEntity builds
 * on getDeviceInfo.
 */
package com.jaldara.cn.core.util

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.format.Formatter

import cn.taltatix.fmpaysdk.bean.FMPassCodeDevice
import cn.jpush.android.api.JPushInterface

import com.amap.api.location.AMapLocation
import com.jaldara.cn.baselib.network.data.DeviceEntity
import com.jaldara.cn.common.model.PublicRatingDevice
import com.jaldara.cn.common.model.delivery.SubmitOrderUserDeviceData
import com.jaldara.cn.core.MobileApp

import java.util.Locale
import java.util.TimeZone

object DeviceInfoUtil {

    /**
     * Reported as osName in every payload built here, whatever the device.
     */
    private val OS = "Android"

    /**
     * These flags live in app.appSharedReference and read false until set. The setters default to
     * true and use commit(), so the value is written to disk before they return.
     */
    fun isDeviceRegistered(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_is_registration_id_registered", false)
    }
    fun setDeviceRegistered(app: MobileApp, isRegistered: Boolean = true) {
        app.appSharedReference.edit().putBoolean("boolean_is_registration_id_registered", isRegistered).commit()
    }

    /**
     * Uses a separate key from the registered flag, so setting one never changes the other.
     */
    fun isDeviceRegistrationLangChinese(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_is_registration_id_lang_chinese", false)
    }
    fun setDeviceRegistrationLangChinese(app: MobileApp, isChinese: Boolean = true) {
        app.appSharedReference.edit().putBoolean("boolean_is_registration_id_lang_chinese", isChinese).commit()
    }

    /**
     * Tracking uses its own pair of keys, independent of the registration pair.
     */
    fun isDeviceTracked(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_is_device_tracked", false)
    }
    fun setDeviceTracked(app: MobileApp, isTracked: Boolean = true) {
        app.appSharedReference.edit().putBoolean("boolean_is_device_tracked", isTracked).commit()
    }

    fun isDeviceTrackLangChinese(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_is_device_tracked_lang_chinese", false)
    }
    fun setDeviceTrackLangChinese(app: MobileApp, isChinese: Boolean = true) {
        app.appSharedReference.edit().putBoolean("boolean_is_device_tracked_lang_chinese", isChinese).commit()
    }

    /**
     * ANDROID_ID from Settings.Secure fills "uuid", deviceId or the entity id, while the push
     * registration ID goes under "id" or "device_id".
     */
    fun getDeviceHardwareId(app: MobileApp): String {
        return Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun getDeviceManufacturer(): String {
        return Build.MANUFACTURER
    }

    private fun getDeviceModel(): String {
        return Build.MODEL
    }

    fun getAndroidVersion(): String {
        return Build.VERSION.RELEASE
    }

    private fun getDeviceIP(app: MobileApp): String {
        val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
    }

    /**
     * Reads the id of the JVM default zone on every call, so a zone change shows up in the next
     * payload.
     */
    private fun getTimeZone(): String {
        return TimeZone.getDefault().id
    }

    // Normalizes Chinese ("zh"/"cn") and English locales; other languages pass through
    private fun getLanguage(): String {
        var language = Locale.getDefault().language
        // Only a "cn" code changes value, because "zh" and "en" map to themselves. For example, a
        // "cn" locale yields "zh" and "fr" stays "fr".
        if (language == Locale("zh").language || language == Locale("cn").language) {
            language = "zh"
        } else if (language == Locale("en").language) {
            language = "en"
        }
        return language
    }

    /**
     * Has the same keys as getDeviceInfo, but "id" holds the push registration ID from
     * JPushInterface and is left out when that ID is null.
     */
    fun getFeedbackDeviceInfo(app: MobileApp): Map<String, String> {
        val deviceInfo: MutableMap<String, String> = mutableMapOf(
                "manufacturer" to getDeviceManufacturer(),
                "model" to getDeviceModel(),
                "osName" to OS,
                "osVersion" to getAndroidVersion(),
                "language" to getLanguage(),
                "timezone" to getTimeZone(),
                "uuid" to getDeviceHardwareId(app)
        )
        // The type check also rejects a null location. A fix at 31.23 gives "31.23", and no fix
        // sets both coordinates to "0".
        if (app.earth.latestLocation is AMapLocation) {
            deviceInfo["latitude"] = app.earth.latestLocation?.latitude?.toString() ?: "0"
            deviceInfo["longitude"] = app.earth.latestLocation?.longitude?.toString() ?: "0"
        } else {
            deviceInfo["latitude"] = "0"
            deviceInfo["longitude"] = "0"
        }

        val deviceId = JPushInterface.getRegistrationID(app)
        deviceId?.let {
            deviceInfo["id"] = deviceId
        }

        return deviceInfo
    }

    /**
     * Carries no location and no push ID, only the static device fields and ANDROID_ID.
     */
    fun getRatingDeviceInfo(app: MobileApp): PublicRatingDevice {
        return PublicRatingDevice(
                uuid               = DeviceInfoUtil.getDeviceHardwareId(app),
                manufacturer       = DeviceInfoUtil.getDeviceManufacturer(),
                model              = DeviceInfoUtil.getDeviceModel(),
                osName             = DeviceInfoUtil.OS,
                osVersion          = DeviceInfoUtil.getAndroidVersion(),
                language           = DeviceInfoUtil.getLanguage(),
                timezone           = DeviceInfoUtil.getTimeZone()
        )
    }

    /**
     * Without an AMapLocation fix the coordinates stay empty strings, not "0". Here deviceId is
     * ANDROID_ID.
     */
    fun getSubmitOrderUserDeviceData(app: MobileApp): SubmitOrderUserDeviceData {
        var latitude = ""
        var longitude = ""
        if (app.earth.latestLocation is AMapLocation) {
            latitude = app.earth.latestLocation?.latitude?.toString() ?: ""
            longitude = app.earth.latestLocation?.longitude?.toString() ?: ""
        }

        return SubmitOrderUserDeviceData(
                manufacturer = getDeviceManufacturer(),
                model = getDeviceModel(),
                osName = OS,
                osVersion = getAndroidVersion(),
                language = getLanguage(),
                latitude = latitude,
                longitude= longitude,
                timezone = getTimeZone(),
                deviceId = getDeviceHardwareId(app)
        )
    }

    /**
     * Uses the same values and defaults as getSubmitOrderUserDeviceData, but fills them through
     * setters on a new FMPassCodeDevice.
     */
    fun getFMPassCodeDeviceData(app: MobileApp): FMPassCodeDevice {
        var latitude = ""
        var longitude = ""
        if (app.earth.latestLocation is AMapLocation) {
            latitude = app.earth.latestLocation?.latitude?.toString() ?: ""
            longitude = app.earth.latestLocation?.longitude?.toString() ?: ""
        }
        val result = FMPassCodeDevice()
        result.manufacturer = getDeviceManufacturer()
        result.model = getDeviceModel()
        result.osName = OS
        result.osVersion = getAndroidVersion()
        result.language = getLanguage()
        result.latitude = latitude
        result.longitude = longitude
        result.timezone = getTimeZone()
        result.deviceId = getDeviceHardwareId(app)
        return result
    }

    /**
     * Uses "device_"-prefixed keys and has no ANDROID_ID entry. "device_id" is added only for a
     * non-empty push registration ID.
     */
    fun getLibraDeviceInfo(app: MobileApp): Map<String, String> {
        val deviceInfo: MutableMap<String, String> = mutableMapOf(
                "device_manufacturer" to getDeviceManufacturer(),
                "device_model" to getDeviceModel(),
                "device_os_name" to OS,
                "device_os_version" to getAndroidVersion(),
                "device_language" to getLanguage(),
                "device_timezone" to getTimeZone())
        if (app.earth.latestLocation is AMapLocation) {
            deviceInfo["device_latitude"] = app.earth.latestLocation?.latitude?.toString() ?: "0"
            deviceInfo["device_longitude"] = app.earth.latestLocation?.longitude?.toString() ?: "0"
        } else {
            deviceInfo["device_latitude"] = "0"
            deviceInfo["device_longitude"] = "0"
        }
        val deviceId = JPushInterface.getRegistrationID(app)
        if (deviceId.isNotEmpty()) {
            deviceInfo["device_id"] = deviceId
        }

        return deviceInfo
    }

    /**
     * The optional id is written under "id" only when non-null, so the default call returns the
     * seven fixed keys plus latitude and longitude.
     */
    fun getDeviceInfo(app: MobileApp, id: String? = null): Map<String, String>{
        val deviceInfo: MutableMap<String, String> = mutableMapOf(
                "manufacturer" to getDeviceManufacturer(),
                "model" to getDeviceModel(),
                "osName" to OS,
                "osVersion" to getAndroidVersion(),
                "language" to getLanguage(),
                "timezone" to getTimeZone(),
                "uuid" to getDeviceHardwareId(app)
        )
        if (app.earth.latestLocation is AMapLocation) {
            deviceInfo["latitude"] = app.earth.latestLocation?.latitude?.toString() ?: "0"
            deviceInfo["longitude"] = app.earth.latestLocation?.longitude?.toString() ?: "0"
        } else {
            deviceInfo["latitude"] = "0"
            deviceInfo["longitude"] = "0"
        }
        if (id != null)
            deviceInfo["id"] = id
        return deviceInfo
    }

    /**
     * Builds the network DeviceEntity from getDeviceInfo without an id, then adds the fingerprint
     * code, non-zero coordinates and a user agent.
     */
    fun getDeviceEntity(app: MobileApp):DeviceEntity {

        val deviceInfo = DeviceInfoUtil.getDeviceInfo(app)

        // The sign-in and register entities carry the network layer's DeviceEntity: the uuid is
        // its id and the client version its app version.
        val entity = DeviceEntity(
                manufacturer = deviceInfo["manufacturer"],
                model = deviceInfo["model"],
                osVersion = deviceInfo["osVersion"],
                language = deviceInfo["language"],
                timezone = deviceInfo["timezone"],
                id = deviceInfo["uuid"],
                appVersion = app.info.versionName
        )

        // Left unset when app.deviceFpCode is null.
        app.deviceFpCode?.let {
            entity.deviceFpCode = it
        }

        // The "0" fallback parses to 0.0 and leaves entity.latitude unset, so a missing fix is
        // omitted rather than sent as zero. "31.23" parses and is stored back as "31.23". An exact
        // 0.0 coordinate is skipped the same way.
        val latitude = deviceInfo["latitude"]?.toDoubleOrNull()
        if (latitude != 0.0) {
            entity.latitude = latitude?.toString()
        }

        // Longitude follows the same zero rule as latitude.
        val longitude = deviceInfo["longitude"]?.toDoubleOrNull()
        if (longitude != 0.0) {
            entity.longitude = longitude?.toString()
        }

        // For example, versionName "7.2.0", model "M1" and osVersion "10" give "Android
        // com.jaldara.cn/7.2.0 (M1; 10)".
        entity.userAgent = "Android com.jaldara.cn/" + app.info.versionName + " (" + deviceInfo["model"] + "; " + deviceInfo["osVersion"] + ")"

       return entity
    }
}
