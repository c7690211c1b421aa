/*
 * Base of the typed delegates, holding the storage component and key that each one reads and
 * writes.
 */
package app.mmkv.delegate

import app.prefs.base.MmkvPrefsComponent
import kotlin.properties.ReadWriteProperty

abstract class BasePref<T>(
    val baseMmkvComponent: MmkvPrefsComponent,
    val key: String,
) : ReadWriteProperty<Any?, T>
