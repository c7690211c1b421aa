/*
 * Pages only the enabled entries of the dialog's tabFragments and tabTitles, filtering them again
 * on every call.
 */
package com.jaldara.cn.mop.ui.stores

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PickupStoreTabPagerAdapter(
    private val fragment: PickupStoreSelectionDialogFragment,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    /**
     * Positions count enabled tabs only: with tabEnabled [true, false, true], position 1 is the
     * favorites fragment.
     */
    override fun getItem(position: Int): Fragment = fragment.tabFragments.filterIndexed { index, _ ->
        fragment.tabEnabled[index]
    }[position]

    override fun getItemId(position: Int): Long = fragment.tabFragments.filterIndexed { index, _ ->
        fragment.tabEnabled[index]
    }[position].hashCode().toLong()

    override fun getCount(): Int = fragment.tabEnabled.count { it }

    override fun getPageTitle(position: Int): CharSequence? = fragment.tabTitles.filterIndexed { index, _ ->
        fragment.tabEnabled[index]
    }[position]

    /**
     * POSITION_NONE makes every notifyDataSetChanged rebuild all pages.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
