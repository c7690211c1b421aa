/*
 * Feeds the four tabs of a landing screen to a ViewPager. Titles come from string resources, and
 * fragments are created by position in getItem. instantiateItem keeps a reference to whichever
 * fragment FragmentPagerAdapter returns in public properties. That fragment is either new from
 * getItem or one the FragmentManager already holds.
 */
package com.jaldara.cn.ui.reward

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.jaldara.cn.R

class MsrLandingTabsPagerAdapter(mActivity: MsrLandingActivity, fm: FragmentManager): FragmentPagerAdapter(fm) {
  private val mTitles: Array<String>

  companion object {
    // Positions must match the title order in init; for example, 3 is both the Faq title and
    // MsrLandingFaqFragment.
    val MSR_LANDING_BENEFITS_WELCOME = 0
    val MSR_LANDING_BENEFITS_GREEN = 1
    val MSR_LANDING_BENEFITS_GOLD = 2
    val MSR_LANDING_FAQ = 3
  }

  init {
    // Resolved once at construction, so the titles use the activity's locale at that moment.
    mTitles = arrayOf<String>(mActivity.getString(R.string.msr_welcome),
        mActivity.getString(R.string.msr_green),
        mActivity.getString(R.string.msr_gold),
        mActivity.getString(R.string.Faq))
  }

  override fun getCount(): Int {
    return mTitles.size
  }

  override fun getPageTitle(position: Int): CharSequence {
    // A position outside 0..3 throws ArrayIndexOutOfBoundsException.
    return mTitles[position]
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // The superclass may return a fragment restored by the FragmentManager, not a fresh getItem
    // result. The casts below rely on the same position mapping as getItem.
    val createdFragment = super.instantiateItem(container, position) as Fragment
    when (position) {
      MSR_LANDING_BENEFITS_WELCOME -> {
        benefitsWelcomeFrag = createdFragment as MsrLandingBenefitsWelcomeFragment
      }
      MSR_LANDING_BENEFITS_GREEN -> {
        benefitsGreenFrag = createdFragment as MsrLandingBenefitsGreenFragment
      }
      MSR_LANDING_BENEFITS_GOLD -> {
        benefitsGoldFrag = createdFragment as MsrLandingBenefitsGoldFragment
      }
      MSR_LANDING_FAQ -> {
        faqFrag = createdFragment as MsrLandingFaqFragment
      }
      else -> {
        // Not reached while getCount returns 4.
        throw IllegalArgumentException()
      }
    }
    return createdFragment
  }

  /**
   * FragmentPagerAdapter calls this only when no fragment exists yet for the position; each call
   * builds a new instance.
   */
  override fun getItem(position: Int): Fragment {
    when (position) {
      MSR_LANDING_BENEFITS_WELCOME -> {
        return MsrLandingBenefitsWelcomeFragment.newInstance()
      }
      MSR_LANDING_BENEFITS_GREEN -> {
        return MsrLandingBenefitsGreenFragment.newInstance()
      }
      MSR_LANDING_BENEFITS_GOLD -> {
        return MsrLandingBenefitsGoldFragment.newInstance()
      }
      MSR_LANDING_FAQ -> {
        return MsrLandingFaqFragment.newInstance()
      }
      else -> {
        throw IllegalArgumentException()
      }
    }
  }

  /**
   * Each stays null until its page is instantiated and then holds the latest instance for that
   * position.
   */
  var benefitsWelcomeFrag: MsrLandingBenefitsWelcomeFragment? = null
  var benefitsGreenFrag: MsrLandingBenefitsGreenFragment? = null
  var benefitsGoldFrag: MsrLandingBenefitsGoldFragment? = null
  var faqFrag: MsrLandingFaqFragment? = null
}
