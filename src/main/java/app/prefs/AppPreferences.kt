/*
 * Holds the app's persisted settings as delegated properties over one encrypted SharedPreferences
 * instance created in the constructor. Most simple values use the boolean, int, long and string
 * delegates from BasePreferences, wrapped in default with a fallback value. A nested delegate
 * stores a string map as Gson JSON, and a localDateTime delegate holds the last fingerprint
 * failure time. isFpLockoutExpired reads that time to decide whether a 60-second wait has passed.
 */
package app.prefs

import android.content.SharedPreferences
import app.core.MainApplication
import app.prefs.base2.BasePreferences
import com.securepreferences.SecurePreferences
import app.prefs.delegate.PreferenceProperty
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime
import kotlin.reflect.KProperty

/**
 * Every property below is stored in this one SecurePreferences file; each key string is the
 * persisted name, so renaming one drops its stored value and the property reads its default.
 */
class AppPreferences(context: MainApplication) : BasePreferences() {
    /**
     * Every delegate below, including the nested map delegate, reads and writes through this one
     * instance, which is built once per AppPreferences object.
     */
    override val pref: SharedPreferences =
        SecurePreferences(context, "secret", "starbucks-app")

    var isSystemNotificationDisabledTold by default(boolean("boolean_is_system_notification_disabled_told"), false)
    var isNewCatalogNeedCheckAtBN by default(boolean("boolean_new_catalog_need_check_at_bn"), false)
    var isAppRated by default(boolean("boolean_rated"), false)
    var isNotificationPermissionPopupShowed by default(boolean("boolean_is_notification_permission_popup_showed"), false)
    var geoLocationPermissionShowedAt by default(long("long_is_geolocation_permission_popup_showed_last"), null)

    var previouslyInDeliveryZone by default(boolean("boolean_previously_in_delivery_zone"), false)
    var currentlyInDeliveryZone by default(boolean("boolean_currently_in_delivery_zone"), false)

    var latestAppVersion by default(string("string_latest_app_version"), "")
    var moduleUpgradeAvoid by default(string("string_module_upgrade_avoid"), "")

    var isDeviceRegistered by default(boolean("boolean_is_registration_id_registered"), false)
    var isDeviceTracked by default(boolean("boolean_is_device_tracked"), false)
    var fingerprintEnabledMap by default(MapPreferenceDelegate("string_encrypted_device_code", this), null)

    var previewLoginName by string("latest_login_user_name")
    /** The signed-in account's id, copied on each sign-in. */
    var accountId by string("string_account_id")

    var userPreferenceHasPasscode by default(boolean("has_passcode"), false)
    var passcodeLeftAttempts by default(int("int_passcode_left_attemps"), 5)
    var latestCachedAdCode by default(string("location_ad_code"), "")
    var useFpToUnlock by default(boolean("boolean_use_fp_to_unlock"), false)
    var passcodeWindowEpoch by default(int("passcode_safety_window_epoch"), -1)

    /**
     * Read by isFpLockoutExpired, where a null value counts as no recorded failure.
     */
    var lastFpFailureTime by default(localDateTime("string_last_fp_failure_time"), null)

    // True when no failure is recorded or the last one is more than 60 seconds old.
    fun isFpLockoutExpired(): Boolean {
        // Now must be strictly after the failure plus 60 seconds: a failure at 10:00:00 gives
        // false at 10:00:30 and at exactly 10:01:00, and gives true from just after 10:01:00 on.
        return lastFpFailureTime?.let { LocalDateTime.now().isAfter(it.plusSeconds(60)) } ?: true
    }

    private var whatsNewComponent by stringMutableSet("whats_new_component")

    /**
     * Stores a String-to-String map as a single Gson JSON string under key, going straight to pref
     * rather than through the typed delegates.
     */
    private class MapPreferenceDelegate(key: String, prefs: BasePreferences) :
        PreferenceProperty<Map<String, String>?>(prefs, key) {

        private class MapTypeToken : TypeToken<Map<String, String>?>()

        override fun getValue(thisRef: Any, property: KProperty<*>): Map<String, String>? {
            /**
             * A missing key and malformed JSON both read as null, and a parsed value that is not a
             * Map also reads as null through the as? cast.
             */
            return basePreferences.pref.getString(key, null)?.let {
                try {
                    val type = MapTypeToken().type
                    BasePreferences.gson.fromJson<Any?>(it, type) as? Map<String, String>
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Map<String, String>?) {
            // apply() writes asynchronously, and a null map is stored as the JSON text null, which
            // getValue parses back to null.
            basePreferences.pref.edit().putString(key, BasePreferences.gson.toJson(value)).apply()
        }
    }
}
