/*
 * Builds deep links that open a route to a store in one of three external map apps, checks by
 * package name which of those apps is installed, and formats straight-line distances for display.
 * Each navigate function assembles a URI query string and fires an ACTION_VIEW intent with it. The
 * install checks are what a caller uses to decide which navigate function to offer. The Google and
 * Baidu routes start from a device location fix. The Autonavi route takes its start point from the
 * store's own coordinates instead.
 */
package store.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util2.toDoubleOrZero
import app.util3.AppInstallChecker
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.drarovan.R
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import store.route.StoreData

fun Activity.navigateWithGoogleMaps(location: AMapLocation?, store: StoreData) {
    val mapUri =
        "http://maps.google.com/maps" +
                "?saddr=${AppInstallChecker.formatLatLng(location?.latitude.toDoubleOrZero(), location?.longitude.toDoubleOrZero())}" +
                "&daddr=${store.latitude.toDoubleOrZero()},${store.longitude.toDoubleOrZero()}" +
                "&origin=${getString(R.string.My_Location)}" +
                "&destination=${Uri.encode(store.name)}"
    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(mapUri) })
}

fun Activity.navigateWithBaiduMap(location: AMapLocation?, store: StoreData) {
    val src = "latlng:${AppInstallChecker.formatLatLng(location?.latitude.toDoubleOrZero(), location?.longitude.toDoubleOrZero())}"
    val dest = "latlng:${store.latitude.toDoubleOrZero()},${store.longitude.toDoubleOrZero()}"
    val city = store.city
    // Baidu's direction URI takes pipe-separated point fields. The store name and city are
    // URL-encoded, so a '|' or '&' in either cannot split the query, and coord_type=gcj02 declares
    // how the latitude/longitude pairs are to be read.
    val mapUri =
        "baidumap://map/direction?origin=$src|name:&destination=$dest|name:${Uri.encode(store.name)}&mode=walking&region=${Uri.encode(city)}&coord_type=gcj02&src=ExampleApp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(mapUri) })
}

fun Activity.navigateWithAutonavi(store: StoreData) {
    // The start point here is derived from the store's coordinates, not from a device location.
    val source = sourceLatLon(store.latitude, store.longitude)
    val mapUri =
        "androidamap://route" +
                "?sourceApplication=${getString(R.string.app_name)}" +
                "&$source" +
                "&sname=${getString(R.string.My_Location)}" +
                "&dlat=${store.latitude}" +
                "&dlon=${store.longitude}" +
                "&dname=${Uri.encode(store.name)}" +
                "&dev=0&m=0&t=4&showType=1"
    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(mapUri) })
}

fun Context.hasGoogleMapsApp() = AppInstallChecker.isAppInstalled(this, "com.google.android.apps.maps")

fun Context.hasAutonaviApp() = AppInstallChecker.isAppInstalled(this, "com.autonavi.minimap")

fun Context.hasBaiduMapApp() = AppInstallChecker.isAppInstalled(this, "com.baidu.BaiduMap")

/**
 * Checks run in this order and stop at the first installed app.
 */
fun Context.hasNavigationApp() =
    hasAutonaviApp() || hasBaiduMapApp() || hasGoogleMapsApp()

// BD-09 to GCJ-02 formula, written as the route's source query parameters.
fun sourceLatLon(lat: Double, lon: Double): String {
    // Worked example: lat 0.006 and lon 0.0065 give x = y = 0, so z = 0 and theta = atan2(0, 0) =
    // 0, and the result is "slat=0.0&slon=0.0".
    val x = lon - 0.0065
    val y = lat - 0.006
    val z = sqrt(x * x + y * y) - sin(y * (PI * 3000.0 / 180.0)) * 0.00002
    val theta = atan2(y, x) - cos(x * (PI * 3000.0 / 180.0)) * 0.000003
    val nLat = z * sin(theta)
    val nLon = z * cos(theta)
    return "slat=$nLat&slon=$nLon"
}

fun getDistanceText(origin: LatLng, dest: LatLng): String {
    // AMap returns the straight-line distance between the two points in metres, as a Float.
    val distance = AMapUtils.calculateLineDistance(origin, dest)
    return formatDistance(distance)
}

/**
 * Only distances strictly above 1000 switch to km, so 1000 gives "1000m". The km branch rounds
 * half-up to one decimal (1234 gives "1.2km") using the default locale's decimal separator. The
 * metre branch truncates (999.9 gives "999m").
 */
fun formatDistance(distance: Float) =
    when (distance > 1000) {
        true -> {
            val df = DecimalFormat("#.#")
            df.roundingMode = RoundingMode.HALF_UP
            df.format(distance / 1000) + "km"
        }
        false -> "${distance.toInt()}m"
    }
