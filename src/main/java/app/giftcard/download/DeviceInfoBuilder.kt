/*
 * Builds the device descriptor sent with an order payment from the app's location tracker, its
 * package info and the DeviceInfo getters. Coordinates are read only when a location is known and
 * are otherwise empty strings, as is a missing fingerprint code.
 */
package app.giftcard.download

import app.core.MainApplication
import app.util3.DeviceInfo2 as DeviceInfo
import com.jaldara.cn.giftcard.common.model.DeviceForOrderPay

object DeviceInfoBuilder {

  fun buildDeviceForOrderPay(app: MainApplication): DeviceForOrderPay {
    val latitude: String
    val longitude: String
    if (app.locationTracker.location != null) {
      latitude = app.locationTracker.location?.latitude?.toString().orEmpty()
      longitude = app.locationTracker.location?.longitude?.toString().orEmpty()
    } else {
      latitude = ""
      longitude = latitude
    }
    val deviceProperties = DeviceInfo.buildDeviceProperties(app)
    // Shaped as "Android <packageName>/<versionName> (<model>; <osVersion>)", e.g. "Android
    // app.pkg/1.2 (ModelX; 13)", with model and OS version taken from the properties map rather
    // than the getters passed below.
    val userAgent = "Android " + app.packageInfo.packageName + "/" + app.packageInfo.versionName + " (" + deviceProperties.get("model") + "; " + deviceProperties.get("osVersion") + ")"
    return DeviceForOrderPay(
      userAgent,
      DeviceInfo.getManufacturer(),
      DeviceInfo.getModel(),
      app.packageInfo.versionName,
      "Android",
      DeviceInfo.getOsVersion(),
      DeviceInfo.getLanguage(),
      latitude,
      longitude,
      DeviceInfo.getTimezone(),
      DeviceInfo.getDeviceUuid(app),
      DeviceInfo.getIpAddress(app),
      DeviceInfo.getFingerprintCode() ?: ""
    )
  }

}
