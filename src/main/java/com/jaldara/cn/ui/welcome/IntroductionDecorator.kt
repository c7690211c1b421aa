/*
 * Runs a two-page introduction screen. Rx click streams on the back, next, sign-up and buy buttons
 * lead to navigation, sounds and analytics events, and each subscription is kept in the shared
 * disposables. A ViewPager with a fixed two-page adapter drives the dot colours and, on a first
 * run, which buttons are visible. The first-run flag is read once when the object is built, and
 * initButton then saves it as true, so the saved value only affects later screens.
 */
package com.jaldara.cn.ui.welcome

import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.mikepenz.iconics.view.IconicsTextView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.uikit.widget.FloatingResizableActionPill

/**
 * Decorator for IntroductionActivity that also uses NavigationProvider to open the sign-up and
 * phone-verification flows.
 */
class IntroductionDecorator(val mActivity: IntroductionActivity) : BaseDecorator(),
    NavigationProvider {

    /**
     * Views are looked up lazily, so the first lookup happens when onCreate first touches each
     * one.
     */
    private val mBackButton by lazy {
        mActivity.findViewById<ImageButton>(R.id.backImageButton)
    }

    private val mFirstDots by lazy {
        mActivity.findViewById<IconicsTextView>(
            R.id.firstDot
        )
    }
    private val mSecondDots by lazy {
        mActivity.findViewById<IconicsTextView>(
            R.id.secondDot
        )
    }
    /**
     * Resolved colour ints used by onPageSelected to mark the current page's dot.
     */
    private val mColorIndicatorActive by lazy { ContextCompat.getColor(mActivity, R.color.gift_card_indicator_active) }
    private val mColorIndicatorInActive by lazy { ContextCompat.getColor(mActivity, R.color.gift_card_indicator_inactive) }

    private val mNextButton by lazy { mActivity.findViewById<FloatingActionButton>(R.id.nextButton) }
    private val mSignUpButton by lazy { mActivity.findViewById<FloatingResizableActionPill>(R.id.signUpButton) }
    private val mBuyNowButton by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.buyNowButton) }

    private val mSlider by lazy { mActivity.findViewById<ViewPager>(R.id.slider) }
    /**
     * Read at construction, before initButton saves true, so it keeps the first-run value for this
     * whole screen.
     */
    private val mIsIntroductionShowed = AppPrefsUtil.isIntroductionShowed(app)

    /**
     * Click streams are wired first, then the pager, then the starting button state and the
     * screen-name event.
     */
    override fun onCreate() {
        initActions()
        initSlider()
        initButton()
        sendGaScreenName(GaProvider.SCREEN_ONBOARDING_MSR)
    }

    private fun initActions() {
        disposables.add(RxView.clicks(mBackButton).map(VoidToUnit).subscribe {
            mActivity.onBackPressed()
        })
        // Index 1 is the second and last page, so next always jumps to the end.
        disposables.add(RxView.clicks(mNextButton).map(VoidToUnit).subscribe {
            mSlider.setCurrentItem(1, true)
        })
        // Sound 8, then navigation, then the analytics event.
        disposables.add(RxView.clicks(mSignUpButton).map(VoidToUnit).subscribe {
            SoundUtil.playSound(8)
            goToSignUpCard(mActivity as BaseActivity)
            sendGaEvent(
                GaProvider.CATEGORY_MSR,
                GaProvider.ACTION_MSR_ONBOARDING,
                GaProvider.LABEL_MSR_ONBOARDING_TAP_ON_HAVE_CARD
            )
        })
        // Unlike sign-up, the analytics event is sent before navigating to phone verification.
        disposables.add(RxView.clicks(mBuyNowButton).map(VoidToUnit).subscribe {
            SoundUtil.playSound(9)
            sendGaEvent(
                GaProvider.CATEGORY_SVC,
                GaProvider.ACTION_PURCHASE_GIFT_CARD,
                GaProvider.LABEL_MSR_ONBOARDING_TAP_ON_BUY_JOIN
            )
            goToVerifyPhoneNumber(mActivity as BaseActivity)
        })
    }

    // After the first run the action buttons are shown right away; on the first run they follow the pages.
    private fun initButton() {
        if (mIsIntroductionShowed) {
            mNextButton.visibility = View.GONE
            mSignUpButton.visibility = View.VISIBLE
            mBuyNowButton.visibility = View.VISIBLE
        } else {
            // Saving here does not change mIsIntroductionShowed, so the page listener still
            // animates the buttons on this run.
            AppPrefsUtil.setIntroductionShowed(app, true)
        }
    }

    private fun initSlider() {
        mSlider.adapter = IntroductionPageAdapter()
        mSlider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Example: selecting position 1 greys the first dot and colours the second.
            override fun onPageSelected(position: Int) {
                mFirstDots.setTextColor(if (position == 0) mColorIndicatorActive else mColorIndicatorInActive)
                mSecondDots.setTextColor(if (position == 1) mColorIndicatorActive else mColorIndicatorInActive)

                // Only on a first run do the buttons follow the page. Page 0 shows only next, and
                // the other page shows sign-up and buy, each over 200 ms.
                if (!mIsIntroductionShowed) {
                    if (position == 0) {
                        UiUtil.animateView(mNextButton, View.VISIBLE, 1f, 200)
                        UiUtil.animateView(mSignUpButton, View.GONE, 0f, 200)
                        UiUtil.animateView(mBuyNowButton, View.GONE, 0f, 200)
                    } else {
                        UiUtil.animateView(mNextButton, View.GONE, 0f, 200)
                        UiUtil.animateView(mSignUpButton, View.VISIBLE, 1f, 200)
                        UiUtil.animateView(mBuyNowButton, View.VISIBLE, 1f, 200)
                    }
                }
            }
        })
    }

    class IntroductionPageAdapter : PagerAdapter() {
        /**
         * Position 0 inflates the first layout, and any other position inflates the second.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layout =
                if (position == 0) R.layout.layout_introduction_one else R.layout.layout_introduction_two
            // Inflated without attaching, then added by hand, and the view itself is returned as
            // the page key.
            val view: View = LayoutInflater.from(container.context).inflate(layout, container, false)
            container.addView(view)
            return view
        }

        /**
         * Because instantiateItem returns the page view as its key, identity with the view is the
         * match.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * Two pages, which matches the pair of dots and the next button's target index 1.
         */
        override fun getCount(): Int {
            return 2
        }
    }
}
