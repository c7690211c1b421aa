/*
 * Long delegate over MMKV that migrates a SharedPreferences value into MMKV and deletes it there
 * on the first read.
 */
package app.mmkv.delegate

import app.prefs.base.MmkvPrefsComponent
import kotlin.reflect.KProperty

class LongPref(
    baseMmkvComponent: MmkvPrefsComponent,
    key: String,
) : BasePref<Long?>(baseMmkvComponent, key) {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Long? =
        if (baseMmkvComponent.mmkv.contains(key)) {
            baseMmkvComponent.mmkv.getLong(key, 0L)

        } else {
            // An absent legacy key reads as 0L and 0L is stored, so this delegate returns null
            // only if MMKV itself does, which its getLong does not.
            baseMmkvComponent.pref
                .getLong(key, 0L)
                .also {
                    baseMmkvComponent.mmkv.putLong(key, it)
                    baseMmkvComponent.pref.edit().remove(key).apply()
                }
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long?) {
        // Null deletes the MMKV entry, and the next read restores 0L.
        value?.let { baseMmkvComponent.mmkv.putLong(key, it) } ?: kotlin.run {
            baseMmkvComponent.mmkv.remove(key)
        }
    }
}
