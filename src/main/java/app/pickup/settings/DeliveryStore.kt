/*
 * Stores delivery-related user state in app preferences: accepted terms version, a daily
 * cart-popup counter, retention coupon identifiers, and several flags and JSON-encoded values. The
 * hand-written accessors build each key from the current session's keyPrefix, so those values are
 * stored separately for each session. termsConfig lives only in memory. updateSavedTerms copies
 * its version into savedTermsVersion, and isDeliveryAllowed compares the two, so termsConfig
 * should be set before either is used. The cart-popup methods read the last-shown date to decide
 * whether the stored count still belongs to today.
 */
package app.pickup.settings

import app.common.request.DateFormatUtil
import app.core.MainApplication
import app.prefs.base2.AppPreferences
import app.prefs.base2.BasePreferences
import app.prefs.delegate.PreferenceProperty
import app.util2.intOrZero
import com.jaldara.cn.delivery.common.model.ModTermsConfig
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.util.Date
import kotlin.reflect.KProperty

object DeliveryStore : AppPreferences() {

    /**
     * Held in memory only and never written to preferences, so it is empty until something assigns
     * it. While it is null, its version is passed through intOrZero.
     */
    var termsConfig: ModTermsConfig? = null

    /**
     * Marks the current terms version as accepted. isDeliveryAllowed then returns hasOrder until
     * termsConfig reports a higher version.
     */
    fun updateSavedTerms(hasOrder: Boolean) {
        savedTermsVersion = termsConfig?.version.intOrZero
        hasDeliveryOrder = hasOrder
    }

    fun getLastCartPopupDate(): String? =
        pref.getString("${MainApplication.instance.session.keyPrefix}key_delivery_last_show_cart_popup_date", null)

    fun setLastCartPopupDate(dateString: String?): Unit =
        pref.edit().putString("${MainApplication.instance.session.keyPrefix}key_delivery_last_show_cart_popup_date", dateString).apply()

    fun setCartPopupTimesOfToday(value: Int) {
        pref.edit().putInt("${MainApplication.instance.session.keyPrefix}key_delivery_cart_popup_times_of_today", value.intOrZero).apply()
    }

    fun getCartPopupTimesOfToday(): Int =
        pref.getInt("${MainApplication.instance.session.keyPrefix}key_delivery_cart_popup_times_of_today", 0)

    /**
     * A count saved on an earlier day reads as 0 but is left on disk. For example, 3 popups
     * recorded yesterday give 0 today.
     */
    fun getTodayCartPopupCount() =
        if (DateFormatUtil.isToday(getLastCartPopupDate())) getCartPopupTimesOfToday() else 0

    /**
     * The date is written last because the isToday check must see the previous date. If the date
     * were stamped first, yesterday's count would keep growing instead of restarting at 1.
     */
    fun updateCartPopupShown() {
        if (DateFormatUtil.isToday(getLastCartPopupDate())) {
            setCartPopupTimesOfToday(getCartPopupTimesOfToday() + 1)
        } else {
            setCartPopupTimesOfToday(1)
        }
        setLastCartPopupDate(DateFormatUtil.dateFormat.format(Date()))
    }

    fun getLastRetentionCouponActivityId(): String? =
        pref.getString("${MainApplication.instance.session.keyPrefix}key_delivery_last_retention_coupon_activity_id", null)

    fun setLastRetentionCouponActivityId(couponCode: String?) {
        pref.edit().putString("${MainApplication.instance.session.keyPrefix}key_delivery_last_retention_coupon_activity_id", couponCode).apply()
    }

    fun getLastRetentionCouponQualificationCode(): String? =
        pref.getString("${MainApplication.instance.session.keyPrefix}key_delivery_last_retention_coupon_qualification_code", null)

    fun setLastRetentionCouponQualificationCode(qualificationCode: String?) {
        pref.edit().putString("${MainApplication.instance.session.keyPrefix}key_delivery_last_retention_coupon_qualification_code", qualificationCode).apply()
    }

    /**
     * Android SharedPreferences treats a null putString as a removal, so both getters return null
     * afterwards.
     */
    fun clearRetentionCouponKeys() {
        setLastRetentionCouponActivityId(null)
        setLastRetentionCouponQualificationCode(null)
    }

    val isDeliveryAllowed: Boolean
        get() = when {
            // A newer terms version blocks delivery whatever hasDeliveryOrder says. With config
            // version 5 and saved version 4 the result is false. Once 5 is saved, the result is
            // hasDeliveryOrder.
            termsConfig?.version.intOrZero > savedTermsVersion.intOrZero -> false
            else -> hasDeliveryOrder
        }

    /**
     * 是否看到过评价dialog
     */
    var isShowRating by default(boolean("boolean_first_order_for_rating"), true)

    /**
     * 保存用户看到的最后一个已完成的外送dialog的订单ID
     */
    var completedOrder by default(string("delivery_done_popup_order_id"), null)

    /**
     * 保存用户打勾了下次不再提示友券
     */
    var rewardsAvailablePopupAskAgain by default(boolean("boolean_rewards_available_popup_ask_again"), true)

    // Stored as JSON; a missing or malformed value falls back to an empty map
    var orderSettings: HashMap<String, HashMap<String, String?>> by defaultsTo(
        object : PreferenceProperty<HashMap<String, HashMap<String, String?>>?>(this, "string_json_order_settings") {
            override fun getValue(thisRef: Any, property: KProperty<*>): HashMap<String, HashMap<String, String?>>? {
                val string = basePreferences.pref.getString("string_json_order_settings", null) ?: return null
                return try {
                    val type = object : TypeToken<HashMap<String, HashMap<String, String?>>>() {}.type
                    // The cast with as? turns a parsed value of another shape into null, which
                    // then falls back to an empty map.
                    BasePreferences.gson.fromJson<Any>(string, type) as? HashMap<String, HashMap<String, String?>>
                } catch (e: JsonSyntaxException) {
                    null
                }
            }

            override fun setValue(thisRef: Any, property: KProperty<*>, value: HashMap<String, HashMap<String, String?>>?) {
                // Gson writes a null map as the JSON text null, which reads back as null and so as
                // an empty map.
                basePreferences.pref.edit().putString("string_json_order_settings", BasePreferences.gson.toJson(value)).apply()
            }
        },
        { HashMap() }
    )

    var modAccessDelivery by default(boolean("boolean_first_access_delivery"), true)

    // 标记是否有外卖的配置
    // true => 曾经有外卖
    var hasDeliveryOrder by default(
        fallback(boolean("boolean_delivery_has_order"), MainApplication.instance.session::hasDeliveryOrder),
        false
    )

    /**
     * This is null until updateSavedTerms runs. isDeliveryAllowed passes it through intOrZero
     * before comparing.
     */
    var savedTermsVersion: Int? by int("int_delivery_terms_version")

    // Stored as JSON; a missing or malformed value reads as null
    var srKitInfoRequest: SrKitInfoRequest? by object : PreferenceProperty<SrKitInfoRequest?>(this, "key_sr_kit_info_request") {
        override fun getValue(thisRef: Any, property: KProperty<*>): SrKitInfoRequest? {
            val string = basePreferences.pref.getString("key_sr_kit_info_request", null) ?: return null
            return try {
                val type = object : TypeToken<SrKitInfoRequest>() {}.type
                // A JSON value that does not map to SrKitInfoRequest yields null through as?. Only
                // JsonSyntaxException is caught around the parse.
                BasePreferences.gson.fromJson<Any>(string, type) as? SrKitInfoRequest
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: SrKitInfoRequest?) {
            // Assigning null stores the JSON text null, so the getter returns null rather than a
            // missing-key result.
            basePreferences.pref.edit().putString("key_sr_kit_info_request", BasePreferences.gson.toJson(value)).apply()
        }
    }
}
