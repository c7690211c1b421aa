/*
 * Keeps the signed-in user's profile, loyalty figures and feature flags as typed Kotlin
 * properties, each delegated to one preference key by helper delegates from the base preferences
 * class. Properties wrapped in default(...) pair their key with a fallback value, while bare
 * delegates stay nullable. The nested AccountDetailPref stores a whole AccountDetail object as
 * JSON text under a single key, using the shared Gson instance. fullName and points compute
 * display values from the stored fields and keep no state of their own.
 */
package app.prefs

import app.core.MainApplication
import app.prefs.base2.BasePreferences
import app.prefs.base2.PasscodePreferences
import app.prefs.delegate.PreferenceProperty
import app.util3.LanguageManager
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.user.AccountDetail
import com.jaldara.cn.baselib.user.HasSetPassword
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.reflect.KProperty
import com.google.gson.JsonSyntaxException

class UserProfile(
    context: MainApplication
) : PasscodePreferences(context, "secret", "starbucks-user") {
    var passcode: String? by string("string_passcode")
    var accessToken: String? by string("string_access_token")
    var avatar: String by default(string("string_avatar"), "")
    var isPartner: String by default(string("string_is_partner"), "")
    /**
     * The state is kept as an enum constant's name, so readers must match or parse it against
     * HasSetPassword names, with UNKNOWN's name as the fallback.
     */
    var hasSetPassword: String by default(string("boolean_had_set_password"), HasSetPassword.UNKNOWN.name)
    var inboxUnread: Int by default(int("int_inbox_unread"), 0)
    var notificationProductEnabled: Boolean by default(boolean("boolean_productEnabled"), true)
    var notificationCouponEnabled: Boolean by default(boolean("boolean_couponEnabled"), true)
    var firstName: String by default(string("string_firstName"), "")
    var lastName: String by default(string("string_lastName"), "")
    var username: String by default(string("string_username"), "")
    var bindPhone: Int by default(int("string_bind_phone"), 0)
    var email: String? by string("string_email")
    val expireDateFormat = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    /**
     * The formatter is handed to the localDate delegate, so the stored text for this key follows
     * the month/day/year pattern of expireDateFormat.
     */
    var expire: LocalDate? by localDate("string_expire", expireDateFormat)
    var birthday: String? by default(string("string_birthday"), "")
    var gender: String by default(string("string_gender"), "")
    var cellphone: String by default(string("string_cellPhone"), "")
    var customerId: String by default(string("string_customer_id"), "")
    var language: String by default(string("string_language"), "")
    var loyaltyTier: String by default(string("string_loyaltyTier"), "Welcome")
    var loyaltyPoints: Float by default(float("int_loyaltyPoints"), 0F)
    var primaryCountry: String? by default(string("string_primaryCountry"), "")
    var primaryState: String? by default(string("string_primaryState"), "")
    var primaryCity: String? by default(string("string_primaryCity"), "")
    var primaryZip: String? by default(string("string_primaryZip"), "")
    var primaryAddress: String? by default(string("string_primaryAddress"), "")


    var b10G1PurchasesMade: Float by default(float("int_b10G1purchasesMade"), 0F)
    var optout: Float by default(float("int_optOut"), 1F)
    var rewardsPoint: Float by default(float("int_customer_rewards_points"), 0F)
    var tasteofGoldFlag: String by default(string("tasteof_gold_flag"), "Y")
    var upgradeGreenCoupons: String by default(string("upgrade_green_coupons"), "Y")
    val upgradeGoldCouponsFormat = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    /**
     * Uses its own month/day/year formatter, separate from expireDateFormat, when it reads and
     * writes this date.
     */
    var upgradeGoldCoupons: LocalDate? by localDate("upgrade_gold_coupons", upgradeGoldCouponsFormat) // 日期
    var expiringGoldPoints: Float by default(float("int_customer_expiring_gold_points"), 0F) // 会员即将过期的积分
    var isPointPendingExpired: Boolean by default(boolean("boolean_is_point_pending_expired"), false) // 会员积分是否即将过期
    var personalizedPush: Boolean by default(boolean("boolean_is_agree_personalized_push"), true) // 是否同意个性化推送
    var svcPassCodeEnableRemainderShowed: Boolean by default(boolean("boolean_svc_pass_code_enable_reminder_showed"), false) // 激活储值卡密码时的提醒
    var hasDeliveryOrder: Boolean? by boolean("boolean_delivery_has_order") // 是否有Delivery的订单
    var deliveryCommitmentShowed: Boolean? by boolean("boolean_delivery_commitment_showed")
    var hasPickupOrder: Boolean? by boolean("boolean_pickup_has_order") // 是否有Pickup的订单
    var customizationFirstDialog: Boolean? by boolean("pickup_customization_first_dialog")

    /** Prefix of the preference keys kept per user (pickup cart pop-ups, retention coupon): the customer's id. */
    val keyPrefix: String
        get() = customerId

    /**
     * True only when all five address parts are non-null and contain a non-whitespace character; a
     * single empty or blank part, such as a zip of "  ", makes it false.
     */
    fun hasFullPrimaryAddress(): Boolean {
        return !primaryCountry.isNullOrBlank() &&
                !primaryState.isNullOrBlank() &&
                !primaryCity.isNullOrBlank() &&
                !primaryZip.isNullOrBlank() &&
                !primaryAddress.isNullOrBlank()
    }

    /**
     * The nested delegate gets this profile as its store, so the JSON for the account detail lives
     * in the same preferences as the other fields.
     */
    var accountDetail: AccountDetail? by AccountDetailPref("account_detail", this)
    var svcPasswordSettingDialogLastShowTime: LocalDateTime? by default(localDateTime("string_svc_password_dialog_last_show_time"), null)
    var activityBorderUrl: String by default(string("activity_border_url"), "")
    var birthdayBorderUrl: String by default(string("birthday_border_url"), "")
    var avatarUrl: String by default(string("avatar_url"), "")
    var couponSize: Int by default(int("coupon_size"), 0)
    /**
     * Is built on the same "coupon_size" key as couponSize and is exposed through that int
     * delegate's liveData.
     */
    val couponSizeLiveData by int("coupon_size").liveData
    var experienceLevel: String by default(string("user_experience_level"), "")

    // 体验卡过期时间
    var experienceCardExpireTime: Long? by default(long("user_experience_card_expire_time"), null)

    // 体验卡之前的会员等级
    var tierBeforeTrial: String by default(string("user_tier_before_trial"), "")

    var experienceCardExpireTip: String by default(string("experience_card_expire_tip"), "")

    var tierQualified: String by default(string("user_qualified"), "")

    var isStudent: Boolean by default(boolean("is_student"), false)

    /**
     * The order of the names follows the app language.
     */
    fun fullName(): String {
        // For Chinese the last name comes first with no space, so lastName "A" and firstName "B"
        // give "AB"; other languages give "B A". An empty first name still leaves the separating
        // space, as in " A".
        return if (LanguageManager.isChineseLanguage(context)) {
            String.format("%s%s", lastName, firstName)
        } else {
            String.format("%s %s", firstName, lastName)
        }
    }

    /**
     * The tier check ignores case, so "Gold" or "gold" returns rewardsPoint. Every other tier,
     * including the "Welcome" default, returns loyaltyPoints.
     */
    fun points(): Float = if ("GOLD".equals(loyaltyTier, ignoreCase = true)) rewardsPoint else loyaltyPoints

    /**
     * Maps an AccountDetail? property to a JSON string held under prefKey in the base preferences.
     */
    class AccountDetailPref(
        private val prefKey: String,
        basePreferences: BasePreferences
    ) : PreferenceProperty<AccountDetail?>(basePreferences, prefKey) {

        /**
         * Returns null when the key is absent, when parsing throws JsonSyntaxException, or when the parsed object
         * is not an AccountDetail.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): AccountDetail? {
            return basePreferences.pref
                .getString(prefKey, null)
                ?.let {
                    try {
                        // Parses to Any through the TypeToken and then casts safely, so the result
                        // is null rather than a ClassCastException when the parsed object is not
                        // an AccountDetail.
                        BasePreferences.gson.fromJson<Any>(
                            it,
                            object : TypeToken<AccountDetail>() {}.type
                        ) as? AccountDetail
                    } catch (ex: JsonSyntaxException) {
                        null
                    }
                }
        }

        /**
         * A null value is turned by Gson into the text "null", which reads back as null. apply()
         * updates the in-memory preferences at once and writes to disk in the background.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: AccountDetail?) {
            basePreferences.pref
                .edit()
                .putString(prefKey, BasePreferences.gson.toJson(value))
                .apply()
        }

    }


}
