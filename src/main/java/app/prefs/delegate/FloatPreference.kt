/*
 * Stores a nullable Float: an absent key reads as null, and assigning null deletes the key instead
 * of storing 0.
 */
package app.prefs.delegate

import androidx.core.content.edit
import app.prefs.base2.BasePreferences
import kotlin.reflect.KProperty

class FloatPreference constructor(pref: BasePreferences, key: String) :
    PreferenceProperty<Float?>(pref, key) {

    override operator fun getValue(thisRef: Any, property: KProperty<*>): Float? {
        return if(basePreferences.pref.contains(key)) {
            // getFloat throws ClassCastException when the key holds another type, for example an
            // Int; that case also reads as null instead of crashing.
            try { basePreferences.pref.getFloat(key, 0f) } catch (e: Exception) { null }
        } else null
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Float?) {
        basePreferences.pref.edit {
            value?.let { putFloat(key, it) }
                ?: run { remove(key) }
        }
    }
}
