package com.jaldara.cn.ui.welcome

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class VersionGuideFragmentPagerAdapter(val fm: FragmentManager, val fragments:List<Fragment>) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }

    /**
     * getCount returns fragments.size, so the pager asks only for indices 0 until size.
     */
    override fun getCount(): Int {
        return fragments.size
    }
}
