/*
 * Stores a java.util.Date as text in the DateFormat chosen by date or dateTime. A missing key
 * reads as null, and assigning null removes the key.
 */
package app.prefs.delegate

import androidx.core.content.edit
import app.prefs.base2.BasePreferences
import java.text.DateFormat
import java.util.Date
import kotlin.reflect.KProperty

class DatePreference constructor(
    pref: BasePreferences,
    key: String,
    private val dateFormat: DateFormat
) : PreferenceProperty<Date?>(pref, key) {

    override fun getValue(thisRef: Any, property: KProperty<*>): Date? {
        // parse throws ParseException when the stored text does not match this format, for example
        // text written with another pattern under the same key.
        return basePreferences.pref.getString(key, null)?.let(dateFormat::parse)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Date?) {
        basePreferences.pref.edit {
            value?.let { putString(key, dateFormat.format(it)) }
                ?: run { remove(key) }
        }
    }
}
