/*
 * Stores a nullable Boolean: a missing key reads as null rather than false, and assigning null
 * deletes the key.
 */
package app.prefs.delegate

import androidx.core.content.edit
import app.prefs.base2.BasePreferences
import kotlin.reflect.KProperty

class BooleanPreference constructor(pref: BasePreferences, key: String) :
    PreferenceProperty<Boolean?>(pref, key) {

    override operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean? {

        // Checked first because getBoolean's default alone cannot tell a stored false from an
        // absent key.
        return if (basePreferences.pref.contains(key)) {
            basePreferences.pref.getBoolean(key, false)
        } else {
            null
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean?) {
        basePreferences.pref.edit {
            value?.let {
            putBoolean(key, it) }
                ?: run { remove(key) }
        }
    }
}
