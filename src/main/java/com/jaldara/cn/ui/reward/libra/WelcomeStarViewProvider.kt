/*
 * Builds the star-level header for a member at the welcome level: a header string, the stars still
 * missing for green, and exactly one progress view. Holding the upgrade-to-green coupon selects a
 * circular layout that handles both coupon and upgrade taps. Otherwise a horizontal bar toward the
 * green threshold is shown, with its shortcut-upgrade button enabled. Each tap opens a dialog
 * through MsrDialogManager and sends an analytics event.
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

class WelcomeStarViewProvider(app: MobileApp, context: Context) :
        StarLevelViewProvider(app, context, MsrEnv.LEVEL.WELCOME), GaProvider {
    override fun getHeaderDescription(): String =
            context.getString(R.string.msr_stars_level_up_green)

    // Stars still missing for green, never below zero
    override fun getLevelUpStarCount(): Float =
            (MsrEnv.LEVEL.GREEN.points - UserPrefsUtil.getCustomerLoyaltyPoints(app, 0f)).coerceAtLeast(0f)

    override fun getTierLevelView() =
            mutableListOf<View>().apply {
                if (CustomerManager.hasUpgradeToGreenCoupon) {
                    add(TierLevelCircleProgressLayout(context).apply {
                        // The circle's target is the green threshold, and points are truncated
                        // with toInt, so 12.7 points show as 12.
                        setTierLevelConfig(TierLevelCircleProgressLayout.TierLevelProgressConfig(
                                MsrEnv.LEVEL.GREEN.points.toInt(),
                                UserPrefsUtil.getCustomerLoyaltyPoints(app, 0f).toInt(),
                                level))
                        // The handlers cast context to AppCompatActivity, which throws
                        // ClassCastException if the provider was built from a non-activity
                        // Context.
                        onCouponTextClick = {
                            val activity = context as AppCompatActivity
                            MsrDialogManager.showDialog(MsrRightsDialogType.WELCOME_TO_GREEN_COUPON, activity.supportFragmentManager)
                            sendGaEvent("MSR", "Member tier", "Tap coupon - green")
                        }
                        // This opens the same shortcut-upgrade dialog as the horizontal bar's
                        // button, but without the extra false argument that the bar passes.
                        onUpgradeButtonClick = {
                            val activity = context as AppCompatActivity
                            MsrDialogManager.showShortcutUpgradeDialog(activity.supportFragmentManager)
                            sendGaEvent("MSR", "Quick upgrade", "Quick upgrade - member tier")
                        }
                    })
                } else {
                    add(TierLevelHorizontalProgressBar(context).apply {
                        setPadding(UiUtil.dpToPx(8), UiUtil.dpToPx(16), UiUtil.dpToPx(8), 0)
                        setTierLevel(level)
                        max = MsrEnv.LEVEL.GREEN.points.toFloat()
                        setTierLevelProgress(UserPrefsUtil.getCustomerLoyaltyPoints(app, 0f))
                        setProgressText("${UserPrefsUtil.getCustomerLoyaltyPoints(app, 0f).toInt()}")
                        // The shortcut-upgrade button is enabled only on this welcome-level bar;
                        // the green provider's bar never enables it.
                        setShortcutUpgradeEnable(true)
                        // Unlike the circle layout's handler, this one sends the analytics event
                        // before opening the dialog, and it passes false to
                        // showShortcutUpgradeDialog.
                        onUpgradeButtonClick = {
                            sendGaEvent("MSR", "Quick upgrade", "Quick upgrade - member tier")
                            val activity = context as AppCompatActivity
                            MsrDialogManager.showShortcutUpgradeDialog(activity.supportFragmentManager, false)
                        }
                    })
                }
            }

    /**
     * This matches getTierLevelView, which adds exactly one view in either branch.
     */
    override fun getDividerCount(): Int = 1
}
