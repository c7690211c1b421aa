/*
 * Builds the base metadata attached to logs from the application's state at call time. It pairs
 * device details (app version, battery fraction, device id, OS version and a fixed "Android"
 * platform) with user details (the session's external id and the last tracked location).
 * getBatteryLevel also works on its own with any Context.
 */
package app.log.info

import android.content.Context
import android.os.BatteryManager
import com.jaldara.cn.services.address.model.Coordinate
import com.jaldara.cn.account.common.log.DeviceInfo
import com.jaldara.cn.account.common.log.Location
import com.jaldara.cn.account.common.log.LogBaseInfo
import com.jaldara.cn.account.common.log.UserInfo
import app.core.MainApplication
import app.util3.DeviceInfo2

object LogBaseInfoFactory {
  fun buildLogBaseInfo(app: MainApplication): LogBaseInfo {
    val version = app.getVersionName()

    val bl = getBatteryLevel(app)

    val ua = DeviceInfo2.getDeviceUuid(app)
    val osV = DeviceInfo2.getOsVersion()

    val deviceInfo = DeviceInfo(appVersion = version, battery = bl, deviceId = ua, osVersion = osV, platform = "Android")

    val externalId = app.session.accountDetail?.specialExternalId ?: ""

    val adCode = app.locationTracker.location?.adCode ?: ""
    // With no location, adcode is empty and both coordinates fall back to 0, which becomes "0".
    val lat = app.locationTracker.location?.latitude ?: 0
    val lon = app.locationTracker.location?.longitude ?: 0
    val location = Location(adcode = adCode, coordinate = Coordinate(latitude = lat.toString(), longitude = lon.toString()))

    val userInfo = UserInfo(id = externalId, location = location)

    return LogBaseInfo(userInfo = userInfo, deviceInfo = deviceInfo)
  }

  fun getBatteryLevel(ctx: Context): String {
    val bm = ctx.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

    // Capacity is an integer percentage, so 87 becomes "0.87".
    return (batLevel.toDouble() / 100).toString()
  }
}
