/*
 * Keeps CIP-related values in MMKV through AppPrefs delegates: the list of reservation codes
 * already read, stored as JSON, and a Long stamp for the popup. A read of the code list looks in
 * MMKV first. If the key is absent, any SharedPreferences value is moved into MMKV and then
 * parsed.
 */
package room.cip.store

import app.prefs.base.AppPrefs
import app.mmkv.delegate.BasePref
import app.prefs.base.MmkvPrefsComponent
import com.google.gson.JsonSyntaxException
import kotlin.reflect.KProperty

object CipReservationStore : AppPrefs() {
    var hasReadCipReservationCodes: MutableList<String> by default(object : BasePref<MutableList<String>?>(this, "has_read_cip_reservation_codes") {
        override fun getValue(thisRef: Any?, property: KProperty<*>): MutableList<String>? {
            if (baseMmkvComponent.mmkv.contains("has_read_cip_reservation_codes")) {
                val json = baseMmkvComponent.mmkv.decodeString("has_read_cip_reservation_codes", null) ?: return null
                return try {
                    // Gson builds an ArrayList for a List type, so the cast normally succeeds.
                    // Malformed JSON gives null instead of an exception.
                    MmkvPrefsComponent.gson.fromJson<Any?>(json, CipCodesTypeTokenA().type) as? MutableList<String>
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
            // Not stored in MMKV yet: move the value over from the old SharedPreferences
            val json = baseMmkvComponent.pref.getString("has_read_cip_reservation_codes", null)
            // The value is written to MMKV before the old entry is removed, so it is not lost if
            // the process stops in between.
            baseMmkvComponent.mmkv.encode("has_read_cip_reservation_codes", json)
            baseMmkvComponent.pref.edit().remove("has_read_cip_reservation_codes").apply()
            if (json == null) {
                return null
            }
            return try {
                MmkvPrefsComponent.gson.fromJson<Any?>(json, CipCodesTypeTokenB().type) as? MutableList<String>
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: MutableList<String>?) {
            // Gson writes a null value as the JSON text "null", which parses back to null on the
            // next read.
            baseMmkvComponent.mmkv.encode("has_read_cip_reservation_codes", MmkvPrefsComponent.gson.toJson(value))
        }
    }, arrayListOf())

    var lastShowCipPopupDate: Long by default(long("last_show_cip_popup_date"), 0L)
}
