/*
 * Keeps order settings as a two-level string map, saved as one JSON string in preferences, and
 * also reads a boolean flag straight from preferences. The map property goes through a custom
 * PreferenceProperty that parses and writes the JSON. The lambda given to defaultsTo builds an
 * empty map.
 */
package app.common.request

import app.prefs.base2.AppPreferences
import app.prefs.base2.BasePreferences
import app.prefs.delegate.PreferenceProperty
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KProperty

object OrderSettingsStore : AppPreferences() {
    val orderSettings: HashMap<String, HashMap<String, String>> by defaultsTo(
        object : PreferenceProperty<HashMap<String, HashMap<String, String>>>(this, "string_json_order_settings") {
            override fun getValue(thisRef: Any, property: KProperty<*>): HashMap<String, HashMap<String, String>>? {
                // A missing key gives null. A JSON failure is caught and also gives null,
                // including syntax errors, which Gson reports as a subclass of JsonParseException.
                val json = preferences.pref.getString("string_json_order_settings", null)
                var map: HashMap<String, HashMap<String, String>>? = null
                if (json != null) {
                    try {
                        val type = object : TypeToken<HashMap<String, HashMap<String, String>>>() {}.type
                        // The as? cast yields null, rather than throwing, when the parsed value is
                        // not a HashMap.
                        map = BasePreferences.gson.fromJson<Any>(json, type) as? HashMap<String, HashMap<String, String>>
                    } catch (e: JsonParseException) {
                        // unreadable JSON leaves the value unset
                    }
                }
                return map
            }

            override fun setValue(thisRef: Any, property: KProperty<*>, value: HashMap<String, HashMap<String, String>>?) {
                // Writes the whole map back as JSON; apply() commits the change asynchronously.
                preferences.pref.edit()
                    .putString("string_json_order_settings", BasePreferences.gson.toJson(value))
                    .apply()
            }
        }
    ) { hashMapOf() }

    /**
     * Defaults to true when the flag has never been stored.
     */
    fun isUseMaleBarista() = pref.getBoolean("boolean_use_male_barista", true)
}
