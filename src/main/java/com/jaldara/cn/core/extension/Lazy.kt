/*
 * Caches a property value computed from its owner and property on first read; a private sentinel,
 * not null, marks the unset state, so a null result stays cached too.
 */
package com.jaldara.cn.core.extension

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
private class Lazy<T, V>(private val initializer: (instance: T, property: KProperty<*>) -> V) : ReadOnlyProperty<T, V> {

    private object EMPTY

    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }

        return value as V
    }
}
