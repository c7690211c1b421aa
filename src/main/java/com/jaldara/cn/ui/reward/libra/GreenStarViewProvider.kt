/*
 * Builds the star-level header for a member at the green level: a header string, the stars still
 * missing for gold, and the progress views beneath it. Each CustomerManager coupon flag that is
 * set adds a circular progress layout. Tapping its coupon text opens the matching rights dialog
 * and logs an analytics event. With neither flag set, a single horizontal bar is shown instead.
 * getDividerCount reads the same flags, so it matches the view count only while they stay
 * unchanged between calls.
 */
package com.jaldara.cn.ui.reward.libra

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import android.view.View

import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.manager.CustomerManager
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.ui.reward.dialog.MsrDialogManager
import com.jaldara.cn.ui.reward.dialog.MsrRightsDialogType
import com.jaldara.cn.ui.reward.view.TierLevelCircleProgressLayout
import com.jaldara.cn.ui.reward.view.TierLevelHorizontalProgressBar

class GreenStarViewProvider(app: MobileApp, context: Context) :
        StarLevelViewProvider(app, context, MsrEnv.LEVEL.GREEN), GaProvider {
    override fun getHeaderDescription(): String =
            context.getString(R.string.msr_stars_level_up_gold)

    // Stars still missing for gold, never below zero
    override fun getLevelUpStarCount(): Float =
            (MsrEnv.LEVEL.GOLD.points - UserPrefsUtil.getCustomerLoyaltyPoints(app, 0f)).coerceAtLeast(0f)

    override fun getTierLevelView() =
            mutableListOf<View>().apply {
                if (CustomerManager.hasTasteOfGoldCoupon) {
                    add(TierLevelCircleProgressLayout(context).apply {
                        // The first argument is a fixed 8 rather than a level threshold, and the
                        // points are floored to an Int, so 12.7 points become 12.
                        setTierLevelConfig(TierLevelCircleProgressLayout.TierLevelProgressConfig(
                                8,
                                Math.floor(UserPrefsUtil.getCustomerLoyaltyPoints(app, 0f).toDouble()).toInt(),
                                level))
                        // Casting context to AppCompatActivity throws ClassCastException if the
                        // provider was built with a non-activity Context, and the same holds for
                        // each click handler here.
                        onCouponTextClick = {
                            val activity = context as AppCompatActivity
                            MsrDialogManager.showDialog(MsrRightsDialogType.TASTE_OF_GOLD_COUPON, activity.supportFragmentManager)
                            sendGaEvent("MSR", "Member tier", "Tap coupon - taste of gold")
                        }
                    })
                }
                if (CustomerManager.hasUpgradeToGoldCoupon) {
                    add(TierLevelCircleProgressLayout(context).apply {
                        setTierLevelConfig(TierLevelCircleProgressLayout.TierLevelProgressConfig(
                                MsrEnv.LEVEL.GOLD.points.toInt(),
                                Math.floor(UserPrefsUtil.getCustomerLoyaltyPoints(app, 0f).toDouble()).toInt(),
                                MsrEnv.LEVEL.GOLD))
                        onCouponTextClick = {
                            val activity = context as AppCompatActivity
                            MsrDialogManager.showDialog(MsrRightsDialogType.GREEN_TO_GOLD_COUPON, activity.supportFragmentManager)
                            sendGaEvent("MSR", "Member tier", "Tap coupon - gold")
                        }
                    })
                }
                // This is reached with an empty list only when neither coupon flag added a view,
                // so the bar is a fallback and never appears alongside a circle layout.
                if (isEmpty()) {
                    add(TierLevelHorizontalProgressBar(app).apply {
                        setPadding(UiUtil.dpToPx(8), UiUtil.dpToPx(16), UiUtil.dpToPx(8), 0)
                        setTierLevel(level)
                        // The bar's maximum is the gold threshold, so progress fills toward gold,
                        // and the text shows the points truncated to a whole number.
                        max = MsrEnv.LEVEL.GOLD.points.toFloat()
                        setTierLevelProgress(UserPrefsUtil.getCustomerLoyaltyPoints(app, 0f))
                        setProgressText("${UserPrefsUtil.getCustomerLoyaltyPoints(app, 0f).toInt()}")
                    })
                }
            }

    /**
     * The result is two only when both coupon layouts are added; a single coupon, or the fallback
     * bar, each give one view.
     */
    override fun getDividerCount(): Int =
            if (CustomerManager.hasTasteOfGoldCoupon && CustomerManager.hasUpgradeToGoldCoupon) {
                2
            } else {
                1
            }
}
