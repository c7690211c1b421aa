/*
 * Persists the list of downloaded launch resources as Gson JSON under the key launch_resource in
 * MMKV, exposed as the resources property. A read decodes the stored JSON when MMKV already has
 * the key. Otherwise it copies the value over from SharedPreferences, deletes it there, and then
 * parses it. Writes always serialize into MMKV. A missing or unparsable value makes the delegate
 * return null, and ArrayList() is passed to default as the fallback.
 */
package app.home.launch

import app.mmkv.delegate.BasePref
import app.prefs.base.AppPrefs
import app.prefs.base.MmkvPrefsComponent
import kotlin.reflect.KProperty
import com.google.gson.JsonSyntaxException

object LaunchResourceStore : AppPrefs() {
    var resources: MutableList<LaunchFileInfo> by this.default(
        object : BasePref<MutableList<LaunchFileInfo>?>(this, "launch_resource") {
            override fun getValue(thisRef: Any?, property: KProperty<*>): MutableList<LaunchFileInfo>? {
                var list: MutableList<LaunchFileInfo>? = null
                // Checking contains separates a key MMKV already holds from one that still has to
                // be migrated.
                if (baseMmkvComponent.mmkv.contains("launch_resource")) {
                    val json = baseMmkvComponent.mmkv.decodeString("launch_resource", null)
                    if (json != null) {
                        try {
                            list = MmkvPrefsComponent.gson.fromJson<Any>(json, LaunchFileListToken().type)
                                    // The as? cast gives null instead of throwing if Gson produces
                                    // something that is not a list.
                                    as? MutableList<LaunchFileInfo>
                        } catch (e: JsonSyntaxException) {
                            // Unparsable content is treated as absent
                        }
                    }
                } else {
                    // Move the value from SharedPreferences to MMKV on first read
                    val json = baseMmkvComponent.pref.getString("launch_resource", null)
                    baseMmkvComponent.mmkv.encode("launch_resource", json)
                    // After this, SharedPreferences no longer holds the launch_resource entry.
                    baseMmkvComponent.pref.edit().remove("launch_resource").apply()
                    if (json != null) {
                        try {
                            list = MmkvPrefsComponent.gson.fromJson<Any>(json, LegacyLaunchFileListToken().type)
                                    as? MutableList<LaunchFileInfo>
                        } catch (e: JsonSyntaxException) {
                            // Unparsable content is treated as absent
                        }
                    }
                }
                return list
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: MutableList<LaunchFileInfo>?) {
                // A null value serializes to the JSON text null, which Gson parses back to null on
                // the next read.
                baseMmkvComponent.mmkv.encode("launch_resource", MmkvPrefsComponent.gson.toJson(value))
            }
        },
        ArrayList()
    )
}
