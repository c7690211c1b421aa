package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.support.constraint.ConstraintLayout
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v4.widget.TextViewCompat
import android.support.v7.widget.AppCompatImageView
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv.LEVEL
import com.jaldara.cn.common.realm.MessageModel
import com.jaldara.cn.common.util.InboxUtil
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.LifeCyclePushDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.CardMiniPromotionUpdateHandler
import com.jaldara.cn.core.composite.CustomerProfileHandler
import com.jaldara.cn.core.composite.FeedCardsHandler
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.HomeTitleHandler
import com.jaldara.cn.core.composite.MkcHandler
import com.jaldara.cn.core.composite.MkpHandler
import com.jaldara.cn.core.composite.MsrLifecycleEventHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.NewCatalogHandler
import com.jaldara.cn.core.composite.SystemNotificationProvider
import com.jaldara.cn.core.composite.UpdateUnReadMiniPromotionHandler
import com.jaldara.cn.core.manager.CustomerManager
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.core.util.StarPointUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.ui.reward.dialog.MsrDialogManager
import com.jaldara.cn.ui.view.WaveView
import java.math.RoundingMode

@SuppressLint("RxSubscribeOnError")
class HomeDecorator(val mActivity: HomeActivity,
                    private val mPicasso: Picasso): LifeCyclePushDecorator(),
                               HomeTitleHandler,
                               FeedCardsHandler,
                               CustomerProfileHandler,
                               AccessTokenExpiredHandler,
                               MsrLifecycleEventHandler,
                               CardMiniPromotionUpdateHandler,
                               UpdateUnReadMiniPromotionHandler,
                               SystemNotificationProvider,
                               NewCatalogHandler,
                               MkcHandler,
                               MkpHandler,
                               ActivityCompat.OnRequestPermissionsResultCallback,
                               BottomNavigationView.OnNavigationItemSelectedListener,
                               GaProvider,
                               NavigationProvider {
  companion object

  /**
 * Cards extension
 */

  private fun updateInboxCard() {
    // Only the first message returned is rendered. With no messages the card is hidden, whatever
    // cardInboxFeedVisibility would return.
    if (mActivity.vm.findMessages().isNotEmpty()) {
      // The !! throws if the first element of the list is null.
      renderInboxCard(mActivity.vm.findMessages().first()!!)
      // A non-empty inbox does not force the card visible; the feed visibility rule still decides.
      mCardInbox.visibility = cardInboxFeedVisibility()
    } else {
      mCardInbox.visibility = View.GONE
    }
  }

  private fun renderInboxCard(message: MessageModel) {
    mPicasso.load(message.banner).placeholder(R.drawable.placeholder_gift_card_cover).fit().into(mInboxImage)

    // A null postTime leaves the time label untouched rather than clearing it.
    if (message.postTime != null) {
      mInboxTime.text = InboxUtil.getPostTimeText(mActivity, message.postTime!!, app.isChinese())
    }
    mInboxTitle.text = message.title

    // The image and the button open the same message and differ only in the GA event sent.
    // inboxId!! throws when tapped, not when rendered.
    mInboxImage.setOnClickListener {
      sendGaEvent(GaEnum.tap_image_on_inbox_feed_title(message.title.toString()))
      mActivity.executor.goToInboxMessage(mActivity, message.inboxId!!)
    }

    mInboxButton.setOnClickListener {
      sendGaEvent(GaEnum.tap_cta_name_on_inbox_feed_title(message.title.toString()))
      mActivity.executor.goToInboxMessage(mActivity, message.inboxId!!)
    }
  }



/**
 * MSR extension
 */
  private fun initOrUpdateMsrCard() {
    val level = UserPrefsUtil.getCustomerLoyaltyTier(app)
    val points = UserPrefsUtil.getCustomerLoyaltyPoints(app)
    val rewardsPoints = UserPrefsUtil.getCustomerRewardsPoints(app)
    val pointsToNextLevel = UserPrefsUtil.getCustomerPointsToNextTier(app).toInt()
    val b10G = UserPrefsUtil.getB10G1purchasesMade(app)
    val b10G1Left = UserPrefsUtil.getb10G1purchasesNeeded(app)

    d("level $level")
    // valueOf throws IllegalArgumentException when the stored tier, upper-cased, matches no LEVEL
    // name.
    val starLevel = LEVEL.valueOf(level.toUpperCase())

    // Welcome uses msr_welcome for the star and next-step text, while the title and progress bar
    // keep the tier's own starColor.
    val starColor = if (starLevel == LEVEL.WELCOME) R.color.msr_welcome else starLevel.starColor
    val levelColor = ContextCompat.getColor(mActivity, starLevel.starColor)

    mActivity.findViewById<TextView>(R.id.msrTextTitle).text = mActivity.getString(starLevel.displayName)
    mActivity.findViewById<TextView>(R.id.msrTextTitle).setTextColor(levelColor)
    // Points are floored for display, so 7.9 shows as 7 and the bar fills to 7.
    val displayPoints = Math.floor(points.toDouble()).toInt()
    mMsrTextProgress.text = "$displayPoints"
    mMsrTextNext.setTextColor(ContextCompat.getColor(mActivity, starColor))

    mMsrProgressBar.progressColor = levelColor
    mActivity.findViewById<AppCompatImageView>(R.id.msrImageStar).setColorFilter(ContextCompat.getColor(mActivity, starColor))

    disposables.add(mActivity.findViewById<ConstraintLayout>(R.id.cardHomeMsr).clicks().subscribe {
      mActivity.executor.goToTierLevelDetail(mActivity, mCardMsr)
    })

    when (level.toUpperCase()) {
      LEVEL.WELCOME.upperCaseName -> {
        mActivity.findViewById<ConstraintLayout>(R.id.msrProgressConstraint).visibility = View.VISIBLE
        mActivity.findViewById<ConstraintLayout>(R.id.msrGoldConstraint).visibility = View.GONE
        mActivity.findViewById<TextView>(R.id.msrBtn).text = mActivity.getString(R.string.shortcut_upgrade)
        mActivity.findViewById<TextView>(R.id.msrBtn).background = ContextCompat.getDrawable(mActivity, R.drawable.md_positive_btn_selector)
        disposables.add(mActivity.findViewById<TextView>(R.id.msrBtn).clicks().subscribe {
          MsrDialogManager.showShortcutUpgradeDialog(mActivity.supportFragmentManager,
                  CustomerManager.hasUpgradeToGreenCoupon)
        })

        mMsrTextNext.text = LEVEL.WELCOME.toNextStep().toString()
        mMsrProgressBar.progress = displayPoints.toFloat()
        mMsrProgressBar.max = LEVEL.WELCOME.toNextStep().toFloat()
        mMsrProgressBar.progressBackgroundColor = ContextCompat.getColor(mActivity,
                R.color.msr_welcome_bg)
      }
      LEVEL.GREEN.upperCaseName -> {
        showCoupons()
        mActivity.findViewById<ConstraintLayout>(R.id.msrProgressConstraint).visibility = View.VISIBLE
        mActivity.findViewById<ConstraintLayout>(R.id.msrGoldConstraint).visibility = View.GONE

        // The target is 8 only while the taste-of-gold coupon is held and points are under 8. For
        // example, 5 points with the coupon gives 8, and 9 points gives 16.
        var next =
                if (CustomerManager.hasTasteOfGoldCoupon && points < 8) {
                  8
                } else {
                  16
                }
        mMsrTextNext.text = next.toString()
        mMsrProgressBar.progress = displayPoints.toFloat()
        // The bar maximum depends only on the coupon flag, not on points.
        mMsrProgressBar.max =
                if (CustomerManager.hasTasteOfGoldCoupon) {
                  8f
                } else {
                  LEVEL.GREEN.toNextStep().toFloat()
                }
        mMsrProgressBar.progressBackgroundColor = ContextCompat.getColor(mActivity,
                R.color.msr_green_bg)
      }
      LEVEL.GOLD.upperCaseName -> {
        showCoupons()
        // Gold shows no progress bar. It shows the reward-point balance and wave instead.
        mActivity.findViewById<ConstraintLayout>(R.id.msrProgressConstraint).visibility = View.GONE
        mActivity.findViewById<ConstraintLayout>(R.id.msrGoldConstraint).visibility = View.VISIBLE

        // Reward points are rounded down before formatting, so a partial star is never shown as
        // earned.
        val numberFormatRewardPoints = starCountFormat(rewardsPoints, RoundingMode.FLOOR)

        val formatRewardPoints = StarPointUtil.adjustDecimalFormat(numberFormatRewardPoints, 22f,
                MobileApp.instance())
        mActivity.findViewById<TextView>(R.id.msrGoldPoints).text = formatRewardPoints
        mActivity.findViewById<WaveView>(R.id.msrWaveView).setProgress (rewardsPoints)
      }
    }
    // The uniform configuration below overrides these defaults, sizing between 12sp and 17sp in
    // 1sp steps. This lets the longer coupon messages fit.
    TextViewCompat.setAutoSizeTextTypeWithDefaults(mActivity.findViewById<TextView>(R.id.msrTextInfo),
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mActivity.findViewById<TextView>(R.id.msrTextInfo),
            12,
            17,
            1, TypedValue.COMPLEX_UNIT_SP)

    // The info text depends on the tier, the points and every coupon flag, so it is rebuilt on
    // each update.
    var couponText = MsrUtil.getCouponText(mActivity, starLevel, points,
            CustomerManager.hasTasteOfGoldCoupon,
            CustomerManager.hasUpgradeToGoldCoupon,
            CustomerManager.hasUpgradeToGreenCoupon,
            CustomerManager.expiringGoldPoints)
    mActivity.findViewById<TextView>(R.id.msrTextInfo).text = couponText
  }

}
