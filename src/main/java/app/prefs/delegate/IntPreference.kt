/*
 * Stores a nullable Int, with an absent key read as null and a null assignment removing the key.
 */
package app.prefs.delegate

import androidx.core.content.edit
import app.prefs.base2.BasePreferences
import kotlin.reflect.KProperty

class IntPreference constructor(pref: BasePreferences, key: String) :
    PreferenceProperty<Int?>(pref, key) {

    override operator fun getValue(thisRef: Any, property: KProperty<*>): Int? {
        return if(basePreferences.pref.contains(key)) {
            // If the key holds a value of another type, such as a Long, getInt throws; the catch
            // turns that into null.
            try { basePreferences.pref.getInt(key, 0) } catch (e: Exception) { null }
        } else null
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int?) {
        basePreferences.pref.edit {
            value?.let { putInt(key, it) }
                ?: run { remove(key) }
        }
    }
}
