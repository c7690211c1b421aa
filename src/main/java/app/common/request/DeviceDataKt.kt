/*
 * Gathers location, app version and device properties into one DeviceData, reading the location
 * tracker, package info and DeviceInfo2 afresh on each call with nothing cached.
 */
package app.common.request

import com.jaldara.cn.drarovan.confirm.entry.request.DeviceData
import app.core.MainApplication
import app.util3.DeviceInfo2

fun buildDeviceData(app: MainApplication): DeviceData {
    val latitude: String
    val longitude: String
    // Without a known location, both coordinates are sent as empty strings rather than being left
    // out.
    if (app.locationTracker.location != null) {
        latitude = app.locationTracker.location?.latitude?.toString() ?: ""
        longitude = app.locationTracker.location?.longitude?.toString() ?: ""
    } else {
        longitude = ""
        latitude = ""
    }
    val versionName = app.packageInfo.versionName
    // The same fingerprint code fills both the external code and the fingerprint id, and it is
    // empty when none is available.
    val fingerprintCode = DeviceInfo2.getFingerprintCode() ?: ""
    val deviceInfo = DeviceInfo2.buildDeviceProperties(app)
    // Format: "Android <package>/<version> (<model>; <osVersion>)"
    val userAgent: String = "Android " + app.packageInfo.packageName + "/" + app.packageInfo.versionName +
            " (" + deviceInfo["model"] + "; " + deviceInfo["osVersion"] + ")"
    // Only osName is fixed; every other field comes from DeviceInfo2 or the values above.
    return DeviceData(
        appVersion = versionName,
        language = DeviceInfo2.getLanguage(),
        userAgent = userAgent,
        longitude = longitude,
        osName = "Android",
        manufacturer = DeviceInfo2.getManufacturer(),
        latitude = latitude,
        osVersion = DeviceInfo2.getOsVersion(),
        model = DeviceInfo2.getModel(),
        timezone = DeviceInfo2.getTimezone(),
        deviceExternalCode = fingerprintCode,
        finferprintId = fingerprintCode,
        deviceId = DeviceInfo2.getDeviceUuid(app)
    )
}
