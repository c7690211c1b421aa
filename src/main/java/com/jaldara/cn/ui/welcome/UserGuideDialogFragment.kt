/*
 * Shows a full-screen onboarding dialog whose pager steps through guide pages, with a row of
 * indicator icons, a title and description that follow the selected page, and a pill button that
 * advances or finishes. onCreateDialog strips the window's title, and onStart stretches the window
 * to full size. The inflated layout becomes the dialog's content, and the lazily found views are
 * first touched in onResume, which wires the pager and click streams once. Every subscription goes
 * into the inherited disposables. The isLoggedIn argument picks the analytics label and decides
 * whether the home screen is asked to show its rewards hints after the guide closes.
 */
package com.jaldara.cn.ui.welcome

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatImageButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import com.jakewharton.rxbinding2.view.clicks
import com.mikepenz.iconics.view.IconicsTextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.ui.account.UserGuideAdapter

import javax.inject.Inject

class UserGuideDialogFragment : BaseDialogFragment(), NavigationProvider {

    companion object {
        const val TAG = "TAG_USER_GUIDE"

        /**
         * Stores the flag in the fragment arguments, which Android keeps across fragment
         * recreation, so mIsLoggedIn can read it back later.
         */
        fun newInstance(isLoggedIn: Boolean = false): UserGuideDialogFragment {
            val frag = UserGuideDialogFragment()
            val args = Bundle()
            args.putBoolean("isLoggedIn", isLoggedIn)
            frag.arguments = args
            return frag
        }
    }

    @Inject
    lateinit var picasso: Picasso

    /**
     * Read on first use without a null check on arguments, so the fragment has to be created
     * through newInstance.
     */
    private val mIsLoggedIn: Boolean by lazy {
        this.arguments.getBoolean("isLoggedIn")
    }

    /**
     * The host must be a BaseActivity, and the logged-in paths narrow it further to HomeActivity.
     */
    private val mActivity: BaseActivity by lazy {
        activity as BaseActivity
    }

    /**
     * Views are looked up from the dialog rather than from a stored root view, so the first access
     * must come after the inflated layout is in the dialog; onResume is the earliest caller.
     */
    private val mButtonClose: AppCompatImageButton by lazy {
        dialog.findViewById<AppCompatImageButton>(R.id.button_close)
    }

    private val mTextTitle: TextView by lazy {
        dialog.findViewById<TextView>(R.id.text_title)
    }

    private val mViewPager: ViewPager by lazy {
        dialog.findViewById<ViewPager>(R.id.view_pager)
    }

    private val mLinearIndicators: LinearLayout by lazy {
        dialog.findViewById<LinearLayout>(R.id.linear_indicators)
    }

    private val mTextDescription: TextView by lazy {
        dialog.findViewById<TextView>(R.id.text_description)
    }

    private val mTextTermsOfUse: TextView by lazy {
        dialog.findViewById<TextView>(R.id.text_terms_of_use)
    }

    private val mFrap: FloatingResizableActionPillCompact by lazy {
        dialog.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap)
    }

    private val mColorActive: Int by lazy {
        ContextCompat.getColor(activity, R.color.black_56)
    }

    private val mColorInactive: Int by lazy {
        ContextCompat.getColor(activity, R.color.natural_grey)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.activity_user_guide, container, false)
    }

    /**
     * Window features must be requested before content is attached, which is why this happens here
     * rather than after onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * Once started, the window is widened to fill the screen and its default background is
     * replaced with transparency, so only the inflated layout's own background shows.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * onResume runs on every return to the foreground; the flag keeps the pager adapter and click
     * subscriptions from being created again, which would stack duplicate handlers.
     */
    override fun onResume() {
        super.onResume()
        if (!mInitialized) {
            mInitialized = true
            initViewPager()
            initBinding()
        }
    }

    /**
     * Set only in onResume and never reset in this class.
     */
    private var mInitialized = false

    private fun initViewPager() {
        // Keeps up to four pages on each side of the current one attached instead of recreating
        // them while swiping.
        mViewPager.offscreenPageLimit = 4
        mViewPager.adapter = UserGuideAdapter(mActivity, picasso)
        // pageSelections emits the current item as soon as it is subscribed, so the first page's
        // title, description and pill text are filled right away; positions other than 0 to 3 only
        // redraw the indicators.
        disposables.add(RxViewPager.pageSelections(mViewPager).subscribe({ position ->
            renderIndicators(position)
            if (position == 0) {
                mTextTitle.text = activity.getString(R.string.My_Starbucks_Rewards)
                mTextDescription.text = activity.getString(R.string.ug_s1_0)
                mFrap.setText(activity.getString(R.string.Next))
                val screenName = SCREEN_ONBOARDING_STEP1
                sendGaScreenName(screenName)
            } else if (position == 1) {
                mTextTitle.text = activity.getString(R.string.Mobile_Pay)
                mTextDescription.text = activity.getString(R.string.ug_s1_1)
                mFrap.setText(activity.getString(R.string.Next))
                val screenName = SCREEN_ONBOARDING_STEP2
                sendGaScreenName(screenName)
            } else if (position == 2) {
                mTextTitle.text = activity.getString(R.string.Gift_Cards_catalog)
                mTextDescription.text = activity.getString(R.string.ug_s1_2)
                mFrap.setText(activity.getString(R.string.Next))
                val screenName = SCREEN_ONBOARDING_STEP3
                sendGaScreenName(screenName)
            } else if (position == 3) {
                mTextTitle.text = activity.getString(R.string.Nearest_Starbucks_store)
                mTextDescription.text = activity.getString(R.string.ug_s1_3)
                val screenName = SCREEN_ONBOARDING_STEP4
                sendGaScreenName(screenName)
                // Only the fourth page switches the pill text to Done, marking it as the finishing
                // step.
                mFrap.setText(activity.getString(R.string.Done))
            }
        }))
    }

    private fun initBinding() {
        disposables.add(mButtonClose
                .clicks()
                .subscribe({
                    // Dismissing with state loss allowed means a tap that arrives after
                    // onSaveInstanceState does not throw; the analytics event and the hint request
                    // still run afterwards.
                    dismissAllowingStateLoss()
                    if (mIsLoggedIn) {
                        // The HomeActivity cast assumes a logged-in guide is only hosted by
                        // HomeActivity; any other host would throw ClassCastException here.
                        sendGaEvent(CATEGORY_APP_MANAGEMENT,
                                ACTION_APP_INFORMATION,
                                String.format(LABEL_USER_ONBOARDING_TAP_CLOSE, "User onboarding"))
                        (mActivity as HomeActivity).decorator.showBetterRewardsHintDialogs()
                    } else {
                        sendGaEvent(CATEGORY_APP_MANAGEMENT,
                                ACTION_APP_INFORMATION,
                                String.format(LABEL_USER_ONBOARDING_TAP_CLOSE, "New user onboarding"))
                    }
                }))
        disposables.add(mTextTermsOfUse
                .clicks()
                .subscribe({
                    if (mIsLoggedIn) {
                        sendGaEvent(CATEGORY_APP_MANAGEMENT,
                                ACTION_APP_INFORMATION,
                                String.format(LABEL_USER_ONBOARDING_TAP_TERMS_OF_USE, "User onboarding"))
                    } else {
                        sendGaEvent(CATEGORY_APP_MANAGEMENT,
                                ACTION_APP_INFORMATION,
                                String.format(LABEL_USER_ONBOARDING_TAP_TERMS_OF_USE, "New user onboarding"))
                    }
                    // Opens the terms page in the in-app web view, choosing the Chinese or English
                    // page from app.isChinese.
                    goToWebView(mActivity,
                            activity.getString(R.string.My_Starbucks_Rewards_term),
                            if (app.isChinese) "https://www.brand-app.example/mobile-view/cn/help/terms/app"
                            else "https://www.brand-app.example/mobile-view/en/help/terms/app")
                }))
        // The last-page test compares currentItem with the pager's childCount, which counts
        // attached page views, not adapter items. For example, with four pages all attached, item
        // 3 finishes the guide and items 0 to 2 advance.
        disposables.add(mFrap
                .clicks()
                .subscribe({
                    // On the last page the pill closes the guide, otherwise it moves to the next page
                    if (mViewPager.currentItem == mViewPager.childCount - 1) {
                        SoundUtil.playSound(7)
                        dismissAllowingStateLoss()
                        if (mIsLoggedIn) {
                            sendGaEvent(CATEGORY_APP_MANAGEMENT,
                                    ACTION_APP_INFORMATION,
                                    String.format(LABEL_USER_ONBOARDING_TAP_GOT_IT, "User onboarding"))
                            (mActivity as HomeActivity).decorator.showBetterRewardsHintDialogs()
                        } else {
                            sendGaEvent(CATEGORY_APP_MANAGEMENT,
                                    ACTION_APP_INFORMATION,
                                    String.format(LABEL_USER_ONBOARDING_TAP_GOT_IT, "New user onboarding"))
                        }
                    } else {
                        SoundUtil.playSound(9)
                        // Advancing fires pageSelections, which updates the texts and indicators
                        // for the new page.
                        mViewPager.setCurrentItem(mViewPager.currentItem + 1)
                    }
                }))
    }

    /**
     * Marks the selected page by giving its indicator child a filled circle icon token and every
     * other child an outline. With four children and position 2, child 2 becomes filled and
     * children 0, 1 and 3 are outlined. An empty indicator row leaves the loop with nothing to do,
     * and every child must be an IconicsTextView or the cast throws.
     */
    private fun renderIndicators(position: Int) {
        val count = mLinearIndicators.childCount
        for (i in 0..count - 1) {
            val pin = mLinearIndicators.getChildAt(i) as IconicsTextView
            if (i == position) {
                pin.text = "{gmi_circle}"
            } else {
                pin.text = "{gmi_circle_o}"
            }
        }
    }

}
