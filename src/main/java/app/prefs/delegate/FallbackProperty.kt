/*
 * Reads from prop, and when prop is empty takes the value from the fallback property and copies it
 * into prop so later reads find it there.
 */
package app.prefs.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

class FallbackProperty<T: Any?>(val prop: ReadWriteProperty<Any, T?>, val fallback: KMutableProperty0<T?>) :
        ReadWriteProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return prop.getValue(thisRef, property) ?: fallback.get()?.also {
            prop.setValue(thisRef, property, it)
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        prop.setValue(thisRef, property, value)
        // Clearing the fallback here means a later null write to prop stays null instead of
        // reviving the old fallback value.
        fallback.set(null)
    }
}
