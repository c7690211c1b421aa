/*
 * Exposes one delegated property that keeps a list of strings as Gson JSON under a single MMKV
 * key. A read moves any copy held in SharedPreferences into MMKV, so later reads take the MMKV
 * branch. Writes go only to MMKV.
 */
package app.coffeebean.data.cache

import app.mmkv.delegate.BasePref
import app.prefs.base.AppPrefs
import app.prefs.base.MmkvPrefsComponent
import com.google.gson.JsonSyntaxException
import kotlin.reflect.KProperty

/** Cache for the list of opened coffee beans, stored as JSON in MMKV. */
object OpenedCoffeeBeanCache : AppPrefs() {
    private const val KEY_OPENED_COFFEE_BEAN_LIST = "coffee_bean_opened_list"

    /**
     * Overrides both accessors of BasePref, so reads and writes here use their own Gson handling.
     */
    var openedCoffeeBeans: List<String>? by object : BasePref<List<String>?>(this, KEY_OPENED_COFFEE_BEAN_LIST) {
        override fun getValue(thisRef: Any?, property: KProperty<*>): List<String>? {
            var list: List<String>? = null
            // Whether the MMKV key exists decides between a normal read and the move from
            // SharedPreferences.
            if (baseMmkvComponent.mmkv.contains(KEY_OPENED_COFFEE_BEAN_LIST)) {
                val json = baseMmkvComponent.mmkv.decodeString(KEY_OPENED_COFFEE_BEAN_LIST, null)
                if (json != null) {
                    try {
                        val type = OpenedListTypeToken().type
                        // The safe cast yields null when the parsed value is not a List. The
                        // element type is unchecked at runtime.
                        list = MmkvPrefsComponent.gson.fromJson<Any>(json, type) as? List<String>
                    } catch (e: JsonSyntaxException) {
                        // Malformed JSON is read as no value
                    }
                }
            } else {
                // Move the value from SharedPreferences over to MMKV
                val json = baseMmkvComponent.pref.getString(KEY_OPENED_COFFEE_BEAN_LIST, null)
                // The raw string is copied before it is parsed, so a value that fails to parse is
                // still moved.
                baseMmkvComponent.mmkv.encode(KEY_OPENED_COFFEE_BEAN_LIST, json)
                // apply commits the removal asynchronously.
                baseMmkvComponent.pref.edit().remove(KEY_OPENED_COFFEE_BEAN_LIST).apply()
                if (json != null) {
                    try {
                        // Uses a separate token class with the same List<String> type as the MMKV
                        // branch.
                        val type = OpenedListFallbackTypeToken().type
                        list = MmkvPrefsComponent.gson.fromJson<Any>(json, type) as? List<String>
                    } catch (e: JsonSyntaxException) {
                        // Malformed JSON is read as no value
                    }
                }
            }
            // Null is returned for a missing key, malformed JSON or a value that is not a list.
            return list
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: List<String>?) {
            // Gson writes a null value as the text null, which the next read parses back to null.
            baseMmkvComponent.mmkv.encode(KEY_OPENED_COFFEE_BEAN_LIST, MmkvPrefsComponent.gson.toJson(value))
        }
    }
}
