/*
 * Keeps a card list, a Qrseed and three integer counters on disk in MMKV, with the two objects
 * stored as Gson JSON strings. Callers write the list and counters together through setSvcData and
 * reset every field through clear; each property assignment goes straight to its store key. On a
 * read where the key is not yet in MMKV, the two object properties first move any value from the
 * legacy SharedPreferences into MMKV and delete the old entry. JSON that fails to parse reads back
 * as null instead of throwing.
 */
package giftcard.cache

import app.prefs.base.AppPrefs
import app.prefs.base.MmkvPrefsComponent
import app.mmkv.delegate.BasePref
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.jaldara.cn.services.giftcard.model.Card
import com.jaldara.cn.services.giftcard.model.Qrseed
import com.google.gson.JsonSyntaxException
import kotlin.reflect.KProperty

object GiftCardCache : AppPrefs() {
    /**
     * Resets all five persisted properties. Each assignment is a separate store write, not one
     * transaction.
     */
    fun clear() {
        cachedSvcList = emptyList()
        cachedQrSeed = null
        svcTotalSize = 0
        cachedSvcSize = 0
        uppCardStatusTotal = 0
    }

    /**
     * The parameter uppCardStatusSize is stored in uppCardStatusTotal. Values are written as
     * given, with no check that cachedSvcSize matches svcList.size.
     */
    fun setSvcData(svcList: List<Card>, svcTotalSize: Int, cachedSvcSize: Int, uppCardStatusSize: Int) {
        this.cachedSvcList = svcList
        this.svcTotalSize = svcTotalSize
        this.cachedSvcSize = cachedSvcSize
        this.uppCardStatusTotal = uppCardStatusSize
    }

    var cachedSvcList: List<Card> by default(object : BasePref<List<Card>?>(this@GiftCardCache, "revamp_cached_svc_list") {
        override fun getValue(thisRef: Any?, property: KProperty<*>): List<Card>? {
            var result: List<Card>? = null
            // Whether to migrate depends on contains, not on a null value. Once the key exists in
            // MMKV, the legacy store is never read again for it.
            if (baseMmkvComponent.mmkv.contains("revamp_cached_svc_list")) {
                val json = baseMmkvComponent.mmkv.decodeString("revamp_cached_svc_list", null)
                if (json != null) {
                    try {
                        // TypeToken keeps the generic List<Card> type that erasure would otherwise
                        // hide from Gson. The as? cast yields null if the parsed value is not a
                        // list.
                        val type = object : TypeToken<List<Card>>() {}.type
                        result = NBSGsonInstrumentation.fromJson(MmkvPrefsComponent.gson, json, type) as? List<Card>
                    } catch (e: JsonSyntaxException) {
                        // malformed JSON is treated as no cached value
                    }
                }
            } else {
                // move a value from the legacy SharedPreferences into MMKV
                val json = baseMmkvComponent.pref.getString("revamp_cached_svc_list", null)
                // The value is copied into MMKV before the remove, so it stays in at least one
                // store at each step. apply commits the removal asynchronously.
                baseMmkvComponent.mmkv.encode("revamp_cached_svc_list", json)
                baseMmkvComponent.pref.edit().remove("revamp_cached_svc_list").apply()
                if (json != null) {
                    try {
                        val type = object : TypeToken<List<Card>>() {}.type
                        result = NBSGsonInstrumentation.fromJson(MmkvPrefsComponent.gson, json, type) as? List<Card>
                    } catch (e: JsonSyntaxException) {
                        // malformed JSON is treated as no cached value
                    }
                }
            }
            return result
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: List<Card>?) {
            // Every write re-serialises and replaces the whole list.
            baseMmkvComponent.mmkv.encode("revamp_cached_svc_list", NBSGsonInstrumentation.toJson(MmkvPrefsComponent.gson, value))
        }
    }, emptyList())
    var cachedSvcSize by default(int("revamp_cached_svc_size"), 0)
    var svcTotalSize by default(int("revamp_cached_svc_total_size"), 0)
    /**
     * Holds a serialised Qrseed under this key, using the same migrate-then-parse read as the card
     * list.
     */
    var cachedQrSeed: Qrseed? by default(object : BasePref<Qrseed?>(this@GiftCardCache, "revamp_cached_member_id") {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Qrseed? {
            var result: Qrseed? = null
            if (baseMmkvComponent.mmkv.contains("revamp_cached_member_id")) {
                val json = baseMmkvComponent.mmkv.decodeString("revamp_cached_member_id", null)
                if (json != null) {
                    try {
                        val type = object : TypeToken<Qrseed>() {}.type
                        result = NBSGsonInstrumentation.fromJson(MmkvPrefsComponent.gson, json, type) as? Qrseed
                    } catch (e: JsonSyntaxException) {
                        // malformed JSON is treated as no cached value
                    }
                }
            } else {
                // move a value from the legacy SharedPreferences into MMKV
                val json = baseMmkvComponent.pref.getString("revamp_cached_member_id", null)
                baseMmkvComponent.mmkv.encode("revamp_cached_member_id", json)
                baseMmkvComponent.pref.edit().remove("revamp_cached_member_id").apply()
                if (json != null) {
                    try {
                        val type = object : TypeToken<Qrseed>() {}.type
                        result = NBSGsonInstrumentation.fromJson(MmkvPrefsComponent.gson, json, type) as? Qrseed
                    } catch (e: JsonSyntaxException) {
                        // malformed JSON is treated as no cached value
                    }
                }
            }
            return result
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Qrseed?) {
            baseMmkvComponent.mmkv.encode("revamp_cached_member_id", NBSGsonInstrumentation.toJson(MmkvPrefsComponent.gson, value))
        }
    }, null)
    /**
     * Unlike the other keys, this one has no revamp_ prefix.
     */
    var uppCardStatusTotal by default(int("upp_card_status_total"), 0)
}
