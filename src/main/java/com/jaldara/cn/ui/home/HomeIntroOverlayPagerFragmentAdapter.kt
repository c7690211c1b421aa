package com.jaldara.cn.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pages of the home landing's intro overlay: one HomeIntroOverlayPagerFragment per step (the
 * four steps it draws).
 */
class HomeIntroOverlayPagerFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = HomeIntroOverlayPagerFragment.newInstance(position)

    override fun getCount(): Int = 4
}
