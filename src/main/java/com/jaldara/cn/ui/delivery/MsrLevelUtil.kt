/*
 * Works out loyalty-tier progress for a pending order from the tier and balance stored in user
 * prefs plus the stars the order would earn from getStars. pointsToNextTier gives the remaining
 * gap for WELCOME and GREEN, and getLevelStatusString turns that gap into localized title and
 * description text for a callback. getLevelColor picks a color per tier, and getLeftPoints
 * computes its own gap in which GOLD counts purchases against ten. Every method reads prefs on
 * each call.
 */
package com.jaldara.cn.ui.delivery

import android.content.Context

import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.util.getStars
import com.jaldara.cn.common.util.getStarsString
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.UserPrefsUtil

import kotlin.math.ceil
import java.util.Locale

object MsrLevelUtil {

    fun pointsToNextTier(priceInCent: Int, payWay: Int?): Int {
        val app = MobileApp.instance()
        val levelStr = UserPrefsUtil.getCustomerLoyaltyTier(app).uppercase(Locale.getDefault())
        // valueOf throws IllegalArgumentException when the stored tier, uppercased, is not an enum
        // constant name.
        val level = MsrEnv.LEVEL.valueOf(levelStr)
        val points = UserPrefsUtil.getCustomerLoyaltyPoints(app)
        val nowPoints = getStars(priceInCent, payWay) + points
        val ret = when (level) {
            MsrEnv.LEVEL.WELCOME -> ceil(MsrEnv.LEVEL.WELCOME.toNextStep().toDouble() - nowPoints).toInt()
            MsrEnv.LEVEL.GREEN -> ceil((MsrEnv.LEVEL.GREEN.toNextStep() - nowPoints).toDouble()).toInt()
            // GOLD has no higher tier, so a fixed 1 is returned.
            MsrEnv.LEVEL.GOLD -> 1
        }
        // Clamps the gap when this order reaches or passes the threshold, e.g. a threshold of 25
        // with 27.5 points gives ceil(-2.5) = -2, returned as 0.
        return if (ret < 0) 0 else ret
    }

    inline fun getLevelStatusString(price: Int, payWay: Int?, context: Context, cb: (title: String, desc: String) -> Unit) {
        val app = MobileApp.instance()
        val levelStr = UserPrefsUtil.getCustomerLoyaltyTier(app)
        val points = UserPrefsUtil.getCustomerLoyaltyPoints(app)
        val addPoints = getStars(price, payWay)
        // This reparses the tier with valueOf, so an unknown stored tier throws here even though
        // the branches below would send it to the gold text.
        val leftPoints = pointsToNextTier(price, payWay)
        val level = levelStr.uppercase(Locale.getDefault())
        if (level == MsrEnv.LEVEL.WELCOME.upperCaseName) {
            cb(context.getString(R.string.fakeStar_welcome_title), if (leftPoints == 1) context.getString(R.string.T_msr_one_star_until_Green_status) else String.format(context.getString(R.string.T_msr_stars_until_Green_status), leftPoints))
        } else if (level == MsrEnv.LEVEL.GREEN.upperCaseName) {
            // The title depends on which GREEN portion the post-order total falls in; totals
            // outside both ranges get the 25 title.
            cb(
                    when {
                        (addPoints + points) in MsrEnv.GREEN_LEVEL_PORTION_1.first.toFloat()..MsrEnv.GREEN_LEVEL_PORTION_1.last.toFloat() -> context.getString(R.string.fakeStar_green_10_title)
                        (addPoints + points) in MsrEnv.GREEN_LEVEL_PORTION_2.first.toFloat()..MsrEnv.GREEN_LEVEL_PORTION_2.last.toFloat() -> context.getString(R.string.fakeStar_green_20_title)
                        else -> context.getString(R.string.fakeStar_green_25_title)
                    },
                    if (leftPoints == 1) context.getString(R.string.T_msr_one_star_until_Gold_status) else String.format(context.getString(R.string.T_msr_stars_until_Gold_status), leftPoints)
            )
        } else {
            // Any tier other than WELCOME or GREEN gets the gold text.
            cb(context.getString(R.string.fakeStar_gold_title), String.format(context.getString(R.string.T_msr_stars_earn_for_gold), getStarsString(price, payWay)))
        }
    }

    fun getLevelColor(): Int {
        val app = MobileApp.instance()
        val levelStr = UserPrefsUtil.getCustomerLoyaltyTier(app)
        val level = levelStr.uppercase(Locale.getDefault())
        return if (level ==MsrEnv.LEVEL.WELCOME.upperCaseName) {
            R.color.msr_welcome
        } else if (level == MsrEnv.LEVEL.GREEN.upperCaseName) {
            R.color.msr_green
        } else {
            // Unrecognized tiers fall through to the gold color instead of throwing.
            R.color.emotion_gold
        }
    }

    fun getLeftPoints(priceInCent: Int, payWay: Int?) : Int {
        val app = MobileApp.instance()
        var addPoints = getStars(priceInCent, payWay)
        val levelStr = UserPrefsUtil.getCustomerLoyaltyTier(app)
        val level = levelStr.uppercase(Locale.getDefault())
        // For gold members any earning order counts as a single purchase
        if(addPoints > 0f && level == MsrEnv.LEVEL.GOLD.upperCaseName) addPoints = 1f
        if(addPoints > 0f) {
            // Earnings between zero and one are rounded up to one.
            addPoints = if (addPoints < 1f) 1f else addPoints
            val nowPoints = (if (level == MsrEnv.LEVEL.WELCOME.upperCaseName || level == MsrEnv.LEVEL.GREEN.upperCaseName) {
                UserPrefsUtil.getCustomerLoyaltyPoints(app)
            } else {
                // For GOLD, progress is the count of purchases made, not points.
                UserPrefsUtil.getB10G1purchasesMade(app)
            }) + addPoints
            val td = when (UserPrefsUtil.getCustomerLoyaltyTier(app).uppercase(Locale.getDefault())) {
                MsrEnv.LEVEL.WELCOME.upperCaseName -> {
                    MsrEnv.LEVEL.GREEN.points.toFloat()
                }
                MsrEnv.LEVEL.GREEN.upperCaseName -> {
                    MsrEnv.LEVEL.GOLD.points.toFloat()
                }
                else -> {
                    // Tiers other than WELCOME and GREEN use a target of ten.
                    10f
                }
            }
            // small epsilon keeps float rounding errors from raising the ceiling
            val leftPoints = ceil(td - nowPoints - 0.0000001).toInt()
            // For example, GOLD with 9 purchases gives nowPoints 10 and ceil(-0.0000001) = 0, so
            // -1; with 7 purchases it gives ceil(1.9999999) = 2.
            if (leftPoints < 1) {
                return -1
            }
            return leftPoints
        }
        // Orders that earn nothing also return -1.
        return -1
    }
}
