/*
 * Delegated Set<String> property: an absent key reads as an empty set, while writing an empty set
 * stores it rather than removing the key.
 */
package app.prefs.delegate

import app.prefs.base2.BasePreferences
import kotlin.reflect.KProperty

class StringSetPreference2(pref: BasePreferences, key: String) :
    PreferenceProperty<Set<String>>(pref, key) {
  override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> =
      basePreferences.pref.getStringSet(key, null).orEmpty()

  override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>) {
    return basePreferences.pref.edit().putStringSet(key, value).apply()
  }
}
