/*
 * Holds the signed-in customer in memory and mirrors it to user preferences. Setting customer
 * writes it to preferences, or clears them when it is set to null. Most getters read the in-memory
 * customer when one is set and fall back to preferences otherwise; hasUpgradeToGoldCoupon reads
 * only preferences. The initial values given to the properties are never returned, because each
 * getter computes its own result.
 */
package com.jaldara.cn.core.manager

import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.model.msr.Customer
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.UserPrefsUtil
import org.threeten.bp.LocalDate

object CustomerManager {

    var customer: Customer? = null
        set(value) {
            val app = MobileApp.instance()
            if (value != null) {
                UserPrefsUtil.setCustomer(app, value)
            } else {
                UserPrefsUtil.clearUserPrefs(app)
            }
            field = value
        }

    var hasUpgradeToGreenCoupon = false
        get() = if (customer != null) {
            // True only for an exact "N"; any other flag, including null, gives false.
            customer?.upgradeToGreenCoupon == "N"
        } else {
            val app = MobileApp.instance()
            UserPrefsUtil.getUpgradeToGreenCoupon(app) == "N"
        }

    var hasUpgradeToGoldCoupon = false
        get() {
            val expireDate = UserPrefsUtil.getUpgradeToGoldCoupon(MobileApp.instance())
            // With no stored coupon date the result is true; otherwise compareDate decides, and a
            // missing customer expiry makes it false.
            return if (expireDate != null) {
                val customerExpireDate = UserPrefsUtil.getCustomerExpire(MobileApp.instance())
                return compareDate(expireDate, customerExpireDate)
            } else {
                true
            }
        }

    var hasTasteOfGoldCoupon = false
        get() {
            return if (customer != null) {
                customer?.tasteofGoldFlag == "N"
            } else {
                val app = MobileApp.instance()
                UserPrefsUtil.getCustomerTasteofGoldFlag(app) == "N"
            }
        }

    var isCustomerLevelGold = false
        get() {
            return if (customer != null) {
                // valueOf throws IllegalArgumentException when the uppercased tier matches no
                // LEVEL constant, and the same holds for tierLevel below.
                MsrEnv.LEVEL.valueOf(customer!!.loyaltyTier.uppercase()) == MsrEnv.LEVEL.GOLD
            } else {
                val app = MobileApp.instance()
                return UserPrefsUtil.isCustomerLevelGold(app)
            }
        }

    var expiringGoldPoints: Float = 0f
        get() {
            return if (customer != null) {
                customer!!.expiringGoldStar
            } else {
                val app = MobileApp.instance()
                return UserPrefsUtil.getExpiringGoldPoints(app)
            }
        }

    var rewardPoints: Float = 0f
        get() {
            return if (customer != null) {
                customer!!.rewardPoints.toFloat()
            } else {
                val app = MobileApp.instance()
                return UserPrefsUtil.getCustomerRewardsPoints(app).toFloat()
            }
        }

    // The older screens ask for it as a function.
    @JvmName("rewardPointsNow")
    fun getRewardPoints() = rewardPoints

    /**
     * JvmName stops this function from clashing with the JVM getter generated for loyaltyPoints;
     * Java callers see it as loyaltyPointsNow.
     */
    @JvmName("loyaltyPointsNow")
    fun getLoyaltyPoints() = loyaltyPoints

    var tierLevel: MsrEnv.LEVEL = MsrEnv.LEVEL.WELCOME
        get() {
            return if (customer != null) {
                MsrEnv.LEVEL.valueOf(customer!!.loyaltyTier.uppercase())
            } else {
                val app = MobileApp.instance()
                return MsrEnv.LEVEL.valueOf(UserPrefsUtil.getCustomerLoyaltyTier(app).uppercase())
            }
        }

    var loyaltyPoints: Float = 0f
        get() {
            return if (customer != null) {
                customer!!.loyaltyPoints.toFloat()
            } else {
                val app = MobileApp.instance()
                return UserPrefsUtil.getCustomerLoyaltyPoints(app)
            }
        }

    /**
     * True when [localDate] lies before [customerExpire] moved back by one year.
     */
    private fun compareDate(localDate: LocalDate?, customerExpire: LocalDate?): Boolean {
        return if (localDate != null && customerExpire != null) {
            // Encodes a date as a yyyymmdd number, which keeps date order because month*100+day
            // stays below 10000. Example: a coupon date of March 10 in year Y gives Y*10000+310,
            // and an expiry of May 1 in year Y+1 gives Y*10000+501, so 310 < 501 returns true.
            val dateLong = localDate.year * 10000L + localDate.monthValue * 100 + localDate.dayOfMonth
            val customerExpireLong = (customerExpire.year - 1) * 10000L + customerExpire.monthValue * 100 + customerExpire.dayOfMonth
            dateLong < customerExpireLong
        } else {
            false
        }
    }
}
