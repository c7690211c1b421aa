/*
 * Drives a walkthrough screen for the hosting activity. It shows a view pager whose pages come
 * from UserGuideAdapter, a row of dot indicators, and title, description and action-button text
 * that change with the selected page. onCreate sets up the pager first and then the click
 * bindings, and every Rx subscription goes into the base class's disposables. The action pill
 * steps forward through the pages and finishes the activity from the last one. The close button
 * goes through the activity's back handling instead.
 */
package com.jaldara.cn.ui.account

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.widget.AppCompatImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.support.v4.view.pageSelections
import com.jakewharton.rxbinding2.view.clicks
import com.mikepenz.iconics.view.IconicsTextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact

class UserGuideDecorator(private val mActivity: UserGuideActivity,
                         private val mPicasso: Picasso) : BaseDecorator(), NavigationProvider {

    /**
     * Views are looked up lazily on first access, so none may be touched before the activity's
     * layout has been set.
     */
    private val mButtonClose: AppCompatImageButton by lazy { mActivity.findViewById<AppCompatImageButton>(R.id.button_close) }

    private val mTextTitle: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_title) }

    private val mViewPager: ViewPager by lazy { mActivity.findViewById<ViewPager>(R.id.view_pager) }

    private val mLinearIndicators: LinearLayout by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_indicators) }

    private val mTextDescription: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_description) }

    private val mTextTermsOfUse: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_terms_of_use) }

    private val mFrap: FloatingResizableActionPillCompact by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.frap) }

    private val mColorActive: Int by lazy { ContextCompat.getColor(mActivity, R.color.black_56) }

    private val mColorInactive: Int by lazy { ContextCompat.getColor(mActivity, R.color.natural_grey) }

    override fun onCreate() {
        initViewPager()
        initBinding()
    }

    private fun initViewPager() {
        with(mViewPager) {
            // Keeps up to four pages on each side of the current one attached to the pager rather
            // than destroyed when scrolled away.
            offscreenPageLimit = 4
            adapter = UserGuideAdapter(mActivity, mPicasso)
        }
        // Each selection first redraws the indicators and then sets the texts. Positions 0 to 2
        // label the pill Next, and position 3 labels it Got it. Any other position leaves all
        // three texts as they were.
        disposables.add(mViewPager.pageSelections().subscribe {
            renderIndicators(it)

            if (it == 0) {
                mTextTitle.text = mActivity.getString(R.string.My_Starbucks_Rewards)
                mTextDescription.text = mActivity.getString(R.string.ug_s1_0)
                mFrap.text = mActivity.getString(R.string.Next)
            } else if (it == 1) {
                mTextTitle.text = mActivity.getString(R.string.Mobile_Pay)
                mTextDescription.text = mActivity.getString(R.string.ug_s1_1)
                mFrap.text = mActivity.getString(R.string.Next)
            } else if (it == 2) {
                mTextTitle.text = mActivity.getString(R.string.Gift_Cards_catalog)
                mTextDescription.text = mActivity.getString(R.string.ug_s1_2)
                mFrap.text = mActivity.getString(R.string.Next)
            } else if (it == 3) {
                mTextTitle.text = mActivity.getString(R.string.Nearest_Starbucks_store)
                mTextDescription.text = mActivity.getString(R.string.ug_s1_3)
                mFrap.text = mActivity.getString(R.string.Got_it)
            }
        })
    }

    private fun initBinding() {
        disposables.add(mButtonClose.clicks().subscribe {
            mActivity.onBackPressed()
        })

        disposables.add(mTextTermsOfUse.clicks().subscribe {
            goToWebView(
                    activity = mActivity,
                    title = mActivity.getString(R.string.My_Starbucks_Rewards_term),
                    url = if (app.isChinese()) "https://www.app-vendor.example/mobile-view/cn/help/terms/app"
                    else "https://www.app-vendor.example/mobile-view/en/help/terms/app"
            )
        })

        // Advance to the next page, or close the guide on the last one
        disposables.add(mFrap.clicks().subscribe {
            // The last page is taken as childCount - 1, the number of page views attached to the
            // pager. For example, with four attached pages, a click on position 3 finishes the
            // activity instead of advancing.
            if (mViewPager.currentItem != mViewPager.childCount - 1)
                mViewPager.currentItem = mViewPager.currentItem + 1
            else
                mActivity.finish()
        })
    }

    /**
     * Every indicator child must be an IconicsTextView, or the cast throws. The child at position
     * gets the filled circle icon and all others the outlined one. A position beyond the child
     * count leaves every dot outlined.
     */
    private fun renderIndicators(position: Int) {
        for (i in 0 until mLinearIndicators.childCount) {
            (mLinearIndicators.getChildAt(i) as IconicsTextView).apply {
                if (i == position) {
                    text = "{gmi_circle}"
                } else {
                    text = "{gmi_circle_o}"
                }
            }
        }
    }
}
