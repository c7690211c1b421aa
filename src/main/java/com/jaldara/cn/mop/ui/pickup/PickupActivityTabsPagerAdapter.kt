/*
 * Supplies two pages to a pager, the menu fragment at position 0 and the previous fragment at
 * position 1, with titles from string resources. getItem builds new fragments, while
 * instantiateItem records whichever instance the FragmentManager returns, including restored ones,
 * in fragMenu or fragPrevious.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.jaldara.cn.R

class PickupActivityTabsPagerAdapter(mActivity: PickupActivity, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Its size sets getCount, so titles must stay in the order of FRAGMENT_MENU and
     * FRAGMENT_PREVIOUS.
     */
    private val mTitles = arrayOf(mActivity.getString(R.string.pickup_menu), mActivity.getString(R.string.pickup_previous))

    /**
     * Null until instantiateItem has run for that position.
     */
    var fragPrevious: PickupActivityPreviousFragment? = null
    var fragMenu: PickupActivityMenuFragment? = null

    companion object {
        const val FRAGMENT_MENU = 0
        const val FRAGMENT_PREVIOUS = 1
    }

    override fun getItem(position: Int): Fragment =
            when (position) {
                FRAGMENT_MENU -> PickupActivityMenuFragment.newInstance()
                FRAGMENT_PREVIOUS -> PickupActivityPreviousFragment.newInstance()
                else -> throw IllegalArgumentException()
            }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass reuses a fragment already held by the FragmentManager and only calls
        // getItem when none exists.
        val createdFragment = super.instantiateItem(container, position) as Fragment
        return createdFragment.apply {
            when (position) {
                FRAGMENT_MENU -> fragMenu = createdFragment as PickupActivityMenuFragment
                FRAGMENT_PREVIOUS -> fragPrevious = createdFragment as PickupActivityPreviousFragment
                else -> throw IllegalArgumentException()
            }
        }
    }

    override fun getCount(): Int {
        return mTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

}
