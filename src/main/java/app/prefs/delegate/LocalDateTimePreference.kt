/*
 * Stores a LocalDateTime as text in the given DateTimeFormatter. A missing key reads as null and a
 * null write removes the key.
 */
package app.prefs.delegate

import androidx.core.content.edit
import app.prefs.base2.BasePreferences
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.reflect.KProperty

class LocalDateTimePreference constructor(
    pref: BasePreferences,
    key: String,
    private val dateFormat: DateTimeFormatter
) : PreferenceProperty<LocalDateTime?>(pref, key) {

    override operator fun getValue(thisRef: Any, property: KProperty<*>) : LocalDateTime? {
        // The formatter must yield both date and time; with a date-only pattern, parse throws
        // DateTimeParseException because no hour can be found.
        return basePreferences.pref.getString(key, null)
            ?.let { LocalDateTime.parse(it, dateFormat) }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: LocalDateTime?) {
        basePreferences.pref.edit {
            // format throws if the pattern asks for a field LocalDateTime lacks, such as a zone
            // offset.
            value?.let { putString(key, it.format(dateFormat)) }
                ?: run { remove(key) }
        }
    }
}
