/*
 * Pages two RewardsFragment tabs, each created with its position as the rewards type. getItem
 * builds fresh fragments, while instantiateItem records whichever fragment the pager actually
 * attaches, which may be one the FragmentManager kept, in fragMenu or fragFeatured.
 */
package com.jaldara.cn.ui.reward

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup

import com.jaldara.cn.R

class RewardsTabsPagerAdapter(
        mActivity: RewardsActivity,
        fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Set only in instantiateItem; null until that tab has been attached.
     */
    var fragMenu: RewardsFragment? = null
    var fragFeatured: RewardsFragment? = null

    private val mTitles = arrayOf(
            mActivity.getString(R.string.rewards_all),
            mActivity.getString(R.string.rewards_delivers)
    )

    override fun getItem(position: Int): Fragment {
        return when (position) {
            FRAGMENT_ALL -> RewardsFragment.newInstance(FRAGMENT_ALL)
            FRAGMENT_DELIVERS -> RewardsFragment.newInstance(FRAGMENT_DELIVERS)
            else -> throw IllegalArgumentException()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return (super.instantiateItem(container, position) as Fragment).apply {
            when (position) {
                FRAGMENT_ALL -> fragMenu = this as RewardsFragment
                FRAGMENT_DELIVERS -> fragFeatured = this as RewardsFragment
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * Indexed by position, so getCount must stay equal to the size of mTitles and to the positions
     * handled in getItem.
     */
    override fun getPageTitle(position: Int): CharSequence? = mTitles[position]

    override fun getCount(): Int = 2

    companion object {
        const val FRAGMENT_ALL = 0
        const val FRAGMENT_DELIVERS = 1
    }
}
