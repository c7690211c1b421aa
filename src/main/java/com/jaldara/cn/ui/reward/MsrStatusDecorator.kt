/*
 * Fills an MSR status screen from stored loyalty data and wires its buttons. onCreate runs
 * initStats, initBubble, initBenefits and then initBinding. Each of these reads the tier string
 * from UserPrefsUtil and uppercases it before comparing it with the three LEVEL upperCaseName
 * values. A tier that matches none of them leaves the tier-specific views as the layout defines
 * them. Every view is found lazily in the host activity, so none is looked up before onCreate
 * first touches it. Click subscriptions go into the inherited disposables collection.
 */
package com.jaldara.cn.ui.reward

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.appcompat.widget.AppCompatImageButton
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv.LEVEL
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.custom.TextIconRoundCornerProgressBar
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UserPrefsUtil

class MsrStatusDecorator(private val mFragment: MsrStatusFragment) : BaseDecorator() {
    /**
     * The cast throws on first access if the fragment has no activity yet or is hosted by an
     * activity other than MsrActivity.
     */
    private val mActivity: MsrActivity by lazy { mFragment.activity as MsrActivity }
    /**
     * These lookups search the whole activity hierarchy, not the fragment's own view, and lazy
     * keeps whatever the first lookup returned.
     */
    private val mButtonCup: AppCompatImageButton by lazy { mActivity.findViewById<AppCompatImageButton>(R.id.T_btn_cup) }
    private val mTextNext: TextView by lazy { mActivity.findViewById<TextView>(R.id.status_text_next) }
    private val mTextLevel: TextView by lazy { mActivity.findViewById<TextView>(R.id.status_text_level) }
    private val mTextGoldRetained: TextView by lazy { mActivity.findViewById<TextView>(R.id.status_text_gold_retained) }
    private val mProgressBar: TextIconRoundCornerProgressBar by lazy { mActivity.findViewById<TextIconRoundCornerProgressBar>(R.id.status_progress_bar) }
    private val mBubble: ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.bubble) }
    private val mBubbleTextTitle: TextView by lazy { mActivity.findViewById<TextView>(R.id.bubble_text_title) }
    private val mBubbleTextContent: TextView by lazy { mActivity.findViewById<TextView>(R.id.bubble_text_content) }
    private val mBubbleImageDragonBall: ImageView by lazy { mActivity.findViewById<ImageView>(R.id.bubble_image_dragon_ball) }
    private val mBubbleButton: Button by lazy { mActivity.findViewById<Button>(R.id.bubble_button) }
    private val mLinearWelcomeBenefits: LinearLayout by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_welcome_benefits) }
    private val mLinearGreenBenefits: LinearLayout by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_green_benefits) }
    private val mLinearGoldBenefits: LinearLayout by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_gold_benefits) }
    private val mButtonMsr: Button by lazy { mActivity.findViewById<Button>(R.id.status_msr_button) }

    /**
     * Each step reads the tier on its own. initBubble's early return skips only the bubble setup,
     * because it lives in its own method and the later steps still run.
     */
    override fun onCreate() {
        initStats()
        initBubble()
        initBenefits()
        initBinding()
        sendGaScreenName("MSR - Status")
    }

    private fun initBinding() {
        // The tier is read again at click time, so the destination follows the value stored then,
        // not the one seen in onCreate. If the tier matches no level, the click only plays the
        // sound.
        disposables.add(mButtonMsr.clicks()
                .subscribe {
                    SoundUtil.playSound(9)
                    val level = UserPrefsUtil.getCustomerLoyaltyTier(app)
                    d("level $level")
                    // Kotlin's uppercase() does not depend on the device locale, so stored values
                    // such as "gold" or "Gold" both compare equal to an uppercase level name.
                    val levelUpper = level.uppercase()
                    if (levelUpper == LEVEL.WELCOME.upperCaseName) {
                        mActivity.goToMsrLanding(mActivity, MsrLandingActivity.GOTO.WELCOME)
                    } else if (levelUpper == LEVEL.GREEN.upperCaseName) {
                        mActivity.goToMsrLanding(mActivity, MsrLandingActivity.GOTO.GREEN)
                    } else if (levelUpper == LEVEL.GOLD.upperCaseName) {
                        mActivity.goToMsrLanding(mActivity, MsrLandingActivity.GOTO.GOLD)
                    }
                })
    }

    /**
     * Only one benefits layout is made visible. The other two are never hidden here, so they keep
     * the visibility set in the layout.
     */
    private fun initBenefits() {
        val level = UserPrefsUtil.getCustomerLoyaltyTier(app)
        d("level $level")
        val levelUpper = level.uppercase()
        if (levelUpper == LEVEL.WELCOME.upperCaseName) {
            mLinearWelcomeBenefits.visibility = View.VISIBLE
        } else if (levelUpper == LEVEL.GREEN.upperCaseName) {
            mLinearGreenBenefits.visibility = View.VISIBLE
        } else if (levelUpper == LEVEL.GOLD.upperCaseName) {
            mLinearGoldBenefits.visibility = View.VISIBLE
        }
    }

    private fun initBubble() {
        val level = UserPrefsUtil.getCustomerLoyaltyTier(app)
        // A single flag from any tier suppresses the bubble. After a user dismisses it at one
        // tier, no bubble appears at a later tier either, and mBubble keeps its layout visibility.
        if (AppPrefsUtil.isV5WelcomeLevelBubbleShowed(app)
                || AppPrefsUtil.isV5GreenLevelBubbleShowed(app)
                || AppPrefsUtil.isV5GoldLevelBubbleShowed(app)) {
            return
        }

        d("level $level")
        val levelUpper = level.uppercase()
        if (levelUpper == LEVEL.WELCOME.upperCaseName) {
            mBubbleTextTitle.text = mActivity.getString(R.string.msr_s2_1)
            mBubbleTextContent.text = mActivity.getString(R.string.msr_s3_1)
            mBubbleButton.text = mActivity.getString(R.string.Got_it_2)
            mBubbleImageDragonBall.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.illus_vec_dragon_ball_grey))
        } else if (levelUpper == LEVEL.GREEN.upperCaseName) {
            mBubbleTextTitle.text = mActivity.getString(R.string.msr_s2_2)
            mBubbleTextContent.text = mActivity.getString(R.string.msr_s3_2)
            mBubbleButton.text = mActivity.getString(R.string.Got_it)
            mBubbleImageDragonBall.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.illus_vec_dragon_ball_green))
        } else if (levelUpper == LEVEL.GOLD.upperCaseName) {
            mBubbleTextTitle.text = mActivity.getString(R.string.msr_s2_3)
            mBubbleTextContent.text = mActivity.getString(R.string.msr_s3_3)
            mBubbleButton.text = mActivity.getString(R.string.awesome)
            mBubbleImageDragonBall.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.illus_vec_dragon_ball_gold))
        }

        // The listener is registered even when no tier matched; in that case the bubble keeps its
        // layout texts and a click sets no flag.
        disposables.add(mBubbleButton.clicks()
                .subscribe {
                    mBubble.visibility = View.GONE
                    // This uses the level captured when initBubble ran, not a fresh read, so the
                    // flag set belongs to the tier whose texts were shown.
                    val levelUpper = level.uppercase()
                    if (levelUpper == LEVEL.WELCOME.upperCaseName) {
                        AppPrefsUtil.setV5WelcomeLevelBubbleShowed(app, true)
                    } else if (levelUpper == LEVEL.GREEN.upperCaseName) {
                        AppPrefsUtil.setV5GreenLevelBubbleShowed(app, true)
                    } else if (levelUpper == LEVEL.GOLD.upperCaseName) {
                        AppPrefsUtil.setV5GoldLevelBubbleShowed(app, true)
                    }
                })

        // Uniform autosizing lets long content shrink in 1 sp steps from 13 sp down to 10 sp, so
        // it can fit the bubble instead of overflowing.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(mBubbleTextContent, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                mBubbleTextContent, 10, 13, 1, TypedValue.COMPLEX_UNIT_SP)
        // The bubble is made visible only after its texts and click handler are in place, and it
        // also appears when the tier matched none of the branches.
        mBubble.visibility = View.VISIBLE
    }

    /**
     * Points and purchases are used as floating values here: they feed the bar directly and are
     * truncated with toInt only for display and for the star counts.
     */
    private fun initStats() {
        val level = UserPrefsUtil.getCustomerLoyaltyTier(app)
        val points = UserPrefsUtil.getCustomerLoyaltyPoints(app)
        val pointsToNextLevel = UserPrefsUtil.getCustomerPointsToNextTier(app).toInt()
        val goldPurchaseMade = UserPrefsUtil.getB10G1purchasesMade(app)
        UserPrefsUtil.getb10G1purchasesNeeded(app)
        d("level $level")
        val levelUpper = level.uppercase()
        if (levelUpper == LEVEL.WELCOME.upperCaseName) {
            mTextLevel.text = mActivity.getString(R.string.welcome_level)
            mTextLevel.setTextColor(ContextCompat.getColor(mActivity, R.color.msr_welcome))
            mActivity.findViewById<TabLayout>(R.id.tab_layout)
                    .setSelectedTabIndicatorColor(ContextCompat.getColor(mActivity, R.color.msr_welcome))

            // Welcome progress is measured as total points against the GREEN threshold, and the
            // label shows whole points, so 12.7 points displays as "12".
            mProgressBar.progress = points
            mProgressBar.max = LEVEL.GREEN.points.toFloat()
            mProgressBar.progressColor = ContextCompat.getColor(mActivity, R.color.msr_welcome)
            mProgressBar.progressBackgroundColor = ContextCompat.getColor(mActivity, R.color.msr_welcome_bg)
            mProgressBar.setProgressText(points.toInt().toString())
            // The non-null assertion throws if the drawable cannot be loaded.
            mProgressBar.setProgressIcon(ContextCompat.getDrawable(mActivity, R.drawable.ic_vec_star_grey)!!)

            // The gap is truncated toward zero. A gap of 1.5 becomes 1 and selects the singular
            // text, while a gap of 0.5 becomes 0 and goes through the plural format with 0.
            val starsNeeded = (LEVEL.GREEN.points - points).toInt()
            val text: String
            // Exactly 1 uses the dedicated singular string. Every other value, including 0 or a
            // negative gap once points pass the threshold, is formatted into the plural template.
            if (starsNeeded == 1) {
                text = mActivity.getString(R.string.T_msr_one_star_until_Green_status)
            } else {
                text = String.format(mActivity.getString(R.string.T_msr_stars_until_Green_status), starsNeeded)
            }
            mTextNext.text = text
            mButtonCup.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_vec_msr_cup_grey))
        } else if (levelUpper == LEVEL.GREEN.upperCaseName) {
            mTextLevel.text = mActivity.getString(R.string.green_level)
            mTextLevel.setTextColor(ContextCompat.getColor(mActivity, R.color.msr_green))
            mActivity.findViewById<TabLayout>(R.id.tab_layout)
                    .setSelectedTabIndicatorColor(ContextCompat.getColor(mActivity, R.color.msr_green))

            mProgressBar.progress = points
            // Green progress is still total points, but against the GOLD threshold, so the bar
            // starts from the points already earned rather than from zero.
            mProgressBar.max = LEVEL.GOLD.points.toFloat()
            mProgressBar.progressColor = ContextCompat.getColor(mActivity, R.color.msr_green)
            mProgressBar.progressBackgroundColor = ContextCompat.getColor(mActivity, R.color.msr_green_bg)
            mProgressBar.setProgressText(points.toInt().toString())
            mProgressBar.setProgressIcon(ContextCompat.getDrawable(mActivity, R.drawable.ic_vec_star_green)!!)

            // This is computed the same way as the welcome gap, with the GOLD threshold as the
            // target.
            val starsNeeded = (LEVEL.GOLD.points - points).toInt()
            val text: String
            if (starsNeeded == 1) {
                text = mActivity.getString(R.string.T_msr_one_star_until_Gold_status)
            } else {
                text = String.format(mActivity.getString(R.string.T_msr_stars_until_Gold_status), starsNeeded)
            }
            mTextNext.text = text
            mButtonCup.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_vec_msr_cup_green))
        } else if (levelUpper == LEVEL.GOLD.upperCaseName) {
            mTextLevel.text = mActivity.getString(R.string.gold_level)
            mTextLevel.setTextColor(ContextCompat.getColor(mActivity, R.color.msr_gold))
            mActivity.findViewById<TabLayout>(R.id.tab_layout)
                    .setSelectedTabIndicatorColor(ContextCompat.getColor(mActivity, R.color.msr_gold))

            // At gold the bar stops tracking points and instead counts purchases out of a fixed
            // 10.
            mProgressBar.progress = goldPurchaseMade
            mProgressBar.max = 10f
            mProgressBar.progressColor = ContextCompat.getColor(mActivity, R.color.msr_gold)
            mProgressBar.progressBackgroundColor = ContextCompat.getColor(mActivity, R.color.msr_gold_bg)
            mProgressBar.setProgressText(goldPurchaseMade.toInt().toString())
            mProgressBar.setProgressIcon(ContextCompat.getDrawable(mActivity, R.drawable.ic_vec_star_gold)!!)

            // The count is 10 minus purchases, truncated. With 7 purchases it gives 3 and the
            // plural format; with 9 it gives 1 and the singular text.
            val starsNeeded = (10f - goldPurchaseMade).toInt()
            val text: String
            if (starsNeeded == 1) {
                text = mActivity.getString(R.string.T_msr_one_star_until_next_Reward)
            } else {
                text = String.format(mActivity.getString(R.string.T_msr_stars_until_next_Reward), starsNeeded)
            }
            mTextNext.text = text
            mButtonCup.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_vec_msr_cup_gold))

            // The retained-until line is shown only when an expiry is stored. With none, the view
            // keeps its layout visibility. The date text is built by MsrUtil, which also receives
            // the app's isChinese result.
            val expireDate = UserPrefsUtil.getCustomerExpire(app)
            if (expireDate != null) {
                mTextGoldRetained.visibility = View.VISIBLE
                mTextGoldRetained.text = String.format(mActivity.getString(R.string.T_msr_gold_status_retained_until),
                        MsrUtil.getGoldMembershipExpiresDateText(mActivity, expireDate, app.isChinese()))
            }
        }
    }
}
