/*
 * Shows the signed-in customer's rewards tier screen. onCreate reads the tier, points, next-tier
 * and membership-start values from mApp once, paints the card with a tier gradient from
 * getGradientBG, styles the texts and progress bar per tier, and defers the tab pager setup with a
 * post. onResume and onPause pair receiver registration so it is active only while the screen is
 * in the foreground. Back navigation depends on the "isFromMsrLifecycle" intent extra.
 */
package com.jaldara.cn.ui.rewards

import kotlinx.android.synthetic.main.rewards_benefits_activity.view.*

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.meta.Constants
import com.jaldara.cn.ui.home.HomeMainActivity

import kotlinx.android.synthetic.main.rewards_benefits_activity.*

class RewardsBenefitsActivity : BaseActivity() {

    // ARGB hex strings parsed with Color.parseColor in onCreate; the first byte is alpha, so
    // "#33FFFFFF" is white at 0x33/0xFF, about 20% opacity. Green and Gold use identical values.
    companion object {

        @JvmStatic
        val WELCOME_LEVEL_TEXT_COLOR = "#a4FFFFFF"
        @JvmStatic
        val WELCOME_LEVEL_PROGRESS_BAR_BG_COLOR = "#33FFFFFF"

        @JvmStatic
        val GREEN_LEVEL_TEXT_COLOR = "#77141414"
        @JvmStatic
        val GREEN_LEVEL_PROGRESS_BAR_BG_COLOR = "#66141414"

        @JvmStatic
        val GOLD_LEVEL_TEXT_COLOR = "#77141414"
        @JvmStatic
        val GOLD_LEVEL_PROGRESS_BAR_BG_COLOR = "#66141414"
    }

    // Must be exactly "Welcome", "Green" or "Gold": getGradientBG throws on any other value, and
    // the when in onCreate has no branch for one.
    private lateinit var mLoyaltyTier: String
    private var mNextTierName: String? = null
    private var mLoyaltyPoints: Int = 0
    private var mPointsToNextTier: Int = 0
    private var mB10G1purchasesMade: Int = 0
    private var mB10G1purchasesNeeded: Int = 0
    // Index 0 is a 1-based month number as text and index 1 the day; onCreate needs at least two
    // entries and a month from 1 to the length of mMonths, else toInt or the array lookup throws.
    private lateinit var mSince: List<String>

    private lateinit var mMonths: Array<String>

    // setContentView must run before the findViewById calls, and every field must be loaded before
    // getGradientBG and the text building below read them.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.rewards_benefits_activity)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
        super.setActionBar(toolbar,
            appBarLayout, getString(R.string.benefits_title), true, 0f, true, true)

        // Values are read only here and are not refreshed in onResume, so changes made while this
        // activity lives are not shown.
        mLoyaltyTier = mApp.getCustomerLoyaltyTier()
        mNextTierName = mApp.getCustomerNextTierName()
        mLoyaltyPoints = mApp.getCustomerLoyaltyPoints()
        mPointsToNextTier = mApp.getCustomerPointsToNextTier()
        mB10G1purchasesMade = mApp.getB10G1purchasesMade()
        mB10G1purchasesNeeded = mApp.getb10G1purchasesNeeded()
        mSince = mApp.getCustomerSince()
        mMonths = resources.getStringArray(R.array.month)

        // The adapter is built only when the posted block runs after onCreate returns, so the
        // lateinit adapter throws if it is read before then.
        viewpager.post {
            adapter = RewardsBenefitsTabsPagerAdapter(mApp, supportFragmentManager)
            viewpager.adapter = adapter

            tab_layout.setupWithViewPager(viewpager)
        }

        // getGradientBG throws UnsupportedOperationException for an unknown tier, so onCreate
        // fails here before any text is set.
        current_level_card_view_background_linear_layout.background = getGradientBG(mLoyaltyTier)
        progressbar.progressColor = ContextCompat.getColor(this, android.R.color.white)

        // Example: mSince ["3","14"] gives mMonths[2] and "14"; English joins them with a space,
        // the Chinese form joins them directly and appends the day suffix.
        anniversary_date_text_view.text = if (mApp.isChineseLocale()) {
            getString(R.string.anniversary_date) +
                    mMonths[mSince[0].toInt() - 1] + mSince[1] +
                    getString(R.string.chinese_day)
        } else {
            getString(R.string.anniversary_date) +
                    mMonths[mSince[0].toInt() - 1] + " " + mSince[1]
        }

        when(mLoyaltyTier) {
            "Welcome"-> {
                your_level_text_view.text = getString(R.string.level_welcome)


                your_level_text_text_view.setTextColor(Color.parseColor(WELCOME_LEVEL_TEXT_COLOR))
                anniversary_date_text_view.setTextColor(Color.parseColor(WELCOME_LEVEL_TEXT_COLOR))
                progressbar.progressBackgroundColor = Color.parseColor(WELCOME_LEVEL_PROGRESS_BAR_BG_COLOR)

                // The bar runs from 0 to the tier threshold in Constants and is filled to the
                // current points.
                progressbar.max = Constants.WelcomeLevel.toFloat()
                progressbar.progress = mLoyaltyPoints.toFloat()


                // Any value of 1 or less, including 0 or a negative one, takes the singular
                // string, which carries no number; only larger values are formatted into the
                // plural string.
                loyalty_points_to_next_text_view.text = if(mPointsToNextTier > 1) {
                    String.format(getString(R.string.stars_to_reach_green), mPointsToNextTier)
                } else {
                    getString(R.string.star_to_reach_green)
                }
            }
            "Green" -> {
                your_level_text_view.text = getString(R.string.level_green)


                your_level_text_text_view.setTextColor(Color.parseColor(GREEN_LEVEL_TEXT_COLOR))
                anniversary_date_text_view.setTextColor(Color.parseColor(GREEN_LEVEL_TEXT_COLOR))
                progressbar.progressBackgroundColor = Color.parseColor(GREEN_LEVEL_PROGRESS_BAR_BG_COLOR)

                progressbar.max = Constants.GreenLevel.toFloat()
                progressbar.progress = mLoyaltyPoints.toFloat()

                // Same singular and plural rule as in the Welcome branch, pointing at the next
                // tier's strings.
                loyalty_points_to_next_text_view.text = if(mPointsToNextTier > 1) {
                    String.format(getString(R.string.stars_to_reach_gold), mPointsToNextTier)
                } else {
                    getString(R.string.star_to_reach_gold)
                }
            }
            "Gold" -> {
                your_level_text_view.text = getString(R.string.level_gold)


                your_level_text_text_view.setTextColor(Color.parseColor(GOLD_LEVEL_TEXT_COLOR))
                anniversary_date_text_view.setTextColor(Color.parseColor(GOLD_LEVEL_TEXT_COLOR))
                progressbar.progressBackgroundColor = Color.parseColor(GOLD_LEVEL_PROGRESS_BAR_BG_COLOR)

                progressbar.max = Constants.GreenLevel.toFloat()

                mPointsToNextTier = (Constants.GreenLevel - mLoyaltyPoints)

                progressbar.progress = mLoyaltyPoints.toFloat()

                // Gold shows an end date instead of a points count: the year comes from
                // RewardsMainActivity.getGoldMemershipExpiresYear and the month and day from
                // mSince, ordered year-month-day in Chinese and "Month day, year" in English.
                loyalty_points_to_next_text_view.text = if (mApp.isChineseLocale()) {
                    getString(R.string.benefits_gold_until_prefix) + " " +
                            RewardsMainActivity.getGoldMemershipExpiresYear(
                                mApp,
                                mSince,
                                mLoyaltyPoints
                            ) +
                            getString(R.string.chinese_year) +
                            mMonths[mSince[0].toInt() - 1] + mSince[1] +
                            getString(R.string.chinese_day)
                } else {
                    getString(R.string.benefits_gold_until_prefix) + " " +
                    mMonths[mSince[0].toInt() - 1] + " " + mSince[1] + ", " +
                    RewardsMainActivity.getGoldMemershipExpiresYear(
                        mApp,
                        mSince,
                        mLoyaltyPoints
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister call in onPause so the receiver is never registered twice
        // across resume cycles.
        registerMsrLifeCycleEventRelayReceiver()
    }

    override fun onPause() {
        super.onPause()
        unregisterMsrLifeCycleEventRelayReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {

        val intent = intent

        // A missing intent or missing extras count as false; getBoolean also returns false when
        // the key is absent.
        val isFromMsrLifecycle = if (intent == null || intent.extras == null) {
            false
        } else {
            intent.extras.getBoolean("isFromMsrLifecycle")
        }

        // Returns to the home screen by starting it fresh and finishing, rather than popping back
        // to whatever screen lies below.
        if (isFromMsrLifecycle) { // Opened from the MSR lifecycle flow: go back to home
            startActivity(Intent(this@RewardsBenefitsActivity, HomeMainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
            // Called after super.onBackPressed so the slide-right animation replaces the default
            // exit transition.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
            finish()
        }
    }

    // Assigned only inside the posted block in onCreate.
    private lateinit var adapter: RewardsBenefitsTabsPagerAdapter

    // Fills a 300x400 ARGB_8888 bitmap with a vertical gradient from y=0 to y=400 in the tier's
    // start and end colors; CLAMP repeats the edge colors past those bounds. Each call allocates a
    // new bitmap of 300*400*4 = 480,000 bytes, which the background then scales to the view's
    // size.
    fun getGradientBG(level: String): BitmapDrawable {
        return when (level) {
            "Welcome" -> {
                val gradient = LinearGradient(
                    0f, 0f, 0f, 400f,
                    RewardsMainActivity.COLOR_WELCOME_LEVEL_GRADIENT_START,
                    RewardsMainActivity.COLOR_WELCOME_LEVEL_GRADIENT_END,
                    Shader.TileMode.CLAMP
                )
                val paint = Paint()
                // Dithering smooths visible banding between close gradient colors.
                paint.setDither(true)
                paint.setShader(gradient)
                val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawRect(RectF(0f, 0f, 300f, 400f), paint)
                BitmapDrawable(resources, bitmap)
            }
            "Green" -> {
                val gradient = LinearGradient(
                    0f, 0f, 0f, 400f,
                    RewardsMainActivity.COLOR_GREEN_LEVEL_GRADIENT_START,
                    RewardsMainActivity.COLOR_GREEN_LEVEL_GRADIENT_END,
                    Shader.TileMode.CLAMP
                )
                val paint = Paint()
                paint.setDither(true)
                paint.setShader(gradient)
                val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawRect(RectF(0f, 0f, 300f, 400f), paint)
                BitmapDrawable(resources, bitmap)
            }
            "Gold" -> {
                val gradient = LinearGradient(
                    0f, 0f, 0f, 400f,
                    RewardsMainActivity.COLOR_GOLD_LEVEL_GRADIENT_START,
                    RewardsMainActivity.COLOR_GOLD_LEVEL_GRADIENT_END,
                    Shader.TileMode.CLAMP
                )
                val paint = Paint()
                paint.setDither(true)
                paint.setShader(gradient)
                val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawRect(RectF(0f, 0f, 300f, 400f), paint)
                BitmapDrawable(resources, bitmap)
            }
            else -> {
                // Reached for any tier string other than the three handled above.
                throw UnsupportedOperationException()
            }
        }
    }
}
