/*
 * Persists the my-prize red-point flag, the per-prize exposure flags and the home new-product data
 * in MMKV through AppPrefs delegates. The two object values are stored as Gson JSON strings. Each
 * of their getters first moves any older copy from SharedPreferences into MMKV. Callers use only
 * the three public properties, which the private delegates back.
 */
package app.home.repository

import app.prefs.base.AppPrefs
import app.prefs.base.MmkvPrefsComponent
import app.mmkv.delegate.BasePref
import com.jaldara.cn.home.revamp.data.models.HomeNewProduct
import com.jaldara.cn.home.revamp.data.models.MyPriseExposedStatus
import kotlin.reflect.KProperty

object MyPriseRedPointStore : AppPrefs() {
    /**
     * Boolean flag that reads as false when nothing is stored.
     */
    private val needShowRedPointProp = default(boolean("need_show_my_prise_red_point"), false)
    /**
     * default pairs this nullable delegate with an empty map, and the result backs the non-null
     * myPriseStatusMap property.
     */
    private val myPriseStatusProp = default(
        object : BasePref<MutableMap<String, MyPriseExposedStatus>?>(this, "my_prise_status_map") {
            override fun getValue(thisRef: Any?, property: KProperty<*>): MutableMap<String, MyPriseExposedStatus>? {
                // When MMKV already holds the key, SharedPreferences is not consulted. Malformed
                // JSON, or a parsed value that is not a map, yields null instead of throwing.
                if (baseMmkvComponent.mmkv.contains("my_prise_status_map")) {
                    val json = baseMmkvComponent.mmkv.decodeString("my_prise_status_map", null) ?: return null
                    return try {
                        MmkvPrefsComponent.gson.fromJson<Any>(json, MyPriseStatusMapMmkvType().type) as? MutableMap<String, MyPriseExposedStatus>
                    } catch (e: com.google.gson.JsonSyntaxException) {
                        null
                    }
                }
                // Moves the stored value from SharedPreferences into MMKV
                val json = baseMmkvComponent.pref.getString("my_prise_status_map", null)
                // Copies whatever string the old preferences held into MMKV and removes it from
                // them, so once a value has moved, later reads take the MMKV branch above.
                baseMmkvComponent.mmkv.encode("my_prise_status_map", json)
                baseMmkvComponent.pref.edit().remove("my_prise_status_map").apply()
                if (json == null) {
                    return null
                }
                return try {
                    MmkvPrefsComponent.gson.fromJson<Any>(json, MyPriseStatusMapPrefType().type) as? MutableMap<String, MyPriseExposedStatus>
                } catch (e: com.google.gson.JsonSyntaxException) {
                    null
                }
            }

            // Serializes the whole map into one JSON string. Only assigning the property writes,
            // so changing entries in a map returned by a read does not persist them on its own.
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: MutableMap<String, MyPriseExposedStatus>?) {
                baseMmkvComponent.mmkv.encode("my_prise_status_map", MmkvPrefsComponent.gson.toJson(value))
            }
        },
        mutableMapOf()
    )
    /**
     * Uses the same MMKV-first read, move from SharedPreferences and JSON write as the status map,
     * for a single HomeNewProduct with a null default.
     */
    private val newProductProp = default(
        object : BasePref<HomeNewProduct?>(this, "home_new_product_data") {
            override fun getValue(thisRef: Any?, property: KProperty<*>): HomeNewProduct? {
                if (baseMmkvComponent.mmkv.contains("home_new_product_data")) {
                    val json = baseMmkvComponent.mmkv.decodeString("home_new_product_data", null) ?: return null
                    return try {
                        MmkvPrefsComponent.gson.fromJson<Any>(json, NewProductMmkvType().type) as? HomeNewProduct
                    } catch (e: com.google.gson.JsonSyntaxException) {
                        null
                    }
                }
                // Moves the stored value from SharedPreferences into MMKV
                val json = baseMmkvComponent.pref.getString("home_new_product_data", null)
                baseMmkvComponent.mmkv.encode("home_new_product_data", json)
                baseMmkvComponent.pref.edit().remove("home_new_product_data").apply()
                if (json == null) {
                    return null
                }
                return try {
                    MmkvPrefsComponent.gson.fromJson<Any>(json, NewProductPrefType().type) as? HomeNewProduct
                } catch (e: com.google.gson.JsonSyntaxException) {
                    null
                }
            }

            // Gson writes a null value as the JSON literal null, which reads back as null.
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: HomeNewProduct?) {
                baseMmkvComponent.mmkv.encode("home_new_product_data", MmkvPrefsComponent.gson.toJson(value))
            }
        },
        null as HomeNewProduct?
    )
    /**
     * These three properties are the public entry points, and each read or write runs through the
     * delegates above.
     */
    var needShowMyPriseRedPoint: Boolean by needShowRedPointProp
    var newProductData: HomeNewProduct? by newProductProp
    var myPriseStatusMap: MutableMap<String, MyPriseExposedStatus> by myPriseStatusProp
}
