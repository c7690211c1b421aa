/*
 * Reads device, locale and location facts from Android's Build, Locale and TimeZone and from the
 * app's location tracker, and packages them two ways: as a string map of request parameters and as
 * an ECommerceUserDevice model. createUserDevice also calls buildDeviceParams, but only to take
 * the model and OS version for its user agent. Nothing is stored between calls, so each call reads
 * current values.
 */
package app.ecommerce.util2

import android.os.Build
import app.core.MainApplication
import app.util3.DeviceInfo2 as DeviceInfo2Util
import com.jaldara.cn.ecommerce.common.model.ECommerceUserDevice
import java.util.Locale
import java.util.TimeZone

object DeviceInfo2 {
    /**
     * Delegates to app.util3.DeviceInfo2, imported here as DeviceInfo2Util.
     */
    fun getDeviceId(app: MainApplication): String = DeviceInfo2Util.getDeviceUuid(app)

    /**
     * The optional id is added under key "id" only when it is non-null. The returned map is
     * mutable, so callers can add entries.
     */
    fun buildDeviceParams(app: MainApplication, id: String? = null): MutableMap<String, String> {
        val deviceInfo = mutableMapOf(
            "manufacturer" to getManufacturer(),
            "model" to getModel(),
            "osName" to "Android",
            "osVersion" to getOsVersion(),
            "language" to getLanguage(),
            "timezone" to getTimezone(),
            "uuid" to getDeviceId(app),
        )
        // Without a location, both coordinates are sent as the string "0"; createUserDevice uses
        // an empty string instead.
        if (app.locationTracker.location != null) {
            deviceInfo["latitude"] = app.locationTracker.location?.latitude?.toString() ?: "0"
            deviceInfo["longitude"] = app.locationTracker.location?.longitude?.toString() ?: "0"
        } else {
            deviceInfo["latitude"] = "0"
            deviceInfo["longitude"] = "0"
        }
        if(id != null){
            deviceInfo["id"] = id
        }
        return deviceInfo
    }

    fun getOsVersion(): String = Build.VERSION.RELEASE

    fun getManufacturer(): String = Build.MANUFACTURER

    fun getModel(): String = Build.MODEL

    fun createUserDevice(app: MainApplication): ECommerceUserDevice {
        val latitude: String
        val longitude: String
        if (app.locationTracker.location != null) {
            latitude = app.locationTracker.location?.latitude?.toString() ?: ""
            longitude = app.locationTracker.location?.longitude?.toString() ?: ""
        } else {
            latitude = ""
            longitude = ""
        }
        // Falls back to DeviceIdHelper.computeDeviceId when the fingerprint helper returns null or
        // an empty code.
        var deviceFingerprintCode = DeviceInfo2Util.getFingerprintCode() ?: ""
        if (deviceFingerprintCode.isEmpty()) {
            deviceFingerprintCode = DeviceIdHelper.computeDeviceId(app)
        }
        // Used only to fill the user agent, which reads "Android <package>/<versionName> (<model>;
        // <osVersion>)".
        val phoneDevice = buildDeviceParams(app)
        return ECommerceUserDevice(
            osVersion = getOsVersion(),
            osName = "Android",
            model = getModel(),
            appVersion = app.packageInfo.versionName,
            timezone = getTimezone(),
            deviceExternalCode = deviceFingerprintCode,
            userAgent = "Android ${app.packageInfo.applicationInfo.packageName}/${app.packageInfo.versionName} (${phoneDevice["model"]}; ${phoneDevice["osVersion"]})",
            manufacturer = getManufacturer(),
            language = getLanguage(),
            deviceId = getDeviceId(app),
            latitude = latitude,
            longitude = longitude,
        )
    }

    fun getLanguage(): String {
        val language = Locale.getDefault().language
        return when (language) {
            // "zh" and "cn" both become "zh"; any other code, "en" included, is returned
            // unchanged.
            Locale("zh").language, Locale("cn").language -> "zh"
            Locale("en").language -> "en"
            else -> language
        }
    }

    fun getTimezone(): String = TimeZone.getDefault().id
}
