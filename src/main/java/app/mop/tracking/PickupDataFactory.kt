/*
 * Assembles the device, app and location details sent as PickupData, drawing most fields from
 * DeviceInfo2 and the app's package info.
 */
package app.mop.tracking

import app.core.MainApplication
import app.util3.DeviceInfo2
import com.jaldara.cn.common.model.mop.PickupData

object PickupDataFactory {
  fun buildPickupData(app: MainApplication): PickupData {
    var latitude = ""
    var longitude = ""
    // Coordinates stay empty strings when no location is known.
    if (app.locationTracker.location != null) {
      latitude = app.locationTracker.location?.latitude?.toString().orEmpty()
      longitude = app.locationTracker.location?.longitude?.toString().orEmpty()
    }

    val appName = app.packageInfo.versionName
    // The same fingerprint code, or an empty string when absent, fills both deviceId and
    // finferprintId.
    val fpCode = DeviceInfo2.getFingerprintCode().orEmpty()
    val deviceArr = DeviceInfo2.buildDeviceProperties(app)
    // Yields e.g. Android <package>/<version> (<model>; <osVersion>), taken from the properties
    // map.
    val channel = "Android ${app.packageInfo.packageName}/${app.packageInfo.versionName} (${deviceArr["model"]}; ${deviceArr["osVersion"]})"
    return PickupData(
        appVersion = appName,
        language = DeviceInfo2.getLanguage(),
        userAgent = channel,
        longitude = longitude,
        osName = "Android",
        manufacturer = DeviceInfo2.getManufacturer(),
        latitude = latitude,
        osVersion = DeviceInfo2.getOsVersion(),
        model = DeviceInfo2.getModel(),
        timezone = DeviceInfo2.getTimezone(),
        deviceId = fpCode,
        finferprintId = fpCode,
        deviceExternalCode = DeviceInfo2.getDeviceUuid(app)
    )
  }
}
