/*
 * Pages one slice fragment per card in the activity's view model, built from the page position,
 * with fragment state kept by FragmentStatePagerAdapter.
 */
package com.jaldara.cn.ui.pay

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import android.view.ViewGroup

class QrGiftCardPagerAdapter(private val mActivity: QrGiftCardActivity,
                             fm: FragmentManager): FragmentStatePagerAdapter(fm) {
  override fun getItem(position: Int): Fragment {
    return QrGiftCardSliceFragment.newInstance(position).apply {
      setUserVisibleHint(false)
    }
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    return super.instantiateItem(container, position)
  }

  override fun getCount(): Int {
    // Read on every call, so the page count follows the current cards list.
    return mActivity.vm.cards.size
  }
}
