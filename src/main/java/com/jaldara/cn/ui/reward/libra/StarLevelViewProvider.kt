/*
 * Builds the views for a member tier screen: a collapsing header showing the level, the formatted
 * expiry date and the stars needed to reach the next level, plus a content list. Subclasses supply
 * the tier-specific views, the header text and the star count. This base class appends a
 * star-approach view and, for every level except GOLD, a rights view to the content list. Their
 * click handlers navigate through NavigationProvider methods, open rights dialogs and send
 * analytics events through GaProvider. Several handlers cast context to BaseActivity or
 * AppCompatActivity, so the provider must be built with such an activity as its context.
 */
package com.jaldara.cn.ui.reward.libra

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.reward.dialog.MsrDialogManager
import com.jaldara.cn.ui.reward.dialog.MsrRightsDialogType
import com.jaldara.cn.ui.reward.view.TierLevelCollapsingAppbar
import com.jaldara.cn.ui.reward.view.TierLevelRightsView
import com.jaldara.cn.ui.reward.view.TierLevelStarApproachView
import kotlin.math.ceil

abstract class StarLevelViewProvider(
        val app: MobileApp,
        val context: Context,
        val level: MsrEnv.LEVEL) : NavigationProvider, GaProvider {

    abstract fun getDividerCount(): Int

    /**
     * Subclass views come first, and the shared views are appended after them. toList hands back a
     * read-only copy of the mutable working list.
     */
    fun getContentView(): List<View> {
        val viewList = getTierLevelView()
        getStarApproachAndRightView(viewList)
        return viewList.toList()
    }

    /**
     * The star count is rounded up, so 2.3 stars is shown as 3 and a fractional remainder is never
     * understated. Subclasses may override the whole header.
     */
    open fun getHeader(): TierLevelCollapsingAppbar {
        return TierLevelCollapsingAppbar(context).apply {
            setLevel(this@StarLevelViewProvider.level)
            setExpireDate(getExpireData())
            setUpgradeMessage(UiUtil.getNextLevelDescription(
                    this@StarLevelViewProvider.context,
                    getHeaderDescription(),
                    R.drawable.ic_vec_star_white,
                    ceil(getLevelUpStarCount().toDouble()).toInt()))
        }
    }

    protected abstract fun getTierLevelView(): MutableList<View>

    protected abstract fun getHeaderDescription(): String

    protected abstract fun getLevelUpStarCount(): Float

    /**
     * The star-approach view is always added, and the rights view follows it only when the level
     * allows. The order of the adds is the order shown on screen.
     */
    private fun getStarApproachAndRightView(viewList: MutableList<View>) {
        TierLevelStarApproachView(context).apply {
            setLevel(this@StarLevelViewProvider.level)
            setOnStarApproachClickListener(object : TierLevelStarApproachView.OnStarApproachClickListener {
                override fun onBuyCardClick(v: View) {
                    (this@StarLevelViewProvider.context as BaseActivity).apply {
                        // This finishes the current activity along with the activities beneath it
                        // that share its affinity, then starts the gift card catalog from that
                        // same activity.
                        finishAffinity()
                        this@StarLevelViewProvider.goToGiftCard(this, GiftCardActivity.GOTO.CATALOG)
                        this@StarLevelViewProvider.sendGaEvent("MSR","Member tier", "To buy gift card")
                    }
                }

                override fun onOrderClick(v: View) {
                    // As with the gift-card path, the cast fails if context is not a BaseActivity.
                    goToDelivery(this@StarLevelViewProvider.context as BaseActivity)
                    sendGaEvent("MSR","Member tier", "To delivery")
                }

                override fun onJoinStarDashClick(v: View) {
                    // This uses the clicked view's own context rather than the provider's, so it
                    // needs no cast.
                    goToMiniPromotionList(v.context)
                    sendGaEvent("MSR","Member tier", "To mini promotion")
                }
            })
            viewList.add(this)
        }

        // GOLD members get no rights view, so addRightsViewClickListener is never reached for that
        // level.
        if (level != MsrEnv.LEVEL.GOLD) {
            TierLevelRightsView(context).apply {
                addRightsViewClickListener(this)
                setTierLevel(this@StarLevelViewProvider.level)
                viewList.add(this)
            }
        }
    }

    private fun addRightsViewClickListener(rightsView: TierLevelRightsView) {
        rightsView.setOnTierLevelRightItemClickListener(object: TierLevelRightsView.OnTierLevelRightItemClickListener {
            // The item index is mapped to a dialog per level. WELCOME handles indexes 0 to 2 and
            // every other level handles 0 to 3, and any other index does nothing because neither
            // inner when has an else branch.
            override fun onItemClick(index: Int, v: View) {
                val fragmentManager = (context as AppCompatActivity).supportFragmentManager
                when (level) {
                    MsrEnv.LEVEL.WELCOME -> when (index) {
                        0 -> {
                            MsrDialogManager.showDialog(MsrRightsDialogType.BIRTHDAY_COUPON, fragmentManager)
                            // The "-welcome" suffix keeps this event separate from the
                            // BIRTHDAY_COUPON tap in the other branch, which is logged with
                            // "-green".
                            sendGaEvent("MSR","Member tier", String.format("Tap benefit - %s", MsrRightsDialogType.BIRTHDAY_COUPON.name + "-welcome"))
                        }
                        1 -> {
                            MsrDialogManager.showDialog(MsrRightsDialogType.TASTE_OF_GOLD_COUPON, fragmentManager, 2)
                            sendGaEvent("MSR","Member tier", String.format("Tap benefit - %s", MsrRightsDialogType.TASTE_OF_GOLD_COUPON.name))
                        }
                        2 -> {
                            MsrDialogManager.showDialog(MsrRightsDialogType.GREEN_BENEFIT, fragmentManager)
                            sendGaEvent("MSR","Member tier", String.format("Tap benefit - %s", MsrRightsDialogType.GREEN_BENEFIT.name))
                        }
                    }
                    else -> when (index) {
                        0 -> {
                            MsrDialogManager.showDialog(MsrRightsDialogType.GOLD_TIER_COUPON, fragmentManager)
                            sendGaEvent("MSR","Member tier", String.format("Tap benefit - %s", MsrRightsDialogType.GOLD_TIER_COUPON.name))
                        }
                        1 -> {
                            MsrDialogManager.showDialog(MsrRightsDialogType.GIFT_CARD, fragmentManager)
                            sendGaEvent("MSR","Member tier", String.format("Tap benefit - %s", MsrRightsDialogType.GIFT_CARD.name))
                        }
                        2 -> {
                            MsrDialogManager.showDialog(MsrRightsDialogType.ANNIVERSARY_COUPON, fragmentManager)
                            sendGaEvent("MSR","Member tier", String.format("Tap benefit - %s", MsrRightsDialogType.ANNIVERSARY_COUPON.name))
                        }
                        3 -> {
                            MsrDialogManager.showDialog(MsrRightsDialogType.BIRTHDAY_COUPON, fragmentManager)
                            sendGaEvent("MSR","Member tier", String.format("Tap benefit - %s", MsrRightsDialogType.BIRTHDAY_COUPON.name + "-green"))
                        }
                    }
                }
            }
        })
    }

    /**
     * This returns null when no customer expiry is stored, which leaves the header's expire date
     * unset by this provider.
     */
    private fun getExpireData(): String? {
        UserPrefsUtil.getCustomerExpire(app)?.let {
            // Month and day are zero-padded to two digits, so month 3 and day 7 become "03" and
            // "07", giving year/03/07.
            val month = if (it.monthValue.toString().length == 1) "0${it.monthValue}"
                    else it.monthValue.toString()
            val day = if (it.dayOfMonth.toString().length == 1) "0${it.dayOfMonth}"
                    else it.dayOfMonth.toString()
            val dateString = "${it.year}/$month/$day"

            // The formatted date is inserted into the star_expired_to string resource, which is
            // expected to contain a format placeholder.
            return String.format(context.getString(R.string.star_expired_to), dateString)
        }

        return null
    }
}
