/*
 * Collects device, locale and location details from Build, the default Locale and TimeZone, the
 * app's location tracker and the stored device id. It packages them as an FMPassCodeDevice, a
 * DeviceEntity, or string maps for general and push use. The two map builders fill the same fields
 * and differ only in where the push id comes from. createDeviceEntity starts from
 * buildDeviceProperties and adds the fingerprint and user agent. Reading the fingerprint can start
 * an SDK request when none is cached.
 */
package app.util3

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter
import app.core.MainApplication
import cn.taltatix.fmpaysdk.bean.FMPassCodeDevice
import cn.jpush.android.api.JPushInterface
import com.jaldara.cn.baselib.network.data.DeviceEntity
import java.util.Locale
import java.util.TimeZone

object DeviceInfo2 {
    fun getBrand(): String = Build.BRAND

    fun getOsVersion(): String = Build.VERSION.RELEASE

    fun getModel(): String = Build.MODEL

    fun getManufacturer(): String = Build.MANUFACTURER

    fun getLanguage(): String {
        var language = Locale.getDefault().language
        // The codes zh and cn become "zh", and en stays "en". Any other code, for example "fr", is
        // returned unchanged.
        if (language == Locale("zh").language || language == Locale("cn").language) {
            language = "zh"
        } else if (language == Locale("en").language) {
            language = "en"
        }
        return language
    }

    fun getTimezone(): String = TimeZone.getDefault().id

    /**
     * The app argument is ignored. The id comes from DeviceIdManager and is created and saved on
     * the first call.
     */
    fun getDeviceUuid(@Suppress("UNUSED_PARAMETER") app: MainApplication? = null): String {
        return DeviceIdManager.getStoredDeviceId()
    }

    fun getFingerprintCode() = DeviceFingerprint.getFingerprint()

    fun getIpAddress(app: MainApplication): String {
        val wifiMgr = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiMgr.connectionInfo
        // Reads only the Wi-Fi connection's address; formatIpAddress renders the integer IPv4
        // value in dotted form.
        return Formatter.formatIpAddress(wifiInfo.ipAddress)
    }

    fun isEnabled(app: MainApplication) = app.settings.isDeviceTracked

    fun setEnabled(app: MainApplication, value: Boolean) {
        app.settings.isDeviceTracked = value
    }

    fun refreshFingerprint() {
        DeviceFingerprint.getFingerprint()
    }

    fun createPassCodeDevice(app: MainApplication): FMPassCodeDevice {
        var latitude = ""
        var longitude = ""
        // Without a location, both coordinates stay empty strings here, whereas the map builders
        // use "0".
        if (app.locationTracker.location != null) {
            latitude = app.locationTracker.location?.latitude?.toString() ?: ""
            longitude = app.locationTracker.location?.longitude?.toString() ?: ""
        }

        return FMPassCodeDevice().apply {
            this.manufacturer = getManufacturer()
            this.model = getModel()
            this.osName = "Android"
            this.osVersion = getOsVersion()
            this.language = getLanguage()
            this.latitude = latitude
            this.longitude = longitude
            this.timezone = getTimezone()
            this.deviceId = getDeviceUuid(app)
        }
    }

    fun createDeviceEntity(app: MainApplication): DeviceEntity {
        val deviceProperties = buildDeviceProperties(app)
        // Field names differ from the property keys: id receives the uuid.
        val device = DeviceEntity(
            manufacturer = deviceProperties["manufacturer"],
            model =  deviceProperties["model"],
            osVersion = deviceProperties["osVersion"],
            language =  deviceProperties["language"],
            id =  deviceProperties["uuid"],
            appVersion = app.packageInfo.versionName,
            timezone = deviceProperties["timezone"],
        )
        // Each getFingerprintCode call reads the SDK cache and, if it is empty, requests a new
        // fingerprint. So deviceFpCode is set only once a fingerprint is cached.
        if (getFingerprintCode() != null) {
            device.deviceFpCode = getFingerprintCode()
        }
        if (deviceProperties["latitude"] != null) {
            device.latitude = deviceProperties["latitude"]
        }
        if (deviceProperties["longitude"] != null) {
            device.longitude = deviceProperties["longitude"]
        }
        // For example, version 9.1, model Pixel 7 and OS 14 give "Android
        // com.jaldara.cn.baselib/9.1 (Pixel 7; 14)".
        device.userAgent = "Android com.jaldara.cn.baselib/${app.packageInfo.versionName} (${deviceProperties["model"]}; ${deviceProperties["osVersion"]})"
        return device
    }

    fun buildDeviceProperties(app: MainApplication, pushId: String? = null): MutableMap<String, String> {
        val properties = mutableMapOf(
            "manufacturer" to getManufacturer(),
            "model" to getModel(),
            "osName" to "Android",
            "osVersion" to getOsVersion(),
            "language" to getLanguage(),
            "timezone" to getTimezone(),
            "uuid" to getDeviceUuid(app)
        )
        // Latitude and longitude are always put in the map, as "0" when no location is known.
        if (app.locationTracker.location != null) {
            properties["latitude"] = app.locationTracker.location?.latitude?.toString() ?: "0"
            properties["longitude"] = app.locationTracker.location?.longitude?.toString() ?: "0"
        } else {
            properties["latitude"] = "0"
            properties["longitude"] = "0"
        }
        // The optional push id goes under "id", next to the device id under "uuid".
        if (pushId != null) {
            properties["id"] = pushId
        }
        return properties
    }

    fun buildPushProperties(app: MainApplication): MutableMap<String, String> {
        val properties = mutableMapOf(
            "manufacturer" to getManufacturer(),
            "model" to getModel(),
            "osName" to "Android",
            "osVersion" to getOsVersion(),
            "language" to getLanguage(),
            "timezone" to getTimezone(),
            "uuid" to getDeviceUuid(app)
        )
        if (app.locationTracker.location != null) {
            properties["latitude"] = app.locationTracker.location?.latitude?.toString() ?: "0"
            properties["longitude"] = app.locationTracker.location?.longitude?.toString() ?: "0"
        } else {
            properties["latitude"] = "0"
            properties["longitude"] = "0"
        }
        // The push id is read from JPush rather than passed in; a null value leaves "id" out of
        // the map.
        val pushId = JPushInterface.getRegistrationID(app)
        if (pushId != null) {
            properties["id"] = pushId
        }
        return properties
    }
}
