/*
 * Gives a ViewPager two tabs, status at position 0 and cards at 1, with titles from string
 * resources. Fragments are built in getItem. instantiateItem stores whichever instance the pager
 * actually uses in public properties.
 */
package com.jaldara.cn.ui.reward

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.jaldara.cn.R

class MsrTabsPagerAdapter(mActivity: MsrActivity, fm: FragmentManager): FragmentPagerAdapter(fm) {
  override fun getItem(position: Int): Fragment {
    when (position) {
      MSR_STATUS_FRAGMENT -> {
        return MsrStatusFragment.newInstance()
      }
      MSR_CARDS_FRAGMENT -> {
        return MsrCardsFragment.newInstance()
      }
      else -> {
        throw IllegalArgumentException()
      }
    }
  }

  /**
   * Records the fragment the pager shows, whether newly created or reattached after a restore.
   */
  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val createdFragment = super.instantiateItem(container, position) as Fragment
    when (position) {
      MSR_STATUS_FRAGMENT -> {
        statusFrag = createdFragment as MsrStatusFragment
      }
      MSR_CARDS_FRAGMENT -> {
        cardsFrag = createdFragment as MsrCardsFragment
      }
      else -> {
        // Not reached while getCount returns 2.
        throw IllegalArgumentException()
      }
    }
    return createdFragment
  }

  override fun getPageTitle(position: Int): CharSequence {
    return mTitles[position]
  }

  companion object {
    /**
     * Must match the title order in init: 0 is Status and 1 is My_Cards.
     */
    val MSR_STATUS_FRAGMENT = 0
    val MSR_CARDS_FRAGMENT = 1
  }

  private val mTitles: Array<String>

  init {
    mTitles = arrayOf<String>(mActivity.getString(R.string.Status), mActivity.getString(R.string.My_Cards))
  }

  override fun getCount(): Int {
    return mTitles.size
  }

  /**
   * Null until the matching page is instantiated.
   */
  var statusFrag: MsrStatusFragment? = null
  var cardsFrag: MsrCardsFragment? = null
}
