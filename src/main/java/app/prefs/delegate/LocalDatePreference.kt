/*
 * Stores a LocalDate as text in the given DateTimeFormatter. A missing key reads as null and a
 * null write removes the key.
 */
package app.prefs.delegate

import androidx.core.content.edit
import app.prefs.base2.BasePreferences
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.reflect.KProperty

class LocalDatePreference constructor(
    pref: BasePreferences,
    key: String,
    private val dateFormat: DateTimeFormatter
) : PreferenceProperty<LocalDate?>(pref, key) {

    override operator fun getValue(thisRef: Any, property: KProperty<*>) : LocalDate? {
        // LocalDate.parse throws DateTimeParseException when the text does not fit the formatter,
        // for example "2020-01-01 10:00:00" against the default date-only pattern, which leaves
        // trailing text unparsed.
        return basePreferences.pref.getString(key, null)
            ?.let { LocalDate.parse(it, dateFormat) }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: LocalDate?) {
        basePreferences.pref.edit {
            value?.let { putString(key, it.format(dateFormat)) }
                ?: run { remove(key) }
        }
    }
}
