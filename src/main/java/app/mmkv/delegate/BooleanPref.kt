/*
 * Boolean delegate that reads from MMKV and, on the first read, moves any value still held in
 * SharedPreferences over to MMKV.
 */
package app.mmkv.delegate

import app.prefs.base.MmkvPrefsComponent
import kotlin.reflect.KProperty

class BooleanPref(
    baseMmkvComponent: MmkvPrefsComponent,
    key: String,
) : BasePref<Boolean?>(baseMmkvComponent, key) {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? =
        if (baseMmkvComponent.mmkv.contains(key)) {
            baseMmkvComponent.mmkv.getBoolean(key, false)

        } else {
            // When MMKV lacks the key, the legacy value is copied into MMKV and deleted from
            // SharedPreferences, so later reads take the first branch. An absent key reads as
            // false, never null.
            baseMmkvComponent.pref
                .getBoolean(key, false)
                .also {
                    baseMmkvComponent.mmkv.putBoolean(key, it)
                    baseMmkvComponent.pref.edit().remove(key).apply()
                }
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) {

        // Null removes the MMKV entry, so the next read falls back to SharedPreferences, finds
        // nothing there, and stores and returns false.
        value?.let { baseMmkvComponent.mmkv.putBoolean(key, it) } ?: kotlin.run {
            baseMmkvComponent.mmkv.remove(key)
        }
    }


}
