/*
 * Keeps gift card state in app preferences: plain flags, counters and date strings, plus three
 * model lists (catalogs, categories, featured items) saved as Gson JSON. Each list has two
 * properties. The ...Cache property reads and writes the JSON string on every access. The plain
 * property holds an in-memory copy, and its setter also writes through to the cache. The catalog
 * and category copies fill themselves from the cache when read while null. The featured copy does
 * not, so it stays null until it is assigned.
 */
package app.giftcard.navigation

import app.prefs.base2.AppPreferences
import app.prefs.base2.BasePreferences
import app.prefs.delegate.PreferenceProperty
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.jaldara.cn.giftcard.data.local.CatalogModel
import com.jaldara.cn.giftcard.data.local.CategoryModel
import com.jaldara.cn.giftcard.data.local.FeaturedModel
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KProperty

object GiftCardCache : AppPreferences() {

    var newCatalogNeedCheckAtTab by default(boolean("boolean_new_catalog_need_check_at_tab"), false)
    var isGoldGiftCardReloadTermsChecked by default(boolean("boolean_is_gold_gift_card_reload_terms_checked"), false)
    var showPopupBubbleCount by default(int("sp_account_show_popup_bubble"), 0)

    // In-memory copy, loaded from the preference cache on first access
    var catalogModels: List<CatalogModel>? = null
        get() {
            // A stored list that decodes to null leaves the field null, so every later read goes
            // back to preferences until a non-null list is set.
            if (field == null) {
                field = catalogModelsCache
            }
            return field
        }
        set(value) {
            // The memory field is updated before the preference write, so reads from this object
            // see the new list at once.
            field = value
            catalogModelsCache = value
        }

    // Stored as JSON; unparseable data reads as null
    var catalogModelsCache: List<CatalogModel>? by object : PreferenceProperty<List<CatalogModel>?>(this, "catalog_models") {
        override fun getValue(thisRef: Any, property: KProperty<*>): List<CatalogModel>? {
            // A missing key yields null here, which skips parsing and returns null.
            val string = basePreferences.pref.getString("catalog_models", null)
            var list: List<CatalogModel>? = null
            if (string != null) {
                try {
                    val type = object : TypeToken<List<CatalogModel>>() {}.type
                    // Only JsonSyntaxException is caught, so other failures while decoding still
                    // propagate; the safe cast yields null if the result is not a List.
                    list = NBSGsonInstrumentation.fromJson<Any>(BasePreferences.gson, string, type) as? List<CatalogModel>
                } catch (e: JsonSyntaxException) {
                }
            }
            return list
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: List<CatalogModel>?) {
            // Passing null stores Gson's JSON form of null, which later parses back to null;
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            basePreferences.pref.edit()
                .putString("catalog_models", NBSGsonInstrumentation.toJson(BasePreferences.gson, value))
                .apply()
        }
    }

    // In-memory copy, loaded from the preference cache on first access
    var categoryModels: List<CategoryModel>? = null
        get() {
            if (field == null) {
                field = categoryModelsCache
            }
            return field
        }
        set(value) {
            field = value
            categoryModelsCache = value
        }

    // Stored as JSON; unparseable data reads as null
    var categoryModelsCache: List<CategoryModel>? by object : PreferenceProperty<List<CategoryModel>?>(this, "category_models") {
        override fun getValue(thisRef: Any, property: KProperty<*>): List<CategoryModel>? {
            // Same read path as the catalog cache, under its own key, so the two lists never
            // overwrite each other.
            val string = basePreferences.pref.getString("category_models", null)
            var list: List<CategoryModel>? = null
            if (string != null) {
                try {
                    val type = object : TypeToken<List<CategoryModel>>() {}.type
                    // Syntax errors and non-list results both end as null, as for catalogs.
                    list = NBSGsonInstrumentation.fromJson<Any>(BasePreferences.gson, string, type) as? List<CategoryModel>
                } catch (e: JsonSyntaxException) {
                }
            }
            return list
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: List<CategoryModel>?) {
            basePreferences.pref.edit()
                .putString("category_models", NBSGsonInstrumentation.toJson(BasePreferences.gson, value))
                .apply()
        }
    }

    /**
     * Kept as a raw string; callers compare or format it themselves.
     */
    var featuredBubbleDate by string("featured_bubble_date")

    /**
     * The QR screen's popup bubble: how often it showed on popupDate (-1 once a show-once popup
     * has shown), read and written by the QR fragment.
     */
    var popupDisplayCount by default(int("int_qr_popup_display_count"), 0)
    var popupDate by string("qr_popup_date")

    /**
     * Has no lazy getter: after a restart this is null even when featuredModelsCache holds data,
     * so read the cache property to get the persisted list.
     */
    var featuredModels: List<FeaturedModel>? = null
        set(value) {
            field = value
            featuredModelsCache = value
        }

    // Stored as JSON; unparseable data reads as null
    var featuredModelsCache: List<FeaturedModel>? by object : PreferenceProperty<List<FeaturedModel>?>(this, "featured_models") {
        override fun getValue(thisRef: Any, property: KProperty<*>): List<FeaturedModel>? {
            val string = basePreferences.pref.getString("featured_models", null)
            var list: List<FeaturedModel>? = null
            if (string != null) {
                try {
                    val type = object : TypeToken<List<FeaturedModel>>() {}.type
                    // Same decoding as the other two lists, with FeaturedModel as the element
                    // type.
                    list = NBSGsonInstrumentation.fromJson<Any>(BasePreferences.gson, string, type) as? List<FeaturedModel>
                } catch (e: JsonSyntaxException) {
                }
            }
            return list
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: List<FeaturedModel>?) {
            // Setting featuredModels reaches this through its setter, so assigning either property
            // persists the list.
            basePreferences.pref.edit()
                .putString("featured_models", NBSGsonInstrumentation.toJson(BasePreferences.gson, value))
                .apply()
        }
    }

    // Rating Popup
    var hasShownRatingPopup by default(boolean("has_shown_rating_popup"), false)
}
