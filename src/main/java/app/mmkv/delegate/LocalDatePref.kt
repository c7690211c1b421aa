/*
 * LocalDate delegate that keeps text written by the given DateTimeFormatter in MMKV and migrates a
 * SharedPreferences string on the first read.
 */
package app.mmkv.delegate

import app.prefs.base.MmkvPrefsComponent
import kotlin.reflect.KProperty
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDatePref(
    baseMmkvComponent: MmkvPrefsComponent,
    key: String,
    val format: DateTimeFormatter,
) : BasePref<LocalDate?>(baseMmkvComponent, key) {
    override fun getValue(thisRef: Any?, property: KProperty<*>): LocalDate? =
        if (baseMmkvComponent.mmkv.contains(key)) {
            // LocalDate.parse throws DateTimeParseException when the text does not fit the
            // formatter, so changing the format breaks reading of stored values.
            baseMmkvComponent.mmkv.getString(key, null)?.let { LocalDate.parse(it, format) }
        } else {
            baseMmkvComponent.pref
                .getString(key, null)
                .also {
                    // The legacy string is written to MMKV before it is parsed, so text that fails
                    // to parse stays in MMKV and fails on every later read.
                    baseMmkvComponent.mmkv.putString(key, it)
                    baseMmkvComponent.pref.edit().remove(key).apply()
                }?.let { LocalDate.parse(it, format) }
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: LocalDate?) {
        // Null removes the key. A later read finds no legacy string either and returns null.
        value?.let { baseMmkvComponent.mmkv.putString(key, it.format(format)) } ?: kotlin.run {
            baseMmkvComponent.mmkv.remove(key)
        }
    }
}
