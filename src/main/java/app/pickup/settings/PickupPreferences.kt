/*
 * Keeps pickup settings in the shared preference store: notification dates and counts, terms
 * version and agreement, cart popup counts and retention coupon ids. Most fields are delegated
 * properties, each bound to one fixed key. The cart popup and coupon fields build their keys from
 * the session's keyPrefix on every read and write, so each signed-in user gets separate values.
 * termsConfig lives only in memory and feeds the version checks in saveTermsVersion and
 * isTermsAgreed.
 */
package app.pickup.settings

import app.common.request.DateFormatUtil
import app.core.MainApplication
import app.prefs.base2.AppPreferences
import app.util2.intOrZero
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.group.entry.MopTermsConfig
import java.util.Date
import java.util.HashMap

object PickupPreferences : AppPreferences() {

    var pickupNotificationShowedDate: Date? by default(date("string_pickup_notification_showed_by_day"), null)

    var pickupNotificationShowedCount: Int by default(int("string_pickup_notification_showed_by_count"), 0)

    var roasteryNotificationShowedDate: Date? by default(date("string_roastery_notification_showed_by_day"), null)

    var roasteryNotificationShowedCount: Int by default(int("string_roastery_notification_showed_by_count"), 0)

    private var orderSettings: HashMap<String, HashMap<String, String>> by defaultsTo(
            json<HashMap<String, HashMap<String, String>>?>("string_json_order_settings")) { HashMap() }

    // Falls back to the value stored in the session preferences
    var hasPickupOrder: Boolean by default(fallback(
            boolean("boolean_pickup_has_order"), MainApplication.get().session::hasPickupOrder), false)

    var customizationFirstDialog: Boolean by default(fallback(
            boolean("pickup_customization_first_dialog"), MainApplication.get().session::customizationFirstDialog), true)

    var isFirstAccessPickup: Boolean by default(boolean("boolean_first_access_picup"), true)

    var savedTermsVersion: Int? by int("int_pickup_terms_version")

    var srKitInfoRequest: SrKitInfoRequest? by json("key_sr_kit_info_request")

    /**
     * Not persisted and null until assigned; both terms methods read its version through
     * intOrZero, so an unset config still yields a comparable number.
     */
    var termsConfig: MopTermsConfig? = null

    // Cart popup count, reset to 0 when the last popup was not shown today
    val todayCartPopupCount: Int
        get() = if (DateFormatUtil.isToday(lastCartPopupDate)) pickupCartPopupTimesOfToday else 0

    // The keys below are prefixed per user
    var pickupCartPopupTimesOfToday: Int
        get() = pref.getInt("${MainApplication.get().session.keyPrefix}key_pickup_cart_popup_times_of_today", 0)
        set(value) {
            pref.edit().putInt("${MainApplication.get().session.keyPrefix}key_pickup_cart_popup_times_of_today",
                    value.intOrZero()).apply()
        }

    var lastRetentionCouponActivityId: String?
        get() = pref.getString("${MainApplication.get().session.keyPrefix}key_pickup_last_retention_coupon_activity_id", null)
        set(value) {
            pref.edit().putString("${MainApplication.get().session.keyPrefix}key_pickup_last_retention_coupon_activity_id",
                    value).apply()
        }

    var lastRetentionCouponQualificationCode: String?
        get() = pref.getString("${MainApplication.get().session.keyPrefix}key_pickup_last_retention_coupon_qualification_code", null)
        set(value) {
            pref.edit().putString("${MainApplication.get().session.keyPrefix}key_pickup_last_retention_coupon_qualification_code",
                    value).apply()
        }

    var lastCartPopupDate: String?
        get() = pref.getString("${MainApplication.get().session.keyPrefix}key_pickup_last_show_cart_popup_date", null)
        set(value) {
            pref.edit().putString("${MainApplication.get().session.keyPrefix}key_pickup_last_show_cart_popup_date",
                    value).apply()
        }

    /**
     * Adds one while the stored date is today and otherwise restarts at 1. Example: three popups
     * yesterday, then the first one today gives 1, not 4.
     */
    fun increaseCartPopupTimes() {
        if (DateFormatUtil.isToday(lastCartPopupDate)) {
            pickupCartPopupTimesOfToday = pickupCartPopupTimesOfToday + 1
        } else {
            pickupCartPopupTimesOfToday = 1
        }
        // The date is stamped after the count so that the isToday check above still sees the
        // previous popup's date; it uses DateFormatUtil.dateFormat, the same helper whose output
        // isToday later receives.
        lastCartPopupDate = DateFormatUtil.dateFormat.format(Date())
    }

    fun saveTermsVersion(agreed: Boolean) {
        // Saves the current config version as the agreed one and records the answer in
        // hasPickupOrder, which isTermsAgreed then returns until a newer version appears.
        savedTermsVersion = termsConfig?.version.intOrZero()
        hasPickupOrder = agreed
    }

    /**
     * Clears only the entries under the current user's key prefix.
     */
    fun clearRetentionCoupon() {
        lastRetentionCouponActivityId = null
        lastRetentionCouponQualificationCode = null
    }

    // A newer terms version than the saved one needs to be agreed again
    fun isTermsAgreed(): Boolean {
        // Example: a config version of 3 against a saved 2 gives false whatever hasPickupOrder
        // holds; with 3 saved, it returns hasPickupOrder.
        return if (termsConfig?.version.intOrZero() > savedTermsVersion.intOrZero()) false else hasPickupOrder
    }
}
