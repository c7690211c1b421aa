/*
 * String delegate over MMKV that moves a SharedPreferences string into MMKV and removes it there
 * on the first read.
 */
package app.mmkv.delegate

import app.prefs.base.MmkvPrefsComponent
import kotlin.reflect.KProperty

class StringPref(
    baseMmkvComponent: MmkvPrefsComponent,
    key: String,
) : BasePref<String?>(baseMmkvComponent, key) {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? =
        if (baseMmkvComponent.mmkv.contains(key)) {
            baseMmkvComponent.mmkv.getString(key, null)

        } else {
            // An absent legacy key reads as null, and null is still passed to putString before the
            // old entry is removed.
            baseMmkvComponent.pref
                .getString(key, null)
                .also {
                    baseMmkvComponent.mmkv.putString(key, it)
                    baseMmkvComponent.pref.edit().remove(key).apply()
                }
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        // Null removes the MMKV entry, so a later read goes through the legacy branch again and
        // yields null.
        value?.let { baseMmkvComponent.mmkv.putString(key, it) } ?: kotlin.run {
            baseMmkvComponent.mmkv.remove(key)
        }
    }


}
