/*
 * Collects the model, OS, app version, location, language, time zone and device identifiers into
 * one DeviceEntity for the given application.
 */
package app.common.request

import com.jaldara.cn.baselib.network.data.DeviceEntity
import app.core.MainApplication
import app.util3.DeviceInfo2

fun buildDeviceEntity(app: MainApplication): DeviceEntity {
    val model = DeviceInfo2.getModel()

    val osVersion = DeviceInfo2.getOsVersion()

    val packageInfo = app.packageInfo

    val version = packageInfo.versionName
    // Yields "Android <package>/<versionName> (<model>; <osVersion>)"; the same versionName is
    // also passed on as appVersion.
    val userAgent =
        "Android ${packageInfo.applicationInfo.packageName}/${version} (${model}; ${osVersion})"
    val device = "Android"

    // With no known location, both coordinates fall back to the string "0".
    val longitude = app.locationTracker.location?.longitude?.toString() ?: "0"
    val latitude = app.locationTracker.location?.latitude?.toString() ?: "0"
    val brand = DeviceInfo2.getManufacturer()
    val deviceUuid = DeviceInfo2.getDeviceUuid()

    return DeviceEntity(
        userAgent = userAgent,
        manufacturer = brand,
        model = model,
        osName = device,
        osVersion = osVersion,
        language = DeviceInfo2.getLanguage(),
        longitude = longitude,
        latitude = latitude,
        timezone = DeviceInfo2.getTimezone(),
        id = deviceUuid,
        deviceFpCode = DeviceInfo2.getFingerprintCode() ?: "",
        appVersion = version
    )
}
