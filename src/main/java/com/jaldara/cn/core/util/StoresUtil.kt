/*
 * Helpers for store screens. They keep an OAuth token in the app's shared preferences and convert
 * coordinates using fixed offsets with sine and cosine corrections. They also build distance text
 * from AMap line distances or API values, and display strings read from store JSON. All four token
 * methods lock on this object, so a write of the three token keys does not interleave with a read.
 * The JSON helpers treat an explicit JSON null as missing and fall back to empty text, false,
 * "N/A" or a not-available string.
 */
package com.jaldara.cn.core.util

import android.content.Context

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.jaldara.cn.R
import app.util3.AppInstallChecker
import com.jaldara.cn.core.MobileApp

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.jvm.JvmStatic
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object StoresUtil {


    fun getOAuthToken(app: MobileApp): String {
        synchronized(this) {
            return app.appSharedReference.getString("oauth_otoken", "")
        }
    }

    /**
     * Stores the token, expired as a lifetime in seconds and the current epoch second;
     * isOAuthTokenNotExpired compares the age against the lifetime. commit writes synchronously.
     */
    fun setOAuthToken(app: MobileApp, token: String, expired: Long) {
        synchronized(this) {
            val now = (System.currentTimeMillis() / 1000L)
            app.appSharedReference.edit()
                .putString("oauth_otoken", token)
                .putLong("oauth_otoken_expires_in", expired)
                .putLong("oauth_otoken_expires_in_epoch", now)
                .commit()
        }
    }

    fun hasOAuthToken(app: MobileApp): Boolean {
        synchronized(this) {
            // An empty string, the default for a missing key, counts as no token.
            return app.appSharedReference.getString("oauth_otoken", "") != ""
        }
    }

    fun isOAuthTokenNotExpired(app: MobileApp): Boolean {
        synchronized(this) {
            val now = (System.currentTimeMillis() / 1000L).toInt()
            try {
                val epoch = app.appSharedReference.getLong("oauth_otoken_expires_in_epoch", -1)
                val seconds = app.appSharedReference.getLong("oauth_otoken_expires_in", -1)
                // Both keys default to -1, so a token never saved through setOAuthToken reads as
                // expired. Example: a token saved at second 1000 with lifetime 3600 is, at second
                // 4000, aged 3000, which is below 3600, so the result is true.
                if (epoch != -1L && seconds != -1L) {
                    return now - epoch < seconds
                }
            } catch (e: Exception) {
                return false
            }
            return false
        }
    }

    @JvmStatic
    fun bd_decrypt(bd_lat: Double, bd_lon: Double): String {
        // Subtracts fixed offsets, turns the point into a radius and an angle with small sine and
        // cosine corrections, then converts back to x and y; the string puts latitude first.
        val x = bd_lon - 0.0065
        val y = bd_lat - 0.006
        val z: Double = sqrt(x * x + y * y) - 0.00002 * sin(y * (Math.PI * 3000.0 / 180.0))
        val theta: Double = atan2(y, x) - 0.000003 * cos(x * (Math.PI * 3000.0 / 180.0))
        val gg_lon: Double = z * cos(theta)
        val gg_lat: Double = z * sin(theta)
        return "$gg_lat,$gg_lon"
    }

    @JvmStatic
    fun bd_decrypt_amap(bd_lat: Double, bd_lon: Double): String {
        // Same conversion as bd_decrypt, formatted as slat and slon query parameters.
        val x = bd_lon - 0.0065
        val y = bd_lat - 0.006
        val z: Double = sqrt(x * x + y * y) - 0.00002 * sin(y * (Math.PI * 3000.0 / 180.0))
        val theta: Double = atan2(y, x) - 0.000003 * cos(x * (Math.PI * 3000.0 / 180.0))
        val gg_lon: Double = z * cos(theta)
        val gg_lat: Double = z * sin(theta)
        return "slat=$gg_lat&slon=$gg_lon"
    }

    @JvmStatic
    fun bd_decrypt_ll(bd_lat: Double, bd_lon: Double): LatLng {
        // Same conversion again, returned as an AMap LatLng.
        val x = bd_lon - 0.0065
        val y = bd_lat - 0.006
        val z: Double = sqrt(x * x + y * y) - 0.00002 * sin(y * (Math.PI * 3000.0 / 180.0))
        val theta: Double = atan2(y, x) - 0.000003 * cos(x * (Math.PI * 3000.0 / 180.0))
        val gg_lon: Double = z * cos(theta)
        val gg_lat: Double = z * sin(theta)
        return LatLng(gg_lat, gg_lon)
    }

    @JvmStatic
    fun gcjTobd09ll(lat: Double, lng: Double): LatLng {
        return LatLng(lat, lng)
    }

    @JvmStatic
    fun isStoreOpenning(store: JsonObject): Boolean {

        // A JSON null today counts as closed; otherwise the boolean today.open decides.
        val today = store.get("today")
        if (today is JsonNull) {
            return false
        }
        val open = today.asJsonObject.get("open")
        return open.asBoolean
    }

    @JvmStatic
    fun getDistanceTextFromApi(app: MobileApp, distance: Float): String {
        if (app.isChinese) {
            // For Chinese the API value is taken as miles and shown in km with two decimals: 2.5
            // becomes 4.02336, shown as 4.02.
            val kmstr = MileToKM("" + distance, 2)
            return kmstr + app.getString(R.string.km)
        }
        return distance.toString() + app.getString(R.string.mile)
    }

    @JvmStatic
    fun getDistanceTextByCalculation(ctx: Context,origin: LatLng,dest: LatLng): String {
        val m = AMapUtils.calculateLineDistance(origin, dest)
        // Up to 1000 m shows whole meters (999.7 shows 999). Above that it shows kilometers with
        // one decimal rounded up, so 1234 m shows 1.3.
        if (m > 1000) {
            val df = DecimalFormat("#.#")
            df.roundingMode = RoundingMode.CEILING
            return df.format(m / 1000f) + ctx.getString(R.string.km)
        } else {
            return m.toInt().toString() + ctx.getString(R.string.m)
        }
    }

    @JvmStatic
    fun getHomeDistanceByCalculation(ctx: Context,origin: LatLng,dest: LatLng): String {
        val m = AMapUtils.calculateLineDistance(origin, dest)
        if (m > 1000) {
            val df = DecimalFormat("#.#")
            df.roundingMode = RoundingMode.CEILING
            val c = m / 1000f
            // Beyond 100 km a fixed string is shown; exactly 100000 m gives c = 100 and still
            // shows 100.
            if (c > 100f){
                return ctx.getString(R.string.distance_larger_than100)
            }
            return df.format(c) + ctx.getString(R.string.km)
        } else {
            return m.toInt().toString() + ctx.getString(R.string.m)
        }
    }

    @JvmStatic
    fun MileToKM(mile: String?, len: Int): String{
        var kilo = ""; // 1 == 1.609344km
        if (mile != null && mile != "") {
            kilo = (mile.toDouble() * 1.609344).toString() + "";
            if (kilo != "") {
                // Rounding mode 1 is ROUND_DOWN, so digits past len are cut: 1 mile gives
                // 1.609344, shown with len 2 as 1.60.
                kilo = BigDecimal(kilo).setScale(len, 1).toEngineeringString();
            }
        }
        return kilo;
    }

    @JvmStatic
    fun getStoreAddressText(address: JsonObject): String {
        var addr = "";
        val streetAddressLine1 = address.get("streetAddressLine1");
        val streetAddressLine3 = address.get("streetAddressLine3");

        // streetAddressLine1 and streetAddressLine3 are joined with a space and streetAddressLine2
        // is not read. A null first line leaves a leading space.
        if (streetAddressLine1 !is JsonNull) {
            addr += streetAddressLine1.asString;
        }
        if (streetAddressLine3 !is JsonNull) {
            addr += " " + streetAddressLine3.asString;
        }
        return addr;
    }

    @JvmStatic
    fun getStoreOpenTimeText(app: Context, store: JsonObject): String {
        if (store.has("today")) {
            val today = store.get("today");
            // Reads closeTime as hours and minutes split on ':'. For example, "21:30" yields the
            // pm format with 9 and "30", wrapped in the open-until text.
            if (today is JsonElement && today is JsonObject) {
                val j = today.asJsonObject;
                if (j is JsonElement) {
                    val c = j.get("closeTime");
                    if (c is JsonElement && c !is JsonNull) {
                        val s = c.asString;
                        val ss = s.split(":");
                        val h = Integer.parseInt(ss.get(0));
                        val m = ss.get(1).toString();
                        // Hours 0–11 use the am format (0 shows as 12), and later hours have 12
                        // subtracted (12 stays 12) before the pm format is applied.
                        val meridiem = if (h < 12) String.format(app.getString(R.string.am), if (h == 0) 12 else h, m) else String.format(
                            app.getString(R.string.pm),
                            (if (h == 12) 12 else h - 12),
                            m
                        );
                        return String.format(app.getString(R.string.T_Open_until),meridiem);
                    }
                }
            }
        }
        // Reached when today is missing or not an object, or when closeTime is missing or null.
        return "N/A";
    }

    @JvmStatic
    fun getCityAndPostalCodeText(address: JsonObject): String {
        var text = "";
        val city = address.get("city");
        val code = address.get("postalCode");
        // Yields "city, code"; with a null city the result starts with the comma.
        if (city !is JsonNull) {
            text += city.asString;
        }
        if (code !is JsonNull) {
            text += ", " + code.asString;
        }
        return text;
    }

    @JvmStatic
    fun getPhoneNumberText(ctx: Context, store: JsonObject): String {
        val phoneNumber = store.get("phoneNumber");
        if (phoneNumber is JsonNull) {
            // An explicit JSON null phone number shows the not-available string.
            return ctx.getString(R.string.not_available);
        }
        return phoneNumber.asString;
    }

    /**
     * 判断两个位置是否达到查询门槛
     */
    fun isReachSearchThreshold(current: AMapLocation, new: AMapLocation): Boolean {
        val l1 = LatLng(current.getLatitude(), current.getLongitude())
        val l2 = LatLng(new.getLatitude(), new.getLongitude())

        // True only when the two fixes are more than 1000 m apart.
        return AMapUtils.calculateLineDistance(l1, l2) > 1000f
    }

    /**
     * 是否安装高德APP
     */
    fun isAutonaviAppInstalled(ctx: Context): Boolean {
        // Checks installation by package name through AppInstallChecker.
        return AppInstallChecker.isAppInstalled(ctx, "com.autonavi.minimap")
    }

    /**
     * 是否安装百度APP
     */
    fun isBaiduMapAppInstalled(ctx: Context): Boolean {
        return AppInstallChecker.isAppInstalled(ctx, "com.baidu.BaiduMap")
    }

    /**
     * 是否安装谷歌APP
     */
    fun isGoogleMapAppInstalled(ctx: Context): Boolean {
        return AppInstallChecker.isAppInstalled(ctx, "com.google.android.apps.maps")
    }

    /**
     * 是否安装地图APP
     */
    fun isAnyExternalMapAppInstalled(ctx: Context): Boolean {
        // The checks stop at the first installed app, in the order written.
        return isAutonaviAppInstalled(ctx) || isBaiduMapAppInstalled(ctx) || isGoogleMapAppInstalled(ctx)
    }

}
