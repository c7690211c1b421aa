/*
 * Wraps a nullable delegate so that reads give default() in place of null, while writes pass
 * through unchanged.
 */
package app.mmkv.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DefaultPref<T>(
    private val prop: ReadWriteProperty<Any?, T?>,
    private val default: () -> T,
) : ReadWriteProperty<Any?, T> {
    /**
     * default() runs again on each null read and its result is not stored.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        prop.getValue(thisRef, property) ?: default()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        prop.setValue(thisRef, property, value)
    }
}
