/*
 * Exposes a PreferenceProperty as a read-only LiveData delegate whose values come from the
 * property's own getValue on the same store and key.
 */
package app.prefs.delegate

import androidx.lifecycle.LiveData
import app.common.livedata.SharedPreferenceLiveData
import kotlin.reflect.KProperty

class LiveDataAdapter<T> internal constructor(internal val prop: PreferenceProperty<T>) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): LiveData<T?> =
        SharedPreferenceLiveData(prop.basePreferences.pref, prop.key) { _ ->
            prop.getValue(thisRef, property)
        }
}
