/*
 * Supplies two gift card tabs to a ViewPager, the catalog at position 0 and the user's cards at
 * position 1. It also records the fragments that are actually attached so that callers can reach
 * them. The tab count is taken from the size of the titles array.
 */
package com.jaldara.cn.ui.pay

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.jaldara.cn.R

class GiftCardTabsPagerAdapter(mActivity: GiftCardActivity, fm: FragmentManager)
    : FragmentPagerAdapter(fm) {

  companion object {
    const val FRAGMENT_GIFT_CARD_CATALOG = 0
    const val FRAGMENT_GIFT_CARD_CARDS = 1
  }

  private val mTitles = arrayOf(
      mActivity.getString(R.string.gc_s9_0),
      mActivity.getString(R.string.My_Gift_Cards)
  )

  /**
   * Stays null until instantiateItem has run for that position.
   */
  var catalogFrag: GiftCardCatalogFragment? = null
  var cardsFrag: GiftCardCardsFragment? = null

  override fun getItem(position: Int): Fragment {
    return when(position) {
      FRAGMENT_GIFT_CARD_CATALOG -> GiftCardCatalogFragment.newInstance()
      FRAGMENT_GIFT_CARD_CARDS -> GiftCardCardsFragment.newInstance()
      else -> throw IllegalArgumentException()
    }
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // When a fragment for this position is already attached, the base adapter returns it instead
    // of calling getItem, so recording the result here keeps both fields pointing at the live
    // fragments.
    val createdFragment = super.instantiateItem(container, position) as Fragment
    when(position) {
      FRAGMENT_GIFT_CARD_CATALOG -> catalogFrag = createdFragment as GiftCardCatalogFragment
      FRAGMENT_GIFT_CARD_CARDS -> cardsFrag = createdFragment as GiftCardCardsFragment
      else -> throw IllegalArgumentException()
    }
    return createdFragment
  }

  override fun getCount(): Int {
    return mTitles.size
  }
}
