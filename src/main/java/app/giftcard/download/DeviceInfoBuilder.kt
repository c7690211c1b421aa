package app.giftcard.download

import app.core.MainApplication
import unnamed.DeviceInfo
import com.jaldara.cn.giftcard.common.model.DeviceForOrderPay

object DeviceInfoBuilder {

  fun buildDeviceForOrderPay(app: MainApplication): DeviceForOrderPay {
    val latitude: String
    val longitude: String
    // Without a last known location, both coordinates are empty strings.
    if (app.locationTracker.lastLocation != null) {
      latitude = app.locationTracker.lastLocation?.latitude?.toString().orEmpty()
      longitude = app.locationTracker.lastLocation?.longitude?.toString().orEmpty()
    } else {
      latitude = ""
      longitude = latitude
    }
    val deviceProperties = DeviceInfo.buildDeviceProperties(app)
    // Gives "Android <package>/<versionName> (<model>; <osVersion>)", with model and OS version
    // taken from the properties map.
    val userAgent = "Android " + app.info.packageName + "/" + app.info.versionName + " (" + deviceProperties.get("model") + "; " + deviceProperties.get("osVersion") + ")"
    // A missing fingerprint code is sent as an empty string.
    return DeviceForOrderPay(
      userAgent,
      DeviceInfo.manufacturer,
      DeviceInfo.model,
      app.info.versionName,
      "Android",
      DeviceInfo.osVersion,
      DeviceInfo.language,
      latitude,
      longitude,
      DeviceInfo.timezone,
      DeviceInfo.getDeviceUuid(app),
      DeviceInfo.getIpAddress(app),
      DeviceInfo.fingerprintCode ?: ""
    )
  }

}
