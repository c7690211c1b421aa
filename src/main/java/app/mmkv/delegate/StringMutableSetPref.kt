/*
 * Non-null string-set delegate over MMKV. Absence yields an empty LinkedHashSet, and a set held in
 * SharedPreferences is moved into MMKV on the first read.
 */
package app.mmkv.delegate

import app.prefs.base.MmkvPrefsComponent
import kotlin.reflect.KProperty
import java.util.LinkedHashSet

class StringMutableSetPref(
    baseMmkvComponent: MmkvPrefsComponent,
    key: String,
): BasePref<Set<String>>(baseMmkvComponent, key) {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Set<String>  =
        if (baseMmkvComponent.mmkv.contains(key)) {
            // A key that exists but yields null from MMKV still reads as an empty set, never null.
            baseMmkvComponent.mmkv.getStringSet(key, null) ?: LinkedHashSet<String>()

        } else {
            (baseMmkvComponent.pref
                .getStringSet(key, null) ?: LinkedHashSet<String>())
                .also {
                    // When the legacy key is absent, an empty set is stored, so later reads hit
                    // the MMKV branch.
                    baseMmkvComponent.mmkv.putStringSet(key, it)
                    baseMmkvComponent.pref.edit().remove(key).apply()
                }
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Set<String>) {
        // The value type is non-null, so there is no removal path; writing an empty set is how a
        // caller empties it.
        baseMmkvComponent.mmkv.putStringSet(key, value)
    }

}
