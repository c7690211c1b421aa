/*
 * Int delegate over MMKV that copies a value left in SharedPreferences into MMKV and deletes the
 * old one on the first read.
 */
package app.mmkv.delegate

import app.prefs.base.MmkvPrefsComponent
import kotlin.reflect.KProperty

class IntPref(
    baseMmkvComponent: MmkvPrefsComponent,
    key: String,
) : BasePref<Int?>(baseMmkvComponent, key) {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int? =
        if (baseMmkvComponent.mmkv.contains(key)) {
            baseMmkvComponent.mmkv.getInt(key, 0)

        } else {
            // An absent legacy key gives 0, and that 0 is stored in MMKV. Neither branch returns
            // null.
            baseMmkvComponent.pref.getInt(key, 0).also {
                baseMmkvComponent.mmkv.putInt(key, it)
                baseMmkvComponent.pref.edit().remove(key).apply()
            }
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int?) {
        // Null removes only the MMKV entry, so a later read again yields 0.
        value?.let { baseMmkvComponent.mmkv.putInt(key, it) } ?: kotlin.run {
            baseMmkvComponent.mmkv.remove(key)
        }
    }

}
