package com.jaldara.cn.home.room.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The room home's banner pager (base of ScenarioViewPager). */
open class SbuxViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Animates to the page at [item] with ViewPager's smooth scroll; [speed] is the caller's
     * scroll-speed factor, which that animation does not take.
     */
    @Suppress("UNUSED_PARAMETER")
    fun smoothScrollTo(item: Int, speed: Float) {
        setCurrentItem(item, true)
    }
}
