/*
 * Delegated String? property over the stored preferences: a missing key reads as null, and
 * assigning null removes the key instead of storing a value.
 */
package app.prefs.delegate

import app.prefs.base2.BasePreferences
import kotlin.reflect.KProperty

class StringPreference(pref: BasePreferences, key: String) : PreferenceProperty<String?>(pref, key) {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? = basePreferences.pref.getString(key, null)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        with(basePreferences.pref.edit()) {
            (value?.let { putString(key, it) } ?: remove(key))?.apply()
        }
    }
}
