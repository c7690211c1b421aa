/*
 * Saves one nullable HomeWidgets value as Gson JSON in MMKV through a property delegate. A read
 * uses the MMKV entry when the key exists. Otherwise it takes any string left in the component's
 * SharedPreferences, writes it into MMKV and removes it from SharedPreferences, so later reads go
 * straight to MMKV. Malformed JSON reads as null instead of throwing.
 */
package com.jaldara.cn.obletor.home.network.data.local

import app.prefs.base.AppPrefs
import app.prefs.base.MmkvPrefsComponent
import app.mmkv.delegate.BasePref
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.obletor.home.network.data.HomeWidgets
import com.jaldara.cn.obletor.home.network.data.local.ObleTorHomePreferenceEnv.STAR_WORLD_HOME_PREFERENCES_KEY
import kotlin.reflect.KProperty
import com.google.gson.JsonSyntaxException

object ObleTorPreference: AppPrefs() {

    var obleTorHomeData: HomeWidgets? by object : BasePref<HomeWidgets?>(this, STAR_WORLD_HOME_PREFERENCES_KEY) {

        override fun getValue(thisRef: Any?, property: KProperty<*>): HomeWidgets? {
            val json: String?
            if (baseMmkvComponent.mmkv.contains(STAR_WORLD_HOME_PREFERENCES_KEY)) {
                json = baseMmkvComponent.mmkv.decodeString(STAR_WORLD_HOME_PREFERENCES_KEY, null)
            } else {
                // Moves a value still kept in SharedPreferences over to MMKV
                json = baseMmkvComponent.pref.getString(STAR_WORLD_HOME_PREFERENCES_KEY, null)
                baseMmkvComponent.mmkv.encode(STAR_WORLD_HOME_PREFERENCES_KEY, json)
                baseMmkvComponent.pref.edit().remove(STAR_WORLD_HOME_PREFERENCES_KEY).apply()
            }
            // Having no string in either store ends here as null.
            if (json == null) {
                return null
            }
            return try {
                // The TypeToken gives Gson the full target type, and the safe cast turns any other
                // parsed result into null.
                val type = object : TypeToken<HomeWidgets>() {}.type
                MmkvPrefsComponent.gson.fromJson<Any>(json, type) as? HomeWidgets
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: HomeWidgets?) {
            // Gson renders a null value as the string "null", so clearing writes that text instead
            // of removing the key.
            baseMmkvComponent.mmkv.encode(STAR_WORLD_HOME_PREFERENCES_KEY, MmkvPrefsComponent.gson.toJson(value))
        }
    }

}
