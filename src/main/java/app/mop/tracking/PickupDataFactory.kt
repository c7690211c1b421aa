package app.mop.tracking

import app.core.MainApplication
import app.util3.DeviceInfo
import com.jaldara.cn.common.model.mop.PickupData

object PickupDataFactory {
  fun buildPickupData(app: MainApplication): PickupData {
    var latitude = ""
    var longitude = ""
    // Coordinates stay empty strings when no last location is known.
    if (app.locationTracker.getLastLocation() != null) {
      latitude = app.locationTracker.getLastLocation()?.latitude?.toString().orEmpty()
      longitude = app.locationTracker.getLastLocation()?.longitude?.toString().orEmpty()
    }

    val appName = app.packageInfo.versionName
    // The same fingerprint code fills both device_id and stm; it is empty when unavailable.
    val fpCode = DeviceInfo.getFingerprintCode().orEmpty()
    val deviceArr = DeviceInfo.buildDeviceProperties(app)
    // Gives "Android <package>/<version> (<model>; <osVersion>)"; a missing map key prints as
    // null.
    val channel = "Android ${app.packageInfo.packageName}/${app.packageInfo.versionName} (${deviceArr["model"]}; ${deviceArr["osVersion"]})"
    return PickupData(
        app_version = appName,
        language = DeviceInfo.getLanguage4(),
        channel = channel,
        longitude = longitude,
        os = "Android",
        device_manufacturer = DeviceInfo.getManufacturer(),
        latitude = latitude,
        os_version = DeviceInfo.getOsVersion(),
        device_model = DeviceInfo.getModel(),
        timezone = DeviceInfo.getTimezone(),
        device_id = fpCode,
        stm = fpCode,
        device_uuid = DeviceInfo.getDeviceUuid(app)
    )
  }
}
