package room.cip.store

import app.prefs.base.AppPrefs
import app.prefs.base.BasePrefs
import app.prefs.delegate.PrefDelegate
import o.m.d.t_2
import kotlin.reflect.KProperty

object CipReservationStore : AppPrefs() {
    /**
     * The list is stored as a JSON string. The empty list is the default passed to default_.
     */
    var hasReadCipReservationCodes: List<String> by default_(object : PrefDelegate<List<String>>(this, "has_read_cip_reservation_codes") {
        override fun getValue(thisRef: Any, property: KProperty<*>): List<String>? {
            // Once the key exists in MMKV, SharedPreferences is never read for it again.
            if (baseMmkvComponent.mmkv.contains("has_read_cip_reservation_codes")) {
                val json = baseMmkvComponent.mmkv.decodeString("has_read_cip_reservation_codes", null) ?: return null
                return try {
                    // JSON that is not a list fails the safe cast and reads as null. A caught t_2
                    // also yields null.
                    BasePrefs.gson.fromJson<Any?>(json, CipCodesTypeTokenA().type) as? MutableList<String>
                } catch (e: t_2) {
                    null
                }
            }
            // Not stored in MMKV yet: move the value over from the old SharedPreferences
            val json = baseMmkvComponent.pref.getString("has_read_cip_reservation_codes", null)
            // The value is written to MMKV before it is removed from SharedPreferences, so an
            // interruption between the two steps still leaves a copy.
            baseMmkvComponent.mmkv.encode("has_read_cip_reservation_codes", json)
            baseMmkvComponent.pref.edit().remove("has_read_cip_reservation_codes").apply()
            if (json == null) {
                return null
            }
            return try {
                BasePrefs.gson.fromJson<Any?>(json, CipCodesTypeTokenB().type) as? MutableList<String>
            } catch (e: t_2) {
                null
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: List<String>?) {
            // A null value is stored as the JSON text null, which reads back as null.
            baseMmkvComponent.mmkv.encode("has_read_cip_reservation_codes", BasePrefs.gson.toJson(value))
        }
    }, arrayListOf())

    /**
     * The value is 0L while nothing has been stored.
     */
    var lastShowCipPopupDate: Long by default_(long_("last_show_cip_popup_date"), 0L)
}
