/*
 * Backs the delivery screen's three-page tab pager of menu, featured and history fragments, with
 * titles read once from the activity's string resources at construction. getItem builds a new
 * fragment for a position. instantiateItem stores whichever fragment the base adapter returns,
 * whether new or restored, in the matching public field so the activity can reach the live pages.
 * The position constants must follow the same order as mTitles.
 */
package com.jaldara.cn.ui.delivery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup

import com.jaldara.cn.R

class DeliveryTabsPagerAdapter(mActivity: DeliveryActivity,
                               fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val mTitles = arrayOf(
            mActivity.getString(R.string.delivery_history_menu),
            mActivity.getString(R.string.delivery_history_highlights),
            mActivity.getString(R.string.delivery_history_previous))

    var fragMenu: DeliveryMenuFragment? = null

    var fragFeatured: DeliveryFeaturedFragment? = null

    var fragHistory: DeliveryHistoryFragment? = null

    override fun getItem(position: Int): Fragment = when (position) {
        FRAGMENT_MENU -> DeliveryMenuFragment.newInstance()
        FRAGMENT_FEATURED -> DeliveryFeaturedFragment.newInstance()
        FRAGMENT_HISTORY -> DeliveryHistoryFragment.newInstance()
        else -> throw IllegalArgumentException()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base adapter may hand back a fragment the FragmentManager already holds without
        // calling getItem, so the fields are filled here and not in getItem.
        val createdFragment = super.instantiateItem(container, position) as Fragment
        when (position) {
            FRAGMENT_MENU -> fragMenu = createdFragment as DeliveryMenuFragment
            FRAGMENT_FEATURED -> fragFeatured = createdFragment as DeliveryFeaturedFragment
            FRAGMENT_HISTORY -> fragHistory = createdFragment as DeliveryHistoryFragment
            else -> throw IllegalArgumentException()
        }
        return createdFragment
    }

    /**
     * Reads mTitles directly, so any position outside 0..2 throws ArrayIndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? = mTitles[position]

    /**
     * Must match the three position constants and the size of mTitles.
     */
    override fun getCount() = 3

    companion object {
        const val FRAGMENT_MENU = 0
        const val FRAGMENT_FEATURED = 1
        const val FRAGMENT_HISTORY = 2
    }
}
