/*
 * Makes a nullable delegate non-null for readers: null from the inner delegate becomes default().
 * The default is never written back, and writes go straight through.
 */
package app.prefs.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DefaultPreference<T: Any?> internal constructor(
        internal val prop: ReadWriteProperty<Any, T?>,
        internal val default: () -> T
) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        prop.getValue(thisRef, property) ?: default()

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        prop.setValue(thisRef, property, value)
    }
}
