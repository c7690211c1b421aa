package app.log.info

import android.content.Context
import android.os.BatteryManager
import com.jaldara.cn.account.common.log.Coordinate
import com.jaldara.cn.account.common.log.DeviceInfo
import com.jaldara.cn.account.common.log.Location
import com.jaldara.cn.account.common.log.LogBaseInfo
import com.jaldara.cn.account.common.log.UserInfo
import app.core.MainApplication
import app.util3.DeviceInfo2

object LogBaseInfoFactory {
  fun buildLogBaseInfo(app: MainApplication): LogBaseInfo {
    val version = app.versionName

    val bl = getBatteryLevel(app)

    val ua = DeviceInfo2.getDeviceUuid(app)
    val osV = DeviceInfo2.getOsVersion()

    val deviceInfo = DeviceInfo(version = version, bl = bl, ua = ua, osV = osV, os = "Android")

    // A missing account detail yields an empty externalId.
    val externalId = app.getSession().getAccountDetail()?.specialExternalId ?: ""

    val adCode = app.locationTracker.getLastLocation()?.adCode ?: ""
    // Without a last location the fallback is the Int 0, so lat and lon become "0" rather than
    // "0.0".
    val lat = app.locationTracker.getLastLocation()?.latitude ?: 0
    val lon = app.locationTracker.getLastLocation()?.longitude ?: 0
    val location = Location(adCode = adCode, coordinate = Coordinate(lat = lat.toString(), lon = lon.toString()))

    val userInfo = UserInfo(externalId = externalId, location = location)

    return LogBaseInfo(userInfo = userInfo, deviceInfo = deviceInfo)
  }

  fun getBatteryLevel(ctx: Context): String {
    val bm = ctx.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

    // Capacity is a 0–100 percentage reported as a fraction, e.g. 85 becomes "0.85".
    return (batLevel.toDouble() / 100).toString()
  }
}
