/*
 * Date delegate that stores its value as text written with the given DateFormat, moving a
 * SharedPreferences string into MMKV on the first read.
 */
package app.mmkv.delegate

import app.prefs.base.MmkvPrefsComponent
import kotlin.reflect.KProperty
import java.text.DateFormat
import java.util.Date

class DatePref(
    baseMmkvComponent: MmkvPrefsComponent,
    key: String,
    val format: DateFormat,
) : BasePref<Date?>(baseMmkvComponent, key) {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Date? =
        if (baseMmkvComponent.mmkv.contains(key)) {
            // format.parse throws ParseException when the stored text does not match the format,
            // so changing the format breaks existing values.
            baseMmkvComponent.mmkv.getString(key, null)?.let { format.parse(it) }
        } else {
            baseMmkvComponent.pref
                .getString(key, null)
                .also {
                    // putString runs even when the legacy string is null. Parsing runs only on a
                    // non-null string, so an absent key reads as null.
                    baseMmkvComponent.mmkv.putString(key, it)
                    baseMmkvComponent.pref.edit().remove(key).apply()
                }?.let { format.parse(it) }
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Date?) {
        // Writing and reading must share one format instance's pattern for values to round-trip.
        value?.let { baseMmkvComponent.mmkv.putString(key, format.format(it)) } ?: kotlin.run {
            baseMmkvComponent.mmkv.remove(key)
        }
    }
}
