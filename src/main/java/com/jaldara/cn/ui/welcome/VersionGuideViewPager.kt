package com.jaldara.cn.ui.welcome

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the version guide over the home screens (guide_view_pager): the pickup and
 * location guide pages that VersionGuideFragmentPagerAdapter holds.
 */
class VersionGuideViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  ViewPager(context, attrs)
