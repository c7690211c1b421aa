package com.jaldara.cn.ui.svc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pages of the gift-card landing's intro overlay: one SvcLandingIntroOverlayPagerFragment per
 * step (the three steps it draws).
 */
class SvcLandingIntroOverlayPagerFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = SvcLandingIntroOverlayPagerFragment.newInstance(position)

    override fun getCount(): Int = 3
}
