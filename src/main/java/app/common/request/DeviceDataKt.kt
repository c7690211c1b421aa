package app.common.request

import com.jaldara.cn.drarovan.confirm.entry.request.DeviceData
import app.core.MainApplication
import app.util3.DeviceInfo2

/**
 * Collects location, app and device details into the DeviceData sent with requests.
 */
fun buildDeviceData(app: MainApplication): DeviceData {
    val latitude: String
    val longitude: String
    // Without a known location, latitude and longitude are sent as empty strings.
    if (app.locationTracker.location != null) {
        latitude = app.locationTracker.location?.latitude?.toString() ?: ""
        longitude = app.locationTracker.location?.longitude?.toString() ?: ""
    } else {
        longitude = ""
        latitude = ""
    }
    val versionName = app.packageInfo2.versionName
    // A null fingerprint becomes an empty string. The same value fills both artifactId and
    // deviceUniqueId.
    val fingerprintCode = DeviceInfo2.fingerprintCode ?: ""
    val deviceInfo = DeviceInfo2.getDeviceInfo(app)
    // Format: "Android <package>/<version> (<model>; <osVersion>)"
    val userAgent: String = "Android " + app.packageInfo2.packageName + "/" + app.packageInfo2.versionName +
            " (" + deviceInfo["model"] + "; " + deviceInfo["osVersion"] + ")"
    return DeviceData(
        appVersion = versionName,
        appLocale = DeviceInfo2.language4,
        userAgent = userAgent,
        longitude = longitude,
        os = "Android",
        deviceBrand = DeviceInfo2.manufacturer,
        latitude = latitude,
        systemVersion = DeviceInfo2.osVersion,
        deviceModel = DeviceInfo2.model,
        systemTimezoneOffset = DeviceInfo2.timezone,
        artifactId = fingerprintCode,
        deviceUniqueId = fingerprintCode,
        deviceId = DeviceInfo2.getDeviceUuid(app)
    )
}
