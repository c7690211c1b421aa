/*
 * Keeps the signed-in user's profile, tokens and one-time UI flags in the user preferences held by
 * MobileApp.userSharedReference, and keeps the last sign-in name in the separate
 * appSharedReference. setCustomer copies a whole Customer into many keys at once, and the getters
 * read single keys back, falling to a default when the key or the store is absent. Each write ends
 * in a synchronous commit. Token and profile writes lock on this object so they cannot interleave,
 * while reads take no lock. clearUserPrefs wipes the user store and installs a new instance on the
 * app, so later calls reach it only through userSharedReference.
 */
package com.jaldara.cn.core.util

import com.securepreferences.SecurePreferences
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.model.msr.Customer
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.extension.getSafeFloat
import com.jaldara.cn.core.extension.getSafeInt
import org.threeten.bp.LocalDate

object UserPrefsUtil {
    /**
     * Any exception raised by the read returns default, and a null user store also returns
     * default.
     */
    fun getInboxUnread(app: MobileApp, default: Int = 0) =
            try {
                app.userSharedReference?.getInt("int_inbox_unread", default) ?: default
            } catch (ex: Exception) {
                default
            }
    /**
     * Returns the commit result, or null when the user store is null. setCustomer also writes this
     * key from Customer.inboxUnread.
     */
    fun setInboxUnread(app: MobileApp, unread: Int = 0) = app.userSharedReference?.edit()?.putInt("int_inbox_unread", unread)?.commit()


    /**
     * Enabled by default when unset. setCustomer overwrites this key whenever
     * Customer.notifyPreference is present.
     */
    fun getNotificationProductEnabled(app: MobileApp, default: Boolean = true): Boolean {
        return app.userSharedReference?.getBoolean("boolean_productEnabled", default) ?: default
    }

    fun setNotificationProductEnabled(app: MobileApp, enabled: Boolean = true) {
        app.userSharedReference?.edit()?.putBoolean("boolean_productEnabled", enabled)?.commit()
    }

    fun getNotificationCouponEnabled(app: MobileApp, default: Boolean = true): Boolean =
        app.userSharedReference?.getBoolean("boolean_couponEnabled", default) ?: default

    fun setNotificationCouponEnabled(app: MobileApp, enabled: Boolean = true) {
        app.userSharedReference?.edit()?.putBoolean("boolean_couponEnabled", enabled)?.commit()
    }


    /**
     * The finally block installs a new SecurePreferences instance even when clearing throws, so
     * userSharedReference is non-null afterwards and the !! reads below keep working. The app
     * preferences, including the latest sign-in name, are not touched.
     */
    fun clearUserPrefs(app: MobileApp) {
        synchronized(this) {
            try {
                app.userSharedReference?.edit()?.clear()?.commit()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                app.userSharedReference = SecurePreferences(app, "secret", "starbucks-user")
            }
        }
    }

    /**
     * Throws if the user store is null. A blank stored token maps to null, so after
     * setAccessToken(null), which stores an empty string, this reads back as no token.
     */
    fun getAccessToken(app: MobileApp): String? = app.userSharedReference!!.getString("string_access_token", "").takeIf { it.isNotBlank() }

    /**
     * A null token is stored as an empty string rather than removing the key.
     */
    fun setAccessToken(app: MobileApp, token: String? = null) {
        synchronized(this) {
            app.userSharedReference?.edit()?.putString("string_access_token", token ?: "")?.commit()
        }
    }

    /**
     * Uses the same blank-to-null rule as getAccessToken, on its own key.
     */
    fun getTemporaryAccessToken(app: MobileApp): String? = app.userSharedReference!!.getString("string_temporary_access_token", "").takeIf { it.isNotBlank() }

    fun setTemporaryAccessToken(app: MobileApp, token: String? = null) {
        synchronized(this) {
            app.userSharedReference?.edit()?.putString("string_temporary_access_token", token ?: "")?.commit()
        }
    }

    /**
     * Unlike setAccessToken, the token here is non-null and is stored as given.
     */
    fun setPhoneSignUpAccessToken(app: MobileApp, token: String) {
        synchronized(this) {
            app.userSharedReference?.edit()?.putString("string_sign_up_phone_access_token", token)?.commit()
        }
    }

    /**
     * Read from appSharedReference rather than the user store, so the value outlives
     * clearUserPrefs. Returns null when it was never set.
     */
    fun getLatestSignInCredential(app: MobileApp): String? {
        return app.appSharedReference.getString("latest_login_user_name", null)
    }

    fun setLatestSignInCredential(app: MobileApp, credential: String) {
        app.appSharedReference.edit().putString("latest_login_user_name", credential).commit()
    }

    /**
     * Fields guarded by let are written only when non-null, so a Customer lacking them leaves the
     * earlier stored values in place, while the unguarded fields always overwrite. Counts and
     * points are stored as floats and read back through getSafeFloat.
     */
    fun setCustomer(app: MobileApp, data: Customer) {
        synchronized(this) {
            app.userSharedReference!!.edit().apply {
                // Names and the primary address pass through CompatUtil.fromHtml and toString
                // before they are stored.
                putString("string_firstName", CompatUtil.fromHtml(data.firstName).toString())
                putString("string_lastName", CompatUtil.fromHtml(data.lastName).toString())
                putString("string_username", data.accountDetail.userName)
                putString("int_old_pending_count", data.oldPendingCount)
                putInt("string_bind_phone",data.accountDetail.bindFlag)
                putString("string_email", data.accountDetail.email)
                putString("string_expire", data.expire)
                putString("string_birthday", data.birthday)
                putString("string_since", data.since)
                putInt("string_cutover_segment", data.cutoverSegment)

                data.cellPhoneValidFlag?.let {
                    putString("boolean_cellPhoneValidFlag", it)
                }
                data.language?.let {
                    putString("string_language", it)
                }
                data.loyaltyTier?.let {
                    putString("string_loyaltyTier", it)
                }
                data.loyaltyPoints?.let {
                    putFloat("int_loyaltyPoints", it.toFloat())
                }
                data.gender?.let {
                    putString("string_gender", it)
                }
                data.memberStatus?.let {
                    putString("string_memberStatus", it)
                }
                data.cellPhone?.let {
                    putString("string_cellPhone", it)
                }
                putFloat("int_b10G1purchasesNeeded", data.b10G1purchasesNeeded.toFloat())
                putFloat("int_b10G1purchasesMade", data.b10G1purchasesMade.toFloat())
                putInt("int_inbox_unread", data.inboxUnread)
                // A null next tier name is stored as an empty string rather than left unchanged.
                putString("string_nextTierName", data.nextTierName ?: "")
                putFloat("int_pointsToNextTier", data.pointsToNextTier.toFloat())
                putFloat("int_optOut",data.optOut.toFloat())
                data.primaryCountry?.let {
                    putString("string_primaryCountry", it)
                }
                data.primaryState?.let {
                    putString("string_primaryState", it)
                }
                data.primaryCity?.let {
                    putString("string_primaryCity", it)
                }
                data.primaryZip?.let {
                    putString("string_primaryZip", it)
                }
                data.primaryAddress?.let {
                    putString("string_primaryAddress", CompatUtil.fromHtml(it).toString())
                }
                data.notifyPreference?.let {
                    // Writes the same keys that the notification setters and getters above use.
                    putBoolean("boolean_couponEnabled", it.couponEnabled)
                    putBoolean("boolean_productEnabled", it.productEnabled)
                }
                putFloat("int_customer_rewards_points", data.rewardPoints.toFloat())

                data.tasteofGoldFlag?.let {
                    putString("tasteof_gold_flag", it)
                }
                data.upgradeToGreenCoupon?.let {
                    putString("upgrade_green_coupons", it)
                }
                data.upgradeToGoldCoupon?.let {
                    putString("upgrade_gold_coupons", it)
                }
                // All edits in this block are applied together by the single commit that follows
                // it.
                putFloat("int_customer_expiring_gold_points", data.expiringGoldStar)
                putFloat("float_old_tier_points", data.oldTierStar)
            }.commit()
        }
    }

    /**
     * Overwrites the key that setCustomer fills from Customer.cellPhone.
     */
    fun setCustomerPhone(app: MobileApp, phoneNumber: String) {
        synchronized(this) {
            app.userSharedReference!!.edit()
                .putString("string_cellPhone", phoneNumber)
                .commit()
        }
    }

    /**
     * Overwrites the key that setCustomer fills from accountDetail.userName.
     */
    fun setCustomerUserName(app: MobileApp, userName: String) {
        synchronized(this) {
            app.userSharedReference!!.edit()
                .putString("string_username", userName)
                .commit()
        }
    }

    /**
     * The parameter named default is the value that gets written, so calling with no argument
     * stores "Y".
     */
    fun setCustomerPhoneValidFlag(app: MobileApp, default: String = "Y") {
        synchronized(this) {
            app.userSharedReference!!.edit()
                .putString("boolean_cellPhoneValidFlag", default)
                .commit()
        }
    }

    /**
     * The parameter named default is the avatar value that gets written, so calling with no
     * argument stores an empty string.
     */
    fun setCustomerProfile(app: MobileApp, default: String = "") {
        synchronized(this) {
            app.userSharedReference!!.edit()
                .putString("string_avatar", default)
                .commit()
        }
    }

    fun setCustomerPartner(app: MobileApp, default: String = "") {
        synchronized(this) {
            app.userSharedReference?.edit()?.putString("string_is_partner", default)?.commit()
        }
    }

     /**
      * Stores an Int under this key, the same type that setCustomer writes and that
      * getBindPhoneFlag reads through getSafeInt.
      */
     fun setBindPhoneFlag(app:MobileApp,flag:Int = 0) {
        synchronized(this) {
            app.userSharedReference?.edit()?.putInt("string_bind_phone", flag)?.commit()
        }
    }

    /**
     * Returns an empty string when the store is null or the value was never set.
     */
    fun getCustomerPartner(app: MobileApp): String {
        return app.userSharedReference?.getString("string_is_partner", "") ?: ""
    }

    fun getCustomerProfile(app: MobileApp?): String {
        return app?.userSharedReference?.getString("string_avatar", "") ?: ""
    }

    fun getCustomerFirstName(app: MobileApp?): String =
        app?.userSharedReference?.getString("string_firstName", "") ?: ""

    /**
     * With Chinese, the last name comes first with no space, so last "B" and first "A" give "BA".
     * Otherwise the result is "A B". Unset names are empty, so an empty profile yields "" or a
     * single space.
     */
    fun getCustomerFullName(app: MobileApp?): String {
        return if (app == null) {
            ""
        } else {
            val firstName = getCustomerFirstName(app)
            val lastName = getCustomerLastName(app)
            if (app.isChinese()) {
                String.format("%s%s", lastName, firstName)
            } else {
                String.format("%s %s", firstName, lastName)
            }
        }
    }

    fun getCustomerLastName(app: MobileApp?): String =
        app?.userSharedReference?.getString("string_lastName", "") ?: ""

    fun getCustomerUserName(app: MobileApp?): String =
        app?.userSharedReference?.getString("string_username", "") ?: ""

    fun getCustomerUserGender(app: MobileApp?): String =
        app?.userSharedReference?.getString("string_gender", "") ?: ""

    fun getCustomerCellPhone(app: MobileApp?): String =
        app?.userSharedReference?.getString("string_cellPhone", "") ?: ""

    fun getCustomerUserBirthday(app: MobileApp): String =
        app.userSharedReference?.getString("string_birthday", "") ?: ""

    fun getCustomerUserEmail(app: MobileApp?): String =
        app?.userSharedReference?.getString("string_email", "") ?: ""

    fun getCustomerUserLanguage(app: MobileApp?): String =
        app?.userSharedReference?.getString("string_language", "") ?: ""

    /**
     * Defaults to 1 when unset or when the store is null. setCustomer stores optOut as a float.
     */
    fun getCustomerUserOptout(app: MobileApp?, default: Float = 1f): Float =
        app?.userSharedReference?.getSafeFloat("int_optOut", default) ?: default

    /**
     * The default applies when no stored Customer carried a loyalty tier.
     */
    fun getCustomerLoyaltyTier(app: MobileApp, default: String = "Welcome"): String =
        app.userSharedReference?.getString("string_loyaltyTier", default) ?: default

    fun getOldPendingCount(app: MobileApp, default: String = ""): String =
        app.userSharedReference?.getString("int_old_pending_count", default) ?: default

    /**
     * The stored tier is uppercased before the comparison, so "Gold" becomes "GOLD". An unset tier
     * becomes "WELCOME".
     */
    fun isCustomerLevelGold(app: MobileApp): Boolean {
        val loyaltyTier = getCustomerLoyaltyTier(app).uppercase()
        return loyaltyTier == MsrEnv.LEVEL.GOLD.getUpperCaseName()
    }

    /**
     * setCustomer writes this only when Customer.loyaltyPoints is non-null, so an older value can
     * remain.
     */
    fun getCustomerLoyaltyPoints(app: MobileApp, default: Float = 0f): Float =
        app.userSharedReference?.getSafeFloat("int_loyaltyPoints", default) ?: default

    /**
     * setCustomer always writes this from rewardPoints.
     */
    fun getCustomerRewardsPoints(app: MobileApp, default: Float = 0f): Float =
        app.userSharedReference?.getSafeFloat("int_customer_rewards_points", default) ?: default

    fun getCustomerTasteofGoldFlag(app: MobileApp, default: String = "Y"): String =
        app.userSharedReference?.getString("tasteof_gold_flag", "Y") ?: "Y"

    fun getBindPhoneFlag(app: MobileApp,default: Int = 0): Int =
            app.userSharedReference?.getSafeInt("string_bind_phone",0) ?: 0


    fun getUpgradeToGreenCoupon(app: MobileApp, default: String = "Y"): String =
        app.userSharedReference?.getString("upgrade_green_coupons", "Y") ?: "Y"

    fun getCustomerPointsToNextTier(app: MobileApp, default: Float = 0f): Float =
        app.userSharedReference?.getSafeFloat("int_pointsToNextTier", default) ?: default

    fun getCustomerNextTierName(app: MobileApp, default: String = ""): String =
        app.userSharedReference?.getString("string_nextTierName", default) ?: default

    /**
     * setCustomer writes both purchase counters as floats on every call.
     */
    fun getB10G1purchasesMade(app: MobileApp, default: Float = 0f): Float =
        app.userSharedReference?.getSafeFloat("int_b10G1purchasesMade", default) ?: default

    fun getb10G1purchasesNeeded(app: MobileApp, default: Float = 0f): Float =
        app.userSharedReference?.getSafeFloat("int_b10G1purchasesNeeded", default) ?: default

    fun getExpiringGoldPoints(app: MobileApp, default: Float = 0f): Float =
        app.userSharedReference?.getSafeFloat("int_customer_expiring_gold_points", default) ?: default

    /**
     * The string is split on "/" and read as month, day and year, so "03/15/2020" gives
     * LocalDate.of(2020, 3, 15). Any failure returns null: fewer than three parts (the empty
     * default splits into one element), non-numeric parts, or an impossible date such as
     * "02/30/2021". Throws if the user store is null.
     */
    fun getCustomerSince(app: MobileApp, default: String = ""): LocalDate? {
        val userSince = app.userSharedReference!!.getString("string_since", default)
        // Stored as month/day/year
        val sign = userSince.split("/")
        return try {
            LocalDate.of((sign[2].toInt()), (sign[0].toInt()), (sign[1].toInt()))
        } catch (ignore: Exception) {
            null
        }
    }

    /**
     * Uses the same month/day/year parsing as getCustomerSince, but a null user store falls back
     * to default instead of throwing.
     */
    fun getUpgradeToGoldCoupon(app: MobileApp, default: String = ""): LocalDate? {
        val upgradeGoldCoupons = app.userSharedReference?.getString("upgrade_gold_coupons", default)
            ?: default
        // Stored as month/day/year
        val sign = upgradeGoldCoupons.split("/")
        return try {
            LocalDate.of((sign[2].toInt()), (sign[0].toInt()), (sign[1].toInt()))
        } catch (ignore: Exception) {
            null
        }
    }

    /**
     * Uses the same parsing, so an unset expiry with the empty default returns null.
     */
    fun getCustomerExpire(app: MobileApp, default: String = ""): LocalDate? {
        val userExpire = app.userSharedReference!!.getString("string_expire", default)
        // Stored as month/day/year
        val sign = userExpire.split("/")
        return try {
            LocalDate.of((sign[2].toInt()), (sign[0].toInt()), (sign[1].toInt()))
        } catch (ignore: Exception) {
            null
        }
    }

    /**
     * Returns false both when the state is blank and when the user store is null, since a null
     * string counts as blank.
     */
    fun isCustomerHasProvince(app: MobileApp): Boolean {
        return !app.userSharedReference?.getString("string_primaryState", "").isNullOrBlank()
    }

    /**
     * True only if all five address keys are non-blank. Default is used only when the user store
     * itself is null.
     */
    fun isCustomerHasAddress(app: MobileApp, default: Boolean = false): Boolean {
        return app.userSharedReference?.let {pref ->
            !pref.getString("string_primaryCountry", "").isNullOrBlank() &&
            !pref.getString("string_primaryState", "").isNullOrBlank() &&
            !pref.getString("string_primaryCity", "").isNullOrBlank() &&
            !pref.getString("string_primaryZip", "").isNullOrBlank() &&
            !pref.getString("string_primaryAddress", "").isNullOrBlank()
        } ?: default
    }

    /**
     * Replaces the first seven characters with a fixed mask, so "12345678901" becomes "*** ****
     * 8901". Input shorter than seven characters throws.
     */
    fun securitizePhoneNumber(plain: String) = plain.replaceRange(0..6, "*** **** ")

    /**
     * Each run of at least eight digits keeps its first three and last four digits, so
     * "12345678901" becomes "123****8901". Shorter runs and non-digit text are returned unchanged.
     */
    fun maskedPhoneNumber(phoneNumber: String): String = Regex("(\\d{3})\\d+(\\d{4})").replace(phoneNumber, "$1****$2")

    /**
     * A one-shot flag. It stays false until the setter below records true, and clearUserPrefs
     * resets it.
     */
    fun isSvcPassCodeEnableReminderShowed(app: MobileApp): Boolean =
        app.userSharedReference?.getBoolean("boolean_svc_pass_code_enable_reminder_showed", false) ?: false

    fun setSvcPassCodeEnableReminderShowed(app: MobileApp) {
        app.userSharedReference?.edit()
            ?.putBoolean("boolean_svc_pass_code_enable_reminder_showed", true)
            ?.commit()
    }

    /**
     * Becomes true for good once setHasDeliveryOrder runs, and only clearUserPrefs resets it.
     */
    fun hasDeliveryOrder(app: MobileApp): Boolean =
        app.userSharedReference?.getBoolean("boolean_delivery_has_order", false) ?: false

    fun setHasDeliveryOrder(app: MobileApp) =
        app.userSharedReference?.edit()?.putBoolean("boolean_delivery_has_order", true)?.commit()

    fun isDeliveryCommitmentShowed(app: MobileApp): Boolean =
        app.userSharedReference?.getBoolean("boolean_delivery_commitment_showed", false) ?: false

    fun setDeliveryCommitmentShowed(app: MobileApp) =
        app.userSharedReference?.edit()?.putBoolean("boolean_delivery_commitment_showed", true)?.commit()

    /**
     * Returns null if app or the user store is null, otherwise the commit result.
     */
    fun setCustomerUserEmail(app: MobileApp?, newEmail: String) =
        app?.userSharedReference?.edit()?.putString("string_email", newEmail)?.commit()

    /**
     * 记录+返回用户是否设置过密码
     */
    fun setHadSetPassword(app: MobileApp, hadPassword: Boolean) {
        app.userSharedReference?.edit()?.putBoolean("boolean_had_set_password", hadPassword)?.commit()
    }

    /**
     * Has three states: null means the key is absent (never written, or removed by
     * clearHadSetPassword), which is distinct from a stored false.
     */
    fun hadSetPassword(app: MobileApp): Boolean? {
        return with(app.userSharedReference) {
            if (this?.contains("boolean_had_set_password") == true) {
                getBoolean("boolean_had_set_password", false)
            } else {
                null
            }
        }
    }

    /**
     * Removing the key makes hadSetPassword return null again. The contains check skips a commit
     * when there is nothing to remove.
     */
    fun clearHadSetPassword(app: MobileApp) {
        app.userSharedReference?.apply {
            if (contains("boolean_had_set_password")) {
                edit()?.remove("boolean_had_set_password")?.commit()
            }
        }
    }

    /**
     * setCustomer writes this as an Int. Returns zero when it is absent or the store is null.
     */
    fun getCutoverSegment(app: MobileApp) = app.userSharedReference?.getSafeInt("string_cutover_segment", 0) ?: 0

    /**
     * setCustomer writes this from Customer.oldTierStar.
     */
    fun getOldTierPoint(app: MobileApp) = app.userSharedReference?.getSafeFloat("float_old_tier_points", 0f) ?: 0f

    /**
     * Becomes true for good once setHasPickupOrder runs, and only clearUserPrefs resets it.
     */
    fun hasPickupOrder(app: MobileApp): Boolean =
        app.userSharedReference?.getBoolean("boolean_pickup_has_order", false) ?: false

    fun setHasPickupOrder(app: MobileApp) =
        app.userSharedReference?.edit()?.putBoolean("boolean_pickup_has_order", true)?.commit()

    /**
     * An inverted flag: it reads true until setPickupCustomizationFirstDialog stores false, so
     * only calls made before that see true.
     */
    fun getPickupCustomizationFirstDialog(app: MobileApp): Boolean =
        app.userSharedReference?.getBoolean("pickup_customization_first_dialog", true) ?: true

    fun setPickupCustomizationFirstDialog(app: MobileApp) =
        app.userSharedReference?.edit()?.putBoolean("pickup_customization_first_dialog", false)?.commit()
}
