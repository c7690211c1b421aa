/*
 * Stores a nullable Long: an absent key reads as null, and a null assignment deletes the key.
 */
package app.prefs.delegate

import androidx.core.content.edit
import app.prefs.base2.BasePreferences
import kotlin.reflect.KProperty

class LongPreference constructor(pref: BasePreferences, key: String) :
    PreferenceProperty<Long?>(pref, key) {

    override operator fun getValue(thisRef: Any, property: KProperty<*>): Long? {
        return if(basePreferences.pref.contains(key)) {
            // A key holding another type, such as an Int written by IntPreference, makes getLong
            // throw; that case reads as null.
            try { basePreferences.pref.getLong(key, 0L) } catch (e: Exception) { null }
        } else null
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long?) {
        basePreferences.pref.edit {
            value?.let { putLong(key, it) }
                ?: run { remove(key) }
        }
    }
}
