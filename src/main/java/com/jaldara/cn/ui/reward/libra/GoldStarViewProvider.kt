/*
 * Supplies the gold-tier views to the StarLevelViewProvider base. getHeader builds the appbar and
 * only adds expiry text when a customer expiry is stored. If loyalty points are below the gold
 * threshold, the header shows the expiry date and the stars still needed; otherwise it shows the
 * date the gold status is kept until. getTierLevelView returns one GoldStarView showing reward
 * stars and any expiring points. Its taps log analytics events and open the help dialog or the cup
 * animation.
 */
package com.jaldara.cn.ui.reward.libra

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import android.text.SpannableString
import android.view.View
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.manager.CustomerManager
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.R
import com.jaldara.cn.ui.reward.dialog.MsrDialogManager
import com.jaldara.cn.ui.reward.dialog.MsrRightsDialogType
import com.jaldara.cn.ui.reward.view.GoldStarView
import com.jaldara.cn.ui.reward.view.TierLevelCollapsingAppbar
import kotlin.math.ceil

class GoldStarViewProvider constructor(app: MobileApp,
                                       context: Context) : StarLevelViewProvider(app, context, MsrEnv.LEVEL.GOLD), GaProvider {

    override fun getHeaderDescription(): String =
            ""

    override fun getHeader(): TierLevelCollapsingAppbar {
        val customerExpire = UserPrefsUtil.getCustomerExpire(app)
        return TierLevelCollapsingAppbar(context).apply {
            setLevel(this@GoldStarViewProvider.level)
            // Returning from inside the inline apply ends getHeader with an appbar that shows only
            // the level.
            if (customerExpire == null) return this

            // Points default to 0 when none are stored, which lands in the below-gold branch.
            if (UserPrefsUtil.getCustomerLoyaltyPoints(app, 0F) < MsrEnv.LEVEL.GOLD.points) {
                // The date is built as year/month/day with unpadded month and day.
                setUpgradeMessage(
                        SpannableString(
                                String.format(
                                        this@GoldStarViewProvider.context.getString(R.string.gold_star_expired_to),
                                        "${customerExpire.year}/${customerExpire.monthValue}/${customerExpire.dayOfMonth}")))

                val description = this@GoldStarViewProvider.context.getString(R.string.T_msr_stars_until_gold_status_prefix)

                // The shortfall is rounded up to whole stars. For example, a threshold of 25 and
                // 21.5 points give 3.5, which shows 4.
                val countStar = ceil((MsrEnv.LEVEL.GOLD.points - UserPrefsUtil.getCustomerLoyaltyPoints(app, 0F)).toDouble())

                setExpireDate(UiUtil.getNextLevelDescription(this@GoldStarViewProvider.context, description, R.drawable.ic_vec_star_white, countStar.toInt()))
            } else {
                setUpgradeMessage(
                        SpannableString(
                                "${customerExpire.year}/${customerExpire.monthValue}/${customerExpire.dayOfMonth}"))

                setExpireDate(
                        this@GoldStarViewProvider.context.getString(R.string.msr_gold_status_retained_until)
                )
            }
        }
    }


    /**
     * Always 0 for this tier.
     */
    override fun getLevelUpStarCount(): Float {
        return 0F
    }

    override fun getTierLevelView(): MutableList<View> {
        val view = GoldStarView(context).apply {
            // The cast requires the provider's context to be an AppCompatActivity.
            onRewardsStarCountTitleClick = {
                sendGaEvent("MSR", "Member tier", "How to use reward stars")
                MsrDialogManager.showDialog(MsrRightsDialogType.HOW_TO_USE_STARS,
                        (this@GoldStarViewProvider.context as AppCompatActivity).supportFragmentManager)
            }

            val expiredPoint = CustomerManager.expiringGoldPoints
            // Amounts under 0.1 count as nothing expiring, so setUp gets false and 0 rather than
            // the tiny value.
            if (expiredPoint < 0.1) { // if expire point < 0.1, don't show the expiring reminder
                setUp(false, UserPrefsUtil.getCustomerRewardsPoints(app, 0F), 0F)
            } else {
                setUp(true, UserPrefsUtil.getCustomerRewardsPoints(app, 0F), expiredPoint)
            }
        }

        view.setUpClickListener(object : GoldStarView.ClickListener{
            override fun onClick() {
                sendGaEvent("MSR", "Member tier", "Tap gold star")
                goToMsrCupAnim(context)
            }

        })

        // The single star view is returned on its own, in a list.
        return mutableListOf<View>(view)
    }

    override fun getDividerCount(): Int {
        // Always one divider for this tier.
        return 1
    }

}
