/*
 * Float delegate over MMKV that moves a SharedPreferences value into MMKV on the first read.
 */
package app.mmkv.delegate

import app.prefs.base.MmkvPrefsComponent
import kotlin.reflect.KProperty

class FloatPref(
    baseMmkvComponent: MmkvPrefsComponent,
    key: String,
) : BasePref<Float?>(baseMmkvComponent, key) {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Float? =
        if (baseMmkvComponent.mmkv.contains(key)) {
            baseMmkvComponent.mmkv.getFloat(key, 0f)

        } else {
            var f = 0f
            // getFloat throws, for example ClassCastException, when the legacy key holds another
            // type. The catch keeps 0f, so the key is migrated as 0f and the old entry is still
            // dropped.
            f = try {
                baseMmkvComponent.pref.getFloat(key, 0f)
            } catch (_: Exception) {
                f
            }

            baseMmkvComponent.mmkv.putFloat(key, f)
            baseMmkvComponent.pref.edit().remove(key).apply()
            f
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Float?) {
        // Null removes the key. The next read then writes 0f back into MMKV.
        value?.let { baseMmkvComponent.mmkv.putFloat(key, it) } ?: kotlin.run {
            baseMmkvComponent.mmkv.remove(key)
        }
    }
}
