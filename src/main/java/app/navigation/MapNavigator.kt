/*
 * Builds route-planning Intents for Tencent Map, Baidu Map or AMap from a NavigationInfo.
 * buildIntent is the single public entry point: it rejects input without destination coordinates,
 * sets a per-app src value on a copy, and hands off to one private builder that assembles that
 * app's URI query string by hand. Start parameters are added only when both start coordinates are
 * present.
 */
package app.navigation

import android.content.Intent
import android.net.Uri

object MapNavigator {
    /**
     * True only when both strings are non-null and contain a non-whitespace character.
     */
    private fun bothNotBlank(first: String?, second: String?): Boolean =
        !first.isNullOrBlank() && !second.isNullOrBlank()

    // Route planning URI for Tencent Map
    private fun buildTencentIntent(info: NavigationInfo): Intent {
        val sb = StringBuilder()
        sb.append("qqmap://map/routeplan?")
        if (bothNotBlank(info.startLatitude, info.startLongitude)) {
            // Place names go through Uri.encode; coordinates and src are appended as given.
            sb.append("${"from"}=${Uri.encode(info.startName)}&")
            sb.append("${"fromcoord"}=${info.startLatitude},${info.startLongitude}&")
        }
        sb.append("${"to"}=${Uri.encode(info.destName)}&")
        sb.append("${"tocoord"}=${info.destLatitude},${info.destLongitude}&")
        sb.append("${"referer"}=${info.src}&")
        // The last parameter has no trailing ampersand; the fixed type means Tencent routes are
        // always driving, whatever info.mode holds.
        sb.append("type=drive")
        return Intent().setData(Uri.parse(sb.toString()))
    }

    // Route planning URI for Baidu Map
    private fun buildBaiduIntent(info: NavigationInfo): Intent {
        val sb = StringBuilder()
        sb.append("baidumap://map/direction?")
        if (bothNotBlank(info.startLatitude, info.startLongitude)) {
            // Name and coordinates share one parameter joined by a pipe, e.g.
            // origin=name:Home|latlng:39.9,116.4&.
            sb.append("${"origin"}=name:${Uri.encode(info.startName)}|latlng:${info.startLatitude},${info.startLongitude}&")
        }
        sb.append("${"destination"}=name:${Uri.encode(info.destName)}|latlng:${info.destLatitude},${info.destLongitude}&")
        sb.append("${"mode"}=${info.mode.alias}&")
        sb.append("${"coord_type"}=gcj02&")
        sb.append("${"src"}=${info.src}")
        return Intent().setData(Uri.parse(sb.toString()))
    }

    // Route planning URI for AMap
    private fun buildAmapIntent(info: NavigationInfo): Intent {
        val sb = StringBuilder()
        sb.append("amapuri://route/plan/?")
        if (bothNotBlank(info.startLatitude, info.startLongitude)) {
            sb.append("${"sname"}=${Uri.encode(info.startName)}&")
            sb.append("${"slat"}=${info.startLatitude}&")
            sb.append("${"slon"}=${info.startLongitude}&")
        }
        sb.append("${"dname"}=${Uri.encode(info.destName)}&")
        sb.append("${"dlat"}=${info.destLatitude}&")
        sb.append("${"dlon"}=${info.destLongitude}&")
        sb.append("${"dev"}=0&")
        // AMap takes the mode as its ordinal (Driving 0, Transit 1, Walking 2, Riding 3), so
        // reordering TravelMode changes the route type.
        sb.append("${"t"}=${info.mode.ordinal}&")
        sb.append("${"sourceApplication"}=${info.src}")
        return Intent().setData(Uri.parse(sb.toString()))
    }

    fun buildIntent(
        info: NavigationInfo?,
        map: MapApp
    ): Intent? {
        // Returns null when info is null or either destination coordinate is blank; start
        // coordinates may be absent.
        return if (info != null && bothNotBlank(info.destLatitude, info.destLongitude)) {
            when (map) {
                // copy leaves the caller's object unchanged, and each app gets its own fixed src
                // value.
                MapApp.TENCENT_MAP -> buildTencentIntent(info.copy(src = "YOUR_TENCENT_MAP_KEY"))
                MapApp.BAIDU_MAP   -> buildBaiduIntent(info.copy(src = "com.example.app"))
                MapApp.AMAP        -> buildAmapIntent(info.copy(src = "exampleapp"))
            }
        } else {
            null
        }
    }
}
