/*
 * Gathers device facts and packs them into the three shapes the payment and order code use: a
 * pass-code device object, a string map and order-submission data. The facts are maker, model, OS
 * version, language, time zone, device id and last known location. All three builders read the
 * same getters, so changing one getter reaches every output. Location is read from
 * app.locationTracker at call time. When it is missing, the object-based builders use empty
 * strings while the map uses "0".
 */
package app.analytics.mod

import android.os.Build
import app.core.MainApplication
import app.util3.DeviceInfo2
import cn.taltatix.fmpaysdk.bean.FMPassCodeDevice
import com.jaldara.cn.delivery.model.SubmitOrderUserDeviceData
import java.util.Locale
import java.util.TimeZone

object DeviceInfoHelper {
    /**
     * Get Dev Device Info
     */
    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    fun getModel(): String {
        return Build.MODEL
    }
    fun getLanguage(): String {
        // Both zh and cn are reported as zh. Every other language code, en included, passes
        // through as the default locale gives it.
        var language = Locale.getDefault().language
        if (language == Locale("zh").language || language == Locale("cn").language) {
            language = "zh"
        } else if (language == Locale("en").language) {
            language = "en"
        }
        return language
    }



    fun getTimezone(): String {
        return TimeZone.getDefault().id
    }

   fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    fun buildPassCodeDevice(app: MainApplication): FMPassCodeDevice {
        val latitude: String
        val longitude: String
        // The location is re-read on each access, so the safe calls with "" fallbacks cover it
        // turning null after the check.
        if (app.locationTracker.location != null) {
            latitude = app.locationTracker.location?.latitude?.toString() ?: ""
            longitude = app.locationTracker.location?.longitude?.toString() ?: ""
        } else {
            latitude = ""
            longitude = ""
        }

        val passCodeDevice = FMPassCodeDevice()
        passCodeDevice.manufacturer = getManufacturer()
        passCodeDevice.model = getModel()
        passCodeDevice.osName = "Android"
        passCodeDevice.osVersion = getOsVersion()
        passCodeDevice.language = getLanguage()
        passCodeDevice.latitude = latitude
        passCodeDevice.longitude = longitude
        passCodeDevice.timezone = getTimezone()
        passCodeDevice.deviceId = getUuid(app)
        return passCodeDevice
    }

    fun buildDeviceInfoMap(app: MainApplication, orderNo: String? = null): MutableMap<String, String> {
        val deviceInfoMap = mutableMapOf(
                "manufacturer" to getManufacturer(),
                "model" to getModel(),
                "osName" to "Android",
                "osVersion" to getOsVersion(),
                "language" to getLanguage(),
                "timezone" to getTimezone(),
                "uuid" to getUuid(app)
        )

        if (app.locationTracker.location != null) {
            val latitude = app.locationTracker.location?.latitude?.toString() ?: "0"
            deviceInfoMap["latitude"] = latitude
            val longitude = app.locationTracker.location?.longitude?.toString() ?: "0"
            deviceInfoMap["longitude"] = longitude

        } else {
            deviceInfoMap["latitude"] = "0"
            deviceInfoMap["longitude"] = "0"

        }

        // The order number goes under the key id only when it is given. Without it the map has no
        // id entry.
        if (orderNo != null) {
            deviceInfoMap["id"] = orderNo
        }

        return deviceInfoMap
    }

    /**
     * Build device info data
     */
    fun buildSubmitOrderUserDeviceData(app: MainApplication): SubmitOrderUserDeviceData {
        val latitude: String
        val longitude: String


        if (app.locationTracker.location != null) {
            latitude = app.locationTracker.location?.latitude?.toString() ?: ""
            longitude = app.locationTracker.location?.longitude?.toString() ?: ""

        } else {
            latitude = ""
            longitude = ""
        }

        // A null fingerprint becomes an empty deviceExternalCode rather than being left out.
        val cDeviceId = DeviceInfo2.getFingerprintCode() ?: ""

        // The full map is built here only to read model and osVersion for the user agent. For
        // example, package x.y, versionName 1.2, model M and OS 10 give "Android x.y/1.2 (M; 10)".
        val deviceInfoMap = buildDeviceInfoMap(app)

        val userAgent = "Android ${app.packageInfo.applicationInfo.packageName}" +
                "/${app.packageInfo.versionName} (${deviceInfoMap["model"]}; ${deviceInfoMap["osVersion"]})"

        return SubmitOrderUserDeviceData(
                manufacturer = getManufacturer(),
                model = getModel(),
                osName = "Android",
                osVersion = getOsVersion(),
                language = getLanguage(),
                latitude = latitude,
                longitude = longitude,
                timezone = getTimezone(),
                deviceId = getUuid(app),
                appVersion = app.packageInfo.versionName,
                userAgent = userAgent,
                deviceExternalCode = cDeviceId
        )
    }

    /**
     * All three builders take the device id from here, so this is the single place deciding which
     * id is sent.
     */
    fun getUuid(app: MainApplication): String {
        return DeviceInfo2.getDeviceUuid(app)
    }
}
