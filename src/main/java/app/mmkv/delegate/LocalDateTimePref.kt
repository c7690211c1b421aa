/*
 * LocalDateTime delegate that keeps text written by the given DateTimeFormatter in MMKV and moves
 * a SharedPreferences string there on the first read.
 */
package app.mmkv.delegate

import app.prefs.base.MmkvPrefsComponent
import kotlin.reflect.KProperty
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimePref(
    baseMmkvComponent: MmkvPrefsComponent,
    key: String,
    val format: DateTimeFormatter,
) : BasePref<LocalDateTime?>(baseMmkvComponent, key) {
    override fun getValue(thisRef: Any?, property: KProperty<*>): LocalDateTime? =
        if (baseMmkvComponent.mmkv.contains(key)) {
            // The formatter must supply both date and time fields. Otherwise, or on text that does
            // not match, LocalDateTime.parse throws DateTimeParseException.
            baseMmkvComponent.mmkv.getString(key, null)?.let { LocalDateTime.parse(it, format) }
        } else {
            baseMmkvComponent.pref
                .getString(key, null)
                .also {
                    // The possibly null legacy string is written before it is parsed, so text that
                    // fails to parse is migrated and then fails on every read.
                    baseMmkvComponent.mmkv.putString(key, it)
                    baseMmkvComponent.pref.edit().remove(key).apply()
                }?.let { LocalDateTime.parse(it, format) }
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: LocalDateTime?) {
        // Null removes the key, and later reads return null.
        value?.let { baseMmkvComponent.mmkv.putString(key, it.format(format)) } ?: kotlin.run {
            baseMmkvComponent.mmkv.remove(key)
        }
    }
}
