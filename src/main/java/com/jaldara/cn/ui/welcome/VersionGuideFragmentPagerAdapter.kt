/*
 * Pager adapter over a fixed list: the page count is the list size, and each position returns the
 * fragment at that index.
 */
package com.jaldara.cn.ui.welcome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class VersionGuideFragmentPagerAdapter(val fm: FragmentManager, val fragments:List<Fragment>) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
