/*
 * Keeps order settings as a JSON string in app preferences and reads them back as a map from
 * setting name to a map of strings. It also exposes a boolean preference that defaults to true
 * when unset.
 */
package app.cache.adapter

import android.annotation.SuppressLint
import app.prefs.base2.AppPreferences
import app.prefs.base2.BasePreferences
import app.prefs.delegate.PreferenceProperty
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KProperty

@SuppressLint("StaticFieldLeak")
object OrderSettings : AppPreferences() {

    // Stored as JSON in the preferences; an empty map is used when nothing is stored
    private val orderSettingsDelegate =
        object : PreferenceProperty<HashMap<String, HashMap<String, String>>?>(this, "string_json_order_settings") {
            override fun getValue(thisRef: Any, property: KProperty<*>): HashMap<String, HashMap<String, String>>? {
                // A missing string, malformed JSON or a result that is not a map all give null
                // here, which leaves the fallback to defaultsTo.
                val json = basePreferences.pref.getString("string_json_order_settings", null) ?: return null
                return try {
                    val parsed: Any? = BasePreferences.gson.fromJson(json, SettingsTypeToken().type)
                    @Suppress("UNCHECKED_CAST")
                    parsed as? HashMap<String, HashMap<String, String>>
                } catch (e: JsonSyntaxException) {
                    null
                }
            }

            override fun setValue(thisRef: Any, property: KProperty<*>, value: HashMap<String, HashMap<String, String>>?) {
                basePreferences.pref.edit()
                    .putString("string_json_order_settings", BasePreferences.gson.toJson(value))
                    .apply()
            }
        } defaultsTo { hashMapOf() }

    val orderSettings: HashMap<String, HashMap<String, String>> by orderSettingsDelegate

    /**
     * Checks only the top-level name, such as "deliveryFee", and never looks inside the nested
     * maps.
     */
    fun hasOrderSetting(name: String) = orderSettings.containsKey(name)

    fun isUseMaleBarista() = pref.getBoolean("boolean_use_male_barista", true)

    /**
     * Subclassing TypeToken keeps the nested generic type at runtime, so Gson builds HashMaps
     * instead of its own map type.
     */
    private class SettingsTypeToken : TypeToken<HashMap<String, HashMap<String, String>>>()
}
