/*
 * Keeps a map from ad id to ReadAd in the app preferences under "read_ads", stored as Gson JSON.
 * Every change copies the current map, edits the copy and assigns it back, so the delegate
 * rewrites the whole JSON each time. Every read of readAds parses the stored string again.
 */
package app.services.advertisement.readcache

import app.prefs.base2.AppPreferences
import app.prefs.base2.BasePreferences
import app.prefs.delegate.PreferenceProperty
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KProperty

object ReadAdStore : AppPreferences() {
    internal fun getReadAd(id: String): ReadAd? {
        // Returns null when the id has no record.
        return readAds.asSequence().filter { it.key == id }.map { it.value }.firstOrNull()
    }

    internal fun removeReadAd(id: String) {
        readAds = readAds.toMutableMap().also { it.remove(id) }

    }

    internal fun putReadAd(id: String, readAd: ReadAd?) {
        // A null record writes nothing.
        if (readAd != null) {
            readAds = readAds.toMutableMap().also { it[id] = readAd }
        }

    }

    // stored in the preferences as JSON; unreadable values fall back to the default
    var readAds: Map<String, ReadAd> by object : PreferenceProperty<Map<String, ReadAd>?>(this@ReadAdStore, "read_ads") {
        override fun getValue(thisRef: Any, property: KProperty<*>): Map<String, ReadAd>? {
            val json = basePreferences.pref.getString("read_ads", null) ?: return null
            return try {
                val type = ReadAdsTypeToken().type
                // The type token supplies the generic Map<String, ReadAd> type that Gson needs.
                // JSON that is not a map yields null through as?.
                BasePreferences.gson.fromJson<Any>(json, type) as? Map<String, ReadAd>
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Map<String, ReadAd>?) {
            // apply() saves the edit without waiting for the write to finish.
            basePreferences.pref.edit().putString("read_ads", BasePreferences.gson.toJson(value)).apply()
        }
    }.default(emptyMap())

    private class ReadAdsTypeToken : TypeToken<Map<String, ReadAd>>()
}
