/*
 * Stores a set of strings that never reads as null: a missing key yields an empty set, and each
 * write replaces the whole stored set.
 */
package app.prefs.delegate

import androidx.core.content.edit
import app.prefs.base2.BasePreferences
import kotlin.reflect.KProperty

class StringMutableSetPreference constructor(pref: BasePreferences, key: String) :
    PreferenceProperty<Set<String>>(pref, key) {

    override operator fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): Set<String> {
        // For a stored key the set comes straight from getStringSet, which Android documents must
        // not be modified.
        return basePreferences.pref.getStringSet(key, mutableSetOf()) ?: mutableSetOf()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>) {
        // An empty set is stored as an empty set; the key is never removed.
        basePreferences.pref.edit { putStringSet(key, value) }
    }
}
