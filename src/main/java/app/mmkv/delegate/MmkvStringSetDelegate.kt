/*
 * Property delegate that keeps a string set in MMKV and moves any value still held in the older
 * pref store into MMKV on first read.
 */
package app.mmkv.delegate

import app.prefs.base.MmkvPrefsComponent
import kotlin.reflect.KProperty

class MmkvStringSetDelegate(
    baseMmkvComponent: MmkvPrefsComponent,
    key: String
) : BasePref<Set<String>>(baseMmkvComponent, key) {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Set<String> = with(baseMmkvComponent) {
        if (mmkv.contains(key)) {
            mmkv.decodeStringSet(key, null)
        } else {
            // Copies the pref value, or an empty set, into MMKV and deletes it from pref, so later
            // reads take the MMKV branch.
            pref.getStringSet(key, null).also { d ->
                mmkv.encode(key, d ?: setOf())
                pref.edit().remove(key).apply()
            }
        } ?: setOf()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Set<String>) {
        with(baseMmkvComponent) {
            mmkv.encode(key, value)
        }
    }
}
